/*
 * Click handler for the keyboard tab. It gives keyboardView the backpintpaint highlight, resets
 * the other six tool views to nobtnselctors, and asks InputMethodManager to toggle the soft
 * keyboard with SHOW_FORCED and HIDE_IMPLICIT_ONLY. No panel visibility changes here, so whichever
 * panel another tab opened stays on screen.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

class KeyboardTabClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    KeyboardTabClickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View view) {
        // keyboardView alone is highlighted, so the tab row shows the keyboard as the active tool.
        this.activity.keyboardView.setBackgroundResource(R.color.backpintpaint);
        this.activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okView.setBackgroundResource(R.drawable.nobtnselctors);
        ((InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
