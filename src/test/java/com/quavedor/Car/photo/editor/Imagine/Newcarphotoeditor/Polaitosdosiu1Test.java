/*
 * Checks that Polaitosdosiu1, given a plain file path as its "uri" extra, flips the photo both
 * ways, saves the crop into AppState.current, sets RESULT_OK and finishes.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Environment;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import static com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.TestPhotos.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Polaitosdosiu1Test {
    @Test
    public void savePutsTheFlippedCropIntoAppStateCurrent() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "photo.png");
        FileOutputStream out = new FileOutputStream(file);
        // A 200 by 100 PNG from quarters() is written to external storage, so the screen loads a
        // real file.
        quarters(200, 100).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Polaitosdosiu1 crop = Robolectric.buildActivity(Polaitosdosiu1.class,
                new Intent().putExtra("uri", file.getPath())).setup().get();
        View root = crop.getWindow().getDecorView();
        click(root, R.id.photoverticalflip);
        click(root, R.id.photohorizontalfli);
        // The crop rectangle is read after both flips but before saving, because assertTurnedCrop
        // compares AppState.current against it and crop.photo.
        RectF rect = crop.cropView.getActualCropRect();
        click(root, R.id.buttonsaves);
        assertTurnedCrop(AppState.current, rect, crop.photo);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        assertTrue(crop.isFinishing());
    }
}
