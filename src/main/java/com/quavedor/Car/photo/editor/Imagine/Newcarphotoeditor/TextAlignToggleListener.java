/*
 * Cycles the text field's alignment on each click using the editor's shared alignMode field. Each
 * step updates the field's gravity and the button icon. The alignment button is highlighted and
 * the other tool buttons are reset.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.Gravity;
import android.view.View;

class TextAlignToggleListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    TextAlignToggleListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onClick (View view) {
        editor.textSizeView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.textStyleView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.textColorView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.textBackColorView
                .setBackgroundResource (R.drawable.nobtnselctors);
        editor.shadowColorView.setBackgroundResource (R.drawable.nobtnselctors);
        // Highlights only the alignment button, which is textAlignView.
        editor.textAlignView.setBackgroundResource (R.color.backpintpaint);
        editor.textOkayView.setBackgroundResource (R.drawable.nobtnselctors);

        // Cycle alignment: 1 = center, 2 = left, 3 = right
        if (editor.alignMode == 1) {
            editor.alignMode = 2;
            editor.textEditor.setGravity (Gravity.LEFT);
            editor.textAlignView.setImageResource (R.drawable.lftxt);
        } else if (editor.alignMode == 2) {
            editor.alignMode = 3;
            editor.textEditor.setGravity (Gravity.RIGHT);
            editor.textAlignView.setImageResource (R.drawable.fntright);
        } else if (editor.alignMode == 3) {
            editor.alignMode = 1;
            editor.textEditor.setGravity (Gravity.CENTER);
            editor.textAlignView.setImageResource (R.drawable.fntmidls);
        }
    }
}
