/*
 * Cycles textView's alignment on each click and marks alignIcon as the selected toolbar button.
 * alignMode holds the state the next click applies: 1 gives left, 2 right, 3 center. Each branch
 * stores its successor, so three clicks starting from 1 return to 1.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.Gravity;
import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

class AlignToggleListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    AlignToggleListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Resets every toolbar button and marks only alignIcon as selected.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.color.backpintpaint);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // An alignMode other than 1, 2 or 3 leaves the gravity and the icon unchanged.
        if (activity.alignMode == 1) {
            // The stored value names the next step, not the current gravity. After this branch the
            // text is left-aligned but alignMode reads 2.
            activity.alignMode = 2;
            activity.textView.setGravity(Gravity.LEFT);
            // The icon is swapped with the gravity so it shows the alignment now applied.
            activity.alignIcon.setImageResource(R.drawable.lftxt);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textView.setGravity(Gravity.RIGHT);
            activity.alignIcon.setImageResource(R.drawable.fntright);
        } else if (activity.alignMode == 3) {
            activity.alignMode = 1;
            activity.textView.setGravity(Gravity.CENTER);
            activity.alignIcon.setImageResource(R.drawable.fntmidls);
        }
    }
}
