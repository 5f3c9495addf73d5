/*
 * A listener for the photo editor's text-dialog background tab.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.BorderAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

/**
 * The background tab: shows the background colours (colorGrid) with the opacity bar.
 */
class BackColorClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    BackColorClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // TextTabs.open receives this tab's icon, the colour grid and the panel that holds the
        // opacity bar.
        TextTabs.open(activity, activity.backColorImageView, activity.colorGrid, activity.backColorPanel);
        // A new BorderAdapter over EditorMode.colors is built on every tap and kept on the
        // activity. The activity is passed again as the last argument so colour picks reach the
        // editor.
        activity.borderAdapter = new BorderAdapter(activity, R.layout.loadxasdc1, EditorMode.colors, activity);
        activity.colorGrid.setAdapter(activity.borderAdapter);
    }
}
