/*
 * Tests StickerView on a view measured and laid out at exactly 400 × 400, with one DrawableSticker
 * added before each test. Synthetic single- and multi-pointer touches drive it, and results are
 * read from the sticker's points, its matrix and pixels drawn from the view. The editor's grid
 * adapters are bound into their real dialog layouts and their cells clicked. Listener interfaces
 * are implemented by recorder, a dynamic proxy that appends each call to heard, so tests compare
 * that log with the callbacks they expect.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** The sticker view's gestures and the dialog grids, bound as the editors bind them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolkitTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /** Every listener call heard, as "method" or "method:value". */
    private final List<String> heard = new ArrayList<>();
    private StickerView view;
    private Sticker sticker;
    /**
     * Pushed 1000 ms forward on every touch, so each event is later than the one before.
     */
    private long time;

    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // Logs the method name, adding ":" and the first argument unless that argument is a
        // Sticker: onStickerClicked(sticker) logs as onStickerClicked and onFontSelected(path) as
        // onFontSelected:path. Every call returns null.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (proxy, method, args) -> {
            heard.add(method.getName() + (args[0] instanceof Sticker ? "" : ":" + args[0]));
            return null;
        });
    }

    @Before
    public void addSticker() {
        view = new StickerView(context, null);
        view.setBackgroundColor(Color.WHITE);
        // Measured and laid out by hand at 400 × 400, so the sticker, scaled to half the view,
        // spans 200 px.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 400);
        view.setOnStickerOperationListener(recorder(StickerListener.class));
        sticker = new DrawableSticker(ContextCompat.getDrawable(context, EditorMode.STICKER[0]));
        view.addSticker(sticker);
    }

    /** Sends one touch event; xy holds x, y per pointer. */
    private void touch(int action, float... xy) {
        // Pointers take ids 0..n-1 in the order their coordinates are given, so
        // ACTION_POINTER_DOWN with index 1 refers to the second pair.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        time += 1000;
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    private int pixel(int x, int y) {
        // Draws the whole view, background, sticker and handles, into a fresh 400 × 400 bitmap on
        // every call.
        Bitmap capture = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(capture));
        return capture.getPixel(x, y);
    }

    @Test
    public void anAddedStickerIsCurrentAndDrawnOverTheViewWithItsHandles() {
        assertSame(sticker, view.current);
        // 96 px red square scaled to half the view: 100..300, its delete handle at (100, 100)
        assertEquals(0xFFE53935, pixel(200, 200));
        // (92, 92) lies outside the 100..300 square, so its red can only come from the delete
        // handle drawn around (100, 100).
        assertEquals(0xFFE53935, pixel(92, 92));
        assertEquals(Color.WHITE, pixel(20, 200));
    }

    @Test
    public void aTapClicksADragMovesAndAPinchScalesTheSticker() {
        view.setConstrained(true);
        // A down and up at the centre with no move counts as a click and logs no drag.
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_UP, 200, 200);
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 250, 230);
        touch(MotionEvent.ACTION_UP, 250, 230);
        // points()[8] and [9] track the centre, which the (50, 30) drag moved from (200, 200).
        float[] p = sticker.points();
        assertEquals(250, p[8], 0.01);
        assertEquals(230, p[9], 0.01);

        // The fingers start 40 px apart (230 and 270), and the move spreads them to 80 px (210 and
        // 290), doubling the 200 px width to 400.
        touch(MotionEvent.ACTION_DOWN, 230, 230);
        touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 230, 230, 270, 230);
        touch(MotionEvent.ACTION_MOVE, 210, 230, 290, 230);
        touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 210, 230, 290, 230);
        p = sticker.points();
        assertEquals(400, p[2] - p[0], 0.01);

        // constrained: a drag out of the view leaves the centre on its edge
        touch(MotionEvent.ACTION_DOWN, 250, 230);
        touch(MotionEvent.ACTION_MOVE, 1000, 1000);
        touch(MotionEvent.ACTION_UP, 1000, 1000);
        p = sticker.points();
        assertEquals(400, p[8], 0.01);
        assertEquals(400, p[9], 0.01);
        // The tap adds only onStickerClicked, and each drag or pinch reports once, when its
        // gesture ends.
        assertEquals(List.of("onStickerClicked", "onStickerDragFinished", "onStickerZoomFinished", "onStickerDragFinished"), heard);
    }

    @Test
    public void theFlipAndDeleteHandles() {
        // (300, 100) is the square's top right corner, where the flip handle sits, and (100, 100)
        // is the delete handle.
        touch(MotionEvent.ACTION_DOWN, 300, 100);
        touch(MotionEvent.ACTION_UP, 300, 100);
        assertTrue(sticker.flipped);
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertTrue(view.stickers.isEmpty());
        assertNull(view.current);
        assertEquals(List.of("onStickerFlipped", "onStickerDeleted"), heard);
        // With the only sticker deleted, the centre draws as plain background.
        assertEquals(Color.WHITE, pixel(200, 200));
    }

    @Test
    public void lockedTheViewTakesNoTouchAndDrawsNoHandles() {
        view.setLocked(true);
        // Copied, so the comparison after the gestures sees any change made to sticker.matrix.
        Matrix before = new Matrix(sticker.matrix);
        touch(MotionEvent.ACTION_DOWN, 200, 200);
        touch(MotionEvent.ACTION_MOVE, 250, 230);
        touch(MotionEvent.ACTION_UP, 250, 230);
        // A tap on the delete handle is ignored too, and nothing reaches the listener.
        touch(MotionEvent.ACTION_DOWN, 100, 100);
        touch(MotionEvent.ACTION_UP, 100, 100);
        assertEquals(before, sticker.matrix);
        assertEquals(1, view.stickers.size());
        assertTrue(heard.isEmpty());
        assertEquals(0xFFE53935, pixel(200, 200));
        // The sticker is still drawn while locked, but the handle pixel at (92, 92) stays white.
        assertEquals(Color.WHITE, pixel(92, 92));
    }

    private Dialog dialog(int layout) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(layout);
        return dialog;
    }

    /** Binds the adapter into the dialog's grid and taps the cell at position. */
    private String tap(Dialog dialog, int gridId, BaseAdapter adapter, int position) {
        // Builds the cell with no recycled view and clicks it directly, without laying out the
        // grid. If the click logs nothing, the previous entry is returned, or get throws on an
        // empty log.
        GridView grid = (GridView) dialog.findViewById(gridId);
        grid.setAdapter(adapter);
        adapter.getView(position, null, grid).performClick();
        return heard.get(heard.size() - 1);
    }

    @Test
    public void textDialogCellsReportFontPathsAndColoursMarkersIncluded() {
        Dialog dialog = dialog(R.layout.loadxasdh1);
        // The text preview in this layout is an Xpqetrasajo1.
        assertTrue(dialog.findViewById(R.id.shoeditr) instanceof Xpqetrasajo1);
        EditorListener l = recorder(EditorListener.class);
        // one font of each extension; a missing asset would throw while the cell is drawn
        String[] fonts = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF"};
        for (int i = 0; i < fonts.length; i++) {
            assertEquals("onFontSelected:" + fonts[i],
                    tap(dialog, R.id.gritxtsd, new StyleListAdapter(context, R.layout.loadasdz1, fonts, l), i));
        }
        // Cell 0 of the text colour grid and cell 1 of the back colour grid report these fixed
        // colours, while cell 5 of the shadow grid reports colors[5] as parsed.
        int marker = Color.parseColor("#123123"), picker = Color.parseColor("#f2f1f0");
        int red = Color.parseColor(EditorMode.colors[5]);
        String[] c = EditorMode.colors;
        assertEquals("onTextColorSelected:" + marker, tap(dialog, R.id.colotgrids, new ColorGridAdapter(context, R.layout.loadxasdc1, c, l), 0));
        assertEquals("onBackColorSelected:" + picker, tap(dialog, R.id.gricolors, new BorderAdapter(context, R.layout.loadxasdc1, c, l), 1));
        assertEquals("onShadowColorSelected:" + red, tap(dialog, R.id.gridoldf, new ListTabAdapter(context, R.layout.loadxasdc1, c, l), 5));
    }
}
