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
     * Marks shadowColorView as the selected tab. It shows only oldStyleGrid and boldLayout and
     * hides the rest (8 is GONE, 0 is VISIBLE).
     */
    @Override
    public void onClick(View v) {
        this.activity.imageViewA.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorView.setBackgroundResource(R.color.backpintpaint);
        this.activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okView.setBackgroundResource(R.drawable.nobtnselctors);
        Pceinstacolgnames.hideKeyboard(this.activity, this.activity.textStickerView);
        this.activity.fontGrid.setVisibility(8);
        this.activity.colorGridView.setVisibility(8);
        this.activity.colorGrid.setVisibility(8);
        this.activity.oldStyleGrid.setVisibility(0);
        this.activity.fontLayout.setVisibility(8);
        this.activity.boldLayout.setVisibility(0);
        // This also reads EditorMode.colors, but through ListTabAdapter, and it replaces
        // fontPanel on every click.
        this.activity.fontPanel = new ListTabAdapter(this.activity, R.layout.loadxasdc1, EditorMode.colors, this.activity);
        this.activity.oldStyleGrid.setAdapter(this.activity.fontPanel);
    }
}
