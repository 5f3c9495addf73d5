/*
 * A crop-screen listener that replaces the activity's photo with a mirrored copy and shows it
 * again.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers.DimenUtils;

/**
 * Turns the photo upside down (or, with other scales, as HorizontalFlipListener does) and shows it
 * again in the crop view.
 */
class VerticalFlipListener implements View.OnClickListener {
    final Polaitosdosiu1 activity;
    private final float scaleX, scaleY;

    VerticalFlipListener(Polaitosdosiu1 activity) {
        // The scale pair (1, -1) keeps x and mirrors y, which gives the vertical flip; other pairs
        // go through the second constructor.
        this(activity, 1, -1);
    }

    VerticalFlipListener(Polaitosdosiu1 activity, float scaleX, float scaleY) {
        this.activity = activity;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public void onClick(View v) {
        // The result is stored back in activity.photo, so later flips and the crop work on the
        // flipped image.
        activity.photo = DimenUtils.flip(activity.photo, scaleX, scaleY);
        activity.cropView.setImageBitmap(activity.photo);
    }
}
