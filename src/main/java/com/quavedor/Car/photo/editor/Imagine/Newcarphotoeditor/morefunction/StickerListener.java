/*
 * Every callback receives the sticker that was acted on; onStickerDeleted receives it after it has
 * left the view's list.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

/** What a StickerView reports about the sticker a gesture acted on. */
public interface StickerListener {
    void onStickerClicked(Sticker sticker);

    void onStickerDeleted(Sticker sticker);

    void onStickerDragFinished(Sticker sticker);

    void onStickerZoomFinished(Sticker sticker);

    void onStickerFlipped(Sticker sticker);

    void onDoubleTapped(Sticker sticker);
}
