package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.mores.filter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader.FilterType;

import java.lang.ref.WeakReference;

/**
 * Single worker that applies filters to queued requests, newest first, until interrupted.
 */
class LoaderThread extends Thread {
	final ImageFilterLoader owner;

	LoaderThread(ImageFilterLoader loader) {
		this.owner = loader;
	}
	@Override
	public void run() {
		try {
			while (true) {
				// Sleeps on the stack's monitor until queueLoad pushes a request and notifies.
				synchronized (owner.requestQueue.requests) {
					if (owner.requestQueue.requests.size() == 0) {
						owner.requestQueue.requests.wait();
					}
				}
				if (owner.requestQueue.requests.size() != 0) {
					LoadRequest request;
					synchronized (owner.requestQueue.requests) {
						request = owner.requestQueue.requests
								.pop();
					}
					Bitmap bmp = null;
					try {
						bmp = owner.applyFilter(request.filter, request.key);
					} catch (OutOfMemoryError e) {
						// This filter yields no bitmap; the thread goes on with the next request.
						e.printStackTrace();
						System.gc();
					}

					// A null result is cached too, which lets showFilter tell a failed or
					// collected filter from one never loaded.
					owner.bitmapCache.put(request.filter,
							new WeakReference<Bitmap>(bmp));
					// Only show the result if the view still expects this filter
					FilterType tag = (FilterType) request.imageView.getTag();
					if (tag.equals(request.filter)) {
						((Activity) request.imageView.getContext())
								.runOnUiThread(new BitmapDisplayTask(owner,
										bmp, request.imageView,
										request.placeholderView));
					}
				}
				// Interrupts are checked between requests. An interrupt during wait exits through
				// InterruptedException.
				if (Thread.interrupted()) {
					break;
				}
			}
		} catch (OutOfMemoryError e) {
			// An OutOfMemoryError outside a filter ends the loop, so this thread takes no further
			// requests.
			e.printStackTrace();
			System.gc();
		} catch (InterruptedException e) {
			// interrupted while waiting: stop loading
		}
	}
}
