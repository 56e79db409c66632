package com.zenbedex.base.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File helpers: copy, move, delete, and the paths of temporary and image files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /**
     * Copies the source over the target, making the target's folder when it is missing.
     */
    public static void copyFile(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = new FileInputStream(source);
        try {
            OutputStream out = new FileOutputStream(target);
            try {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                out.flush();
            } finally {
                IoUtils.closeQuietly(out);
            }
        } finally {
            IoUtils.closeQuietly(in);
        }
    }

    /**
     * Moves a file by renaming it, or by copying it and deleting the source where rename fails;
     * an existing target is replaced. True when the target holds the file afterwards.
     */
    public static boolean moveFile(String sourcePath, String targetPath) {
        File source = new File(sourcePath);
        File target = new File(targetPath);
        if (!source.exists()) {
            return false;
        }
        if (target.exists()) {
            target.delete();
        }
        if (source.renameTo(target)) {
            return true;
        }
        try {
            copyFile(source, target);
            source.delete();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Deletes a file; true when it is gone afterwards.
     */
    public static boolean deleteFile(File file) {
        return file == null || !file.exists() || file.delete();
    }

    public static boolean deleteFile(String path) {
        return path == null || deleteFile(new File(path));
    }

    /**
     * Deletes a folder with everything in it; true when it is gone afterwards.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        return dir.delete();
    }

    /**
     * Where a download for the given path is written until it is complete.
     */
    public static String getTempDownloadingPath(String path) {
        return path + ".downloading";
    }

    /**
     * A new, empty JPEG file named by the current time in the app's pictures folder (its cache
     * folder where no external storage is mounted).
     */
    public static File createImageFile(Context context) throws IOException {
        File dir = context.getExternalFilesDir("Pictures");
        if (dir == null) {
            dir = new File(context.getCacheDir(), "Pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String name = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
        File file = new File(dir, name);
        file.createNewFile();
        return file;
    }
}
