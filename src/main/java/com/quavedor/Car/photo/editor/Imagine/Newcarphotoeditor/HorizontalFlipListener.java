/*
 * Subclass that only fixes VerticalFlipListener's two constructor arguments to -1 and 1.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

/**
 * Turns the photo left to right and shows it again in the crop view.
 */
class HorizontalFlipListener extends VerticalFlipListener {
    HorizontalFlipListener(Polaitosdosiu1 activity) {
        super(activity, -1, 1);
    }
}
