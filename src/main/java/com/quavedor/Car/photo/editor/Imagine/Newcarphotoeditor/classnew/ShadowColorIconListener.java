/*
 * The Pcecadnameacts version of the shadow tab handler. Each tap goes through TextTabs.open's
 * overload for that activity, then fills shadowColorGrid with a new colour adapter.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ListTabAdapter;

/**
 * The shadow tab: shows the shadow colours (shadowColorGrid) with the shadow opacity bar.
 */
class ShadowColorIconListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    ShadowColorIconListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The Pcecadnameacts overload of open uses that activity's own icon and grid fields, in
        // the same steps.
        TextTabs.open(activity, activity.shadowColorIcon, activity.shadowColorGrid, activity.shadowPanel);
        // A new ListTabAdapter is made on each tap, so the grid always shows the whole
        // EditorMode.colors list.
        activity.shadowColorAdapter = new ListTabAdapter(activity, R.layout.loadxasdc1, EditorMode.colors, activity);
        activity.shadowColorGrid.setAdapter(activity.shadowColorAdapter);
    }
}
