/*
 * A click handler that steps Pcephotoeditornameca.mode through 1, 2 and 3. It sets textEditor's
 * gravity and the tab icon from two parallel arrays indexed by mode - 1.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.Gravity;
import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

/**
 * The alignment tab: each tap moves the text from centre to left, to right, and back to centre,
 * with the tab's icon to match.
 */
class TextLayoutClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    TextLayoutClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Pcephotoeditornameca a = activity;
        TextTabs.select(a, a.textLayoutImageView);
        // Both arrays follow the same order, so index 0 is centre, 1 is left and 2 is right.
        int[] gravity = {Gravity.CENTER, Gravity.LEFT, Gravity.RIGHT};
        int[] icon = {R.drawable.fntmidls, R.drawable.lftxt, R.drawable.fntright};
        // Wraps mode around the range 1 to 3. For example, 0 becomes 1 (centre), 1 becomes 2
        // (left) and 3 becomes 3 % 3 + 1 = 1 (centre).
        a.mode = a.mode % 3 + 1;
        a.textEditor.setGravity(gravity[a.mode - 1]);
        a.textLayoutImageView.setImageResource(icon[a.mode - 1]);
    }
}
