package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class ExtensionFilter implements FilenameFilter {

    final PhotoEditor1 editor;

    ExtensionFilter(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public boolean accept(File file, String filename) {
        // Only the file name is lower-cased, so matching ignores case only when
        // AppState.fileExtension is lower case.
        return filename.toLowerCase().endsWith(AppState.fileExtension);
    }
}
