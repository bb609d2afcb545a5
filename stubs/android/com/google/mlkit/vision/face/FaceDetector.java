// Stand-in for ML Kit face detection (com.google.mlkit.vision.face): runs detection on an image.
package com.google.mlkit.vision.face;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.util.List;

public interface FaceDetector {
    Task<List<Face>> process(InputImage image);

    /** Releases the detector; the stand-in holds nothing to release. */
    default void close() {
    }
}
