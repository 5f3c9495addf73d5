/*
 * Static helpers with no shared state. Each bitmap method returns a new bitmap and leaves its
 * argument unchanged.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

/**
 * Size and bitmap helpers of the cut-out screens.
 */
public class DimenUtils
{
	public static int dpToPx(Context context, int dp)
	{
		// Rounds rather than truncates. For example, 10 dp at density 2.625 gives 26.25, which
		// becomes 26, and 3 dp gives 7.875, which becomes 8.
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Scales to exactly width x height, so the aspect ratio may change.
	 */
	public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height)
	{
		// Filtering is on, so the scaled pixels are smoothed.
		return Bitmap.createScaledBitmap(bitmap, width, height, true);
	}

	/**
	 * Keeps the original's pixels only where the edited bitmap is still opaque (both the same size).
	 */
	public static Bitmap mergeBitmaps(Bitmap original, Bitmap edited)
	{
		// A mutable ARGB_8888 copy is needed so a Canvas can draw into it, and the copy keeps
		// original unchanged.
		Bitmap merged = original.copy(Bitmap.Config.ARGB_8888, true);
		Paint paint = new Paint();
		// DST_IN multiplies each copied pixel by the edited pixel's alpha. Transparent areas of
		// edited clear the copy, and half-transparent areas leave it half faded.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		new Canvas(merged).drawBitmap(edited, 0, 0, paint);
		return merged;
	}

	/**
	 * Mirrors the bitmap: scaleY -1 turns it upside down, scaleX -1 left to right.
	 */
	public static Bitmap flip(Bitmap bitmap, float scaleX, float scaleY)
	{
		Matrix matrix = new Matrix();
		// The scale is applied about the origin. createBitmap keeps the source's width and height
		// and filters the result.
		matrix.preScale(scaleX, scaleY);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
