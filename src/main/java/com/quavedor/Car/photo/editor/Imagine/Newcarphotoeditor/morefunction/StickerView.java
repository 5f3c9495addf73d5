/*
 * Stickers are drawn in list order after the children, so later stickers lie on top, and stickerAt
 * searches from the end so the topmost sticker is hit. A touch is taken from the children only at
 * ACTION_DOWN, when it hits a handle of current or any sticker. onTouchEvent then picks a mode and
 * saves current's matrix in downMatrix, and each move rebuilds the matrix from that copy, so
 * changes never pile up. ACTION_UP passes through onRelease, which turns the mode into at most one
 * action or listener call.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the photo views as children and draws the stickers over them. A touch on a sticker
 * selects and drags it, two fingers scale and rotate it, and the current sticker's corner handles
 * delete it (top left), flip it (top right) or scale and rotate it (bottom right). Touches that hit
 * no sticker go to the children. Locked, it takes no touch and draws no border or handles.
 */
public class StickerView extends FrameLayout {
    /**
     * DELETE, FLIP and ZOOM must stay consecutive, because handleAt returns DELETE plus the handle
     * index.
     */
    private static final int NONE = 0, DRAG = 1, PINCH = 2, DELETE = 3, FLIP = 4, ZOOM = 5;
    /** Index in Sticker.points() and colour of the DELETE, FLIP and ZOOM handles. */
    private static final int[] HANDLE_AT = {0, 2, 6}, HANDLE_COLORS = {0xFFE53935, 0xFF1E88E5, 0xFF43A047};
    final List<Sticker> stickers = new ArrayList<>();
    /**
     * The sticker that gestures act on and whose border and handles are drawn; it is null when
     * none is picked.
     */
    Sticker current;
    /**
     * locked turns off touches and decoration; constrained keeps a moved sticker's centre inside
     * the view.
     */
    private boolean locked, constrained;
    private StickerListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final int touchSlop;
    private final Matrix downMatrix = new Matrix();
    /**
     * The fixed pivot for scaling and rotating: the sticker's centre for a handle zoom, or the
     * midpoint of the fingers for a pinch.
     */
    private final PointF mid = new PointF();
    private int mode = NONE;
    /**
     * downX and downY hold the first finger's down point for the drag and the tap test;
     * oldDistance and oldAngle are the reference that pinch and zoom measure against.
     */
    private float downX, downY, oldDistance, oldAngle;
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 14dp and 2dp converted by density: density 3 gives a 42px handle radius and 6px lines.
        handleRadius = 14 * getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(StickerListener listener) {
        this.listener = listener;
    }

    /** Centres the sticker at half the view's shorter side and makes it the current one. */
    public void addSticker(Sticker sticker) {
        // A 1080x1920 view and a 500x250 drawable give 540 / 500 = 1.08, so the sticker becomes
        // 540x270. The view must already be laid out, or the size and the scale are 0.
        float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(sticker.getWidth(), sticker.getHeight());
        sticker.matrix.setScale(scale, scale);
        // The translation comes after the scale, so the offsets are in view pixels: (1080 - 540) /
        // 2 = 270 across.
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        updateSticker(sticker);
    }

    public void updateSticker(Sticker sticker) {
        current = sticker;
        invalidate();
    }

