/*
 * Highlights textLayoutView, resets the other six tabs, and toggles the soft keyboard through the
 * input method service.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    ToggleKeyboardListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    /**
     * Because this toggles, a second tap hides the keyboard again.
     */
    @Override
    public void onClick(View v) {
        // Unlike the panel handlers, this changes no panel visibility; only the tab backgrounds
        // and the keyboard change.
        editor.textLayoutView.setBackgroundResource(R.color.backpintpaint);
        editor.textStyleView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textBackColorView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textAlignView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textOkayView.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        return;
    }
}
