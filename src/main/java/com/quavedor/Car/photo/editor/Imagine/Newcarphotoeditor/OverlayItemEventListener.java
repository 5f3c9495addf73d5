package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.Sticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerItem;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerListener;

class OverlayItemEventListener implements StickerListener {
    final PhotoEditor1 editor;

    OverlayItemEventListener (PhotoEditor1 main) {
        editor = main;
    }

    @Override
    public void onItemDoubleTapped (Sticker sticker) {

    }

    @Override
    public void onItemAdded (Sticker sticker) {
        // Only StickerItem additions are handled, and the view is redrawn after replace. All other
        // sticker events are ignored.
        if (sticker instanceof StickerItem) {
            editor.stickerView.replace (sticker);
            editor.stickerView.invalidate ();
        }
    }

    @Override
    public void onItemReleased (Sticker sticker) {

    }

    @Override
    public void onItemPressed (Sticker sticker) {

    }

    @Override
    public void onItemSwiped (Sticker sticker) {

    }

    @Override
    public void onItemMoved (Sticker sticker) {
    }
}
