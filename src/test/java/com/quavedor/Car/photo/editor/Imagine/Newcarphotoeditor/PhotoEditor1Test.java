/*
 * Exercises the collage editor PhotoEditor1 as opened from home's photocollage tile, checking its
 * tutorial, layers, text, saving and alerts. Before each test open() starts a fresh editor; tap()
 * clicks in its window and tapDialog() clicks in whichever dialog was shown last. Results are read
 * off the canvas through capture() and centre(), because new layers land at the canvas centre. The
 * tutorial step is read from "tut" in the "myshare" preferences. MediaScan lets the camera path
 * finish by answering the media store's call with the file's own Uri.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.HomeTaps.*;
import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.TestPhotos.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.TextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;
import java.io.File;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The photo collage editor, opened from home's tile, as a user works it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditor1Test {
    /**
     * Order read by enabled(), so position k of its string reports BUTTONS[k].
     */
    private static final int[] BUTTONS = {R.id.pebackbtn, R.id.pephotobtn, R.id.petipsbtn, R.id.peoverbtn,
            R.id.peremovebtn, R.id.pesavebtn};
    private PhotoEditor1 editor;

    /**
     * Each test reaches the editor through home's photocollage tile, the way a user does.
     */
    @Before
    public void open() {
        Polaitosdosie1 home = home();
        click(home.getWindow().getDecorView(), R.id.photocollage);
        editor = started(home, PhotoEditor1.class);
    }

    private void tap(int id) {
        click(editor.getWindow().getDecorView(), id);
    }

    /**
     * Clicks inside the latest dialog and returns that same dialog, so callers can check whether
     * it still shows after the click.
     */
    private static Dialog tapDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), id);
        return dialog;
    }

    /** Which of the six tool buttons are on, as "1"/"0" from back to save. */
    private static String enabled(Activity screen) {
        // Built in BUTTONS order: "001000" means only the tips button is enabled, and "111111"
        // means all six are.
        String on = "";
        for (int id : BUTTONS) on += screen.findViewById(id).isEnabled() ? "1" : "0";
        return on;
    }

    private int tutorialStep() {
        // The default of -1 tells a missing "tut" key apart from step 0.
        return editor.getSharedPreferences("myshare", 0).getInt("tut", -1);
    }

    /** The canvas as it is saved. */
    private Bitmap capture() {
        return TestPhotos.capture(editor.findViewById(R.id.pecanvas));
    }

    /** Where a new layer lands. */
    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    private int art(int drawable) {
        // Decodes the drawable and takes its centre pixel, the value a layer of that art shows at
        // the canvas centre.
        return centre(BitmapFactory.decodeResource(editor.getResources(), drawable));
    }

    /** The background colour button, answered with the colour (the picker's start colour). */
    private void pickBackground(int color) {
        // The colour picker starts from backgroundColor, so setting the field first and pressing
        // its positive button picks exactly this colour.
        editor.backgroundColor = color;
        tap(R.id.pebgcolour);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idles the main looper so work posted by the dialog's button runs before the caller
        // checks the canvas.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The media store's scan of the camera's output file, answered with the file's own Uri. */
    public static class MediaScan extends ShareScreenTest.MediaIndex {
        @Override
        public Bundle call(String method, String path, Bundle extras) {
            // Whatever the method, the bundle carries the plain file Uri of the path argument
            // under EXTRA_STREAM.
            Bundle out = new Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return out;
        }
    }

    private static File creations() {
        return new File(Environment.getExternalStorageDirectory(), "CarPhotoEditor");
    }

    @Test
    public void tutorialWalksFromBackgroundColourThroughCropHistoryToDone() throws Exception {
        // A fresh editor is at tutorial step 0, with only the tips button enabled and the tips
        // overlay shown.
        assertEquals(0, tutorialStep());
        assertEquals("001000", enabled(editor));
        assertTrue(editor.findViewById(R.id.petips).isShown());
        // a tip hides the overlay and opens its dialog; once that is closed, the tips button brings it back
        tap(R.id.petipstickers);
        // Cancelling the tip's dialog leaves the overlay hidden and the step unchanged; the tips
        // button brings the overlay back.
        ShadowDialog.getLatestDialog().cancel();
        assertFalse(editor.findViewById(R.id.petips).isShown());
        tap(R.id.petipsbtn);
        assertTrue(editor.findViewById(R.id.petips).isShown());
        assertEquals(0, tutorialStep());

        // Choosing a background colour moves the tutorial to step 1, hides the overlay, enables
        // only the photo button and paints the canvas corner.
        pickBackground(GREEN);
        assertEquals(1, tutorialStep());
        assertEquals("010000", enabled(editor));
        assertFalse(editor.findViewById(R.id.petips).isShown());
        assertEquals(GREEN, capture().getPixel(1, 1));

        creations().mkdirs();
        // A blue photo renamed to creations/1.png gives the history dialog exactly one item.
        assertTrue(HomeTaps.photo(BLUE).renameTo(new File(creations(), "1.png")));
        tap(R.id.pephotobtn);
        tap(R.id.pehistory);
        GridView history = ShadowDialog.getLatestDialog().findViewById(R.id.pehistorygrid);
        assertEquals(1, history.getCount());
        // Choosing that item closes the dialog, puts the blue photo at the canvas centre as a
        // layer and moves the tutorial to step 2.
        history.performItemClick(null, 0, 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(BLUE, centre(capture()));
        assertEquals(2, tutorialStep());
        assertEquals("001000", enabled(editor));
        // ImageLoader.getInstance() is a process-wide singleton; destroy() shuts it down once the
        // history grid has used it.
        ImageLoader.getInstance().destroy();

        tap(R.id.petipsbtn);
        assertTrue(editor.findViewById(R.id.petips).isShown());
        tap(R.id.petipstickers);
        // A tip taken at step 2 moves straight to step 9 with all six buttons enabled, and a newly
        // built editor reads that step and enables all six too.
        assertEquals(9, tutorialStep());
        assertEquals("111111", enabled(editor));
        assertEquals("111111", enabled(Robolectric.buildActivity(PhotoEditor1.class).setup().get()));
    }

    @Test
    public void pictureBackgroundAndLayersFromPickerAndCameraCropShowAndRemoveTakesTheTopOne() throws Exception {
        // Choosing pebg11 must paint the canvas corner with the colour at backgroundbig11's
        // centre.
        tap(R.id.pebg11);
        assertEquals(art(R.drawable.backgroundbig11), capture().getPixel(1, 1));

        tap(R.id.pephotobtn);
        tap(R.id.pegallery);
        pick(editor, HomeTaps.photo(RED));
        assertEquals(RED, centre(capture()));

        // Registers MediaScan as the media store provider before the camera button is used.
        Robolectric.setupContentProvider(MediaScan.class, MediaStore.AUTHORITY);
        tap(R.id.pecamera);
        Intent camera = shadowOf(editor).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera intent names the file it expects written. The test writes the blue photo
        // there itself and returns RESULT_OK with no data, as a camera that fills EXTRA_OUTPUT
        // does.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertTrue(HomeTaps.photo(BLUE).renameTo(new File(output.getPath())));
        shadowOf(editor).receiveResult(camera, Activity.RESULT_OK, null);
        // Peeks the crop request without removing it so it can be answered later; started() then
        // takes it off the queue and builds Polaitosdosiu1.
        Intent asked = shadowOf(editor).peekNextStartedActivity();
        Polaitosdosiu1 crop = started(editor, Polaitosdosiu1.class);
        click(crop.getWindow().getDecorView(), R.id.buttonsaves);
        // The crop screen's own result code and intent go back to the editor against the original
        // request, which adds the blue layer on top.
        shadowOf(editor).receiveResult(asked, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertEquals(BLUE, centre(capture()));

        // Remove takes the top layer, the camera's blue photo, and leaves the gallery's red one at
        // the centre.
        tap(R.id.peremovebtn);
        assertEquals(RED, centre(capture()));
    }

    @Test
    public void stickerAndTextAreAddedButEmptyTextOnlyToastsAndAlignmentCycles() {
        tap(R.id.petipstickers);
        // The a2 sticker set opens a grid; clicking its first cell closes the dialog and adds
        // EditorMode.secondStickers[0] at the centre.
        GridView stickers = tapDialog(R.id.imgstcka2).findViewById(R.id.gristickers);
        stickers.getAdapter().getView(0, null, stickers).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(art(EditorMode.secondStickers[0]), centre(capture()));

        tap(R.id.petiptext);
        Dialog text = tapDialog(R.id.colookays);
        // OK with no text only toasts: the dialog stays open and the canvas still shows the
        // sticker.
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(text.isShowing());
        assertEquals(art(EditorMode.secondStickers[0]), centre(capture()));

        // Each alignment tap moves one step, so four taps pass through left, right and centre and
        // come back to left; the mask drops the vertical gravity bits.
        int[] cycle = {Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.LEFT};
        for (int gravity : cycle) {
            tapDialog(R.id.txtliersd);
            assertEquals(gravity, editor.textEditor.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        }
        tapDialog(R.id.backcoltxts);
        // After backcoltxts, cell 5 of the colour grid is chosen; with text set, OK closes the
        // dialog and the centre shows EditorMode.colors[5].
        GridView colours = text.findViewById(R.id.gricolors);
        colours.getAdapter().getView(5, null, colours).performClick();
        editor.textEditor.setText("Hi");
        tapDialog(R.id.colookays);
        assertFalse(text.isShowing());
        assertEquals(Color.parseColor(EditorMode.colors[5]), centre(capture()));
    }

    @Test
    public void saveWritesTheWholePictureAsAPngAndSharesIt() throws Exception {
        pickBackground(GREEN);
        tap(R.id.pegallery);
        pick(editor, HomeTaps.photo(RED));
        tap(R.id.pesavebtn);
        // idleUntil gets the condition that some activity has been started; only then is the share
        // intent read.
        idleUntil(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent share = shadowOf(editor).getNextStartedActivity();
        assertEquals(Polaitosdosii1.class.getName(), share.getComponent().getClassName());
        File png = new File(share.getData().getPath());
        assertEquals(creations(), png.getParentFile());
        assertTrue(png.getName().endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(png.getPath());
        // The saved picture keeps the green background at its corner and the red layer at its
        // centre.
        assertEquals(GREEN, saved.getPixel(1, 1));
        assertEquals(RED, centre(saved));
        // the layer's border and handles stay out of the picture
        int[] px = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(px, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        for (int p : px) assertTrue(p == GREEN || p == RED);
    }

    @Test
    public void overSizeAlertsGiftOpensTheStorePageAndBackAsksBeforeClosing() {
        tap(R.id.peoverbtn);
        // The oversize button's alert shows the pe_oversize string, and its okayalert closes it.
        assertEquals(editor.getString(R.string.pe_oversize),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.detailinfoalert)).getText().toString());
        assertFalse(tapDialog(R.id.okayalert).isShowing());

        tap(R.id.pegiftbtn);
        tapDialog(R.id.installnames);
        assertEquals("market://details?id=" + AppConstants.appPackageName,
                shadowOf(editor).getNextStartedActivity().getDataString());

        // Back alone leaves the editor running; only the alert's okay finishes it.
        tap(R.id.pebackbtn);
        assertFalse(editor.isFinishing());
        tapDialog(R.id.okayalert);
        assertTrue(editor.isFinishing());
    }
}