    public void removeCurrentSticker() {
        Sticker sticker = current;
        if (sticker != null) {
            stickers.remove(sticker);
            current = null;
            invalidate();
            // The listener is told after the removal and redraw, and receives the removed sticker.
            if (listener != null) listener.onStickerDeleted(sticker);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so stickers appear over the photos.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && current != null) {
            float[] p = current.points();
            paint.setColor(Color.GRAY);
            // Four segments join the mapped corners from top-left to top-right, bottom-right,
            // bottom-left and back, so a rotated sticker gets a rotated frame.
            canvas.drawLines(new float[]{p[0], p[1], p[2], p[3], p[2], p[3], p[6], p[7],
                    p[6], p[7], p[4], p[5], p[4], p[5], p[0], p[1]}, paint);
            for (int i = 0; i < HANDLE_AT.length; i++) {
                paint.setColor(HANDLE_COLORS[i]);
                canvas.drawCircle(p[HANDLE_AT[i]], p[HANDLE_AT[i] + 1], handleRadius, paint);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Only the down is tested. Handles count even where they stick out past every sticker, and
        // if the down is not taken, the child under the finger receives the gesture.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && (handleAt(event.getX(), event.getY()) != NONE || stickerAt(event.getX(), event.getY()) != null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Handles of current are tested before sticker bodies, so a handle wins even where
                // it overlaps another sticker.
                mode = handleAt(x, y);
                if (mode == NONE) {
                    current = stickerAt(x, y);
                    invalidate();
                    if (current == null) {
                        // A down on empty space clears current and gives up the gesture by
                        // returning false.
                        return false;
                    }
                    mode = DRAG;
                }
                downX = x;
                downY = y;
                float[] p = current.points();
                mid.set(p[8], p[9]);
                // For a zoom handle, the reference is the distance and angle from the sticker's
                // centre to the finger; a drag uses only downMatrix.
                startScale(mid.x, mid.y, x, y);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only a drag can turn into a pinch; a second finger during a handle press is
                // ignored.
                if (mode == DRAG && event.getPointerCount() == 2) {
                    mode = PINCH;
                    mid.set((x + event.getX(1)) / 2, (y + event.getY(1)) / 2);
                    // The reference becomes the line between the two fingers, taken with the
                    // matrix as it is now, so the drag done so far is kept.
                    startScale(event.getX(1), event.getY(1), x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    current.matrix.set(downMatrix);
                    // A down at 100,100 and a move to 130,90 put the sticker 30 right of and 10
                    // above where it started.
                    current.matrix.postTranslate(x - downX, y - downY);
                } else if (mode == PINCH || mode == ZOOM) {
                    // Scales by the change in the distance between the two points and rotates by
                    // the change in the angle of the line through them, about mid.
                    float ax = mode == PINCH ? event.getX(1) : mid.x, ay = mode == PINCH ? event.getY(1) : mid.y;
                    // A reference distance of 100 and a current one of 150 give a scale of 1.5; a
                    // finger moved a quarter turn around mid adds 90 degrees.
                    float scale = distance(ax, ay, x, y) / oldDistance;
                    current.matrix.set(downMatrix);
                    current.matrix.postScale(scale, scale, mid.x, mid.y);
                    current.matrix.postRotate(angle(ax, ay, x, y) - oldAngle, mid.x, mid.y);
                }
                if (constrained && current != null) {
                    // Keeps the sticker's centre inside the view.
                    float[] c = current.points();
                    // The centre is clamped: at c[8] = -20 the sticker shifts 20 right, while a
                    // centre inside the view gets no shift.
                    current.matrix.postTranslate(Math.max(0, Math.min(c[8], getWidth())) - c[8],
                            Math.max(0, Math.min(c[9], getHeight())) - c[9]);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Lifting either finger ends the pinch; the finger left down does nothing more
                // until a new down.
                if (mode == PINCH && listener != null) listener.onStickerZoomFinished(current);
                mode = NONE;
                break;
            case MotionEvent.ACTION_UP:
                // Called before the mode is reset, because onRelease decides by the mode.
                onRelease(current, x, y, event.getEventTime());
                mode = NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
        }
        return true;
    }

    private void onRelease(Sticker sticker, float x, float y, long time) {
        // Delete and flip act even when no listener is set; the other outcomes only report.
        if (mode == DELETE) {
            removeCurrentSticker();
        } else if (mode == FLIP) {
            sticker.flipped = !sticker.flipped;
            invalidate();
            if (listener != null) listener.onStickerFlipped(sticker);
        } else if (listener == null || mode == NONE) {
            return;
        } else if (mode == ZOOM) {
            listener.onStickerZoomFinished(sticker);
        } else if (distance(downX, downY, x, y) > touchSlop) {
            listener.onStickerDragFinished(sticker);
        } else {
            // A tap; a second tap on the same sticker within the double-tap time is a double tap.
            listener.onStickerClicked(sticker);
            // Taps on different stickers never form a double tap; the time compared is the gap
            // between the two releases.
            if (sticker == lastClicked && time - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
                listener.onDoubleTapped(sticker);
            }
            lastClicked = sticker;
            lastClickTime = time;
        }
    }

    private void startScale(float ax, float ay, float x, float y) {
        // Requires current to be set, since its matrix is copied.
        downMatrix.set(current.matrix);
        oldDistance = distance(ax, ay, x, y);
        oldAngle = angle(ax, ay, x, y);
    }

    private int handleAt(float x, float y) {
        if (current != null) {
            float[] p = current.points();
            for (int i = 0; i < HANDLE_AT.length; i++) {
                // The first handle within handleRadius wins, in the order delete, flip, zoom.
                if (distance(p[HANDLE_AT[i]], p[HANDLE_AT[i] + 1], x, y) <= handleRadius) {
                    return DELETE + i;
                }
            }
        }
        return NONE;
    }

    private Sticker stickerAt(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    private static float distance(float ax, float ay, float x, float y) {
        return (float) Math.hypot(x - ax, y - ay);
    }

    private static float angle(float ax, float ay, float x, float y) {
        // atan2 takes y first and returns values from -180 to 180, so crossing to the left gives a
        // jump of 360, which postRotate treats as the same angle.
        return (float) Math.toDegrees(Math.atan2(y - ay, x - ax));
    }
}
