package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.BorderAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

/**
 * Opens colorGrid together with linkColorLayout and marks backgroundColorIcon as the selected
 * toolbar button.
 */
class ShowTextPanelListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    ShowTextPanelListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.imageIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.color.backpintpaint);
        activity.textIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // Unlike the other panel buttons, this one leaves two views visible: colorGrid and
        // linkColorLayout.
        Pcecadnameacts.hideKeyboard(activity, activity.textView);
        activity.fontGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.oldStyleGrid.setVisibility(View.GONE);
        activity.linkColorLayout.setVisibility(View.VISIBLE);
        activity.borderLayout.setVisibility(View.GONE);

        // A BorderAdapter is stored in the field named fontAdapter. It is rebuilt on
        // every click from EditorMode.colors, the same list FontPanelListener shows for shadows.
        activity.fontAdapter = new BorderAdapter(activity, R.layout.loadxasdc1, EditorMode.colors, activity);
        activity.colorGrid.setAdapter(activity.fontAdapter);
    }
}
