/*
 * Handles the keyboard tab of Pcephotoeditornameca's text dialog: it highlights that tab alone and
 * toggles the soft keyboard. Unlike the other tabs it changes no panel visibility and builds no
 * adapter. The toggle acts on the window that has focus, so no view is passed to it.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

class TextureClickListener implements View.OnClickListener{
    final Pcephotoeditornameca activity;

    TextureClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    /**
     * Marks keyboardImageView as selected. It toggles the soft keyboard with SHOW_FORCED (2) and
     * HIDE_IMPLICIT_ONLY (1), so a second tap can hide it.
     */
    @Override
    public void onClick(View v) {
        // Only keyboardImageView takes backpintpaint; the six other tab views return to
        // nobtnselctors.
        this.activity.keyboardImageView.setBackgroundResource(R.color.backpintpaint);
        this.activity.styleImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textLayoutImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkayView.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
