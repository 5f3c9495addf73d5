/*
 * Receives the sticker view's events for Pcephotoeditornameca. A click is the only event that acts
 * on the sticker. Deletion, end of drag or zoom, flip and double tap are only written to the debug
 * log under the activity's TAG.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.util.Log;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.Sticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerListener;

class StickerOperationListener implements StickerListener
{
    final Pcephotoeditornameca activity;

    StickerOperationListener(Pcephotoeditornameca activity)
    {
        this.activity = activity;
    }

    /**
     * Only a DrawableSticker is passed to updateSticker. Other sticker types are only logged.
     */
    @Override
    public void onStickerClicked(Sticker sticker)
    {
        if(sticker instanceof DrawableSticker)
        {
            activity.stickerView.updateSticker(sticker);
            // invalidate schedules a redraw so the result of updateSticker appears on screen.
            activity.stickerView.invalidate();
        }
        // This log line runs for each click, whatever the sticker type.
        Log.d(Pcephotoeditornameca.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker)
    {
        Log.d(Pcephotoeditornameca.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker)
    {
        // Only a log entry; a double tap changes nothing here.
        Log.d(Pcephotoeditornameca.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
