/*
 * Opens Polaitosdosii1 as a saver would, with a red PNG moved to CarPhotoEditor/1.png and its
 * plain path as the intent's data, then checks what each button shows or starts. MediaIndex is
 * registered under the media store authority; it records the values of each insert and answers
 * with row 7, so the share test can tie the streamed Uri back to the saved file. The local click()
 * idles the looper and returns the next started activity, or null when none was started.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.HomeTaps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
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

/** The share screen as a saver opens it: the saved PNG's plain path as the intent's data. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareScreenTest {
    private File png;
    private Polaitosdosii1 screen;

    /**
     * The media index as a target-23 app finds it: it takes a file's own path (_data), which
     * Robolectric's own MediaStore refuses as API 30+ does.
     */
    public static class MediaIndex extends ContentProvider {
        /**
         * Values of the most recent insert; being static, they stay readable until the next insert
         * overwrites them.
         */
        static ContentValues inserted;

        @Override public Uri insert(Uri uri, ContentValues values) {
            inserted = values;
            // Every insert gets id 7 appended, e.g. EXTERNAL_CONTENT_URI/7, which the share test
            // expects as the stream.
            return ContentUris.withAppendedId(uri, 7);
        }
        /**
         * Queries find nothing, and updates and deletes change nothing; only insert carries data.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void openSavedPhoto() throws Exception {
        // Registered before the activity is built, so its inserts reach MediaIndex.
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);
        png = new File(Environment.getExternalStorageDirectory() + "/CarPhotoEditor/1.png");
        png.getParentFile().mkdirs();
        assertTrue(photo(0xFFFF0000).renameTo(png));
        // The data is the bare path parsed as a Uri, with no file scheme.
        screen = Robolectric.buildActivity(Polaitosdosii1.class,
                new Intent().setData(Uri.parse(png.getPath()))).setup().get();
    }

    private Intent click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity returns null when nothing was started, which the offline rate
        // check relies on.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static int firstPixel(Object drawable) {
        // Works only for bitmap backgrounds; any other drawable type throws ClassCastException.
        return ((BitmapDrawable) drawable).getBitmap().getPixel(0, 0);
    }

    @Test
    public void showsTheSavedPhoto() {
        Bitmap shown = shown(screen, R.id.cneteimgview);
        // The shown bitmap must be 60 pixels wide and red inside.
        assertEquals(60, shown.getWidth());
        assertEquals(0xFFFF0000, shown.getPixel(20, 15));
    }

    @Test
    public void sharesThePhotoAsAnImageStreamThroughTheChooser() {
        Intent chooser = click(R.id.phtoooshare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getType().startsWith("image/"));
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream must be the Uri returned by MediaIndex.insert, not a file Uri.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/7", stream.toString());
        // the stream's MediaStore row is the saved file
        assertEquals(png.getAbsolutePath(), MediaIndex.inserted.getAsString(MediaStore.Images.Media.DATA));
    }

    @Test
    public void ratesOnTheStoreAndOfflineOnlyToasts() {
        assertEquals("market://details?id=" + screen.getPackageName(), click(R.id.ratethisapps).getDataString());
        offline();
        // Offline, rating starts nothing and only toasts.
        assertEquals(null, click(R.id.ratethisapps));
        assertEquals("Please Connect Internet....", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreAppsDialogInstallOpensTheGiftAppsStorePage() {
        click(R.id.moreappsd);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.installnames).performClick();
        assertEquals("market://details?id=" + AppConstants.appPackageName,
                shadowOf(screen).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void watermarkButtonTogglesThePreferenceAndItsLook() {
        Object off = screen.watermarkButton.getBackground();
        click(R.id.watermarkremover);
        // Each read's default differs from the value it expects, 2 when expecting 1 and then 1
        // when expecting 2, so a missing key can never pass.
        assertEquals(1, screen.getSharedPreferences("myshare", 0).getInt("sharecollage", 2));
        // AppState.shareCollageMode must hold the same value as the stored preference.
        assertEquals(1, AppState.shareCollageMode);
        // The first pixel of the button's background changes on the first toggle and comes back on
        // the second.
        assertTrue(firstPixel(off) != firstPixel(screen.watermarkButton.getBackground()));
        click(R.id.watermarkremover);
        assertEquals(2, screen.getSharedPreferences("myshare", 0).getInt("sharecollage", 1));
        assertEquals(firstPixel(off), firstPixel(screen.watermarkButton.getBackground()));
    }

    @Test
    public void homeAndBackAskFirstAndOkGoesHome() {
        click(R.id.home);
        // Cancel closes the dialog and leaves the screen running.
        ShadowDialog.getLatestDialog().findViewById(R.id.canslealert).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());

        screen.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.okayalert).performClick();
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(AppConstants.appPackageName + ".Polaitosdosie1", home.getComponent().getClassName());
        // The whole flag set is compared, so FLAG_ACTIVITY_CLEAR_TOP must be the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(screen.isFinishing());
    }
}
