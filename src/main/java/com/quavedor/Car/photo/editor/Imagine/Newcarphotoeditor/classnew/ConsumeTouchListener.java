/*
 * Touch listener that reports every event as handled. The view it is attached to skips its own
 * touch processing, including click handling, and touches on it do not fall through to views
 * behind it.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    final Pceinstacolgnames activity;

    ConsumeTouchListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
