/*
 * Downloads a file to a temporary path and moves it to its final path, optionally decrypting the
 * body first, and reports progress along the way. downloadFile sets up a b.a.i.b_2 object with
 * DownloadResultConsumer and gives a DownloadProgressListener over it to DownloadHelper.download.
 * It then maps the response body through DownloadResultMapper into handleResponse. reportProgress
 * is reached through that listener: it passes a text message to the same object and a 0-to-1
 * fraction to the caller's Consumer. loadBitmap stands apart and wraps ImageLoadOnSubscribe.
 */
package com.zenbedex.wm.transfer;

import android.graphics.Bitmap;

import b.a.s;
import b.a.w;

import com.zenbedex.base.callback.Consumer;
import com.zenbedex.base.crypto.cipher.DecryptUtils;
import com.zenbedex.base.util.FileUtils;
import com.zenbedex.base.util.HexUtils;
import com.zenbedex.base.util.IoUtils;
import com.zenbedex.wm.core.PreferenceUtil;
import com.zenbedex.wm.applog.download.DownloadHelper;
import com.zenbedex.wm.wrapper.logging.LogFacade;
import com.squareup.a.t;

import d.ac;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

public class FileDownloader {

    private static final String KEY_IV = "REPLACE_WITH_HEX_KEY";
    private static final String BASE_URL = "http://127.0.0.1";

    public static s<String> downloadFile(String url, String path, Consumer<Double> listener) {
        return downloadFile(url, path, listener, false);
    }

    public static s<String> downloadFile(String url, String path, Consumer<Double> listener, boolean encrypt) {
        return downloadFile(BASE_URL, url, path, listener, encrypt);
    }

    /**
     * The body is written to the temp path, and handleResponse moves it to path only after the
     * whole body is written, so a partial download never sits at the final path.
     */
    public static s<String> downloadFile(String baseUrl, String url, String path, Consumer<Double> listener, boolean encrypt) {
        final String tempFilePath = FileUtils.getTempDownloadingPath(path);

        LogFacade.getLogger(0).trace(" baseUrl:%s %n fileUrl:%s %n FilePath:%s %n TempDownloadingPath:%s", baseUrl, url, path, tempFilePath);

        b.a.i.b_2 client = b.a.i.b_2.i();
        // client is configured with the 8-second value and DownloadResultConsumer before the
        // progress listener that shares it is created.
        client.b(8L, TimeUnit.SECONDS).a(DownloadResultConsumer.getInstance());

        return DownloadHelper.download(baseUrl, url, DownloadProgressListener.create(client, listener))
                .a(DownloadResultMapper.create(encrypt, tempFilePath, path))
                .b(b.a.h.a_2.b())
                .a(b.a.a.b.a_2.a());
    }

    /**
     * The key is the hex string stored under the secure preference "random" and is read again on
     * every decrypt. The IV is parsed from the KEY_IV constant.
     */
    private static byte[] getKeyBytes() {
        return HexUtils.hexToBytes(getRandomSeed());
    }

    private static byte[] getIvBytes() {
        return HexUtils.hexToBytes(KEY_IV);
    }

    static void logMessage(String msg) throws Exception {
        LogFacade.getLogger(0).trace(msg);
    }

    private static String getRandomSeed() {
        return PreferenceUtil.getSecureString("random");
    }


