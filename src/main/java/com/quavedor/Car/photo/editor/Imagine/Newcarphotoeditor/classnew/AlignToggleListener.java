package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.Gravity;
import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

/**
 * Cycles the text alignment on each click: mode 1 moves to left, mode 2 to right, mode 3 back to
 * center, and the button icon changes to match.
 */
class AlignToggleListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    AlignToggleListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets every toolbar button and marks only textIcon as selected.
        activity.imageIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textIcon.setBackgroundResource(R.color.backpintpaint);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // A defaultMode other than 1, 2 or 3 leaves the gravity and the icon unchanged.
        if (activity.defaultMode == 1) {
            activity.defaultMode = 2;
            activity.textView.setGravity(Gravity.LEFT);
            activity.textIcon.setImageResource(R.drawable.lftxt);
        } else if (activity.defaultMode == 2) {
            activity.defaultMode = 3;
            activity.textView.setGravity(Gravity.RIGHT);
            activity.textIcon.setImageResource(R.drawable.fntright);
        } else if (activity.defaultMode == 3) {
            activity.defaultMode = 1;
            activity.textView.setGravity(Gravity.CENTER);
            activity.textIcon.setImageResource(R.drawable.fntmidls);
        }
    }
}
