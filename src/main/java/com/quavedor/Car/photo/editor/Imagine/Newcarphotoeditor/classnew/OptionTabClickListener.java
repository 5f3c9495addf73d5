/*
 * Handles a tap on the shadow-color tab of the Pceinstacolgnames text dialog. It gives that tab
 * the selected look, hides the soft keyboard, shows the shadow grid and panel, and binds
 * shadowColorGrid to a fresh ListTabAdapter over EditorMode.colors. This is the same list the
 * background tab feeds to BorderAdapter. Every view field is read from the activity at click time
 * and must already be set.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ListTabAdapter;

class OptionTabClickListener implements View.OnClickListener{
    final Pceinstacolgnames activity;

    OptionTabClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    /**
     * Marks shadowColorView as the selected tab. It shows only shadowColorGrid and shadowPanel and
     * hides the rest.
     */
    @Override
    public void onClick(View v) {
        // Six tab views go back to nobtnselctors and only shadowColorView takes backpintpaint, so
        // this is the one highlighted tab.
        this.activity.imageViewA.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorView.setBackgroundResource(R.color.backpintpaint);
        this.activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okView.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is closed against textStickerView before the grids change.
        Pceinstacolgnames.hideKeyboard(this.activity, this.activity.textStickerView);
        this.activity.fontGrid.setVisibility(View.GONE);
        this.activity.colorGridView.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.VISIBLE);
        this.activity.backColorPanel.setVisibility(View.GONE);
        this.activity.shadowPanel.setVisibility(View.VISIBLE);
        // This also reads EditorMode.colors, but through ListTabAdapter, and it replaces
        // shadowColorAdapter on every click.
        this.activity.shadowColorAdapter = new ListTabAdapter(this.activity, R.layout.loadxasdc1, EditorMode.colors, this.activity);
        this.activity.shadowColorGrid.setAdapter(this.activity.shadowColorAdapter);
    }
}
