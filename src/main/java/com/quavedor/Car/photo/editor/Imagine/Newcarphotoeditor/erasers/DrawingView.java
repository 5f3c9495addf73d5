/*
 * setImageBitmap keeps the given bitmap as the original, works on a mutable copy and makes that
 * copy the first history entry. onTouchEvent maps finger events into view coordinates and edits
 * the copy through bitmapCanvas and brush. Every finished step is stored by saveStep. undo and
 * redo swap the working bitmap for a copy of a stored entry and report to the HistoryListener. The
 * view always takes EraserActivity's canvas size, and all drawing is mapped from view coordinates
 * onto the bitmap's own pixels.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The eraser's canvas: shows the padded photo at canvas size and edits it by mode. 0 only shows;
 * 1 erases with a round brush of the radius; 2 erases the colour region around the touched point
 * within the threshold; 3 draws a closed lasso that setCutInside cuts inside or outside; 4 paints
 * the original pixels back with the brush. Every tool acts at the finger shifted down by the
 * offset (up when negative). Each finished step can be undone and redone.
 */
public class DrawingView extends View
{
	/** Told after every change of the history whether undo and redo can run. */
	public interface HistoryListener
	{
		void onHistoryChanged(boolean canUndo, boolean canRedo);
	}

	/** Told when a lasso has been closed and waits for setCutInside. */
	public interface ActionListener
	{
		void onLassoClosed();
	}

