// Stand-in for the Face++ liveness SDK's DetectionFrame (shortened com.megvii.livenessdetection.b_2, not served):
// a preview frame the detector looked at, in the camera's NV21 format. The stand-in detector never runs (no
// licence), so none is made.
package com.megvii.livenessdetection;

import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

public class b_2 {
    private final byte[] data;
    private final int width;
    private final int height;

    b_2(byte[] data, int width, int height) {
        this.data = data;
        this.width = width;
        this.height = height;
    }

    /** The frame as a JPEG image (DetectionFrame.getImageData). */
    public byte[] a() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(data, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 80, out);
        return out.toByteArray();
    }

    /** Mean brightness of the frame, 0-255: the average of its luma plane. */
    float brightness() {
        long sum = 0;
        int pixels = width * height;
        for (int i = 0; i < pixels; i++) {
            sum += data[i] & 0xff;
        }
        return pixels == 0 ? 0f : (float) sum / pixels;
    }
}
