/*
 * Shows EditorMode.fourthStickers in Pcephotoeditornameca's sticker adapter when the attached view
 * is tapped, just as the listeners for the first three sets do.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;

class StickerClickListener4 implements View.OnClickListener
{
    final Pcephotoeditornameca activity;

    StickerClickListener4(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setItems(EditorMode.fourthStickers);
    }
}
