/*
 * Builds the coloured test photos and bundles the Robolectric steps the screen tests repeat: a
 * bounded wait that pumps the main looper, a tap followed by an idle, and a capture of a view's
 * drawing. quarters() and assertTurnedCrop() go together, because the crop check only holds for a
 * crop of a quarters() photo.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Looper;
import android.view.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Photos the crop and cut-out tests make, and the waits, taps and captures they share. */
public class TestPhotos {
    public static final int RED = 0xffff0000, GREEN = 0xff00ff00, BLUE = 0xff0000ff, YELLOW = 0xffffff00;

    /** Red, green / blue, yellow quarters. */
    public static Bitmap quarters(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // For odd sizes the right and lower halves get the extra column or row: with w = 5, x < 2
        // gives columns 0 and 1 the left colours and columns 2 to 4 the right ones.
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++)
                b.setPixel(x, y, y < h / 2 ? (x < w / 2 ? RED : GREEN) : (x < w / 2 ? BLUE : YELLOW));
        return b;
    }

    /** The crop has the crop rectangle's size, less than the photo's, and is quarters() turned over both ways. */
    public static void assertTurnedCrop(Bitmap crop, RectF rect, Bitmap photo) {
        // The cast truncates, so a rectangle 30.7 wide expects a crop 30 pixels wide.
        assertEquals((int) rect.width(), crop.getWidth());
        assertEquals((int) rect.height(), crop.getHeight());
        assertTrue(crop.getWidth() < photo.getWidth());
        assertEquals(YELLOW, crop.getPixel(0, 0));
        assertEquals(RED, crop.getPixel(crop.getWidth() - 1, crop.getHeight() - 1));
    }

    public interface Condition {
        boolean met();
    }

    /** Runs the main looper (and lets worker threads run) until the condition holds. */
    public static void idleUntil(Condition condition) throws InterruptedException {
        // At most 100 rounds of 50 ms, about five seconds; each round idles the main looper so
        // work posted by worker threads runs before the next check.
        for (int i = 0; i < 100 && !condition.met(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails here when the condition never held within those rounds.
        assertTrue(condition.met());
    }

    /** The view drawn into a bitmap of its size, as the editors capture it to save. */
    public static Bitmap capture(View view) {
        // Uses the view's laid-out size, so the view must already be measured; a zero width or
        // height makes createBitmap throw.
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(b));
        return b;
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling runs whatever the click posted before the test's next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
