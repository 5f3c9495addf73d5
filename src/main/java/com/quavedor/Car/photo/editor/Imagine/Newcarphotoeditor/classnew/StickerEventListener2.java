/*
 * Handles StickerListener events by acting on Pcecadnameacts.stickerView, the same view that
 * receives the DrawableSticker text snapshots from AddTextConfirmListener.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.util.Log;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.Sticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerListener;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;

/**
 * Only clicks on a DrawableSticker have an effect. Every event is logged under Pcecadnameacts.TAG.
 */
class StickerEventListener2 implements StickerListener {
    final Pcecadnameacts activity;

    StickerEventListener2(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onStickerClicked(Sticker sticker) {
        // Other Sticker types are only logged. The log line runs after the update, whatever the
        // type.
        if (sticker instanceof DrawableSticker) {
            activity.stickerView.updateSticker(sticker);
            // invalidate schedules a redraw so that the updated sticker appears on the next frame.
            activity.stickerView.invalidate();
        }
        Log.d(Pcecadnameacts.TAG, "onStickerClicked");
    }

    @Override
    public void onStickerDeleted(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerDeleted");
    }

    @Override
    public void onStickerDragFinished(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerDragFinished");
    }

    @Override
    public void onStickerZoomFinished(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerZoomFinished");
    }

    @Override
    public void onStickerFlipped(Sticker sticker) {
        Log.d(Pcecadnameacts.TAG, "onStickerFlipped");
    }

    @Override
    public void onDoubleTapped(Sticker sticker) {
        // Double taps are logged like the other events and otherwise ignored.
        Log.d(Pcecadnameacts.TAG, "onDoubleTapped: double tap will be with two click");
    }
}
