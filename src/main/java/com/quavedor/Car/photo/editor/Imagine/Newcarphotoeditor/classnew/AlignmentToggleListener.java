/*
 * Click handler for the alignment button. It marks textLayerView as the active tool, then advances
 * the screen's alignMode one step. It applies the matching gravity to textStickerView and the
 * matching icon to textLayerView. The only state is the shared alignMode field, so the icon and
 * the sticker's gravity stay in step as long as nothing else writes alignMode.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.Gravity;
import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

class AlignmentToggleListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    AlignmentToggleListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View view) {
        // Every other tool button is reset to nobtnselctors, and textLayerView alone gets
        // backpintpaint.
        this.activity.keyboardView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textLayerView.setBackgroundResource(R.color.backpintpaint);
        this.activity.okView.setBackgroundResource(R.drawable.nobtnselctors);
        // cycles center -> left -> right -> center
        if (activity.alignMode == 1) {
            // Here alignMode 1, 2 and 3 stand for center, left and right; any other value
            // changes only the highlights.
            this.activity.alignMode = 2;
            this.activity.textStickerView.setGravity(Gravity.LEFT);
            this.activity.textLayerView.setImageResource(R.drawable.lftxt);
        } else if (activity.alignMode == 2) {
            this.activity.alignMode = 3;
            this.activity.textStickerView.setGravity(Gravity.RIGHT);
            this.activity.textLayerView.setImageResource(R.drawable.fntright);
        } else if (activity.alignMode == 3) {
            // From right (3) it wraps back to 1, so three clicks starting at 1 end at 1 again.
            this.activity.alignMode = 1;
            this.activity.textStickerView.setGravity(Gravity.CENTER);
            this.activity.textLayerView.setImageResource(R.drawable.fntmidls);
        }
    }
}
