/*
 * Switches the text tool bar to the swatch panel. textColorView gets the highlight and the other
 * tabs the plain selector, the keyboard is hidden, and colorSwatchGrid is the only one of the six
 * panels left visible. The swatch grid is then filled from EditorMode.colors, with the editor
 * passed as both context and callback.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ColorGridAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

class OpenFirstPanelListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    OpenFirstPanelListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // All seven tab backgrounds are reset on each click, so exactly one carries the highlight
        // whichever panel was open before.
        editor.textLayoutView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textStyleView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textColorView.setBackgroundResource(R.color.backpintpaint);
        editor.textBackColorView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textAlignView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textOkayView.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditor1.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorSwatchGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorPanel.setVisibility(View.GONE);
        editor.shadowPanel.setVisibility(View.GONE);
        // A new adapter is built on every click and replaces editor.textColorAdapter.
        editor.textColorAdapter = new ColorGridAdapter(editor, R.layout.loadxasdc1, EditorMode.colors, editor);
        editor.colorSwatchGrid.setAdapter(editor.textColorAdapter);
        return;
    }
}
