// Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection), a model no registry serves:
// there is no model here, so the client's process() completes at once with a Pose that has no
// landmarks (no person found in the frame).
package com.google.mlkit.vision.pose;

import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.pose.defaults.PoseDetectorOptions;
import java.util.Collections;

public final class PoseDetection {
    private PoseDetection() {
    }

    public static PoseDetector getClient(PoseDetectorOptions options) {
        return image -> Tasks.forResult(new Pose(Collections.emptyList()));
    }
}
