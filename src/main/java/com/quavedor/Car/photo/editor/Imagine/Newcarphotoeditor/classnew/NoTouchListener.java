/*
 * Touch listener that returns true for every event, so the view it is attached to takes all
 * touches and its own onTouchEvent never runs.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class NoTouchListener implements View.OnTouchListener {
    final Pcecadnameacts activity;

    NoTouchListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consumes every touch event
        return true;
    }
}
