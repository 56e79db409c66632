/*
 * Holds the encryption flag and both paths for one download, so a new instance is made per call.
 * When applied, it casts the input to okhttp3.ResponseBody, passes it through ac.wrap and hands
 * the result to FileDownloader.handleResponse.
 */
package com.zenbedex.wm.transfer;

import b.a.d.f_2;

import d.ac;

final class DownloadResultMapper implements f_2 {
    private boolean encrypted;
    private String tempFilePath;
    private String filePath;

    private DownloadResultMapper(boolean encrypted, String tempFilePath, String filePath) {
        this.encrypted = encrypted;
        this.tempFilePath = tempFilePath;
        this.filePath = filePath;
    }

    public static f_2 create(boolean encrypted, String tempFilePath, String filePath) {
        return new DownloadResultMapper(encrypted, tempFilePath, filePath);
    }

    @Override
    public Object apply(Object input) throws Exception {
        return FileDownloader.handleResponse(encrypted, tempFilePath, filePath, ac.wrap((okhttp3.ResponseBody) input));
    }
}
