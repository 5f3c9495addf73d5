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

    static void select(Pcephotoeditornameca a, ImageView tab) {
        select(tab, a.textImageView, a.styleImageView, a.colorImageView, a.backColorImageView,
                a.shadowColorImageView, a.textLayoutImageView, a.colorOkayView);
    }

    private static void select(ImageView tab, ImageView... tabs) {
        for (ImageView t : tabs) {
            t.setBackgroundResource(t == tab ? R.color.backpintpaint : R.drawable.nobtnselctors);
        }
    }

    static void open(Pcephotoeditornameca a, ImageView tab, View... shown) {
        select(a, tab);
        Pcephotoeditornameca.hideKeyboard(a, a.textEditor);
        show(shown, a.fontGrid, a.colorPanelGrid, a.colorGrid, a.oldStyleGrid, a.linkLayout, a.borderLayout);
    }

    static void open(Pcecadnameacts a, ImageView tab, View... shown) {
        select(tab, a.imageIcon, a.styleIcon, a.textColorIcon, a.backgroundColorIcon, a.shadowColorIcon,
                a.textIcon, a.colorOkButton);
        Pcecadnameacts.hideKeyboard(a, a.textView);
        show(shown, a.fontGrid, a.shadowColorGrid, a.colorGrid, a.oldStyleGrid, a.linkColorLayout, a.borderLayout);
    }

    private static void show(View[] shown, View... panels) {
        for (View panel : panels) {
            panel.setVisibility(Arrays.asList(shown).contains(panel) ? View.VISIBLE : View.GONE);
        }
    }
}
