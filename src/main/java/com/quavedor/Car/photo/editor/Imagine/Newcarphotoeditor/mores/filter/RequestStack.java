/*
 * Holds the stack of pending LoadRequests shared by the UI and loader threads, and removes queued
 * requests aimed at one ImageView.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.mores.filter;

import android.widget.ImageView;

import java.util.Stack;

class RequestStack {
	Stack<LoadRequest> requests;
	final ImageFilterLoader owner;

	RequestStack(ImageFilterLoader loader) {
		this.owner = loader;
		requests = new Stack<LoadRequest>();
	}

	public void removeRequestsFor(ImageView imageView) {
		int j = 0;
		try {
			// j advances only when nothing is removed, because remove shifts the later elements
			// down onto index j.
			while (j < requests.size()) {
				if (requests.get(j).imageView == imageView) {
					requests.remove(j);
				} else {
					j++;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
