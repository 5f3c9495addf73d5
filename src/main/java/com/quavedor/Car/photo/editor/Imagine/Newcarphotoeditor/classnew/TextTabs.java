/*
 * Static helpers that every text-dialog tab listener calls. select sets the background of one tab
 * and resets the others. open chains select, the activity's hideKeyboard and show, so a tab tap
 * changes the highlight, the keyboard and the panel visibility in one call. The two open overloads
 * differ only in which activity's fields they read.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;
import android.widget.ImageView;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

import java.util.Arrays;

/**
 * The text dialog's tab switch for the cascade's and the photo-sticker editor's tab listeners:
 * the tapped tab is marked, the keyboard hidden and only the tab's own panels shown.
 */
final class TextTabs {

    /**
     * Lists all seven tabs of Pcephotoeditornameca, so a tab missing from this list would keep its
     * old background.
     */
    static void select(Pcephotoeditornameca a, ImageView tab) {
        select(tab, a.keyboardImageView, a.styleImageView, a.colorImageView, a.backColorImageView,
                a.shadowColorImageView, a.textLayoutImageView, a.colorOkayView);
    }

    private static void select(ImageView tab, ImageView... tabs) {
        for (ImageView t : tabs) {
            // Tabs are compared by reference: the tapped tab gets backpintpaint and every other
            // tab gets nobtnselctors.
            t.setBackgroundResource(t == tab ? R.color.backpintpaint : R.drawable.nobtnselctors);
        }
    }

    static void open(Pcephotoeditornameca a, ImageView tab, View... shown) {
        // The tab is marked before the keyboard is hidden, and the panels change last.
        select(a, tab);
        Pcephotoeditornameca.hideKeyboard(a, a.textEditor);
        show(shown, a.fontGrid, a.colorPanelGrid, a.colorGrid, a.shadowColorGrid, a.backColorPanel, a.shadowPanel);
    }

    /**
     * The same steps as the other open, but over Pcecadnameacts' seven icons and six panels.
     */
    static void open(Pcecadnameacts a, ImageView tab, View... shown) {
        select(tab, a.keyboardIcon, a.styleIcon, a.textColorIcon, a.backgroundColorIcon, a.shadowColorIcon,
                a.alignIcon, a.colorOkButton);
        Pcecadnameacts.hideKeyboard(a, a.textView);
        show(shown, a.fontGrid, a.textColorGrid, a.colorGrid, a.shadowColorGrid, a.backColorPanel, a.shadowPanel);
    }

    private static void show(View[] shown, View... panels) {
        for (View panel : panels) {
            // Any of the six panels that is missing from shown becomes GONE. An empty shown hides
            // all six, and a view passed in shown that is not one of the six is left untouched.
            panel.setVisibility(Arrays.asList(shown).contains(panel) ? View.VISIBLE : View.GONE);
        }
    }
}
