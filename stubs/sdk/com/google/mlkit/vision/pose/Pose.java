// Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection), a model no registry serves:
// a detected pose, the list of its landmarks.
package com.google.mlkit.vision.pose;

import androidx.annotation.Nullable;
import java.util.List;

public class Pose {
    private final List<PoseLandmark> landmarks;

    public Pose(List<PoseLandmark> landmarks) {
        this.landmarks = landmarks;
    }

    public List<PoseLandmark> getAllPoseLandmarks() {
        return landmarks;
    }

    @Nullable
    public PoseLandmark getPoseLandmark(int landmarkType) {
        for (PoseLandmark landmark : landmarks) {
            if (landmark.getLandmarkType() == landmarkType) {
                return landmark;
            }
        }
        return null;
    }
}
