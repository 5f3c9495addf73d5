/*
 * Switches the text dialog to the background-color tab. It highlights textBackColorView, resets
 * the other tool buttons and hides the keyboard. It then fills colorGrid with a fresh adapter over
 * EditorMode.colors.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.BorderAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

class ShowGridTabListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    ShowGridTabListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onClick (View view) {
        editor.textSizeView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.textStyleView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.textColorView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.shadowColorView.setBackgroundResource (R.drawable.nobtnselctors);
        // Only textBackColorView gets the highlight color; every other tool button gets the
        // unselected drawable.
        editor.textBackColorView
                .setBackgroundResource (R.color.backpintpaint);
        editor.textAlignView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.textOkayView.setBackgroundResource (R.drawable.nobtnselctors);
        PhotoEditor1.hideKeyboard (editor, editor.textEditor);
        // Shows colorGrid inside backColorPanel and hides every other grid and the shadow panel.
        editor.fontGrid.setVisibility (View.GONE);
        editor.colorSwatchGrid.setVisibility (View.GONE);
        editor.colorGrid.setVisibility (View.VISIBLE);
        editor.shadowColorGrid.setVisibility (View.GONE);
        editor.backColorPanel.setVisibility (View.VISIBLE);
        editor.shadowPanel.setVisibility (View.GONE);
        // A new BorderAdapter is built on every click, stored in colorsAdapter and set on
        // colorGrid, replacing the earlier one. The editor is passed both as the context and as
        // the last argument.
        editor.colorsAdapter = new BorderAdapter (editor,
                R.layout.loadxasdc1, EditorMode.colors, editor);
        editor.colorGrid.setAdapter (editor.colorsAdapter);
    }
}
