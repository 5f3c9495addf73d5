/*
 * Each test starts from home with red.png and blue.png moved into the save folder, taps through
 * the creations list and viewer, and reads results off Robolectric shadows: started intents, the
 * latest dialog, the wallpaper, a MediaStore provider and files on disk. list() and open() chain
 * home's tile to the list and a grid tap to the viewer.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.HomeTaps.*;
import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.TestPhotos.click;
import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.TestPhotos.idleUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** My creations as a user reaches them from home's tile, with two creations in the folder. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsTest {
    /**
     * Opaque colours, so after the PNG round trip getPixel returns these exact ints.
     */
    private static final int RED = 0xffff0000, BLUE = 0xff0000ff;
    private Polaitosdosie1 home;
    private File red, blue;

    @Before
    public void twoCreations() throws Exception {
        home = home();
        File folder = new File(Environment.getExternalStorageDirectory(), home.getString(R.string.save_name));
        folder.mkdirs();
        red = new File(folder, "red.png");
        blue = new File(folder, "blue.png");
        // photo() writes into DCIM; the renames move both files, so the folder holds only the two
        // PNGs, and a failed move stops the test here.
        assertTrue(photo(RED).renameTo(red) && photo(BLUE).renameTo(blue));
    }

    @After
    public void stopLoader() {
        // ImageLoader is a singleton, so destroying it keeps one test's loader from carrying into
        // the next.
        ImageLoader.getInstance().destroy();
    }

    /** The list home's tile opens (resume() reads the folder again). */
    private ActivityController<Polaitosdosif1> list() {
        click(home.getWindow().getDecorView(), R.id.myphotocrations);
        // Built from the intent home actually started, so the list is created as home asked for
        // it.
        return Robolectric.buildActivity(Polaitosdosif1.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** Taps the creation in the list's grid; the viewer it opens. */
    private static Polaitosdosib1 open(Polaitosdosif1 list, File creation) {
        // The grid follows whatever order imageList holds, so the position is looked up, not
        // assumed.
        int position = list.imageList.get(0).getPath().equals(creation.getPath()) ? 0 : 1;
        ((GridView) list.findViewById(R.id.creationsgrid)).performItemClick(null, position, 0);
        return started(list, Polaitosdosib1.class);
    }

    /** Taps install on the dialog shown last; the page the screen opens. */
    private static String install(Activity screen) {
        // Takes the latest dialog, so it must come right after the tap that shows an install
        // dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.getWindow().getDecorView(), R.id.installnames);
        assertFalse(dialog.isShowing());
        return shadowOf(screen).getNextStartedActivity().getDataString();
    }

    @Test
    public void listShowsEachCreationsNameAndThumbnailButNoOtherFile() throws Exception {
        // A non-image file, which the count of 2 proves the list leaves out.
        assertTrue(new File(red.getParent(), "notes.txt").createNewFile());
        GridView grid = list().get().findViewById(R.id.creationsgrid);
        assertEquals(2, grid.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            View row = grid.getChildAt(i);
            boolean isRed = ((TextView) row.findViewById(R.id.itemnine)).getText().equals("red.png");
            assertTrue(isRed || ((TextView) row.findViewById(R.id.itemnine)).getText().equals("blue.png"));
            ImageView thumbnail = row.findViewById(R.id.imgviewsd);
            // Thumbnails arrive through the image loader, so idleUntil gets a condition that holds
            // only once the thumbnail is a bitmap of the expected colour.
            idleUntil(() -> {
                Drawable shown = thumbnail.getDrawable();
                return shown instanceof BitmapDrawable
                        && ((BitmapDrawable) shown).getBitmap().getPixel(1, 1) == (isRed ? RED : BLUE);
            });
        }
    }

    @Test
    public void aTappedCreationShowsSharesBecomesTheWallpaperIsCopiedToTheCameraAndBackCloses() throws Exception {
        // Registers ShareScreenTest.MediaIndex as the MediaStore provider, so the row the share
        // inserts can be read back from its inserted field.
        Robolectric.setupContentProvider(ShareScreenTest.MediaIndex.class, MediaStore.AUTHORITY);
        Polaitosdosib1 viewer = open(list().get(), red);
        View screen = viewer.getWindow().getDecorView();
        assertEquals(RED, shown(viewer, R.id.creationview).getPixel(1, 1));

        click(screen, R.id.sharecreation);
        // The started intent is a chooser; the ACTION_SEND it wraps travels as EXTRA_INTENT.
        Intent send = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals(red.getPath(), ShareScreenTest.MediaIndex.inserted.getAsString(MediaStore.Images.Media.DATA));

        click(screen, R.id.applycreation);
        assertEquals(RED, shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM).getPixel(1, 1));

        click(screen, R.id.savecreation);
        File copy = new File(BitmapLoader.cameraDirectory, "red.png");
        // Byte-for-byte equal, so saving copies the file into BitmapLoader.cameraDirectory under
        // the same name instead of re-encoding it.
        assertArrayEquals(Files.readAllBytes(red.toPath()), Files.readAllBytes(copy.toPath()));

        viewer.onBackPressed(); // the interstitial shows, and its close finishes the viewer
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void deleteAsksCancelKeepsTheCreationOkDeletesItAndTheListDropsIt() {
        ActivityController<Polaitosdosif1> list = list();
        Polaitosdosib1 viewer = open(list.get(), red);
        click(viewer.getWindow().getDecorView(), R.id.deletecreation);
        Dialog ask = ShadowDialog.getLatestDialog();
        // Cancel closes the question and changes nothing: the file and the viewer stay.
        click(ask.getWindow().getDecorView(), R.id.canslealert);
        assertFalse(ask.isShowing());
        assertTrue(red.exists());
        assertFalse(viewer.isFinishing());

        click(viewer.getWindow().getDecorView(), R.id.deletecreation);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.okayalert);
        assertFalse(red.exists());
        assertTrue(viewer.isFinishing());
        // After a pause and resume the grid holds one item, blue.
        list.pause().resume();
        assertEquals(1, ((GridView) list.get().findViewById(R.id.creationsgrid)).getAdapter().getCount());
        assertEquals(blue.getPath(), list.get().imageList.get(0).getPath());
    }

    @Test
    public void eachScreensGiftPromoAndRateOpenTheStorePage() {
        Polaitosdosif1 list = list().get();
        Polaitosdosib1 viewer = open(list, red);
        // With the folder emptied, home's R.id.linyer7 tile must start Polaitosdosig1, the third
        // screen checked.
        assertTrue(red.delete() && blue.delete());
        click(home.getWindow().getDecorView(), R.id.linyer7);
        Polaitosdosig1 none = started(home, Polaitosdosig1.class);
        for (PromoScreen screen : new PromoScreen[]{list, none, viewer}) {
            click(screen.getWindow().getDecorView(), R.id.giftBtn);
            assertEquals("market://details?id=" + AppConstants.appPackageName, install(screen));
            screen.myslider(null);
            click(screen.getWindow().getDecorView(), R.id.nametwo);
            // After myslider(null) and a tap on R.id.nametwo, install must lead to appTwoUrl's
            // page.
            assertEquals("market://details?id=" + AppConstants.appTwoUrl, install(screen));
            click(screen.getWindow().getDecorView(), R.id.liourateaps);
            // Rate opens the running package's store page at once, with no dialog to answer.
            assertEquals("market://details?id=" + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
        }
    }
}
