package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ListTabAdapter;

class ShowListTabListener implements View.OnClickListener {
    final PhotoEditor1 editor;

    ShowListTabListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onClick (View view) {
        // Only shadowColorView is highlighted; the other tool buttons are reset.
        editor.textSizeView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.textStyleView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.textColorView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.shadowColorView
                .setBackgroundResource (R.color.backpintpaint);
        editor.textBackColorView
                .setBackgroundResource (R.drawable.nobtnselctors);
        editor.textAlignView.setBackgroundResource (R.drawable.nobtnselctors);
        editor.textOkayView.setBackgroundResource (R.drawable.nobtnselctors);
        PhotoEditor1.hideKeyboard (editor, editor.textEditor);
        // Shows shadowColorGrid inside shadowPanel and hides fontGrid, colorSwatchGrid, colorGrid and
        // backColorPanel.
        editor.fontGrid.setVisibility (View.GONE);
        editor.colorSwatchGrid.setVisibility (View.GONE);
        editor.colorGrid.setVisibility (View.GONE);
        editor.shadowColorGrid.setVisibility (View.VISIBLE);
        editor.backColorPanel.setVisibility (View.GONE);
        editor.shadowPanel.setVisibility (View.VISIBLE);
        // A new ListTabAdapter replaces the previous one on every click. It uses the same
        // EditorMode.colors list as the grid tab but is stored in shadowColorAdapter.
        editor.shadowColorAdapter = new ListTabAdapter (editor,
                R.layout.loadxasdc1, EditorMode.colors, editor);
        editor.shadowColorGrid.setAdapter (editor.shadowColorAdapter);
    }
}
