/*
 * Drives the home activity Polaitosdosie1 under Robolectric with native graphics. It taps its
 * tiles, promo panel and dialogs, then checks what each tap starts, shows or stores. Most tests
 * get their screen from home(), click views by id, and take started activities off the shadow's
 * queue in order, so each getNextStartedActivity call uses up one intent. Answers from pickers and
 * permission requests are fed back by hand through receiveResult and onRequestPermissionsResult.
 * Offline cases call offline() first and then expect a toast or a dialog instead of a started
 * activity.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.HomeTaps.*;
import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.TestPhotos.click;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.edmodo.cropper.CropImageView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Pcecadnameacts;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Pcephotoeditornameca;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Xzplopldfvbr1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers.CropPhotoActivity;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;
import java.io.File;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home as a user taps it: its tiles, permissions, back, the promo panel and its dialogs. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest {
    /**
     * Toast text expected whenever a tap that needs the network is made offline; ShareScreenTest
     * asserts the same string.
     */
    private static final String NO_NET = "Please Connect Internet....";

    /**
     * Folder under external storage where saved creations are expected to land; the crop tool test
     * compares a saved PNG's parent folder with it.
     */
    private static File creations() {
        return new File(Environment.getExternalStorageDirectory(), "CarPhotoEditor");
    }

    /** A real tap at the view's place, sent through the window (what lies on top of it gets it). */
    private static void touch(Activity screen, View view) {
        // Window coordinates of the view's top-left corner; adding half the width and height aims
        // the events at its centre, e.g. a 100 by 40 view at (20, 300) is hit at (70, 320).
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // DOWN then UP at the same point make a single tap on whatever view is topmost there.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            screen.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2, 0));
        }
        // A view's click runs from a message posted on ACTION_UP, so the main looper must be idled
        // before the tap's effects can be checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cascade tile must open CropPhotoActivity with the picked photo in its crop view, and
     * each sticker tile must open Pcephotoeditornameca showing it.
     */
    @Test
    public void pickerTilesOpenTheirScreenHoldingThePickedPhoto() throws Exception {
        Polaitosdosie1 home = home();
        File blue = photo(0xff0000ff);
        CropImageView crop = open(home, R.id.cascadingcollage, blue, CropPhotoActivity.class).findViewById(R.id.picropers);
        // A corner pixel of the cropped image equals the photo's single colour, which shows the
        // crop view holds the picked file.
        assertEquals(0xff0000ff, crop.getCroppedImage().getPixel(1, 1));

        int[] stickerTiles = {R.id.scrapbookcollage, R.id.photostickercollage};
        // Iteration i uses colour 0xffff0000 + i, so the first photo is 0xffff0000 and the second
        // 0xffff0001; a screen still showing the earlier photo fails on the last channel.
        for (int i = 0; i < 2; i++) {
            File red = photo(0xffff0000 + i);
            Pcephotoeditornameca editor = open(home, stickerTiles[i], red, Pcephotoeditornameca.class);
            assertEquals(0xffff0000 + i, shown(editor, R.id.Cascadingimgnumber1).getPixel(5, 5));
            // imagePath is static and survives between iterations, so this check only passes if
            // the second pick overwrites the first path.
            assertEquals(red.getPath(), Pcephotoeditornameca.imagePath); // the effect screen's input
        }
    }

    /** A gallery pick: the file path is its DATA column; a provider without one leaves home running. */
    @Test
    public void aGalleryPickIsReadFromItsDataColumnAndOneWithoutItStillOpensTheEditor() throws Exception {
        Polaitosdosie1 home = home();
        String red = photo(0xffff0000).getPath();
        String[][] rows = {{MediaStore.Images.ImageColumns.DATA, red, red}, {MediaStore.Images.ImageColumns._ID, "7", "/_id"}};
        for (String[] row : rows) {
            // The column name doubles as the Uri's path segment, so each row gets its own content
            // Uri and its own cursor.
            Uri picked = Uri.parse("content://gallery/" + row[0]);
            RoboCursor cursor = new RoboCursor();
            cursor.setColumnNames(Collections.singletonList(row[0]));
            cursor.setResults(new Object[][]{{row[1]}});
            shadowOf(home.getContentResolver()).setCursor(picked, cursor);
            click(home.getWindow().getDecorView(), R.id.photostickercollage);
            // getNextStartedActivity returns and removes the gallery intent the tile started, and
            // the result is sent back as if the picker answered RESULT_OK with the chosen Uri.
            shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
            started(home, Pcephotoeditornameca.class);
            assertEquals(row[2], Pcephotoeditornameca.imagePath);
            // Both rows require the screen to close the cursor after reading it.
            assertTrue(cursor.isClosed());
        }
    }

    /**
     * No file is put into the creations folder here, so the tile opens Polaitosdosig1, whose
     * startcollage button must start Pcecadnameacts.
     */
    @Test
    public void creationsTileWithNoneYetOpensTheScreenWhoseButtonStartsTheCascade() {
        Polaitosdosie1 home = home();
        click(home.getWindow().getDecorView(), R.id.myphotocrations);
        Polaitosdosig1 none = started(home, Polaitosdosig1.class);
        click(none.getWindow().getDecorView(), R.id.startcollage);
        started(none, Pcecadnameacts.class);
    }

    @Test
    public void deniedPermissionsShowTheDialogWhoseOkayClosesIt() {
        Polaitosdosie1 home = Robolectric.buildActivity(Polaitosdosie1.class).setup().get();
        click(home.getWindow().getDecorView(), R.id.instasquarecollage);
        // The tile's first started activity is the system permission request, and the next line
        // shows nothing else was started before the answer.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).getNextStartedActivity().getAction());
        assertNull(shadowOf(home).getNextStartedActivity());
        ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // Answers the recorded request with its own code and permissions but a single denied
        // result, which must bring up the dialog.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.getWindow().getDecorView(), R.id.okaybutton);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backOnlineOpensTheExitScreenOfflineAsksAndOkFinishes() {
        Polaitosdosie1 home = home();
        home.onBackPressed();
        // Masking with both flags checks that clear-task and clear-top are set and ignores any
        // other flags; peek leaves the intent queued so started() can still take it.
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        assertEquals(flags, shadowOf(home).peekNextStartedActivity().getFlags() & flags);
        started(home, Xzplopldfvbr1.class);
        assertTrue(home.isFinishing());

        // After offline() a fresh home is built; back must then start nothing and show a dialog
        // whose okayalert finishes home.
        offline();
        home = home();
        home.onBackPressed();
        assertNull(shadowOf(home).getNextStartedActivity());
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.okayalert);
        assertTrue(home.isFinishing());
    }

    @Test
    public void promoPanelRatesShowsMoreAppsAndSharesOrOfflineToasts() {
        Polaitosdosie1 home = home();
        View panel = home.findViewById(R.id.liourateaps);
        assertFalse(panel.isShown());
        View handle = home.findViewById(R.id.promoHandle);
        // Three real touches on the handle must open, close and open the panel again; touch() is
        // used so the handle gets the event only when nothing lies on top of it.
        for (boolean open : new boolean[]{true, false, true}) {
            touch(home, handle);
            assertEquals(open, panel.isShown());
        }
        // With the panel open, tapping the rate view starts this package's store page and closes
        // the panel.
        click(home.getWindow().getDecorView(), R.id.liourateaps);
        assertEquals("market://details?id=" + home.getPackageName(), shadowOf(home).getNextStartedActivity().getDataString());
        assertFalse(panel.isShown());
        click(home.getWindow().getDecorView(), R.id.slidermoreaps);
        // More-apps opens whatever URL AppState.moreAppsUrl holds.
        assertEquals(AppState.moreAppsUrl, shadowOf(home).getNextStartedActivity().getDataString());
        click(home.getWindow().getDecorView(), R.id.shreaplinouters);
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + home.getPackageName()));

        offline();
        click(home.getWindow().getDecorView(), R.id.textvierateaps);
        click(home.getWindow().getDecorView(), R.id.mortxtviews);
        // Checked after both offline taps, so neither the rate text nor the more-apps text may
        // start anything.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(NO_NET, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSlotOpensThePromoDialogWhoseInstallOpensTheStorePage() {
        Polaitosdosie1 home = home();
        // The third promo slot opens a dialog; its install button must close it and open the store
        // page built from AppConstants.appThreeUrl.
        click(home.getWindow().getDecorView(), R.id.imgthree);
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.installnames);
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + AppConstants.appThreeUrl, shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void cropToolPicksCropsSavesAPngAndSharesItAndShowsTheGiftApp() throws Exception {
        Polaitosdosie1 home = home();
        // The crop tool must save the cropped picture as a PNG in the creations folder and open
        // Polaitosdosii1 with the file's path as the intent's data.
        click(home.getWindow().getDecorView(), R.id.photocrop);
        Crop_photocrations tool = started(home, Crop_photocrations.class);
        pick(tool, photo(0xff0000ff));
        click(tool.getWindow().getDecorView(), R.id.applycrops);
        Intent share = shadowOf(tool).getNextStartedActivity();
        assertEquals(Polaitosdosii1.class.getName(), share.getComponent().getClassName());
        File png = new File(share.getData().getPath());
        assertEquals(creations(), png.getParentFile());
        assertTrue(png.getName().endsWith(".png"));
        CropImageView crop = tool.findViewById(R.id.cropperview);
        // The saved PNG must be as wide as the crop view's cropped image and keep the photo's
        // colour at its corner.
        assertEquals(crop.getCroppedImage().getWidth(), BitmapFactory.decodeFile(png.getPath()).getWidth());
        assertEquals(0xff0000ff, BitmapFactory.decodeFile(png.getPath()).getPixel(1, 1));

        // The gift button's dialog shows AppConstants.shareName, and libayoiters must close it.
        click(tool.getWindow().getDecorView(), R.id.giftBtn);
        Dialog gift = ShadowDialog.getLatestDialog();
        assertEquals(AppConstants.shareName, ((TextView) gift.findViewById(R.id.namtextnames)).getText().toString());
        click(gift.getWindow().getDecorView(), R.id.libayoiters);
        assertFalse(gift.isShowing());
    }
}
