// Stand-in for ML Kit face detection (com.google.mlkit.vision.face). No model: an image with
// detail (pixel variance above a small threshold over a sampled grid) gives one face, a centred
// square about half the smaller side; a blank single-colour image gives none.
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;
import java.util.List;

public final class FaceDetection {
    private static final int GRID = 16;
    private static final double VARIANCE_THRESHOLD = 4.0;

    private FaceDetection() {
    }

    public static FaceDetector getClient(FaceDetectorOptions options) {
        return FaceDetection::detect;
    }

    private static Task<List<Face>> detect(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (image.getRotationDegrees() == 90 || image.getRotationDegrees() == 270) {
            width = bitmap.getHeight();
            height = bitmap.getWidth();
        }
        List<Face> faces = new ArrayList<>();
        if (hasDetail(bitmap)) {
            int side = Math.min(width, height) / 2;
            int left = (width - side) / 2;
            int top = (height - side) / 2;
            faces.add(new Face(new Rect(left, top, left + side, top + side)));
        }
        return Tasks.forResult(faces);
    }

    /** Luminance variance over a GRID x GRID sample of pixels. */
    private static boolean hasDetail(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width == 0 || height == 0) {
            return false;
        }
        double sum = 0;
        double sumSquares = 0;
        int n = 0;
        for (int gy = 0; gy < GRID; gy++) {
            int y = (int) ((gy + 0.5) * height / GRID);
            for (int gx = 0; gx < GRID; gx++) {
                int x = (int) ((gx + 0.5) * width / GRID);
                int pixel = bitmap.getPixel(x, y);
                double luma = 0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel);
                sum += luma;
                sumSquares += luma * luma;
                n++;
            }
        }
        double mean = sum / n;
        return sumSquares / n - mean * mean > VARIANCE_THRESHOLD;
    }
}
