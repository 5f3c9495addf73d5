package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.mores.filter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

/**
 * Runs on the UI thread. Hides the loading view, then shows the result, or the placeholder
 * resource when the result is null and the id is not 0.
 */
class BitmapDisplayTask implements Runnable {
	Bitmap bitmap;
	ImageView imageView;
	View placeholder;
	final ImageFilterLoader owner;

	public BitmapDisplayTask(ImageFilterLoader loader, Bitmap bitmap,
			ImageView imageView, View placeholder) {
		this.owner = loader;
		this.bitmap = bitmap;
		this.imageView = imageView;
		this.placeholder = placeholder;
	}

	@Override
	public void run() {
		try {
			if (placeholder != null) {
				placeholder.setVisibility(View.GONE);
			}
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			} else if (owner.placeholderResId != 0) {
				imageView.setImageResource(owner.placeholderResId);
			}
		} catch (OutOfMemoryError e1) {
			// After an OutOfMemoryError the bitmap is dropped here but not recycled: it may be the
			// source bitmap or still be handed out by the cache.
			bitmap = null;
			System.gc();
			e1.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
