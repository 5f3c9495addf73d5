/*
 * Drives the crop, eraser and feather screens as one chain under Robolectric with native graphics.
 * Pictures pass between screens through static fields such as AppState.selectedBitmap and
 * CropPhotoActivity.sharedBitmap, so each test sets them before building the activity that reads
 * them. The eraser is opened with open or start, a tool button is clicked and its offset slider
 * set, and strokes are sent as touch events on the editor view. Results are then read back through
 * pixel in view coordinates. Since stroke and pixel both dereference eraser.editorView, every
 * eraser test must go through start or open first.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.BitmapStore;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.TestPhotos.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Crop -> eraser -> feather, on Robolectric's 320x470 screen: the editor view is the 320x350
 * canvas, and a square photo shows at x 33..287, y 46..304 of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CutOutChainTest {
    /**
     * Replaced on every open, together with root, the activity's decor view, which click searches
     * for button ids.
     */
    private EraserActivity eraser;
    private View root;

    @Test
    public void cropFlipsAndDoneOpenTheEraserWithTheCrop() throws Exception {
        AppState.selectedBitmap = quarters(200, 100);
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class).setup().get();
        View cropRoot = crop.getWindow().getDecorView();
        click(cropRoot, R.id.vertiflips);
        click(cropRoot, R.id.horidflips);
        // Taken after both flips and before Done, so the bitmap Done shares is compared with the
        // rect that was on screen at that moment.
        RectF rect = crop.cropView.getActualCropRect();
        click(cropRoot, R.id.buttondones);
        assertTurnedCrop(CropPhotoActivity.sharedBitmap, rect, crop.scaledBitmap);
        assertTrue(crop.isFinishing());
        // Robolectric only records the intent the crop screen started, so that intent is built
        // into an EraserActivity here by hand.
        open(shadowOf(crop).getNextStartedActivity());
        assertEquals(EraserActivity.canvasWidth, EraserActivity.originalBitmap.getWidth());
        // The original keeps the canvas width, while the source bitmap is 84 px (2 × 42) taller
        // than the canvas.
        assertEquals(EraserActivity.canvasHeight + 2 * 42, EraserActivity.sourceBitmap.getHeight());
    }

    @Test
    public void promoDialogsOpenTheStorePageOrJustClose() {
        AppState.selectedBitmap = quarters(200, 100);
        CropPhotoActivity crop = Robolectric.buildActivity(CropPhotoActivity.class).setup().get();
        click(crop.getWindow().getDecorView(), R.id.outerlinyerone);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.installnames);
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + AppConstants.appOneUrl, shadowOf(crop).getNextStartedActivity().getDataString());
        click(crop.getWindow().getDecorView(), R.id.giftBtn);
        dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.libayoiters);
        assertFalse(dialog.isShowing());
        // getNextStartedActivity pops its queue and the market intent was already taken, so null
        // here shows the second dialog's button started nothing.
        assertNull(shadowOf(crop).getNextStartedActivity());
    }

    @Test
    public void manualEraseAtTheOffsetThenUndoRedoAndRestore() throws Exception {
        // Progress 300 is what the other tests use to erase right under the finger, so 250 shifts
        // the brush 50 px up: the stroke at y 225 clears y 175.
        start(solid(RED), R.id.maula_imgutton, R.id.skbar_offset, 250); // offset -50
        stroke(160, 225);
        assertEquals(0, Color.alpha(pixel(160, 175)));
        // (175, 175) is 15 px from the brush centre and is cleared, while (185, 175) is 25 px away
        // and kept.
        assertEquals(0, Color.alpha(pixel(175, 175))); // radius 20
        assertEquals(RED, pixel(185, 175));
        // The finger's own point stays red, which shows the offset moved the erase.
        assertEquals(RED, pixel(160, 225));
        assertTrue(eraser.undoButton.isEnabled());
        assertFalse(eraser.redoButton.isEnabled());
        click(root, R.id.undoo_butnimgview);
        // Polled with idleUntil rather than asserted right after the click, so the test waits
        // until undo has put the red back.
        idleUntil(() -> pixel(160, 175) == RED);
        assertTrue(eraser.redoButton.isEnabled());
        click(root, R.id.redo_butn_imgview);
        idleUntil(() -> Color.alpha(pixel(160, 175)) == 0);
        // After Restore the same stroke brings the red back at (160, 175), so the brush then
        // paints the photo back instead of clearing it.
        click(root, R.id.btn_resote);
        stroke(160, 225);
        assertEquals(RED, pixel(160, 175));
    }

    @Test
    public void autoEraseClearsTheColourWithinTheThreshold() throws Exception {
        Bitmap photo = solid(BLUE);
        // Columns 0..29 get red 200, 30..39 red 215 and 40..49 red 240 over all 100 rows, and the
        // right half stays blue. At about 2.54 view px per photo px from x 33, view x 122 is photo
        // x 35 and view x 147 is photo x 44.
        for (int x = 0; x < 50; x++)
            for (int y = 0; y < 100; y++)
                photo.setPixel(x, y, Color.rgb(x < 30 ? 200 : x < 40 ? 215 : 240, 0, 0));
        start(photo, R.id.auto_img_button, R.id.ofsetskbarsecond, 300);
        stroke(71, 175); // photo x 15
        assertEquals(0, Color.alpha(pixel(71, 175)));
        assertEquals(0, Color.alpha(pixel(122, 175))); // 215: within 30 of 200
        // 240 is 40 away from the touched 200, outside the threshold, so that band survives, and
        // the blue at photo x 75 is untouched.
        assertEquals(Color.rgb(240, 0, 0), pixel(147, 175));
        assertEquals(BLUE, pixel(223, 175));
    }

    @Test
    public void lassoCutsInsideOrOutside() throws Exception {
        start(solid(RED), R.id.lassoo_button, R.id.skabr_ofset_three, 300);
        // An 80 px square around (160, 175), closed by repeating its first corner.
        float[] square = {120, 135, 200, 135, 200, 215, 120, 215, 120, 135};
        stroke(square);
        // While a closed lasso waits for Cut inside or Cut outside, the offset bar is hidden, and
        // choosing one shows it again.
        assertEquals(View.GONE, eraser.offsetLayout.getVisibility());
        click(root, R.id.cut_insidetxtview);
        assertEquals(View.VISIBLE, eraser.offsetLayout.getVisibility());
        assertEquals(0, Color.alpha(pixel(160, 175)));
        assertEquals(RED, pixel(100, 175));
        // Undo is called on the view directly to get the whole red picture back before the same
        // square is drawn for the outside cut.
        eraser.editorView.undo();
        stroke(square);
        click(root, R.id.cut_outsidelinyer);
        assertEquals(RED, pixel(160, 175));
        assertEquals(0, Color.alpha(pixel(100, 175)));
    }

    @Test
    public void zoomPansAndPinchesTheImage() throws Exception {
        start(solid(RED), R.id.zoom_imgbuttond, R.id.skbar_offset, 300);
        View layout = root.findViewById(R.id.imgrelatiview);
        // A one-finger drag from (100, 100) to (130, 140) must move the layout by exactly (30,
        // 40).
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 130, 140, 0));
        assertEquals(30, layout.getTranslationX(), 0.01);
        assertEquals(40, layout.getTranslationY(), 0.01);
        // Pointer index 1 goes in the action's index bits. The fingers start 100 px apart (130 and
        // 230), and the move spreads them to 200 px (130 and 330), which doubles the scale on both
        // axes.
        layout.dispatchTouchEvent(fingers(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 230));
        layout.dispatchTouchEvent(fingers(MotionEvent.ACTION_MOVE, 330));
        assertEquals(2, layout.getScaleX(), 0.01);
        assertEquals(2, layout.getScaleY(), 0.01);
    }

    /** Two fingers: one at (130, 140), the other at (secondX, 140). */
    private static MotionEvent fingers(int action, float secondX) {
        // Pointer ids 0 and 1 match the pointer index put into the POINTER_DOWN action.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = 130;
        at[1].x = secondX;
        at[0].y = at[1].y = 140;
        // Two pointers, with x and y precision 1 and no meta, button or edge state.
        return MotionEvent.obtain(0, 0, action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void saveLeadsToFeatherWhoseDoneWritesTheCutOut() throws Exception {
        start(solid(RED), R.id.maula_imgutton, R.id.skbar_offset, 300);
        // With progress 300 there is no offset, so this stroke clears the picture's centre, which
        // the saved PNG later shows as transparent at (160, 160).
        stroke(160, 175);
        click(root, R.id.savephotoeditors);
        Intent next = shadowOf(eraser).getNextStartedActivity();
        assertEquals(FeatherActivity.class.getName(), next.getComponent().getClassName());
        FeatherActivity feather = Robolectric.buildActivity(FeatherActivity.class, next).setup().get();
        click(feather.getWindow().getDecorView(), R.id.featherdone);
        // Done writes into a CarPhotoEditor folder under Robolectric's external storage, and
        // exactly one file must be there.
        File[] saved = new File(Environment.getExternalStorageDirectory(), "CarPhotoEditor").listFiles();
        assertEquals(1, saved.length);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(320, png.getWidth()); // trimmed to the photo
        assertEquals(320, png.getHeight());
        assertEquals(0, Color.alpha(png.getPixel(160, 160)));
        assertEquals(RED, png.getPixel(160, 40));
        assertTrue(Color.alpha(png.getPixel(0, 40)) < 255); // the edge is softened
        // The same picture is kept in BitmapStore.overlayBitmap, and the feather screen returns
        // RESULT_OK before finishing.
        assertTrue(BitmapStore.overlayBitmap.sameAs(png));
        assertEquals(Activity.RESULT_OK, shadowOf(feather).getResultCode());
        assertTrue(feather.isFinishing());
    }

    private static Bitmap solid(int colour) {
        // A 100 × 100 ARGB_8888 picture of one colour, whose alpha channel lets erased pixels read
        // back as 0.
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        b.eraseColor(colour);
        return b;
    }

    /** Opens the eraser on the crop, picks a tool and sets its offset slider. */
    private void start(Bitmap crop, int tool, int offsetBar, int progress) throws Exception {
        // The eraser reads its picture from this static field, and the intent given to it is
        // empty.
        CropPhotoActivity.sharedBitmap = crop;
        open(new Intent());
        // The tool is picked before its slider is set, since each tool has its own offset bar id.
        click(root, tool);
        ((SeekBar) root.findViewById(offsetBar)).setProgress(progress);
    }

    private void open(Intent intent) throws Exception {
        eraser = Robolectric.buildActivity(EraserActivity.class, intent).setup().get();
        root = eraser.getWindow().getDecorView();
        // stroke and pixel dereference editorView, so open waits until it is assigned.
        idleUntil(() -> eraser.editorView != null);
    }

    /** Drags one finger through the points (x, y, x, y...) of the editor view. */
    private void stroke(float... xy) {
        // xy must hold whole pairs. The first point is sent as DOWN and the rest as MOVE, then UP
        // repeats the last point, so a single pair makes one dab.
        for (int i = 0; i < xy.length; i += 2) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            eraser.editorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[i], xy[i + 1], 0));
        }
        eraser.editorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1], 0));
    }

    /** The edited pixel under the point (x, y) of the editor view. */
    private int pixel(float x, float y) {
        Bitmap b = eraser.editorView.getFinalBitmap();
        // Scales view coordinates by the bitmap-to-view ratio and truncates: if the final bitmap
        // were 640 px wide in a 320 px view, x 160 would read column 320.
        return b.getPixel((int) (x * b.getWidth() / eraser.editorView.getWidth()), (int) (y * b.getHeight() / eraser.editorView.getHeight()));
    }
}
