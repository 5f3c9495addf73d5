/*
 * The photo is loaded once at screen size and two ImageFilterLoader instances are built: one over
 * the full photo for taps and one over a 100 x 100 copy for the strip. result always holds the
 * bitmap that done will write. onDestroy stops the thumbnail loader's thread.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader.FilterType;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.mores.filter.ImageFilterLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The effect screen: the photo at "inputpath" above a strip with one thumbnail per filter. A tap
 * previews that filter on the photo; done writes the shown picture as a PNG and answers its path in
 * "savepath"; back answers RESULT_CANCELED.
 */
public class Xpoetrasajp1 extends Activity implements View.OnClickListener {
    /**
     * Starts as the unfiltered photo, so done pressed before any tap writes the loaded photo as it
     * is.
     */
    Bitmap result;
    ImageFilterLoader photoFilters, thumbFilters;
    ImageView preview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpoetrasajp1);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // The photo is scaled against the screen's pixel size. The path comes from the "inputpath"
        // extra.
        Bitmap photo = BitmapLoader.loadScaledBitmap(this, metrics.widthPixels, metrics.heightPixels,
                false, null, getIntent().getStringExtra("inputpath"));
        result = photo;
        preview = (ImageView) findViewById(R.id.effectpreview);
        preview.setImageBitmap(photo);
        // This loader works on the full-size photo and is only used by onClick.
        photoFilters = new ImageFilterLoader(this, 0, photo.getWidth(), photo.getHeight(), photo);
        // The thumbnails are filtered off the UI thread from a 100 x 100 copy of the photo.
        thumbFilters = new ImageFilterLoader(this, 0, 100, 100,
                ThumbnailUtils.extractThumbnail(photo, 100, 100));
        LinearLayout strip = (LinearLayout) findViewById(R.id.effectstrip);
        // The thumbnails are 80 dp square. For example, a density of 2.0 gives 160 px per
        // thumbnail.
        int size = (int) (80 * metrics.density);
        // One thumbnail is added per FilterType constant, in declaration order.
        for (FilterType type : FilterType.values()) {
            ImageView thumb = new ImageView(this);
            // The loader thread reads the tag to know which filter the view still waits for.
            thumb.setTag(type);
            thumb.setOnClickListener(this);
            strip.addView(thumb, new LinearLayout.LayoutParams(size, size));
            // Each thumbnail is queued with its filter, using the constant's name as the second
            // argument.
            thumbFilters.showFilter(type, type.name(), this, thumb, null);
        }
    }

    /** A thumbnail: its filter on the whole photo. */
    @Override
    public void onClick(View view) {
        FilterType type = (FilterType) view.getTag();
        // The tapped view's tag selects the filter, and applyFilter's bitmap replaces result.
        result = photoFilters.applyFilter(type, type.name());
        preview.setImageBitmap(result);
    }

    public void onDone(View view) {
        // Always the same file in the cache directory, so each done overwrites the previous
        // output.
        File file = new File(getCacheDir(), "effect" + AppState.fileExtension);
        try {
            FileOutputStream out = new FileOutputStream(file);
            result.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            // The result is set only after the PNG is written. On an IOException the screen
            // finishes with the default RESULT_CANCELED.
            setResult(RESULT_OK, new Intent().putExtra("savepath", file.getPath()));
        } catch (IOException e) {
            e.printStackTrace();
        }
        finish();
    }

    public void onBack(View view) {
        // No result is set here, so the caller gets RESULT_CANCELED.
        finish();
    }

    @Override
    protected void onDestroy() {
        // The thumbnail loader's thread is stopped before the activity is torn down. photoFilters
        // has no stop call here.
        thumbFilters.stopThread();
        super.onDestroy();
    }
}
