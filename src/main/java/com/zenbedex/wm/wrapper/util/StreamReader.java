/*
 * Reads a whole stream as UTF-8 text into one string and closes it through the reader.
 */
package com.zenbedex.wm.wrapper.util;

import com.zenbedex.base.util.IoUtils;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class StreamReader {
    public static String readStream(InputStream inputStream) {
        String responseJson = null;
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            // readLine strips line endings and none are added back, so the lines are joined with
            // no separator: "a\nb" gives "ab".
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            responseJson = sb.toString();
        } catch (IOException e) {
            LogFacade.logError(e, "");
        } finally {
            IoUtils.closeQuietly(reader);
        }
        // Stays null after an IOException, even if some lines were already read.
        return responseJson;
    }
}
