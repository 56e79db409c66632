// Stand-in for the Face++ ID-card quality SDK's IDCardQualityAssessment (shortened com.megvii.idcardquality.a_2,
// a device SDK that is not served). It reads its thresholds from the model the app ships (res/raw/idcardmodel,
// "key=value" lines) and judges a camera frame by plain measures of its luminance (Y plane) inside the card frame:
// brightness, contrast (is there anything), sharpness and blown-out highlights.
package com.megvii.idcardquality;

import android.content.Context;
import android.graphics.Rect;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class a_2 {
    private Properties model;

    /** Loads the model; false when it is missing or holds no thresholds. */
    public boolean init(Context context, byte[] model) {
        Properties p = new Properties();
        try {
            p.load(new java.io.StringReader(new String(model == null ? new byte[0] : model, StandardCharsets.UTF_8)));
        } catch (java.io.IOException e) {
            return false;
        }
        if (!p.containsKey("brightness.min") || !p.containsKey("sharpness.min")) return false;
        this.model = p;
        return true;
    }

    /** Judges an NV21 frame inside roi (frame pixels); the side is not told apart by these measures. */
    public b_2 getQuality(byte[] nv21, int width, int height, com.megvii.idcardquality.a.a_2.a_3 side, Rect roi) {
        if (model == null) throw new IllegalStateException("model not loaded");
        List<b_2.a_2> fails = new ArrayList<>();
        Rect r = new Rect(roi);
        if (!r.intersect(0, 0, width, height) || r.width() < 2 || r.height() < 2) {
            fails.add(b_2.a_2.QUALITY_FAILED_TYPE_OUTSIDETHEROI);
            return new b_2(fails);
        }
        long sum = 0, squares = 0, edges = 0, saturated = 0;
        for (int y = r.top; y < r.bottom; y++) {
            for (int x = r.left; x < r.right; x++) {
                int v = nv21[y * width + x] & 0xff;
                sum += v;
                squares += (long) v * v;
                if (v >= 250) saturated++;
                if (x + 1 < r.right) edges += Math.abs(v - (nv21[y * width + x + 1] & 0xff));
                if (y + 1 < r.bottom) edges += Math.abs(v - (nv21[(y + 1) * width + x] & 0xff));
            }
        }
        long n = (long) r.width() * r.height();
        double mean = (double) sum / n, deviation = Math.sqrt(Math.max(0, (double) squares / n - mean * mean));
        if (mean < number("brightness.min")) fails.add(b_2.a_2.QUALITY_FAILED_TYPE_BRIGHTNESSTOOLOW);
        else if (mean > number("brightness.max")) fails.add(b_2.a_2.QUALITY_FAILED_TYPE_BRIGHTNESSTOOHIGH);
        else if (deviation < number("contrast.min")) fails.add(b_2.a_2.QUALITY_FAILED_TYPE_NOIDCARD);
        else if ((double) edges / (2 * n) < number("sharpness.min")) fails.add(b_2.a_2.QUALITY_FAILED_TYPE_BLUR);
        else if ((double) saturated / n > number("highlight.max")) fails.add(b_2.a_2.QUALITY_FAILED_TYPE_SPECULARHIGHLIGHT);
        return new b_2(fails);
    }

    private double number(String key) {
        return Double.parseDouble(model.getProperty(key, "0").trim());
    }

    /** Frees the model. */
    public void release() {
        model = null;
    }
}
