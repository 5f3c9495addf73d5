/*
 * Gesture state lives in the instance, so it is shared by every view this listener is set on.
 * Pinch scale is the ratio of the current finger span to the span at the second finger's down,
 * multiplied by the scale at that moment. Panning adds the raw movement since the previous event
 * to the view's translation.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.view.MotionEvent;
import android.view.View;

/**
 * Zoom tab (and, as CascadeTouchListener, the collages' photos): one finger pans the touched view,
 * two fingers pinch-zoom it.
 */
public class TouchListenerFactory implements View.OnTouchListener
{
	private float lastX, lastY, startSpan, startScale;
	private boolean panning;

	@Override
	public boolean onTouch(View view, MotionEvent event)
	{
		int action = event.getActionMasked();
		if (event.getPointerCount() > 1)
		{
			// The event is in the layout's own (zoomed) coordinates: times its scale, in screen pixels.
			Vector2D span = new Vector2D();
			span.set(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
			float length = span.length() * view.getScaleX();
			if (action == MotionEvent.ACTION_POINTER_DOWN)
			{
				startSpan = length;
				startScale = view.getScaleX();
			}
			else if (action == MotionEvent.ACTION_MOVE)
			{
				// Scale 1 at a 200px span becomes 1.5 when the fingers are 300px apart; Y is
				// copied from X so the two stay equal.
				view.setScaleX(startScale * length / startSpan);
				view.setScaleY(view.getScaleX());
			}
		}
		else if (panning && action == MotionEvent.ACTION_MOVE)
		{
			// Raw coordinates are screen-based, so the view's own movement and scale do not feed
			// back into the delta.
			view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
			view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
		}
		// A pan starts afresh after a pinch, so the finger left down does not make the layout jump.
		panning = event.getPointerCount() == 1 && action != MotionEvent.ACTION_UP;
		lastX = event.getRawX();
		lastY = event.getRawY();
		// Consuming every event, the down included, keeps the rest of the gesture coming to this
		// listener.
		return true;
	}
}
