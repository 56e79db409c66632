package com.zenbedex.wm.wrapper.util;

/**
 * Reverses the pixel order of YUV 4:2:0 frames.
 */
public class YuvRotator {
    public static byte[] mirrorYuv(byte[] yuvArray, int width, int height) {
        // Odd or zero dimensions, or a length other than width*height*3/2, return the same array
        // unchanged. For 4x2 the length must be 12.
        if (yuvArray == null || width * height == 0 || ((width & 1) != 0) || ((height & 1) != 0)) {
            return yuvArray;
        }
        // 因为YUV组成为YUV为 4:2:0
        if (yuvArray.length != ((width * height * 3) >>> 1)) {
            return yuvArray;
        }

        byte[] rotateYuv = new byte[yuvArray.length];
        int ylen = width * height;          //y数据长度
        int uvlen = ylen >>> 2;              //uv数据的长度
        int ylen_1 = yuvArray.length - 1;

        for (int i = 0; i < ylen; i++) {
            rotateYuv[i] = yuvArray[ylen - 1 - i];
        }

        // 因为分析后可知，u和v数据也是相反的
        for (int i = 0; i < uvlen; i++) {
            // The chroma bytes are treated as two back-to-back blocks of uvlen, each reversed on
            // its own. For 4x2 (ylen 8, uvlen 2), output bytes 8..11 come from 9, 8, 11, 10.
            rotateYuv[ylen + i] = yuvArray[ylen_1 - uvlen - i];
            rotateYuv[ylen + uvlen + i] = yuvArray[ylen_1 - i];
        }

        return rotateYuv;
    }

    /**
     * Turns an NV21 frame (Y plane, then interleaved V/U pairs) by 180 degrees.
     */
    public static byte[] rotateNv21(byte[] data, int width, int height) {
        return rotateYuv180(data, width, height);
    }

    /**
     * Turns a YV12 frame (Y plane, then a V plane and a U plane) by 180 degrees: each plane is
     * reversed on its own.
     */
    public static byte[] rotateYv12(byte[] data, int width, int height) {
        return mirrorYuv(data, width, height);
    }

    // 旋转180度
    public static byte[] rotateYuv180(byte[] yuvArray, int width, int height) {
        // Same preconditions as mirrorYuv: invalid input comes back as the same array.
        if (yuvArray == null || width * height == 0 || (width & 1) != 0 || (height & 1) != 0) {
            return yuvArray;
        }
        // 因为YUV组成为YUV为 4:2:0
        if (yuvArray.length != ((width * height * 3) >>> 1)) {
            return yuvArray;
        }

        byte[] rotateYuv = new byte[yuvArray.length];
        int ylen = width * height;          //y数据长度
        int uvlen = ylen >>> 2;              //uv数据的长度
        int ylen_1 = yuvArray.length - 1;

        for (int i = 0; i < ylen; i++) {
            rotateYuv[i] = yuvArray[ylen - 1 - i];
        }

        // 因为分析后可知，u和v数据也是相反的
        for (int i = 0; i < uvlen; i++) {
            // The chroma bytes are treated as interleaved pairs. Pair order is reversed, but each
            // pair keeps its internal byte order. For 4x2, output bytes 8..11 come from 10, 11, 8,
            // 9.
            rotateYuv[ylen + 2 * i] = yuvArray[ylen_1 - 1 - (2 * i)];
            rotateYuv[ylen + 2 * i + 1] = yuvArray[ylen_1 - (2 * i)];
        }

        return rotateYuv;
    }
}
