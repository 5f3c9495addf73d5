/*
 * A click handler held by a Pcephotoeditornameca. Each tap switches the text dialog to the shadow
 * panels and gives the shadow grid a newly built colour adapter.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ListTabAdapter;

/**
 * The shadow tab: shows the shadow colours (shadowColorGrid) with the shadow opacity bar.
 */
class ShadowColorClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    ShadowColorClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // TextTabs.open marks shadowColorImageView, hides the keyboard and leaves only
        // shadowColorGrid and shadowPanel visible.
        TextTabs.open(activity, activity.shadowColorImageView, activity.shadowColorGrid, activity.shadowPanel);
        // The adapter is rebuilt on every tap from EditorMode.colors. The activity is passed both
        // as the context and as the last argument.
        activity.shadowColorAdapter = new ListTabAdapter(activity, R.layout.loadxasdc1, EditorMode.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
