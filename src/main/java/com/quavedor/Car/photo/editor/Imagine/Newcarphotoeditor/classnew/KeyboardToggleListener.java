/*
 * Part of the Pcecadnameacts text toolbar, where each button gives itself the backpintpaint
 * background and gives the others nobtnselctors. This button then asks the system input method
 * service to flip the keyboard.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

/**
 * Highlights keyboardIcon and toggles the soft keyboard, so repeated clicks open and close it.
 */
class KeyboardToggleListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    KeyboardToggleListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.color.backpintpaint);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);


        // The service is looked up on each click rather than kept in a field.
        InputMethodManager imm =
                (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The first flag applies when the call opens the keyboard and the second when it closes
        // it. No view is passed, so the call acts on the window that has input focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);


    }
}
