/*
 * Blurs a bitmap with RenderScript's built-in blur kernel and returns a new bitmap at 40% of the
 * source's size; the source bitmap is left as it was.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class ImageBlurHelper {

	@SuppressLint("NewApi")
	public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
		// Downscaling first leaves fewer pixels to blur and widens the apparent blur; a 1000x500
		// input is blurred at 400x200 and returned at that size.
		float scale = 0.4f;
		int width = Math.round(bitmap.getWidth() * scale);
		int height = Math.round(bitmap.getHeight() * scale);
		Bitmap inputBitmap = Bitmap.createScaledBitmap(bitmap,
				width, height, false);
		Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
		RenderScript rs = RenderScript.create(context);
		ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs,
				Element.U8_4(rs));
		Allocation allIn = Allocation.createFromBitmap(rs, inputBitmap);
		Allocation allOut = Allocation.createFromBitmap(rs, outputBitmap);
		// ScriptIntrinsicBlur accepts a radius only above 0 and up to 25; values outside that
		// range make setRadius throw.
		blurScript.setRadius(radius);
		blurScript.setInput(allIn);
		blurScript.forEach(allOut);
		allOut.copyTo(outputBitmap);
		// The allocations, the script and the context are released, so repeated blurs hold no
		// native memory or threads.
		allIn.destroy();
		allOut.destroy();
		blurScript.destroy();
		rs.destroy();
		return outputBitmap;
	}
}
