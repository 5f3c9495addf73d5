/*
 * Local coordinates run from 0,0 to the drawable's intrinsic size, and matrix maps them into the
 * view. draw, points and contains all go through this one matrix, so drawing, handle positions and
 * hit tests follow whatever StickerView sets. The drawable and the matrix belong to the sticker,
 * while StickerView changes the matrix and flipped.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * One item on a StickerView: a drawable placed by matrix (move, scale, rotate); a flip mirrors the
 * drawing only, so the corners and handles stay where they are.
 */
public abstract class Sticker {
    final Matrix matrix = new Matrix();
    final Drawable drawable;
    boolean flipped;

    Sticker(Drawable drawable) {
        this.drawable = drawable;
    }

    int getWidth() {
        return drawable.getIntrinsicWidth();
    }

    int getHeight() {
        return drawable.getIntrinsicHeight();
    }

    void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        if (flipped) {
            // The mirror is about the local centre and applied after the matrix, so a rotated
            // sticker flips along its own axis.
            canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
        }
        drawable.setBounds(0, 0, getWidth(), getHeight());
        drawable.draw(canvas);
        canvas.restore();
    }

    /** On screen: top-left, top-right, bottom-left, bottom-right, then the centre (x, y each). */
    float[] points() {
        float[] p = {0, 0, getWidth(), 0, 0, getHeight(), getWidth(), getHeight(), getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(p);
        return p;
    }

    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        // If the matrix cannot be inverted, for example at zero scale, inverse stays identity and
        // the test runs on the raw point.
        matrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        // Points on the edges count as inside.
        return p[0] >= 0 && p[1] >= 0 && p[0] <= getWidth() && p[1] <= getHeight();
    }
}
