// Stand-in for the MuPDF library's FilePicker (com.artifex.mupdflib, not served): pick() asks its support to
// let the user choose a file and onPick gets the chosen one.
package com.artifex.mupdflib;

import android.net.Uri;

public abstract class FilePicker {
    public interface FilePickerSupport {
        void performPickFor(FilePicker picker);
    }

    private final FilePickerSupport support;

    public FilePicker(FilePickerSupport support) {
        this.support = support;
    }

    public void pick() {
        support.performPickFor(this);
    }

    public abstract void onPick(Uri uri);
}
