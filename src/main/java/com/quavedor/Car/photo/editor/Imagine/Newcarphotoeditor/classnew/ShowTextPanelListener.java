package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.BorderAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

/**
 * Opens colorGrid together with backColorPanel and marks backgroundColorIcon as the selected
 * toolbar button.
 */
class ShowTextPanelListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    ShowTextPanelListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Unlike the other panel buttons, this one leaves two views visible: colorGrid and
        // backColorPanel.
        Pcecadnameacts.hideKeyboard(activity, activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.VISIBLE);
        activity.shadowPanel.setVisibility(View.GONE);

        // The BorderAdapter is rebuilt on every click from EditorMode.colors, the same list
        // FontPanelListener shows for the text colour.
        activity.backColorAdapter = new BorderAdapter(activity, R.layout.loadxasdc1, EditorMode.colors, activity);
        activity.colorGrid.setAdapter(activity.backColorAdapter);
    }
}
