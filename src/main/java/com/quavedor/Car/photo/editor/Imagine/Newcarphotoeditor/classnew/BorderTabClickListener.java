/*
 * Handles a tap on the background-color tab of the Pceinstacolgnames text dialog. It gives that
 * tab the selected look, hides the soft keyboard, swaps the visible grids and panels, and binds
 * colorGrid to a fresh BorderAdapter over EditorMode.colors. Every view field it touches is read
 * from the activity at click time, so all of them must be set before the first tap.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.BorderAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

class BorderTabClickListener implements View.OnClickListener{
    final Pceinstacolgnames activity;

    BorderTabClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    /**
     * Marks backColorView as the selected tab. It shows only colorGrid and backColorPanel and hides
     * the other panels.
     */
    @Override
    public void onClick(View v) {
        // The six other tab views are reset to nobtnselctors and only backColorView gets
        // backpintpaint, so after the tap this is the single highlighted tab.
        this.activity.imageViewA.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorView.setBackgroundResource(R.color.backpintpaint);
        this.activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okView.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(this.activity, this.activity.textStickerView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGridView.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.VISIBLE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorPanel.setVisibility(View.VISIBLE);
        this.activity.shadowPanel.setVisibility(View.GONE);
        // A new adapter over EditorMode.colors is built on every click and replaces backColorAdapter.
        this.activity.backColorAdapter = new BorderAdapter(this.activity, R.layout.loadxasdc1, EditorMode.colors, this.activity);
        this.activity.colorGrid.setAdapter(this.activity.backColorAdapter);
    }
}
