/*
 * Style button handler for the text editor. It marks styleIcon as selected and hides the keyboard.
 * It shows only fontGrid among the six panels and fills it from activity.fontPaths.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StyleListAdapter;

class ShowPanelBListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    ShowPanelBListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleIcon.setBackgroundResource(R.color.backpintpaint);
        activity.textColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowColorIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignIcon.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkButton.setBackgroundResource(R.drawable.nobtnselctors);

        // The keyboard is hidden before the panels switch, so the grid is not covered by it.
        Pcecadnameacts.hideKeyboard(activity, activity.textView);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.textColorGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.shadowColorGrid.setVisibility(View.GONE);
        activity.backColorPanel.setVisibility(View.GONE);
        // GONE, unlike INVISIBLE, also frees the space of the hidden panels.
        activity.shadowPanel.setVisibility(View.GONE);

        // A new adapter is built and stored in styleAdapter on each click, so anything the
        // previous one held is dropped.
        activity.styleAdapter = new StyleListAdapter(activity, R.layout.loadasdz1, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.styleAdapter);
    }
}
