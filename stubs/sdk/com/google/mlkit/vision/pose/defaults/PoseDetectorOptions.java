// Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection), a model no registry serves:
// the detector options (stream or single-image mode).
package com.google.mlkit.vision.pose.defaults;

public class PoseDetectorOptions {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    private final int detectorMode;

    private PoseDetectorOptions(int detectorMode) {
        this.detectorMode = detectorMode;
    }

    public int getDetectorMode() {
        return detectorMode;
    }

    public static class Builder {
        private int detectorMode = STREAM_MODE;

        public Builder setDetectorMode(int detectorMode) {
            this.detectorMode = detectorMode;
            return this;
        }

        public PoseDetectorOptions build() {
            return new PoseDetectorOptions(detectorMode);
        }
    }
}
