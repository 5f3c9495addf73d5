/*
 * Connects the editor's stickerView to the StickerListener callbacks. Each callback gets the
 * sticker involved and reaches the view through the shared editor reference.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.Sticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerListener;

class OverlayItemEventListener implements StickerListener {
    final PhotoEditor1 editor;

    OverlayItemEventListener (PhotoEditor1 main) {
        editor = main;
    }

    /**
     * Double taps are left empty, as are the deletion, drag, zoom and flip callbacks below. These
     * gestures cause nothing beyond what the sticker view does itself.
     */
    @Override
    public void onDoubleTapped (Sticker sticker) {

    }

    @Override
    public void onStickerClicked (Sticker sticker) {
        // Only DrawableSticker clicks are handled, and the view is redrawn after updateSticker. All other
        // sticker events are ignored.
        if (sticker instanceof DrawableSticker) {
            editor.stickerView.updateSticker (sticker);
            editor.stickerView.invalidate ();
        }
    }

    @Override
    public void onStickerDeleted (Sticker sticker) {

    }

    @Override
    public void onStickerDragFinished (Sticker sticker) {

    }

    @Override
    public void onStickerZoomFinished (Sticker sticker) {

    }

    @Override
    public void onStickerFlipped (Sticker sticker) {
    }
}
