// Stand-in for ML Kit pose detection (com.google.mlkit:pose-detection), a model no registry serves:
// the detector client; process() answers through the served Play services Tasks API.
package com.google.mlkit.vision.pose;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface PoseDetector {
    Task<Pose> process(InputImage image);
}
