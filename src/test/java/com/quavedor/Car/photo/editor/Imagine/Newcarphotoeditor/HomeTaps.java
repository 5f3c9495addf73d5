/*
 * Static steps shared by the screen tests, driven through Robolectric shadows. home() must come
 * first, since it mounts storage and grants permissions before home is built.
 * getNextStartedActivity removes the intent it returns from the shadow's queue, so each started()
 * call consumes the next started screen in order.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Xpqetrasajd1;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** A user's way from home into a screen, for the tests of the screens home opens. */
public class HomeTaps {

    /** Home as the launcher starts it, with storage (mounted) and camera granted. */
    public static Polaitosdosie1 home() {
        // Set before the activity is built, so they hold from its first lifecycle call.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(Polaitosdosie1.class).setup().get();
    }

    /** The device without a network from now on. */
    public static void offline() {
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
    }

    /** A 60 x 40 photo of one colour, as a PNG in the gallery (external storage). */
    public static File photo(int color) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        // The name comes from the colour, so two photos of one colour share a file.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/" + Integer.toHexString(color) + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless and ignores the quality value, so the pixels read back unchanged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Taps the home tile, answers the system picker it asks with the photo, and returns the screen
     * home starts then (of the given class), set up as the system would.
     */
    public static <T extends Activity> T open(Polaitosdosie1 home, int tile, File photo, Class<T> screen) {
        TestPhotos.click(home.getWindow().getDecorView(), tile);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Feeds home's onActivityResult as if the picker had returned the file's URI.
        shadowOf(home).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return started(home, screen);
    }

    /** The screen the activity started last, checked to be of the class, set up. */
    public static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started the intent is null and this throws; a wrong screen stops the test
        // here, before it is built.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Answers the image picker (classnew.Xpqetrasajd1) that the screen asked with the photo. */
    public static void pick(Activity screen, File photo) {
        // peek leaves the request queued for started() and keeps it, so the picker's result
        // reaches the screen under the screen's own request code.
        Intent asked = shadowOf(screen).peekNextStartedActivity();
        Activity picker = started(screen, Xpqetrasajd1.class);
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Runs the main looper's queued work before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The bitmap an ImageView of the screen shows. */
    public static Bitmap shown(Activity screen, int id) {
        // The view must hold a BitmapDrawable, or the cast fails.
        return ((BitmapDrawable) ((ImageView) screen.findViewById(id)).getDrawable()).getBitmap();
    }
}
