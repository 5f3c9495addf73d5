/*
 * Accepts a file name when its lower-cased form ends with AppState.fileExtension, so the name's
 * letter case is ignored while the extension value is compared exactly as stored.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class ExtensionFilter2 implements FilenameFilter {
    final Polaitosdosif1 owner;

    ExtensionFilter2(Polaitosdosif1 polaitosdosif) {
        this.owner = polaitosdosif;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public boolean accept(File dir, String filename) {
        return filename.toLowerCase().endsWith(AppState.fileExtension);
    }
}