	/**
	 * Once the history is full the oldest entry is dropped, so at most nine undos can follow one
	 * another.
	 */
	private static final int MAX_STEPS = 10;
	private Bitmap original, bitmap;
	private final ArrayList<Bitmap> history = new ArrayList<Bitmap>();
	/**
	 * The index in history of the entry being shown. It is -1 only while setImageBitmap is
	 * running.
	 */
	private int step;
	/**
	 * radius is in screen pixels before it is divided by scale. threshold is the largest
	 * difference allowed per colour channel, from 0 to 255.
	 */
	private int mode, offset, radius = 20, threshold = 30;
	private float scale = 1;
	private boolean touchEnabled, touching, lassoPending;
	private final Path path = new Path();
	private final PointF point = new PointF(), last = new PointF();
	private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG), cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private HistoryListener historyListener;
	private ActionListener actionListener;

	public DrawingView(Context context)
	{
		super(context);
		brushPaint.setStrokeCap(Paint.Cap.ROUND);
		cursorPaint.setStyle(Paint.Style.STROKE);
		cursorPaint.setStrokeWidth(3);
		cursorPaint.setColor(Color.RED);
	}

	public void setImageBitmap(Bitmap bm)
	{
		original = bm;
		bitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
		// With step at -1, saveStep's truncation loop empties history, so a new image starts a new
		// history with a single entry.
		step = -1;
		saveStep();
	}

	public void setTouchEnabled(boolean enabled)
	{
		touchEnabled = enabled;
	}

	public void setMODE(int mode)
	{
		this.mode = mode;
		// Changing the tool also drops a closed lasso that has not been cut yet.
		lassoPending = false;
		path.reset();
	}

	public void setOffset(int offset)
	{
		this.offset = offset;
	}

	public int getOffset()
	{
		return offset;
	}

	public void setRadius(int radius)
	{
		this.radius = radius;
	}

	public void setThreshold(int threshold)
	{
		this.threshold = threshold;
	}

	/** The zoom of the parent layout: brush, cursor and offset keep their size on screen. */
	public void updateScale(float scale)
	{
		this.scale = scale;
	}

	public void setUndoRedoListener(HistoryListener listener)
	{
		historyListener = listener;
	}

	public void setActionListener(ActionListener listener)
	{
		actionListener = listener;
	}

	/** The edited bitmap, at the size of the bitmap it was given. */
	public Bitmap getFinalBitmap()
	{
		return bitmap;
	}

	public void undo()
	{
		if (step > 0)
			showStep(step - 1);
	}

	public void redo()
	{
		if (step < history.size() - 1)
			showStep(step + 1);
	}

	/** Cuts away the inside (or the outside) of the closed lasso. */
	public void setCutInside(boolean inside)
	{
		if (!lassoPending)
			return;
		// A copy is cut so the fill type of the drawn outline is not changed. setMODE clears the
		// outline afterwards.
		Path cut = new Path(path);
		// WINDING fills the area the lasso encloses and INVERSE_WINDING fills everything else, so
		// the clearing brush removes the inside or the outside.
		cut.setFillType(inside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
		bitmapCanvas().drawPath(cut, brush(false));
		setMODE(mode);
		saveStep();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		// The measure specs are ignored, so any layout constraint from the parent has no effect on
		// the size.
		setMeasuredDimension(EraserActivity.canvasWidth, EraserActivity.canvasHeight);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
		if (mode == 3)
			canvas.drawPath(path, cursorPaint);
		else if (touching)
			canvas.drawCircle(point.x, point.y, mode == 2 ? cursorPaint.getStrokeWidth() : radius / scale, cursorPaint);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		// Returning false passes the touch to other handlers while editing is off or in mode 0.
		if (!touchEnabled || mode == 0)
			return false;
		int action = event.getActionMasked();
		// The previous point is kept so the new brush segment can join it.
		last.set(point);
		// For example, offset 100 at scale 2 moves the point 50 view px down, which is 100 px on
		// the zoomed screen.
		point.set(event.getX(), event.getY() + offset / scale);
		if (action == MotionEvent.ACTION_DOWN)
		{
			// A new gesture starts at the touch point, with no line from the previous gesture's
			// end. setMODE also clears the path and any pending lasso.
			last.set(point);
			setMODE(mode);
			path.moveTo(point.x, point.y);
		}
		// touching becomes false only on ACTION_UP, which hides the cursor and ends the step.
		touching = action != MotionEvent.ACTION_UP;
		if (mode == 3)
		{
			path.lineTo(point.x, point.y);
			if (!touching)
			{
				path.close();
				lassoPending = true;
				// actionListener must be set before mode 3 is used, because it is called here with
				// no null check.
				actionListener.onLassoClosed();
			}
		}
		else if (mode != 2)
		{
			Canvas canvas = bitmapCanvas();
			Paint paint = brush(mode == 4);
			// The circle covers the touch point, and the line fills the gap from the last point,
			// so fast moves leave a continuous stroke.
			canvas.drawCircle(point.x, point.y, radius / scale, paint);
			canvas.drawLine(last.x, last.y, point.x, point.y, paint);
		}
		if (!touching && mode != 3)
		{
			// The touch is mapped from view to bitmap pixels. For example, x 250 in a 500-px-wide
			// view over a 1000-px bitmap gives 500.
			if (mode == 2)
				eraseColour((int) (point.x * bitmap.getWidth() / getWidth()), (int) (point.y * bitmap.getHeight() / getHeight()));
			// Modes 1, 2 and 4 store one history step per gesture, on lift. The lasso is stored in
			// setCutInside instead.
			saveStep();
		}
		invalidate();
		return true;
	}

	/** A canvas on the bitmap that takes view coordinates. */
	private Canvas bitmapCanvas()
	{
		Canvas canvas = new Canvas(bitmap);
		// For example, a 1000 x 800 bitmap in a 500 x 400 view scales by 2 on both axes.
		canvas.scale(bitmap.getWidth() / (float) getWidth(), bitmap.getHeight() / (float) getHeight());
		return canvas;
	}

	/** The paint that clears pixels, or that paints the original's pixels back. */
	private Paint brush(boolean restore)
	{
		// The stroke width equals the brush circle's diameter, so lines and dots are the same
		// size.
		brushPaint.setStrokeWidth(2 * radius / scale);
		brushPaint.setXfermode(new PorterDuffXfermode(restore ? PorterDuff.Mode.SRC : PorterDuff.Mode.CLEAR));
		BitmapShader shader = null;
		if (restore)
		{
			// The shader maps original onto the view's size. Together with the canvas scale, each
			// view point picks the original pixel under it, and SRC writes that pixel back.
			shader = new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
			Matrix matrix = new Matrix();
			matrix.setScale(getWidth() / (float) original.getWidth(), getHeight() / (float) original.getHeight());
			shader.setLocalMatrix(matrix);
		}
		// Erasing sets a null shader, which removes the restore shader left on the shared paint by
		// an earlier call.
		brushPaint.setShader(shader);
		return brushPaint;
	}

	/** Clears the opaque pixels joined to (x, y) whose channels are within the threshold of its colour. */
	private void eraseColour(int x, int y)
	{
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		// A touch outside the bitmap erases nothing.
		if (x < 0 || y < 0 || x >= w || y >= h)
			return;
		// A stack of w * h entries is always enough, because push clears a pixel to 0 and a pixel
		// with alpha 0 is never pushed again.
		int[] pixels = new int[w * h], stack = new int[w * h];
		bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
		// The start pixel is tested against its own colour, so it is pushed unless it is already
		// transparent. With threshold 30 and a start colour of (200,100,50), the pixel (220,80,60)
		// is erased but (240,100,50) is not.
		int colour = pixels[y * w + x], size = push(pixels, stack, 0, y * w + x, colour);
		while (size > 0)
		{
			int i = stack[--size];
			// The modulo tests stop the fill from wrapping across row ends, and the tests against
			// w keep the up and down neighbours inside the array.
			if (i % w > 0) size = push(pixels, stack, size, i - 1, colour);
			if (i % w < w - 1) size = push(pixels, stack, size, i + 1, colour);
			if (i >= w) size = push(pixels, stack, size, i - w, colour);
			if (i < w * (h - 1)) size = push(pixels, stack, size, i + w, colour);
		}
		bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
	}

	private int push(int[] pixels, int[] stack, int size, int i, int colour)
	{
		int p = pixels[i];
		// Each channel is compared by absolute difference, while alpha is only checked to be
		// non-zero.
		if (Color.alpha(p) != 0 && Math.abs(Color.red(p) - Color.red(colour)) <= threshold
				&& Math.abs(Color.green(p) - Color.green(colour)) <= threshold
				&& Math.abs(Color.blue(p) - Color.blue(colour)) <= threshold)
		{
			pixels[i] = 0;
			stack[size++] = i;
		}
		return size;
	}

	/** Keeps a copy of the bitmap as the newest step, dropping the steps that were undone. */
	private void saveStep()
	{
		// The entries after step, which are the redo states, are dropped before the new state is
		// added.
		while (history.size() > step + 1)
			history.remove(history.size() - 1);
		// An immutable copy is stored, so later edits to bitmap never change a saved entry.
		history.add(bitmap.copy(Bitmap.Config.ARGB_8888, false));
		if (history.size() > MAX_STEPS)
			history.remove(0);
		// The new entry is shown, which makes its copy the working bitmap and notifies the
		// listener.
		showStep(history.size() - 1);
	}

	private void showStep(int index)
	{
		step = index;
		// Edits go to a mutable copy, so undo and then redo return the same stored state.
		bitmap = history.get(index).copy(Bitmap.Config.ARGB_8888, true);
		if (historyListener != null)
			historyListener.onHistoryChanged(step > 0, step < history.size() - 1);
		invalidate();
	}
}
