/*
 * Helpers for ID-card capture. They map a quality-check failure to a prompt string, make a random
 * Base64 id, shrink and JPEG-encode a bitmap into a Base64 string, and read the bundled
 * idcardmodel raw resource into bytes. All methods are static and share no state. encodeBitmap is
 * the only caller of scaleBitmap here.
 */
package com.zenbedex.wm.controller.openaccount.liveness2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.Base64;

import com.zenbedex.base.util.IoUtils;
import com.zenbedex.wm.R;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * 用来处理身份证图片的工具
 * 
 */
public class IdCardImageUtils 
{
    /**
     * Makes a filtered, scaled copy and recycles the source, so the passed bitmap must not be used
     * afterwards. A scale of 0.8 turns 1000x800 into 800x640.
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, float scaleX, float scaleY)
    {
        if (bitmap == null)
        {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(scaleX, scaleY);
        Bitmap b = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix,true);
        if (!bitmap.isRecycled())
        {
            bitmap.recycle();
        }
        return b;
    }

    /**
     * 根据质量检测失败的类型返回提示文字的资源id，放错面时根据身份证的面返回不同的提示
     *
     */
    public static Integer getErrorResource(com.megvii.idcardquality.b_2.a_2 qualityResult, com.megvii.idcardquality.a.a_2.a_3 side) 
    {
        // Stays null for any result not listed, so the caller gets no prompt for it.
        Integer nRet = null;
        switch (qualityResult) 
        {
            case QUALITY_FAILED_TYPE_NOIDCARD:
                nRet = R.string.open_account_error_no_card;
                break;

            case QUALITY_FAILED_TYPE_BLUR:
                nRet = R.string.open_account_error_blur;
                break;

            case QUALITY_FAILED_TYPE_BRIGHTNESSTOOHIGH:
                nRet = R.string.open_account_error_too_brightness;
                break;

            case QUALITY_FAILED_TYPE_BRIGHTNESSTOOLOW:
                nRet = R.string.open_account_error_less_brightness;
                break;

            case QUALITY_FAILED_TYPE_OUTSIDETHEROI:
                nRet = R.string.open_account_error_outside;
                break;

            case QUALITY_FAILED_TYPE_SIZETOOLARGE:
                nRet = R.string.open_account_error_too_large;
                break;

            case QUALITY_FAILED_TYPE_SIZETOOSMALL:
                nRet = R.string.open_account_error_too_small;
                break;

            case QUALITY_FAILED_TYPE_SPECULARHIGHLIGHT:
                nRet = R.string.open_account_error_exist_spots;
                break;

            case QUALITY_FAILED_TYPE_TILT:
                nRet = R.string.open_account_error_tilt;
                break;

            case QUALITY_FAILED_TYPE_SHADOW:
                nRet = R.string.open_account_error_shadow;
                break;

            case QUALITY_FAILED_TYPE_WRONGSIDE:
                // The wrong-side prompt depends on side: IDCARD_SIDE_BACK gives the positive-side
                // text and every other value the negative-side text.
                nRet = (side == com.megvii.idcardquality.a.a_2.a_3.IDCARD_SIDE_BACK) ? R.string.open_account_error_positive
                        : R.string.open_account_error_negative;
                break;

            default:
                break;
        }

        return nRet;
    }
    
    public static String generateUuid(Context context) 
    {
        // Base64.DEFAULT ends the result with a line break.
        String uuid = Base64.encodeToString(UUID.randomUUID().toString().getBytes(), Base64.DEFAULT);

        return uuid;
    }

    /**
     * @return 将bitmap压缩后转成Base64字符串
     */
    public static String encodeBitmap(Bitmap bitmap) 
    {
        if (bitmap == null || bitmap.isRecycled()) 
        {
            return null;
        }

        Bitmap newBitmap = bitmap;

        // Bitmaps over 200000 bytes are shrunk once to 80% per side, about 64% of the pixels: a
        // 400x300 ARGB_8888 bitmap (480000 bytes) becomes 320x240. That path recycles the caller's
        // bitmap. There is only one pass, so a big bitmap can stay over the limit.
        if (bitmap.getByteCount() > 200000) { // 图片宽高压缩
            newBitmap = scaleBitmap(bitmap, 0.8f, 0.8f);
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // JPEG at quality 60. Flushing and closing a ByteArrayOutputStream does nothing to its
        // bytes, so toByteArray still works after close, and NO_WRAP gives one unbroken line.
        newBitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream);
        try {
            outputStream.flush();
            outputStream.close();
        } catch (IOException e) {
            LogFacade.logError(e, "");
        }

        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * 读取二进制的idCardModel
     *
     * @param context
     * @return 模型的二进制内容
     */
    public static byte[] loadIdCardModel(Context context)
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        InputStream inputStream = null;
        try {
            inputStream = context.getResources().openRawResource(R.raw.idcardmodel);
            // Reads in 1024-byte chunks. On an IOException the bytes read so far are returned, so
            // the result may be partial or empty but is never null.
            while ((len = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, len);
            }
            byteArrayOutputStream.close();
        } catch (IOException e) {
            LogFacade.logError(e, "");
        } finally {
            IoUtils.closeQuietly(inputStream);
        }
        return byteArrayOutputStream.toByteArray();
    }
}
