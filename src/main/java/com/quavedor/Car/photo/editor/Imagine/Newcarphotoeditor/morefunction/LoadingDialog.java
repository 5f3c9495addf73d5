/*
 * A ProgressDialog with nothing added; its constructor only passes the context on.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.app.ProgressDialog;
import android.content.Context;

/** The progress dialog shown while a picture is saved. */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
    }
}
