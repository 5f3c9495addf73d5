/*
 * Click handler for the text-colour tab. It marks textColorView as the active tool, hides the soft
 * keyboard, shows colorGridView while hiding the other five panels, and rebinds that grid to a
 * fresh ColorGridAdapter over EditorMode.colors. The screen is passed to the adapter both as
 * context and as its last argument.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ColorGridAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

class GridTabClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    GridTabClickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        // Only textColorView gets backpintpaint; the six others are reset to nobtnselctors.
        this.activity.textColorView.setBackgroundResource(R.color.backpintpaint);
        this.activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okView.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden before the grid is shown, with textStickerView passed as the view
        // it is hidden from.
        Pceinstacolgnames.hideKeyboard(this.activity, this.activity.textStickerView);
        this.activity.fontGrid.setVisibility(View.GONE);
        // Of the six panels, only colorGridView stays visible.
        this.activity.colorGridView.setVisibility(View.VISIBLE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorPanel.setVisibility(View.GONE);
        this.activity.shadowPanel.setVisibility(View.GONE);
        // A new adapter over EditorMode.colors is built on every click and replaces
        // textColorAdapter.
        this.activity.textColorAdapter = new ColorGridAdapter(this.activity, R.layout.loadxasdc1, EditorMode.colors, this.activity);
        this.activity.colorGridView.setAdapter(this.activity.textColorAdapter);
    }
}
