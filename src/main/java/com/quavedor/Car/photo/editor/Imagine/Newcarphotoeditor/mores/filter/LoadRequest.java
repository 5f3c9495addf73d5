/*
 * Carries one queued filter load from queueLoad to LoaderThread: the filter, the target ImageView,
 * an optional loading view, and the orientation string.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.mores.filter;

import android.view.View;
import android.widget.ImageView;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader.FilterType;

class LoadRequest {
	public FilterType filter;
	public ImageView imageView;
	public String key;
	public View placeholderView;
	final ImageFilterLoader owner;

	public LoadRequest(ImageFilterLoader loader, FilterType filter,
			String orientation, ImageView imageView, View loadingView) {
		this.owner = loader;
		this.filter = filter;
		this.imageView = imageView;
		// The orientation is kept as key and passed on to applyFilter.
		this.key = orientation;
		this.placeholderView = loadingView;
	}
}
