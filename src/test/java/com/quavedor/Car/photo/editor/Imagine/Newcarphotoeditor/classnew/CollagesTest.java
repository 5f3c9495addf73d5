/*
 * Drives two collage screens end to end through Robolectric with native graphics, so the pixels
 * the real screens draw can be read back. Each test reaches its screen the way a user would, then
 * chains panels, child screens and pickers. Robolectric does not deliver results from child
 * activities, so they are handed back with answer() or receiveResult(). The helpers share one
 * pattern: tap through the window's decor view, then idle the main looper. Photos made by photo()
 * are 60 x 40, and several width checks rely on that.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.HomeTaps.*;
import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.TestPhotos.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader.FilterType;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.Polaitosdosie1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.Polaitosdosig1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.Polaitosdosii1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers.CropPhotoActivity;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers.EraserActivity;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers.FeatherActivity;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The photo-sticker collage (from home's tile) and the cascade (from its own start), job by job. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollagesTest {

    /**
     * Opens the photo-sticker collage from a fresh home screen, with a one-colour photo as its
     * starting picture.
     */
    private static Pcephotoeditornameca editor(int colour) throws Exception {
        return open(home(), R.id.photostickercollage, photo(colour), Pcephotoeditornameca.class);
    }

    /** The cascade as the creations screen starts it, its first pick answered with a photo. */
    private static Pcecadnameacts cascade() throws Exception {
        // The route runs from home through its creations tile to that screen's start button; the
        // cascade then asks for a photo, which each test either answers or cancels.
        Polaitosdosie1 home = home();
        click(home.getWindow().getDecorView(), R.id.myphotocrations);
        Polaitosdosig1 none = started(home, Polaitosdosig1.class);
        none.findViewById(R.id.startcollage).performClick();
        return started(none, Pcecadnameacts.class);
    }

    /**
     * Searching from the decor view finds ids anywhere in the window, and click() idles
     * afterwards.
     */
    private static void tap(Activity a, int id) {
        click(a.getWindow().getDecorView(), id);
    }

    /** Opens a panel and taps the swatch at index of its row. */
    private static void swatch(Activity a, int panel, int row, int index) {
        // The panel is opened first because the swatch row lives in it; index is the child
        // position in that row.
        tap(a, panel);
        ((ViewGroup) a.findViewById(row)).getChildAt(index).performClick();
    }

    /**
     * Builds the adapter's view for the position and clicks that view, so only a click listener
     * set on the cell view itself runs; an item click listener on the GridView would not.
     */
    private static void cell(Dialog d, int grid, int position) {
        GridView g = d.findViewById(grid);
        g.getAdapter().getView(position, null, g).performClick();
    }

    /**
     * For a 60 x 40 bitmap this reads the pixel at (30, 20).
     */
    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Hands the screen the result the child (started by it for a result) finished with. */
    private static void answer(Activity screen, Intent asked, Activity child) {
        // Passing the intent the screen started with lets Robolectric match the result to its
        // request code.
        shadowOf(screen).receiveResult(asked, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps effect, picks the filter on the effect screen and hands its result back. */
    private static void effect(Activity screen, FilterType type) throws Exception {
        tap(screen, R.id.effecttouch);
        // Peeked rather than taken, so the started intent stays queued; it is kept as the request
        // that answer() replies to.
        Intent asked = shadowOf(screen).peekNextStartedActivity();
        Xpoetrasajp1 fx = started(screen, Xpoetrasajp1.class);
        LinearLayout strip = fx.findViewById(R.id.effectstrip);
        // A loader thread fills the strip's images, so the tap waits until they show.
        PickerAndEffectScreenTest.thumbnailsShown(strip);
        // Each thumbnail is tagged with its FilterType.
        strip.findViewWithTag(type).performClick();
        fx.findViewById(R.id.effectdone).performClick();
        answer(screen, asked, fx);
    }

    /** Sticker panel's first sticker, then a text with the given background colour (palette index). */
    private static void stickerAndText(Activity a, int textBack) {
        tap(a, R.id.stickertouch);
        cell(ShadowDialog.getLatestDialog(), R.id.gristickers, 0);
        assertEquals(BitmapFactory.decodeResource(a.getResources(), EditorMode.STICKER[0]).getPixel(40, 40), centre(capture(a.findViewById(R.id.imgestickerview))));
        tap(a, R.id.textimgviewtouch);
        Dialog text = ShadowDialog.getLatestDialog();
        ((TextView) text.findViewById(R.id.shoeditr)).setText("Hi");
        // Opens the text background grid, where the palette index is then tapped.
        click(text.getWindow().getDecorView(), R.id.backcoltxts);
        cell(text, R.id.gricolors, textBack);
        click(text.getWindow().getDecorView(), R.id.colookays);
        // A closed dialog shows that OK accepted the text.
        assertFalse(text.isShowing());
    }

    /** Saves; the share screen opens with a PNG in the creations folder, which is returned. */
    private static Bitmap save(Activity a) throws Exception {
        tap(a, R.id.savephototouch);
        // Saving completes after the tap returns, so the test polls until the share screen has
        // been started.
        idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        // Taken rather than peeked, so later checks of started activities do not see it again.
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Polaitosdosii1.class.getName(), share.getComponent().getClassName());
        File png = new File(share.getData().getPath());
        // The file must sit directly in CarPhotoEditor under external storage.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "CarPhotoEditor"), png.getParentFile());
        assertTrue(png.getName().endsWith(".png"));
        return BitmapFactory.decodeFile(png.getPath());
    }

    @Test
    public void photoEditorBackgroundsFromTexturesColoursRePickAndAnEffect() throws Exception {
        Pcephotoeditornameca editor = editor(RED);
        // Texture row index 1 must show AppState.imageResIds[1] unchanged as the background.
        swatch(editor, R.id.teturetouch, R.id.secondlinoouterfrmas, 1);
        assertTrue(BitmapFactory.decodeResource(editor.getResources(), AppState.imageResIds[1])
                .sameAs(shown(editor, R.id.Cascadingimgnumber1)));
        // Colour row index 2 replaces the texture with a plain bitmap of colorHexes[2], as wide as
        // the screen.
        swatch(editor, R.id.imgclickshape, R.id.liouterfrmas, 2);
        Bitmap colour = shown(editor, R.id.Cascadingimgnumber1);
        assertEquals(Color.parseColor(SwatchData.colorHexes[2]), colour.getPixel(5, 5));
        assertEquals(editor.getResources().getDisplayMetrics().widthPixels, colour.getWidth());

        // This tap starts a photo request, answered next with the intent it started.
        tap(editor, R.id.cloclickimgvw);
        File green = photo(GREEN);
        shadowOf(editor).receiveResult(shadowOf(editor).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(green)));
        assertEquals(60, shown(editor, R.id.Cascadingimgnumber1).getWidth()); // whole, at screen size
        assertEquals(GREEN, shown(editor, R.id.Cascadingimgnumber1).getPixel(5, 5));

        effect(editor, FilterType.Invert); // on the new background
        // Inverting each channel of GREEN 0xff00ff00 gives 0xffff00ff.
        assertEquals(0xffff00ff, shown(editor, R.id.Cascadingimgnumber1).getPixel(5, 5));
        // Applying the effect's result leaves the editor open.
        assertFalse(editor.isFinishing());
    }

    @Test
    public void photoEditorCutOutAndPhotoStickersStickersTextAndSave() throws Exception {
        Pcephotoeditornameca editor = editor(RED);
        // The cut-out chain runs crop, then eraser, then feather, and the editor gets a single
        // result back at the end.
        tap(editor, R.id.cutouttouch);
        Intent asked = shadowOf(editor).peekNextStartedActivity();
        CropPhotoActivity crop = started(editor, CropPhotoActivity.class);
        // The crop screen works on the editor's selected bitmap object itself.
        assertSame(AppState.currentBitmap, AppState.selectedBitmap);
        tap(crop, R.id.buttondones);
        assertTrue(crop.isFinishing());
        // The crop hands off to the eraser with FLAG_ACTIVITY_FORWARD_RESULT, so the eraser's
        // result answers the editor's original request.
        assertTrue((shadowOf(crop).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        EraserActivity eraser = started(crop, EraserActivity.class);
        // The eraser's container fills asynchronously; the test waits for its two children before
        // saving.
        idleUntil(() -> ((ViewGroup) eraser.findViewById(R.id.imgrelatiview)).getChildCount() == 2);
        tap(eraser, R.id.savephotoeditors);
        assertFalse(eraser.isFinishing()); // waits for the feather screen
        Intent feathering = shadowOf(eraser).peekNextStartedActivity();
        FeatherActivity feather = started(eraser, FeatherActivity.class);
        tap(feather, R.id.featherdone);
        // Only after the feather result does the eraser finish.
        answer(eraser, feathering, feather);
        assertTrue(eraser.isFinishing());
        answer(editor, asked, eraser); // the crop screen's answer, forwarded by the eraser
        swatch(editor, R.id.imgclickshape, R.id.liouterfrmas, 1); // black background under the cut-out
        Bitmap shot = capture(editor.stickerView);
        // The red cut-out sits in the middle, and the black background shows three pixels below
        // the top edge.
        assertEquals(RED, centre(shot));
        assertEquals(Color.BLACK, shot.getPixel(shot.getWidth() / 2, 3));

        tap(editor, R.id.photostickertouch);
        // The picker opened by the photo-sticker tap is answered with a green photo.
        pick(editor, photo(GREEN));
        shot = capture(editor.stickerView);
        assertEquals(GREEN, centre(shot));
        float scale = Math.min(shot.getWidth(), shot.getHeight()) / 2f / 80; // 60 x 40 and a border of 10
        // With a 480 x 640 capture the scale is 480 / 2 / 80 = 3, so the bordered sticker is 240
        // wide with its left edge at 120, and x = 120 + 15 = 135 falls inside the white border.
        assertEquals(Color.WHITE, shot.getPixel((int) ((shot.getWidth() - 80 * scale) / 2 + 5 * scale), shot.getHeight() / 2));

        // Palette index 12 is the text background that is later checked in the saved file.
        stickerAndText(editor, 12);
        Bitmap png = save(editor);
        // Captured again because the sticker and text were added after the earlier capture.
        shot = capture(editor.stickerView);
        assertEquals(shot.getWidth(), png.getWidth());
        assertEquals(shot.getHeight(), png.getHeight());
        // A point the test expects inside the text's background; it is compared with colors[12]
        // and with the on-screen capture.
        int x = shot.getWidth() / 4 + 6, y = shot.getHeight() / 2;
        assertEquals(Color.parseColor(EditorMode.colors[12]), png.getPixel(x, y));
        assertEquals(shot.getPixel(x, y), png.getPixel(x, y));
        assertFalse(editor.isFinishing());
    }

    @Test
    public void cascadeFirstPickShowsBlurredSquaresSharpCentreAndFrameACancelClosesIt() throws Exception {
        // Cancelling the very first photo request closes the cascade.
        Pcecadnameacts cancelled = cascade();
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());

        Pcecadnameacts cascade = cascade();
        // A new cascade shows the picked photo sharp in the centre square.
        pick(cascade, photo(YELLOW));
        assertEquals(YELLOW, shown(cascade, R.id.Cascadingimgnumber7).getPixel(5, 5));
        // The outer squares hold a blurred copy scaled to 40 %, so 60 x 0.4 = 24 pixels wide.
        for (int id : new int[]{R.id.Cascadingimgnumber1, R.id.Cascadingimgnumber5}) {
            assertEquals(24, shown(cascade, id).getWidth()); // blurred at 40 %
        }
        Bitmap frame = shown(cascade, R.id.cassimgviewinsqre);
        assertEquals(YELLOW, frame.getPixel(10, 200)); // the blurred photo in the frame's ring
        assertEquals(0, Color.alpha(frame.getPixel(200, 200))); // the sharp centre shows through

        View centre = cascade.findViewById(R.id.Cascadingimgnumber7);
        // A drag from (10, 10) to (30, 25) moves the centre square by the difference, 20 and 15,
        // through its translation.
        centre.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        centre.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 30, 25, 0));
        assertEquals(20, centre.getTranslationX(), 0.01);
        assertEquals(15, centre.getTranslationY(), 0.01);

        // A second photo request replaces the centre photo; the one after it is cancelled.
        tap(cascade, R.id.cloclickimgvw);
        pick(cascade, photo(GREEN));
        assertEquals(GREEN, shown(cascade, R.id.Cascadingimgnumber7).getPixel(5, 5));
        tap(cascade, R.id.cloclickimgvw);
        shadowOf(cascade).receiveResult(shadowOf(cascade).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertFalse(cascade.isFinishing()); // a later cancel keeps the photo
    }

    /**
     * setProgress alone does not call onStopTrackingTouch, and the screens react there, so the
     * test calls the listener itself.
     */
    private static void slide(Activity a, int id, int progress) {
        SeekBar bar = a.findViewById(id);
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    @Test
    public void cascadeSlidersFrameOutlineEffectStickersTextAndSave() throws Exception {
        Pcecadnameacts cascade = cascade();
        pick(cascade, photo(YELLOW));
        // Progress 1 shows the second cascade image at 75 % of the screen width and keeps the
        // third one hidden.
        slide(cascade, R.id.firstcascadingskbar, 1);
        assertEquals(View.VISIBLE, cascade.cascadeImage2.getVisibility());
        assertEquals(View.GONE, cascade.cascadeImage3.getVisibility());
        assertEquals(cascade.screenWidth * 75 / 100, cascade.cascadeImage2.getLayoutParams().width);
        // Blur level 0 shows the original bitmap object; level 10 blurs again.
        slide(cascade, R.id.secondskbarcadcading, 0);
        assertSame(AppState.originalBitmap, shown(cascade, R.id.Cascadingimgnumber1)); // no blur
        slide(cascade, R.id.secondskbarcadcading, 10);
        assertEquals(24, shown(cascade, R.id.Cascadingimgnumber2).getWidth()); // blurred again

        swatch(cascade, R.id.teturetouch, R.id.secondlinoouterfrmas, 1);
        // The frame is built from this mask, so the framed square takes the mask's height.
        Bitmap mask = BitmapFactory.decodeResource(cascade.getResources(), SwatchData.values[1]);
        assertEquals(mask.getHeight(), shown(cascade, R.id.cassimgviewinsqre).getHeight());
        swatch(cascade, R.id.imgclickshape, R.id.liouterfrmas, 2);
        // A point just below the top eighth of the mask, where the outline of colour index 2 is
        // expected.
        int halo = shown(cascade, R.id.cassimgviewinsqre).getPixel(mask.getWidth() / 2, mask.getHeight() / 8 + 2);
        assertTrue(Color.alpha(halo) > 0 && Color.red(halo) > 200 && Color.green(halo) < 120); // #f44336 outline

        effect(cascade, FilterType.Invert);
        // Inverting YELLOW gives BLUE in the centre, while the blurred squares keep their 24-pixel
        // copy.
        assertEquals(BLUE, shown(cascade, R.id.Cascadingimgnumber7).getPixel(5, 5));
        assertEquals(24, shown(cascade, R.id.Cascadingimgnumber3).getWidth()); // the squares keep the photo

        tap(cascade, R.id.textimgviewtouch);
        // The shadow colour icon reveals its grid inside the text dialog; cell 5 then sets the
        // text's shadow colour.
        cascade.shadowColorIcon.performClick();
        assertEquals(View.VISIBLE, cascade.shadowColorGrid.getVisibility());
        cell(cascade.textDialog, R.id.gridoldf, 5);
        assertEquals(Color.parseColor(EditorMode.colors[5]), cascade.textView.getShadowColor());
        // Dismissed so that stickerAndText can open a fresh text dialog.
        cascade.textDialog.dismiss();
        stickerAndText(cascade, 12);
        Bitmap png = save(cascade);
        // The save's progress dialog must be closed once the share screen has started.
        assertFalse(cascade.saveProgress.isShowing());
        Bitmap shot = capture(cascade.stickerView);
        assertEquals(shot.getWidth(), png.getWidth());
        int x = shot.getWidth() / 4 + 6, y = shot.getHeight() / 2;
        assertEquals(Color.parseColor(EditorMode.colors[12]), png.getPixel(x, y));
        // The saved file equals the on-screen capture pixel for pixel.
        assertTrue(shot.sameAs(png));
    }
}
