/*
 * Builds the feathered cut-out once in onCreate from the static EraserActivity.resultBitmap, which
 * must already be set. trim crops the bitmap to the box around its non-transparent pixels, and
 * feather then fades the picture's alpha with a 3dp blur of itself. The result sits in the static
 * cutoutBitmap; FeatherImageUpdater is run to show it, and saveCutout later writes it out and
 * hands it on.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.BitmapStore;

import java.io.IOException;

/**
 * Shows the eraser's cut-out (EraserActivity.resultBitmap) trimmed to its opaque part with a
 * softened edge; done saves it as a PNG in the creations folder, hands it on through
 * BitmapStore.overlayBitmap and answers RESULT_OK.
 */
public class FeatherActivity extends Activity
{
	/**
	 * Static, so it outlives this activity and is the same bitmap that saveCutout saves and gives
	 * to BitmapStore.
	 */
	static Bitmap cutoutBitmap;
	ImageView mainImageView;
	View contentLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feather);
		mainImageView = (ImageView) findViewById(R.id.featherimage);
		contentLayout = findViewById(R.id.feathercontent);
		// Trimming comes first, so the copy and the blur in feather cover only the visible part.
		cutoutBitmap = feather(trim(EraserActivity.resultBitmap), DimenUtils.dpToPx(this, 3));
		// onCreate already runs on the UI thread, so the updater runs at once.
		runOnUiThread(new FeatherImageUpdater(this));
	}

	/** The XML handler of the done button. */
	public void saveCutout(View v)
	{
		try
		{
			// A failed save is only logged; the cut-out is still handed on and RESULT_OK is still
			// returned.
			BitmapLoader.saveCreation(this, cutoutBitmap);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		BitmapStore.overlayBitmap = cutoutBitmap;
		setResult(Activity.RESULT_OK);
		finish();
	}

	/** The smallest part of the bitmap that holds all its pixels that are not fully transparent. */
	private static Bitmap trim(Bitmap bitmap)
	{
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		int[] pixels = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		// The bounds start inverted so the first visible pixel sets all four; right stays -1 when
		// no pixel is found.
		int left = w, top = h, right = -1, bottom = -1;
		for (int i = 0; i < pixels.length; i++)
		{
			if (Color.alpha(pixels[i]) != 0)
			{
				// Index i is column i % w and row i / w; with w 100, i 250 is x 50, y 2.
				left = Math.min(left, i % w);
				right = Math.max(right, i % w);
				top = Math.min(top, i / w);
				bottom = Math.max(bottom, i / w);
			}
		}
		// A fully transparent input is returned as it is. The bounds are inclusive, hence the +1:
		// left 10 and right 19 give a width of 10.
		return right < 0 ? bitmap : Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1);
	}

	/** Fades the edge: the alpha is multiplied by a blurred copy of itself. */
	private static Bitmap feather(Bitmap bitmap, int radius)
	{
		// The copy is mutable, so the canvas below can draw into it.
		Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		Paint blur = new Paint();
		blur.setMaskFilter(new BlurMaskFilter(radius, BlurMaskFilter.Blur.NORMAL));
		int[] offset = new int[2];
		// offset receives where the blurred mask lies relative to the source; it is negative
		// because the blur spreads past the edges.
		Bitmap mask = bitmap.extractAlpha(blur, offset).copy(Bitmap.Config.ARGB_8888, false);
		Paint paint = new Paint();
		// DST_IN keeps the copy's colour and scales its alpha by the mask's alpha; any part of the
		// mask outside the canvas is clipped.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
		new Canvas(result).drawBitmap(mask, offset[0], offset[1], paint);
		return result;
	}
}
