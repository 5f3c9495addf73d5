/*
 * Renders the launcher activity on a fixed 360dp by 640dp xhdpi screen, saves the drawing as a PNG
 * and checks the colour at each home tile's centre.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (./run): launches the manifest's launcher under native graphics, writes what it draws
 * to target/screenshots/home.png and checks that every home tile shows its picture.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenshotTest {

    @Test
    public void homeShowsEveryTile() throws Exception {
        // The launcher class comes from the package manager's launch intent, so the test follows
        // whatever activity the manifest declares.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity home = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Idles the main looper so posted layout and loading work finish before drawing.
        shadowOf(Looper.getMainLooper()).idle();
        View decor = home.getWindow().getDecorView();
        // The bitmap matches the decor view's size; at xhdpi, 2 pixels per dp, a 360 by 640 dp
        // screen comes to 720 by 1280 pixels.
        Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(shot));
        // The screenshot.dir system property overrides the default target/screenshots folder.
        File out = new File(System.getProperty("screenshot.dir", "target/screenshots"), "home.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(shot.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());

        // each tile's picture (its colour) shows at the tile's centre
        int[][] tiles = {{R.id.photocollage, 0xff1e88e5}, {R.id.cascadingcollage, 0xff8e24aa},
                {R.id.instasquarecollage, 0xfff4511e}, {R.id.scrapbookcollage, 0xff6d4c41},
                {R.id.photostickercollage, 0xfffdd835}, {R.id.photocrop, 0xff00acc1},
                {R.id.myphotocrations, 0xff43a047}};
        for (int[] tile : tiles) {
            View view = home.findViewById(tile[0]);
            int[] xy = new int[2];
            view.getLocationInWindow(xy);
            // Window coordinates index the screenshot directly, because the whole decor view was
            // drawn from its origin.
            assertEquals(tile[1], shot.getPixel(xy[0] + view.getWidth() / 2, xy[1] + view.getHeight() / 2));
        }
    }
}
