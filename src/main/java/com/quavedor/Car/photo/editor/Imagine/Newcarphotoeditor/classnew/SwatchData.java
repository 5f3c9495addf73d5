/*
 * Static tables read by the swatch rows. There are three drawable resources and seven colours, all
 * held in public mutable fields.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

/**
 * The swatch rows' data: frame masks (opaque where the blurred photo shows) with one thumbnail
 * each, and the outline and background colours.
 */
public class SwatchData {
    public static int[] values = {R.drawable.whitenone, R.drawable.framewide, R.drawable.frametall};
    /**
     * This names the same array object as values, not a copy, so a change made through either
     * field shows in both.
     */
    public static int[] imageResIds = values;
    /**
     * Every entry is written in the six-digit #rrggbb form.
     */
    public static String[] colorHexes = {"#ffffff", "#000000", "#f44336", "#ffeb3b", "#2196f3", "#4caf50",
            "#9c27b0"};
}
