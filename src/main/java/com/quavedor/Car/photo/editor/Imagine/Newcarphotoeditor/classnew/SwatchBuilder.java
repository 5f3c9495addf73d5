/*
 * Fills a LinearLayout with square swatches taken only from SwatchData. populateImageRow takes
 * values and imageResIds from it, and populateColorRow takes colorHexes. The arrays used are kept
 * in static fields that ImageClickListener and ColorClickListener read at click time, indexed by
 * the swatch's view id. A later call with other data therefore changes what an existing swatch
 * reports.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;

import java.util.ArrayList;

/**
 * Builds a row of swatches (any number)
 */
public class SwatchBuilder {
    public static ArrayList items = new ArrayList();
    public static int[] values = null;
    public static String[] colorHexes = null;
    public static int[] imageResIds = null;


    public static void populateImageRow(Context context, LinearLayout layout, EditorListener colorClickListener, int mode) {
        final int size = (int) context.getResources().getDimension(R.dimen.fontsixes);

        if (layout != null)
            layout.removeAllViewsInLayout();

        // Here values and imageResIds are two separate SwatchData arrays: values supplies what a
        // click reports, and imageResIds supplies what is drawn.
        values= SwatchData.values;
        imageResIds=SwatchData.imageResIds;
        // The loop runs over values.length, so imageResIds must be at least that long; index i is
        // both the array position and the view id, for example swatch 2 gets id 2.
        for (int i = 0; i < values.length; ++i) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView colorView = new ImageView(context);
            colorView.setLayoutParams(params);
            colorView.setImageResource(imageResIds[i]);
            // the view id holds the swatch index
            colorView.setId(i);
            colorView.setOnClickListener(new ImageClickListener(colorClickListener, colorView));
            layout.addView(colorView);
        }
    }

    public static void populateColorRow(Context context, LinearLayout layout, EditorListener colorClickListener, int mode) {
        colorHexes = SwatchData.colorHexes;
        final int size = (int) context.getResources().getDimension(R.dimen.fontsixes);

        if (layout != null)
            layout.removeAllViewsInLayout();

        for (int i = 0; i < colorHexes.length; ++i) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(5, 5, 5, 5);
            ImageView colorView = new ImageView(context);
            colorView.setLayoutParams(params);

            colorView.setBackgroundColor(Color.parseColor(colorHexes[i]));
            // the view id holds the swatch index
            colorView.setId(i);
            // Each listener keeps its own view so it can read the id back on click.
            colorView.setOnClickListener(new ColorClickListener(colorClickListener, colorView));
            layout.addView(colorView);
        }
    }
}
