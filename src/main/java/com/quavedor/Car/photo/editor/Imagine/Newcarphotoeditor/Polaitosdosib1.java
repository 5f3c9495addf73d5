package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

/**
 * One creation (extra "imgPath") shown whole. Share, wallpaper, save, delete and the dialogs come
 * with the creations' own issue.
 */
public class Polaitosdosib1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalb1);
        AppState.selectedPhotoPath = getIntent().getStringExtra("imgPath");
        ((ImageView) findViewById(R.id.creationview)).setImageBitmap(BitmapFactory.decodeFile(AppState.selectedPhotoPath));
    }

    /** Where the interstitial hands back: the viewer closes. */
    void proceedAfterAd() {
        finish();
    }

    void applyResult() {
    }

    void saveResult() {
    }

    void sharephtoos() {
    }
}
