// Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection), a model no registry serves:
// the detector options; with no model there is only the stream mode the app asks for.
package com.google.mlkit.vision.pose.defaults;

public class PoseDetectorOptions {
    public static final int STREAM_MODE = 1;

    private PoseDetectorOptions() {
    }

    public static class Builder {
        /**
         * The mode is ignored here; ML Kit's builder keeps it for the detector.
         */
        public Builder setDetectorMode(int detectorMode) {
            return this;
        }

        public PoseDetectorOptions build() {
            return new PoseDetectorOptions();
        }
    }
}
