/*
 * Produces filtered previews of one source bitmap on a background thread and shows them in
 * ImageViews. showFilter first checks bitmapCache, whose values are weak references. On a hit it
 * shows a 100x100 thumbnail at once. On a miss it removes any queued request for the same view,
 * pushes a new LoadRequest onto the shared stack and starts LoaderThread if it has never run.
 * LoaderThread pops the newest request, runs applyFilter, caches a weak reference to the result
 * even when it is null, and posts a BitmapDisplayTask to the UI thread only if the view's tag
 * still equals that filter.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.mores.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader.FilterType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ImageFilterLoader {
	/**
	 * Input to every filter; for FilterType.Original applyFilter hands back this same object
	 * rather than a filtered copy.
	 */
	Bitmap sourceBitmap;
	int width;
	int height;

	// Weak references to already filtered bitmaps, keyed by filter. The loader thread writes it
	// while the UI thread reads it, so every access is synchronized.
	Map bitmapCache = Collections.synchronizedMap(new HashMap());
	/**
	 * Pending requests; the inner Stack is also the monitor that LoaderThread waits on and
	 * queueLoad notifies, so both threads must lock it when touching it.
	 */
	RequestStack requestQueue;
	/**
	 * Created here but started only by the first queueLoad call, so no thread runs until a filter
	 * is first missing from the cache.
	 */
	LoaderThread loaderThread;
	private static final String TAG = ImageFilterLoader.class.getSimpleName();
	private File cacheDir;
	/**
	 * Drawable that BitmapDisplayTask shows when a filter produced no bitmap; 0 means nothing is
	 * set on the view in that case.
	 */
	final int placeholderResId;
	int requestCount = 1;

	public ImageFilterLoader(Context context, int placeholderResId, int width,
			int height, Bitmap sourceBitmap) {
		requestQueue = new RequestStack(this);
		loaderThread = new LoaderThread(this);
		this.sourceBitmap = sourceBitmap;
		this.width = width;
		this.height = height;
		// Thread.NORM_PRIORITY is 5, so the filter work runs one step below normal priority.
		loaderThread.setPriority(4);


		// Uses a folder on external storage when it is mounted, otherwise the app's internal cache
		// directory; the mkdirs call below creates the folder when it does not exist yet.
		if (android.os.Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED))
			this.cacheDir = new File(android.os.Environment
					.getExternalStorageDirectory(),
					"/Collagebrands/filters/cache");
		else
			this.cacheDir = context.getCacheDir();
		if (!this.cacheDir.exists())
			this.cacheDir.mkdirs();

		this.placeholderResId = placeholderResId;

	}


	/**
	 * Meant for the UI thread: a cached result is shown immediately, otherwise a load is queued
	 * and the view is filled later by BitmapDisplayTask. The view's tag must equal filter by the
	 * time the load finishes, because LoaderThread compares them before displaying.
	 */
	public void showFilter(FilterType filter, String orientation, Context context, ImageView imageView, View loadingView) {
		// A weak reference is cleared by the garbage collector once nothing else holds the bitmap,
		// so an entry found here can still yield null.
		WeakReference bitmapRef = (WeakReference) bitmapCache.get(filter);
		Bitmap bitmap = null;
		if (bitmapRef != null){
			bitmap = (Bitmap) bitmapRef.get();
		}
		// The cached bitmap is center-cropped and scaled to a 100x100 thumbnail before display;
		// the check below treats a null result as a cache miss.
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
		if (bitmap == null) {
			if (loadingView != null) {
				// If a cache entry exists but holds no bitmap (it was collected, or the filter
				// produced none), the loading view is hidden. Only a filter that
				// was never loaded shows it.
				if ((bitmapRef != null) && (bitmapCache.containsKey(filter))){
					loadingView.setVisibility(View.GONE);
				}else{
					loadingView.setVisibility(View.VISIBLE);
				}
			}
			// Every miss queues a fresh load, including an entry whose bitmap was collected, so a
			// collected preview is recomputed rather than left blank.
			queueLoad(filter, orientation, context, imageView, loadingView);

		} else {
			if (loadingView != null)
				loadingView.setVisibility(View.GONE);

			imageView.setImageBitmap(bitmap);
		}
	}

	/**
	 * The loader thread pops from the top of the stack, so requests are served newest first; the
	 * view requested most recently is filled before earlier ones.
	 */
	private void queueLoad(FilterType filter, String orientation, Context context,
			ImageView imageView, View loadingView) {
		// Drops older pending requests for this view so only its latest filter is computed; for
		// example, asking for Sepia and then Blur on one view before the thread reaches them
		// leaves only Blur queued.
		requestQueue.removeRequestsFor(imageView);
		LoadRequest loadRequest = new LoadRequest(this, filter, orientation, imageView, loadingView);
		synchronized (requestQueue.requests) {
			requestQueue.requests.push(loadRequest);
			// notifyAll wakes the loader thread if it is blocked in wait() on this same stack
			// because the stack was empty.
			requestQueue.requests.notifyAll();
		}

		// A Thread can be started only once, and a second start throws
		// IllegalThreadStateException; the NEW check makes only the first request start it, while
		// later requests just notify.
		if (loaderThread.getState() == Thread.State.NEW)
			loaderThread.start();
	}

	/** Ends the loader thread, which otherwise waits for requests for good; for the screen's onDestroy. */
	public void stopThread() {
		loaderThread.interrupt();
	}



	// Applies the given filter to the source bitmap; null if there is no source or the filter fails
	public Bitmap applyFilter(FilterType filter, String key) {

		// Stays null when the filter matches none of the branches below, so a FilterType that is
		// not listed yields no bitmap.
		Bitmap bmp = null;
		if (sourceBitmap != null) {
			try {

				// Returns the source object itself, so callers receive the same bitmap that every
				// other filter reads from.
				if (filter == FilterType.Original) {
					bmp = sourceBitmap;

				}
				else if (filter == FilterType.Sepia) {
					bmp = ImageEffects.sepia(sourceBitmap);

				}
				else if (filter == FilterType.Saturate) {
					bmp = ImageEffects.saturate(sourceBitmap, -70);
				} else if (filter == FilterType.Contrast) {
					bmp = ImageEffects.contrast(sourceBitmap, 70);
				} else if (filter == FilterType.Sharpen) {
					bmp = ImageEffects.sharpen(sourceBitmap);
				} else if (filter == FilterType.Blur) {
					bmp = ImageEffects.blur(sourceBitmap, 5);
				} else if (filter == FilterType.Gama) {
					bmp = ImageEffects.gamma(sourceBitmap, 15);
				} else if (filter == FilterType.Posterize) {
					bmp = ImageEffects.posterize(sourceBitmap, 8);
				} else if (filter == FilterType.Invert) {
					bmp = ImageEffects.invert(sourceBitmap);
				} else if (filter == FilterType.Alpha) {
					bmp = ImageEffects.alpha(sourceBitmap, 10);
				} else if (filter == FilterType.Brighten) {
					bmp = ImageEffects.brighten(sourceBitmap, 30);

				} else if (filter == FilterType.BoostRed) {
					bmp = ImageEffects.boostRed(sourceBitmap);
				} else if (filter == FilterType.Adjust) {
					bmp = ImageEffects.adjust(sourceBitmap);

				} else if (filter == FilterType.Slumber) {
					// Slumber, Perpeta and Greenish all use shiftColors and differ only in the
					// three arguments passed.
					bmp = ImageEffects.shiftColors(sourceBitmap, 0, 0, -30);
				} else if (filter == FilterType.Perpeta) {
					bmp = ImageEffects.shiftColors(sourceBitmap, 28, 22, -16);
				} else if (filter == FilterType.Greenish) {
					bmp = ImageEffects.shiftColors(sourceBitmap, -14, 24, -15);
				} else if (filter == FilterType.Expose) {
					bmp = ImageEffects.expose(sourceBitmap, 10);
				} else if (filter == FilterType.Lomo) {
					bmp = ImageEffects.lomo(sourceBitmap);
				} else if (filter == FilterType.EarlyBird) {
					bmp = ImageEffects.earlyBird(sourceBitmap);
				} else if (filter == FilterType.EarlyBird2) {
					bmp = ImageEffects.earlyBird2(sourceBitmap);
				} else if (filter == FilterType.Anna1) {
					bmp = ImageEffects.anna1(sourceBitmap);
				} else if (filter == FilterType.Anna2) {
					bmp = ImageEffects.anna2(sourceBitmap);
				} else if (filter == FilterType.Sepia2) {
					bmp = ImageEffects.sepia2(sourceBitmap);
				} else if (filter == FilterType.Bluegreen) {
					bmp = ImageEffects.blueGreen(sourceBitmap);
				} else if (filter == FilterType.Pop1) {
					bmp = ImageEffects.pop1(sourceBitmap);
				} else if (filter == FilterType.Pop2) {
					bmp = ImageEffects.pop2(sourceBitmap);
				} else if (filter == FilterType.RedScale) {
					bmp = ImageEffects.redScale(sourceBitmap);
				} else if (filter == FilterType.Gray) {
					bmp = ImageEffects.gray(sourceBitmap);
				} else if (filter == FilterType.Toster) {
					bmp = ImageEffects.toaster(sourceBitmap);
				} else if (filter == FilterType.DXeffect1) {
					bmp = ImageEffects.dxEffect1(sourceBitmap);
				} else if (filter == FilterType.DXeffect2) {
					bmp = ImageEffects.dxEffect2(sourceBitmap);
				} else if (filter == FilterType.DXeffect3) {
					bmp = ImageEffects.dxEffect3(sourceBitmap);
				} else if (filter == FilterType.DXeffect4) {
					bmp = ImageEffects.dxEffect4(sourceBitmap);
				} else if (filter == FilterType.DXeffect5) {
					bmp = ImageEffects.dxEffect5(sourceBitmap);

				} else if (filter == FilterType.DXeffect6) {
					bmp = ImageEffects.dxEffect6(sourceBitmap);
				} else if (filter == FilterType.DXeffect7) {
					bmp = ImageEffects.dxEffect7(sourceBitmap);
				} else if (filter == FilterType.DXeffect8) {
					bmp = ImageEffects.dxEffect8(sourceBitmap);
				} else if (filter == FilterType.DXeffect9) {
					bmp = ImageEffects.dxEffect9(sourceBitmap);
				} else if (filter == FilterType.DXeffect10) {
					bmp = ImageEffects.dxEffect10(sourceBitmap);
				} else if (filter == FilterType.DXeffect11) {
					bmp = ImageEffects.dxEffect11(sourceBitmap);

				} else if (filter == FilterType.DXeffect12) {
					bmp = ImageEffects.dxEffect12(sourceBitmap);
				} else if (filter == FilterType.DXeffect13) {
					bmp = ImageEffects.dxEffect13(sourceBitmap);
				} else if (filter == FilterType.DXeffect14) {
					bmp = ImageEffects.dxEffect14(sourceBitmap);
				} else if (filter == FilterType.DXeffect15) {
					bmp = ImageEffects.dxEffect15(sourceBitmap);
				} else if (filter == FilterType.DXeffect16) {
					bmp = ImageEffects.dxEffect16(sourceBitmap);
				} else if (filter == FilterType.DXeffect17) {
					bmp = ImageEffects.dxEffect17(sourceBitmap);
				} else if (filter == FilterType.DXeffect18) {
					bmp = ImageEffects.dxEffect18(sourceBitmap);
				} else if (filter == FilterType.DXeffect19) {
					bmp = ImageEffects.dxEffect19(sourceBitmap);
				} else if (filter == FilterType.DXeffect20) {
					bmp = ImageEffects.dxEffect20(sourceBitmap);

				} else if (filter == FilterType.DXeffect21) {
					bmp = ImageEffects.dxEffect21(sourceBitmap);
				} else if (filter == FilterType.DXeffect22) {
					bmp = ImageEffects.dxEffect22(sourceBitmap);
				} else if (filter == FilterType.DXeffect23) {
					bmp = ImageEffects.dxEffect23(sourceBitmap);
				} else if (filter == FilterType.DXeffect24) {
					bmp = ImageEffects.dxEffect24(sourceBitmap);
				} else if (filter == FilterType.DXeffect25) {
					bmp = ImageEffects.dxEffect25(sourceBitmap);
				} else if (filter == FilterType.DXeffect26) {
					bmp = ImageEffects.dxEffect26(sourceBitmap);
				} else if (filter == FilterType.DXeffect27) {
					bmp = ImageEffects.dxEffect27(sourceBitmap);
				} else if (filter == FilterType.DXeffect28) {
					bmp = ImageEffects.dxEffect28(sourceBitmap);
				} else if (filter == FilterType.DXeffect29) {
					bmp = ImageEffects.dxEffect29(sourceBitmap);
				} else if (filter == FilterType.DXeffect30) {
					bmp = ImageEffects.dxEffect30(sourceBitmap);
				} else if (filter == FilterType.DXeffect31) {
					bmp = ImageEffects.dxEffect31(sourceBitmap);
				} else if (filter == FilterType.DXeffect32) {
					bmp = ImageEffects.dxEffect32(sourceBitmap);
				} else if (filter == FilterType.DXeffect33) {
					bmp = ImageEffects.dxEffect33(sourceBitmap);
				} else if (filter == FilterType.DXeffect34) {
					bmp = ImageEffects.dxEffect34(sourceBitmap);
				} else if (filter == FilterType.DXeffect35) {
					bmp = ImageEffects.dxEffect35(sourceBitmap);
				} else if (filter == FilterType.DXeffect36) {
					bmp = ImageEffects.dxEffect36(sourceBitmap);
				} else if (filter == FilterType.DXeffect37) {
					bmp = ImageEffects.dxEffect37(sourceBitmap);
				} else if (filter == FilterType.DXeffect38) {
					bmp = ImageEffects.dxEffect38(sourceBitmap);
				} else if (filter == FilterType.DXeffect39) {
					bmp = ImageEffects.dxEffect39(sourceBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return bmp;
	}
}
