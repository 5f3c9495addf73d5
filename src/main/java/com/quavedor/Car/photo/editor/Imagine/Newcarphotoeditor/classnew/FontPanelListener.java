package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ColorGridAdapter;

/**
 * Shows textColorGrid filled from EditorMode.colors and marks textColorIcon as the selected
 * toolbar button.
 */
class FontPanelListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    FontPanelListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only textColorIcon gets the selected background. Every other toolbar button is reset.
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // The keyboard is hidden before the panels are swapped. Only textColorGrid is left
        // visible, and GONE also frees the space of the other panels.
        Pcecadnameacts.hideKeyboard(activity, activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.GONE);
        activity.shadowPanel.setVisibility(View.GONE);

        // A new adapter is built on every click, so nothing from the previous adapter carries
        // over.
        activity.colorAdapter = new ColorGridAdapter(activity, R.layout.loadxasdc1, EditorMode.colors, activity);
        activity.textColorGrid.setAdapter(activity.colorAdapter);
    }
}
