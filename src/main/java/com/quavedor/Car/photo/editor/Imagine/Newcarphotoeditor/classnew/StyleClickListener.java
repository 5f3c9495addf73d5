/*
 * Handles the style tab in Pcephotoeditornameca's text dialog: it highlights that tab, hides the
 * keyboard, hides the color grids and panels, and puts fonts in fontGrid.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StyleListAdapter;

class StyleClickListener implements View.OnClickListener{
    final Pcephotoeditornameca activity;

    StyleClickListener(Pcephotoeditornameca activity) {
        this.activity = activity;
    }

    /**
     * Marks styleImageView as selected, shows only fontGrid, and rebuilds fontAdapter over
     * fontPaths on every click.
     */
    @Override
    public void onClick(View v) {
        // Of the seven tab views only styleImageView takes backpintpaint; the rest return to
        // nobtnselctors.
        this.activity.keyboardImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleImageView.setBackgroundResource(R.color.backpintpaint);
        this.activity.colorImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textLayoutImageView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkayView.setBackgroundResource(R.drawable.nobtnselctors);
        // The keyboard tied to textEditor is closed before fontGrid is shown.
        Pcephotoeditornameca.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGrid.setVisibility(View.VISIBLE);
        this.activity.colorPanelGrid.setVisibility(View.GONE);
        this.activity.colorGrid.setVisibility(View.GONE);
        this.activity.shadowColorGrid.setVisibility(View.GONE);
        this.activity.backColorPanel.setVisibility(View.GONE);
        this.activity.shadowPanel.setVisibility(View.GONE);
        // fontPaths is read at click time, so entries changed in it show on the next tap; the
        // activity is passed both as the context and as the last argument.
        this.activity.fontAdapter = new StyleListAdapter(this.activity, R.layout.loadasdz1, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
