/*
 * Sticker callbacks for the screen's stickerView. A click on a DrawableSticker makes the view
 * update that sticker and redraw. Every callback, including that click, writes a debug line under
 * Pceinstacolgnames.TAG. Delete, drag, zoom, flip and double tap do nothing beyond that log line.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.util.Log;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.Sticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerListener;

/**
 * It holds the screen only to reach its stickerView.
 */
class StickerEventListener implements StickerListener {
    final Pceinstacolgnames activity;

    StickerEventListener(Pceinstacolgnames pceinstacolgnames) {
        this.activity = pceinstacolgnames;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Only DrawableSticker stickers become current and trigger a redraw; other types are just
        // logged.
        if (sticker instanceof DrawableSticker) {
            // The clicked sticker itself is passed in, and the following invalidate requests a
            // redraw so the update becomes visible.
            this.activity.stickerView.updateSticker(sticker);
            this.activity.stickerView.invalidate();
        }
        Log.d(Pceinstacolgnames.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pceinstacolgnames.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pceinstacolgnames.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pceinstacolgnames.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pceinstacolgnames.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        Log.d(Pceinstacolgnames.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
