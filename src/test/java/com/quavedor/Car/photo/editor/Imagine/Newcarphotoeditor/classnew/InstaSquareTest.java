/*
 * Tests the insta square screen after opening it from home with a green photo, checking drawn
 * pixels under native graphics. The setup leaves a freshly opened screen in insta for every test.
 * Panels and dialogs are driven by clicks through decor views, and grid cells by clicking views
 * built by their adapters. The save is checked by polling until the share screen starts. Several
 * checks read the screen's fields directly, such as stickerView, textStickerView and its colour
 * grids.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.HomeTaps.*;
import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.TestPhotos.capture;
import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.TestPhotos.click;
import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.TestPhotos.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.SeekBar;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.Polaitosdosii1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The insta square, opened from home's tile with a green photo: square, frames, stickers, text, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InstaSquareTest {
    /**
     * Kept local so the photo and the pixel checks use the same opaque green.
     */
    private static final int GREEN = 0xff00ff00;
    private Pceinstacolgnames insta;

    @Before
    public void openFromHome() throws Exception {
        // JUnit runs this before each test, so each test starts on a newly opened screen that has
        // had one tap on the sticker area.
        insta = open(home(), R.id.linyer4, photo(GREEN), Pceinstacolgnames.class);
        click(insta.getWindow().getDecorView(), R.id.imgestickerview);
    }

    private void tap(int id) {
        click(insta.getWindow().getDecorView(), id);
    }

    /**
     * Only listeners set on the built cell view run, so this works for adapters that attach a
     * listener to each cell.
     */
    private static void tapCell(GridView grid, int position) {
        grid.getAdapter().getView(position, null, grid).performClick();
    }

    @Test
    public void showsThePhotoSharpOverItsBlurAndInTheFrame() {
        assertEquals(GREEN, shown(insta, R.id.Cascadingimgnumber7).getPixel(5, 5));
        Bitmap blurred = shown(insta, R.id.Cascadingimgnumber1);
        // The blur scales the photo to 40 % and rounds, so a 60-pixel width gives 24.
        assertEquals(Math.round(AppState.selectedBitmap.getWidth() * 0.4f), blurred.getWidth()); // the blur ran
        Bitmap framed = shown(insta, R.id.cassimgviewinsqre);
        assertEquals(400, framed.getHeight()); // the whitenone mask
        assertEquals(GREEN, framed.getPixel(10, 10)); // the photo where the mask is opaque
        assertEquals(0, Color.alpha(framed.getPixel(200, 200))); // the sharp photo shows through
        // The sticker view spans the screen width.
        assertEquals(insta.stickerView.getWidth(), insta.getResources().getDisplayMetrics().widthPixels);
    }

    @Test
    public void blurSliderFrameSwatchAndOutlineColourEachChangeTheFramedSquare() {
        SeekBar bar = insta.findViewById(R.id.secondskbarcadcading);
        Bitmap framed = shown(insta, R.id.cassimgviewinsqre);
        // Progress changes take effect only in onStopTrackingTouch, which is called by hand.
        bar.setProgress(0);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        assertSame(AppState.selectedBitmap, shown(insta, R.id.Cascadingimgnumber1)); // 0: no blur
        // Java evaluates the old framed before the assignment in the second argument, so this
        // checks that the frame was rebuilt and also moves framed to the new bitmap.
        assertNotSame(framed, framed = shown(insta, R.id.cassimgviewinsqre));
        bar.setProgress(12);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        // A non-zero level gives a fresh blurred bitmap and another rebuilt frame.
        assertNotSame(AppState.selectedBitmap, shown(insta, R.id.Cascadingimgnumber1));
        assertNotSame(framed, shown(insta, R.id.cassimgviewinsqre));

        tap(R.id.teturetouch);
        ViewGroup frames = insta.findViewById(R.id.secondlinoouterfrmas);
        assertTrue(frames.isShown());
        frames.getChildAt(1).performClick(); // framewide, 400 x 300
        framed = shown(insta, R.id.cassimgviewinsqre);
        assertEquals(300, framed.getHeight());

        tap(R.id.imgclickshape); // closes the frames, opens the outline colours
        ViewGroup outlines = insta.findViewById(R.id.liouterfrmas);
        assertFalse(frames.isShown());
        // Outline colour index 2 keeps the frame's 300-pixel height but changes its pixels.
        outlines.getChildAt(2).performClick();
        Bitmap outlined = shown(insta, R.id.cassimgviewinsqre);
        assertEquals(300, outlined.getHeight());
        assertFalse(outlined.sameAs(framed));

        insta.onBackPressed(); // back closes the panel, then the screen
        assertFalse(outlines.isShown() || insta.isFinishing());
        insta.onBackPressed();
        assertTrue(insta.isFinishing());
    }

    @Test
    public void eachStickerTabShowsItsListAndATapAddsTheSticker() {
        Bitmap before = capture(insta.stickerView);
        tap(R.id.stickertouch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        GridView grid = dialog.findViewById(R.id.gristickers);
        int[] tabs = {R.id.imgstcka1, R.id.imgstcka2, R.id.imgstcka5, R.id.imgstcka7};
        // Tabs and lists pair by position; item 0 of each adapter must be the first sticker of
        // that list.
        int[][] lists = {EditorMode.firstStickers, EditorMode.secondStickers, EditorMode.fourthStickers, EditorMode.fifthStickers};
        for (int i = 0; i < 4; i++) {
            dialog.findViewById(tabs[i]).performClick();
            assertEquals(lists[i][0], grid.getAdapter().getItem(0));
        }
        // Tapping a cell closes the dialog and draws the sticker, so the capture differs.
        tapCell(grid, 0);
        assertFalse(dialog.isShowing());
        assertFalse(capture(insta.stickerView).sameAs(before));
    }

    @Test
    public void textDialogStylesTheTextAndDoneAddsItAsASticker() {
        Bitmap before = capture(insta.stickerView);
        tap(R.id.textimgviewtouch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        // The text is set straight on the screen's text view rather than typed into an input
        // field.
        insta.textStickerView.setText("Hi");
        click(root, R.id.colotxts);
        tapCell(insta.colorGridView, 5);
        click(root, R.id.backcoltxts);
        tapCell(insta.colorGrid, 1); // the picker, whose OK applies its colour
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idled so the positive button's work runs before the background is read; here it applies
        // red.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.RED, ((ColorDrawable) insta.textStickerView.getBackground()).getColor());
        // Cell 9 then overrides the picker's red with a palette colour.
        tapCell(insta.colorGrid, 9);
        click(root, R.id.shodicolors);
        tapCell(insta.shadowColorGrid, 3);
        // This button is expected to set left horizontal gravity, which is checked through the
        // mask below.
        click(root, R.id.txtliersd);
        assertEquals(Color.parseColor(EditorMode.colors[5]), insta.textStickerView.getCurrentTextColor());
        assertEquals(Color.parseColor(EditorMode.colors[9]), ((ColorDrawable) insta.textStickerView.getBackground()).getColor());
        assertEquals(Color.parseColor(EditorMode.colors[3]), insta.textStickerView.getShadowColor());
        assertEquals(Gravity.LEFT, insta.textStickerView.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        // OK with text closes the dialog and adds the styled text as a sticker.
        click(root, R.id.colookays);
        assertFalse(dialog.isShowing());
        assertFalse(capture(insta.stickerView).sameAs(before));
    }

    @Test
    public void emptyTextOnlyShowsTheToast() {
        tap(R.id.textimgviewtouch);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.colookays);
        // Without text, OK only shows a toast and leaves the dialog open.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void saveWritesThePngOfTheSquareAndSharesItsPath() throws Exception {
        // Captured before saving so it can be compared with the written file.
        Bitmap square = capture(insta.stickerView);
        tap(R.id.savephototouch);
        idleUntil(() -> shadowOf(insta).peekNextStartedActivity() != null);
        Intent share = shadowOf(insta).getNextStartedActivity();
        assertEquals(Polaitosdosii1.class.getName(), share.getComponent().getClassName());
        File png = new File(share.getData().getPath());
        // The string resource holds the folder name wrapped in slashes.
        assertEquals(insta.getString(R.string.save_name), "/" + png.getParentFile().getName() + "/");
        assertTrue(png.getName().endsWith(".png"));
        // The PNG must equal the earlier capture pixel for pixel.
        assertTrue(BitmapFactory.decodeFile(png.getPath()).sameAs(square));
        assertTrue(insta.interstitialAd.isLoaded()); // shown, closed and loaded again
    }
}
