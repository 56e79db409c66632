/*
 * Measures, formats and deletes the app's cache directories. getTotalCacheSize adds the recursive
 * getSize of the external cache, when present, to that of the internal cache, then formats the sum
 * with formatSize starting at M. The clear methods delete each directory through
 * FileUtils.deleteDir.
 */
package com.zenbedex.wm.wrapper.util;

import android.content.Context;

import com.zenbedex.base.util.FileUtils;
import com.zenbedex.wm.wrapper.logging.LogFacade;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class FileSizeUtils {

    /**
     * Ranks the unit letters from B (0) to T (4). Only those five letters are accepted: any other
     * makes the lookup null, and unboxing it throws NullPointerException.
     */
    private static int compareUnits(String unit1, String unit2) {
        Map<String, Integer> maps = new HashMap<>();
        maps.put("B", 0);
        maps.put("K", 1);
        maps.put("M", 2);
        maps.put("G", 3);
        maps.put("T", 4);

        return maps.get(unit1) - maps.get(unit2);
    }

    public static long getSize(File file) {
        long dataSize = 0;
        // A plain file counts only its own length; a directory is summed recursively.
        if (file.isFile()) {
            LogFacade.getLogger(1).logMessage(file.getName());
            dataSize = file.length();
        } else {
            // A path that is neither a file nor a readable directory makes listFiles return null.
            // The exception that follows is logged, and the sum so far, possibly 0, is returned.
            try {
                for (File f : file.listFiles()) {
                    if (f.isDirectory()) {
                        dataSize += getSize(f);
                    } else {
                        dataSize += f.length();
                    }
                }
            } catch (Exception e) {
                LogFacade.logError(e, "");
            }
        }
        return dataSize;
    }

    /**
     * unit is the smallest unit allowed. A level is used once the value is below 1024 of it and
     * the level is at or above unit, with one decimal rounded half up. For example, 500 bytes
     * gives "500B" with unit B but "0.0M" with unit M. 1536 bytes with unit B gives "1.0K",
     * because the kilobyte count is first truncated to a whole number.
     */
    public static String formatSize(long byteSize, String unit) {
        String size;
        long fileKByteSize = byteSize / 1024;

        if (fileKByteSize < 1 && compareUnits("B", unit) >= 0) {
            size = byteSize + "B";
        } else {
            double fileKByteSize1 = fileKByteSize / 1024.0;
            if (fileKByteSize1 < 1 && compareUnits("K", unit) >= 0) {
                BigDecimal result1 = new BigDecimal(Double.toString(fileKByteSize));
                size = result1.setScale(1, 4).toPlainString() + "K";
            } else {
                double fileKByteSize2 = fileKByteSize1 / 1024.0;
                if (fileKByteSize2 < 1 && compareUnits("M", unit) >= 0) {
                    BigDecimal result2 = new BigDecimal(Double.toString(fileKByteSize1));
                    size = result2.setScale(1, 4).toPlainString() + "M";
                } else {
                    double fileKByteSize3 = fileKByteSize2 / 1024.0;
                    if (fileKByteSize3 < 1 && compareUnits("G", unit) >= 0) {
                        BigDecimal result3 = new BigDecimal(Double.toString(fileKByteSize2));
                        size = result3.setScale(1, 4).toPlainString() + "G";
                    } else {
                        // Values of 1024 G or more end here, as does any size when unit is T.
                        BigDecimal result4 = BigDecimal.valueOf(fileKByteSize3);
                        size = result4.setScale(1, 4).toPlainString() + "T";
                    }
                }
            }
        }

        return size;
    }

    /**
     * 清除内部缓存
     */
    public static boolean clearInternalCache(Context context) {
        return FileUtils.deleteDir(context.getCacheDir());
    }

    /**
     * 清除外部缓存
     */
    public static boolean clearExternalCache(Context context) {
        File externalDir = context.getExternalCacheDir();
        // No external cache directory counts as already cleared.
        if(externalDir == null){
            return true;
        }
        return FileUtils.deleteDir(externalDir);
    }

    /**
     * 获取总的缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        File externalDir = context.getExternalCacheDir();
        long size = (externalDir == null ? 0 : getSize(externalDir)) + getSize(context.getCacheDir());
        return FileSizeUtils.formatSize(size, "M");
    }
}
