/*
 * Switches the text tool bar to the font panel. textStyleView gets the highlight, the keyboard is
 * hidden, and fontGrid is the only one of the six panels left visible.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StyleListAdapter;

class OpenSecondPanelListener implements View.OnClickListener {

    final PhotoEditor1 editor;

    OpenSecondPanelListener(PhotoEditor1 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // All seven tabs are reset on each click so that only textStyleView ends up highlighted.
        editor.textLayoutView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textStyleView.setBackgroundResource(R.color.backpintpaint);
        editor.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textBackColorView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textAlignView.setBackgroundResource(R.drawable.nobtnselctors);
        editor.textOkayView.setBackgroundResource(R.drawable.nobtnselctors);
        PhotoEditor1.hideKeyboard(editor, editor.textEditor);
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorSwatchGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorPanel.setVisibility(View.GONE);
        editor.shadowPanel.setVisibility(View.GONE);
        // A fresh StyleListAdapter over editor.fontPaths is built on each click and replaces
        // gridAdapter, so the grid reflects fontPaths as it is at the moment of the click.
        editor.gridAdapter = new StyleListAdapter(editor, R.layout.loadasdz1, editor.fontPaths, editor);
        editor.fontGrid.setAdapter(editor.gridAdapter);
        return;
    }
}