    /**
     * Instead of throwing, this returns a value built by s.a from either filePath or an exception.
     * Any exception thrown inside the outer try is caught below.
     */
    static w handleResponse(boolean encrypted, String tempFilePath, String filePath, ac resp) throws Exception {
        try {
            w result;
            String fileContentType;
            if (!encrypted) {
                FileOutputStream outputStream = new FileOutputStream(tempFilePath);
                InputStream is = resp.byteStream();
                BufferedInputStream in = new BufferedInputStream(is);

                // The plain path copies the body in 1024-byte chunks and flushes after every
                // chunk.
                byte data[] = new byte[1024];
                int count;
                try {
                    while ((count = in.read(data)) != -1) {
                        outputStream.write(data, 0, count);
                        outputStream.flush();
                    }
                } finally {
                    IoUtils.closeQuietly(outputStream);
                    IoUtils.closeQuietly(in);
                    IoUtils.closeQuietly(is);
                }

                // A failed move yields an exception result but leaves the temp file on disk,
                // because the outer catch runs only for thrown exceptions.
                if (FileUtils.moveFile(tempFilePath, filePath)) {
                    result = s.a(filePath);
                } else {
                    result = s.a(new Exception("Move temp downloading file failed"));
                }

                return result;
            } else {
                // The encrypted path needs a Content-Type containing text/encrypted. A missing
                // content type throws here and is handled by the outer catch.
                fileContentType = resp.contentType().toString();
                LogFacade.getLogger(0).verbose("contentType:" + fileContentType);

                if (!fileContentType.contains("text/encrypted")) {
                    result = s.a(new Exception("Wrong Content-Type for encrypted document"));
                } else {
                    // The whole body is read into memory before decryption.
                    byte[] fileBuf = resp.bytes();
                    byte[] decryptedBytes = null;
                    // Decryption errors are logged and swallowed. That leaves decryptedBytes null,
                    // which the next check turns into a "Decrypted failed" result.
                    try {
                        decryptedBytes = DecryptUtils.decrypt(getIvBytes(), getKeyBytes(), fileBuf);
                    } catch (Exception ex) {
                        LogFacade.logError(ex, "");
                    }
                    if (decryptedBytes == null) {
                        result = s.a(new Exception("Decrypted failed"));
                    } else {
                        FileOutputStream outputStream1 = new FileOutputStream(tempFilePath);
                        try {
                            outputStream1.write(decryptedBytes);
                            outputStream1.flush();
                        } finally {
                            IoUtils.closeQuietly(outputStream1);
                        }

                        if (FileUtils.moveFile(tempFilePath, filePath)) {
                            result = s.a(filePath);
                        } else {
                            result = s.a(new Exception("Move temp downloading file failed"));
                        }
                    }
                }
                return result;
            }

        } catch (Exception ee) {
            LogFacade.logError(ee, "下载异常(网络中断、取消订阅...)，删除文件");
            // On any thrown exception both the temp file and the final file are deleted, so an
            // earlier file already at filePath is removed as well.
            FileUtils.deleteFile(tempFilePath);
            FileUtils.deleteFile(filePath);
            return s.a(ee);
        }
    }


    static void reportProgress(b.a.i.b_2 publishSubject, Consumer listener, long bytesRead, long contentLength, boolean done) {

        // Invalid pairs (negative read, zero or unknown length, read past length) are only logged,
        // and so is the final call where bytesRead equals contentLength. None of these calls
        // publishSubject.a or the listener, so the listener never receives 1.0.
        if (bytesRead < 0 || contentLength <= 0 || bytesRead > contentLength) {
            LogFacade.getLogger(0).info("下载异常 bytesRead:%s, contentLength:%s", bytesRead, contentLength);
            return;
        } else if (bytesRead == contentLength) {
            LogFacade.getLogger(0).trace("下载完成 bytesRead:%s, contentLength:%s", bytesRead, contentLength);
            return;
        }

        // 发射当前进度bytesRead, contentLength
        publishSubject.a(String.format("下载中 bytesRead:%s, contentLength:%s", bytesRead, contentLength));

        // progress由类型Long强制转化成Double, 发射进度progress
        double progress = 1.0 * bytesRead / contentLength;
        // For example, 512 of 2048 bytes gives 0.25. With a null listener only publishSubject.a is
        // called.
        if (null != listener) {
            listener.accept(progress);
        }
    }


    /**
     * The image request is wrapped in ImageLoadOnSubscribe with the url and target. Only the
     * single b.a call is applied here, unlike the two in the download chain.
     */
    public static s<Bitmap> loadBitmap(t target, final String url) {
        return s.a(new ImageLoadOnSubscribe(url, target)).
                b(b.a.a.b.a_2.a());
    }

}
