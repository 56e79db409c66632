/*
 * Singleton attached to the b.a.i.b_2 object in downloadFile. Each item it accepts is cast to
 * String and written to the trace log through FileDownloader.logMessage.
 */
package com.zenbedex.wm.transfer;

import b.a.d.e_2;

final class DownloadResultConsumer implements e_2 {
    private static DownloadResultConsumer INSTANCE = new DownloadResultConsumer();

    private DownloadResultConsumer() {
    }

    public static e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object input) throws Exception {
        FileDownloader.logMessage((String) input);
    }
}
