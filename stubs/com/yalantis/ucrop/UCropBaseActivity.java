// Stand-in for the cropping base activity of a uCrop fork (com.yalantis.ucrop.UCropBaseActivity; the served uCrop
// has no such class). cropAndSaveImage() reads the image at the input uri, cuts its centred part of the asked
// aspect ratio, scales it down to the asked maximum size and saves it as JPEG to the output uri. Results go to
// a(uri, width, height); an input that can't be read to a(Exception), a failed crop or save to a(Throwable);
// a(true) / a(false) while it works.
package com.yalantis.ucrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropBaseActivity extends AppCompatActivity {
    public static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_ASPECT_RATIO_X = "com.yalantis.ucrop.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.yalantis.ucrop.AspectRatioY";
    public static final String EXTRA_MAX_SIZE_X = "com.yalantis.ucrop.MaxSizeX";
    public static final String EXTRA_MAX_SIZE_Y = "com.yalantis.ucrop.MaxSizeY";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;

    protected void cropAndSaveImage() {
        Intent intent = getIntent();
        Uri input = intent.getParcelableExtra(EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(EXTRA_OUTPUT_URI);
        a(true);
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
            if (source == null) {
                throw new IOException("Not an image: " + input);
            }
        } catch (Exception e) {
            a(false);
            a(e);
            return;
        }
        try {
            Bitmap cropped = crop(source, intent.getFloatExtra(EXTRA_ASPECT_RATIO_X, 0f),
                    intent.getFloatExtra(EXTRA_ASPECT_RATIO_Y, 0f),
                    intent.getIntExtra(EXTRA_MAX_SIZE_X, 0), intent.getIntExtra(EXTRA_MAX_SIZE_Y, 0));
            try (OutputStream out = getContentResolver().openOutputStream(output)) {
                if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                    throw new IOException("Could not save " + output);
                }
            }
            a(false);
            a(output, cropped.getWidth(), cropped.getHeight());
        } catch (Throwable t) {
            a(false);
            a(t);
        }
    }

    /** The centred part of the source with ratioX:ratioY (the whole source when either is 0), within maxX by maxY. */
    private static Bitmap crop(Bitmap source, float ratioX, float ratioY, int maxX, int maxY) {
        int width = source.getWidth();
        int height = source.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if (width * ratioY > height * ratioX) {
                width = Math.round(height * ratioX / ratioY);
            } else {
                height = Math.round(width * ratioY / ratioX);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - width) / 2, (source.getHeight() - height) / 2,
                width, height);
        float scale = 1f;
        if (maxX > 0 && width > maxX) {
            scale = Math.min(scale, (float) maxX / width);
        }
        if (maxY > 0 && height > maxY) {
            scale = Math.min(scale, (float) maxY / height);
        }
        if (scale < 1f) {
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        return cropped;
    }

    /** The image is cropped and saved: hands its uri and size back to the caller. */
    public void a(Uri uri, int width, int height) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_OUTPUT_URI, uri)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width).putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height));
        finish();
    }

    /** The input image could not be read. */
    public void a(Exception exception) {
        a((Throwable) exception);
    }

    /** Cropping or saving failed: hands the error back to the caller. */
    public void a(Throwable throwable) {
        setResult(RESULT_ERROR, new Intent().putExtra(EXTRA_ERROR, throwable));
        finish();
    }

    /** Shows (true) or hides (false) that the crop is being worked on; nothing to show here. */
    public void a(boolean showLoader) {
    }
}
