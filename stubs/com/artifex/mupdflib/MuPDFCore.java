// Stand-in for the MuPDF library's document core (com.artifex.mupdflib, a native library that is not served):
// opens a PDF file and renders its pages to bitmaps, handing on to Apache PDFBox (org.apache.pdfbox:pdfbox).
package com.artifex.mupdflib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

public class MuPDFCore {
    private final File file;
    private PDDocument document;
    private PDFRenderer renderer;

    /** Opens the file; a file that needs a password stays closed until authenticatePassword. */
    public MuPDFCore(Context context, String filename) throws IOException {
        this.file = new File(filename);
        try {
            open(Loader.loadPDF(file));
        } catch (InvalidPasswordException e) {
            document = null;
        }
    }

    private void open(PDDocument document) {
        this.document = document;
        this.renderer = new PDFRenderer(document);
    }

    public boolean needsPassword() {
        return document == null;
    }

    /** Opens the file with the password; false when it is not the document's password. */
    public boolean authenticatePassword(String password) {
        try {
            open(Loader.loadPDF(file, password));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public int countPages() {
        return document == null ? 0 : document.getNumberOfPages();
    }

    /** The page's size in points. */
    public PointF getPageSize(int page) {
        PDRectangle box = document.getPage(page).getCropBox();
        int rotation = document.getPage(page).getRotation();
        return rotation % 180 == 0 ? new PointF(box.getWidth(), box.getHeight())
                : new PointF(box.getHeight(), box.getWidth());
    }

    /** The page rendered to fit width by height pixels. */
    public synchronized Bitmap drawPage(int page, int width, int height) throws IOException {
        PointF size = getPageSize(page);
        float scale = Math.min(width / size.x, height / size.y);
        BufferedImage image = renderer.renderImage(page, scale);
        int w = image.getWidth();
        int h = image.getHeight();
        int[] pixels = image.getRGB(0, 0, w, h, null, 0, w);
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
    }

    public synchronized void onDestroy() {
        if (document != null) {
            try {
                document.close();
            } catch (IOException ignored) {
                // nothing is left to release
            }
            document = null;
        }
    }
}
