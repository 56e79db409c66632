/*
 * Helpers used to package the run log: mergeFiles concatenates files in the given order, and
 * zipFile stores one file as the single entry of a new zip. Both log and swallow errors, so a
 * failed call leaves a partial or missing output instead of throwing.
 */
package com.zenbedex.base.log.zip;

import android.util.Log;

import com.zenbedex.base.util.IoUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipUtils {

    public static void zipFile(File inputFile, File outputFile) {

        InputStream is = null;
        ZipOutputStream zos = null;

        try {

            is = new FileInputStream(inputFile);
            // The input is opened first, so a missing input leaves no zip created.
            zos = new ZipOutputStream(new FileOutputStream(outputFile));

            /**
             * 设置ZipEntry对象
             */
            zos.putNextEntry(new ZipEntry(inputFile.getName()));

            /**
             * read方法每次读取一个字节，速度较慢
             */
            int temp;
            while ((temp = is.read()) != -1) {
                zos.write(temp);
            }

        } catch (Exception e) {
            Log.e ("RD_REPORT", e.getMessage());
        } finally {
            IoUtils.close(is);
            // Closing the ZipOutputStream finishes the entry and writes the zip directory; before
            // that the file is not a valid archive.
            IoUtils.close(zos);
        }
    }

    // appends the input files, in order, to the output file
    public static void mergeFiles(File outputFile, List<File> inputFiles) {

        FileChannel outputChannel = null;

        try {

            if (!outputFile.exists()) {
                outputFile.createNewFile();
            }

            // Opening without append truncates the output, so it holds only this merge; an empty
            // list leaves it empty.
            outputChannel = new FileOutputStream(outputFile).getChannel();

            for (File f : inputFiles) {

                FileChannel fc = new FileInputStream(f).getChannel();
                ByteBuffer bb = ByteBuffer.allocate(1024);

                try {
                    while (fc.read(bb) != -1) {

                        // flip limits the buffer to the bytes just read, and clear readies it for
                        // the next read.
                        bb.flip();
                        outputChannel.write(bb);
                        bb.clear();
                    }
                } finally {
                    fc.close();
                }
            }

        } catch (Exception e) {
            Log.e ("RD_REPORT", e.getMessage());

        } finally {

            try {

                if (outputChannel != null) {
                    outputChannel.close();
                }

            } catch (Exception exp) { }
        }
    }
}
