/*
 * Click handler that only asks the editor to show its oversize alert; the clicked view is ignored.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

class ApplyEffectListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    ApplyEffectListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.showOverSizeAlert();
        return;
    }
}
