package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers.TouchListenerFactory;

/**
 * Drags the touched view with one finger and scales it with two, as the eraser's zoom does.
 */
public class CascadeTouchListener extends TouchListenerFactory {
}
