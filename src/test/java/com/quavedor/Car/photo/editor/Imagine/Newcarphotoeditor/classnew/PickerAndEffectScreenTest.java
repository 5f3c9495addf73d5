/*
 * Tests the image picker and the effect screen on their own, each started directly with
 * Robolectric. The picker asks a chooser for an ACTION_PICK of images and answers with the picked
 * file's path. The effect screen loads a red 8 x 8 PNG named by the inputpath extra, fills a strip
 * of filter thumbnails from a loader thread, and answers with a saved file. The helpers are
 * package-visible, so the collage tests reuse thumbnailsShown().
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader.FilterType;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerAndEffectScreenTest {

    /** A red 8 x 8 PNG, the photo behind the picker and under the effect screen. */
    static File redPng() throws Exception {
        // Every call rewrites the same file in the cache directory, so all callers read the same
        // red photo.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xffff0000);
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    static ActivityController<Xpoetrasajp1> effectScreen() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), Xpoetrasajp1.class);
        // setup() takes the screen through create, start and resume, so its views exist when the
        // test starts.
        return Robolectric.buildActivity(Xpoetrasajp1.class, in.putExtra("inputpath", redPng().getPath()))
                .setup();
    }

    /** The filter loaders' threads alive now. */
    static Set<Thread> loaderThreads() {
        // getAllStackTraces returns a map of live threads; its key set is copied so the filter
        // below leaves that map untouched.
        Set<Thread> alive = new HashSet<>(Thread.getAllStackTraces().keySet());
        // Threads are matched by simple class name, so any class named LoaderThread counts.
        alive.removeIf(t -> !t.getClass().getSimpleName().equals("LoaderThread"));
        return alive;
    }

    /** Waits (bounded) for the loader thread to fill every thumbnail; returns how many show. */
    static int thumbnailsShown(LinearLayout strip) throws Exception {
        int shown = 0;
        // At most 100 rounds of 50 ms, idling the main looper each time so posted thumbnails are
        // set. The count restarts every round, and the last count is returned even when it falls
        // short, which leaves the check to the caller.
        for (int i = 0; i < 100 && shown < strip.getChildCount(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            shown = 0;
            for (int j = 0; j < strip.getChildCount(); j++) {
                shown += ((ImageView) strip.getChildAt(j)).getDrawable() == null ? 0 : 1;
            }
        }
        return shown;
    }

    @Test
    public void pickerAnswersThePickedImagePath() throws Exception {
        File png = redPng();
        Activity picker = Robolectric.buildActivity(Xpqetrasajd1.class).setup().get();
        Intent chooser = shadowOf(picker).getNextStartedActivity();
        // The picker starts a chooser that wraps the real ACTION_PICK intent, so the test checks
        // that inner intent.
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        // When answered with a file URI, the picker finishes and passes the file's path back under
        // path.
        shadowOf(picker).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(png.getPath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void cancelAndBackAnswerCanceled() throws Exception {
        Activity picker = Robolectric.buildActivity(Xpqetrasajd1.class).setup().get();
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());

        // Loader threads already alive from earlier screens are excluded by this snapshot.
        Set<Thread> before = loaderThreads();
        ActivityController<Xpoetrasajp1> screen = effectScreen();
        Xpoetrasajp1 effects = screen.get();
        effects.findViewById(R.id.effectback).performClick();
        assertTrue(effects.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(effects).getResultCode());
        // Waiting for the thumbnails makes sure the loader thread has run before the threads are
        // counted.
        thumbnailsShown(effects.findViewById(R.id.effectstrip));
        // The screen's thumbnail loader ends with it.
        Set<Thread> loaders = loaderThreads();
        loaders.removeAll(before);
        // Exactly one new loader belongs to this screen.
        assertEquals(1, loaders.size());
        screen.destroy();
        Thread loader = loaders.iterator().next();
        // Destroying the screen must stop its loader within five seconds.
        loader.join(5000);
        assertFalse(loader.isAlive());
    }

    @Test
    public void effectScreenShowsThumbnailsAndSavesTheTappedFilter() throws Exception {
        Xpoetrasajp1 a = effectScreen().get();
        LinearLayout strip = a.findViewById(R.id.effectstrip);
        // The strip has one thumbnail per FilterType, and every one must get an image.
        assertEquals(FilterType.values().length, strip.getChildCount());
        assertEquals(strip.getChildCount(), thumbnailsShown(strip));
        ImageView invert = strip.findViewWithTag(FilterType.Invert);
        // Inverting red 0xffff0000 gives 0xff00ffff; reading (50, 50) also shows the thumbnail is
        // larger than the 8 x 8 photo.
        assertEquals(0xff00ffff, ((BitmapDrawable) invert.getDrawable()).getBitmap().getPixel(50, 50));

        invert.performClick();
        a.findViewById(R.id.effectdone).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(a).getResultIntent().getStringExtra("savepath"));
        // The saved file keeps the photo's 8-pixel size, so the filter runs on the photo, not on
        // the thumbnail.
        assertEquals(8, saved.getWidth());
        assertEquals(0xff00ffff, saved.getPixel(3, 3));
    }
}
