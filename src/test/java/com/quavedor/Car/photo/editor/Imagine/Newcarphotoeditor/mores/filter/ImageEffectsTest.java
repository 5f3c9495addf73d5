/*
 * Checks ImageEffects pixel by pixel on tiny bitmaps against exact ARGB values. It then runs every
 * FilterType through ImageFilterLoader on a 3 × 3 picture and requires each one to give a
 * different result.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.mores.filter;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader.FilterType;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageEffectsTest {

    /** A w-wide bitmap holding these colours, row by row. */
    static Bitmap pixels(int w, int... colors) {
        // Height is colors.length / w, so 25 colours at width 5 make a 5 × 5 bitmap.
        return Bitmap.createBitmap(colors, w, colors.length / w, Bitmap.Config.ARGB_8888);
    }

    @Test
    public void colourMatricesAndShifts() {
        Bitmap grey = pixels(1, 0xff646464);
        // Grey 100 shifted by 28, 22 and -16 gives 128, 122 and 84 (0x80, 0x7a, 0x54).
        assertEquals(0xff807a54, ImageEffects.shiftColors(grey, 28, 22, -16).getPixel(0, 0));
        assertEquals(0xff505050, ImageEffects.contrast(grey, 70).getPixel(0, 0));
        assertEquals(0xff00ffff, ImageEffects.invert(pixels(1, 0xffff0000)).getPixel(0, 0));
        assertEquals(0xff767676, ImageEffects.gray(pixels(1, 0xffc86432)).getPixel(0, 0));
        int s = ImageEffects.sepia(pixels(1, 0xffc86432)).getPixel(0, 0);
        assertTrue((s >> 16 & 255) > (s >> 8 & 255) && (s >> 8 & 255) > (s & 255));
    }

    @Test
    public void perChannelCurves() {
        Bitmap b = pixels(1, 0xff406480);
        assertEquals(0xff6589a1, ImageEffects.gamma(b, 15).getPixel(0, 0));
        // 64, 100 and 128 snap to 73, 109 and 146, each a rounded multiple of 255/7, so one of 8
        // evenly spaced levels.
        assertEquals(0xff496d92, ImageEffects.posterize(b, 8).getPixel(0, 0));
    }

    @Test
    public void convolutions() {
        int[] field = new int[25];
        Arrays.fill(field, 0xff646464);
        field[12] = 0xff969696;
        Bitmap b = pixels(5, field);
        Bitmap sharp = ImageEffects.sharpen(b);
        // The field is 100 with a 150 centre. The expected values fit 5 × a pixel minus its four
        // edge neighbours: 5·150 − 4·100 = 350, clamped to 255, and 5·100 − (3·100 + 150) = 50.
        assertEquals(0xffffffff, sharp.getPixel(2, 2));
        assertEquals(0xff323232, sharp.getPixel(2, 1));
        assertEquals(0xff646464, sharp.getPixel(0, 0));
        Bitmap blur = ImageEffects.blur(b, 1);
        // The 3 × 3 mean at (1, 1) includes the bright centre: (8·100 + 150) / 9 ≈ 105.6, or 106
        // (0x6a). (0, 0) has no bright neighbour.
        assertEquals(0xff6a6a6a, blur.getPixel(1, 1));
        assertEquals(0xff646464, blur.getPixel(0, 0));
    }

    @Test
    public void everyFilterGivesItsOwnPicture() {
        Bitmap src = pixels(3, 0xff102030, 0xff808080, 0xfff0c020, 0xff2080f0, 0xffffffff, 0xff000000,
                0xff40c040, 0xffc04040, 0xff604020);
        ImageFilterLoader loader = new ImageFilterLoader(RuntimeEnvironment.getApplication(), 0, 3, 3, src);
        Set<String> seen = new HashSet<>();
        for (FilterType type : FilterType.values()) {
            Bitmap out = loader.applyFilter(type, null);
            int[] px = new int[9];
            out.getPixels(px, 0, 3, 0, 0, 3, 3);
            // Pixels are compared as whole arrays, so any two filters with identical output fail.
            assertTrue(type + " repeats another filter", seen.add(Arrays.toString(px)));
        }
    }
}
