/*
 * A click handler for the text colour tab of Pcephotoeditornameca. It switches the panels through
 * TextTabs and sets a new ColorGridAdapter on colorPanelGrid.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ColorGridAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

/**
 * The text colour tab: shows the text colours (colorPanelGrid) alone.
 */
class TextColorClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    TextColorClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only colorPanelGrid is passed as shown, so the other five panels in TextTabs' list are
        // set to GONE.
        TextTabs.open(activity, activity.colorImageView, activity.colorPanelGrid);
        // This tab uses ColorGridAdapter, where the two shadow tabs use ListTabAdapter, over the
        // same EditorMode.colors.
        activity.textColorAdapter = new ColorGridAdapter(activity, R.layout.loadxasdc1, EditorMode.colors, activity);
        activity.colorPanelGrid.setAdapter(activity.textColorAdapter);
    }
}
