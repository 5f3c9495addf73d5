/*
 * Click handler for the font tab. It highlights styleView, hides the soft keyboard, and shows
 * fontGrid while hiding the other five panels. It then rebinds fontGrid to a new StyleListAdapter
 * over the screen's fontPaths, passing the screen both as context and as the adapter's last
 * argument.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StyleListAdapter;

class ListTabClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    ListTabClickListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void onClick(View view) {
        this.activity.keyboardView.setBackgroundResource(R.drawable.nobtnselctors);
        // styleView alone gets backpintpaint; the other six tool views are reset to nobtnselctors.
        this.activity.styleView.setBackgroundResource(R.color.backpintpaint);
        this.activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textLayerView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.okView.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard is hidden before fontGrid is shown, with textStickerView passed as the
        // view.
        Pceinstacolgnames.hideKeyboard(this.activity, this.activity.textStickerView);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorGridView.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorPanel.setVisibility(View.GONE);
        this.activity.shadowPanel.setVisibility(View.GONE);
        // A new adapter over fontPaths is built on every click and replaces fontAdapter.
        this.activity.fontAdapter = new StyleListAdapter(this.activity, R.layout.loadasdz1, this.activity.fontPaths, this.activity);
        // fontPaths is read on each click, so changes to it appear the next time this tab is
        // opened.
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
