package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Pcecadnameacts;

/**
 * My creations while there is none: says so, and its button starts a cascade collage. The gift
 * button and the promo dialogs come with the creations' own issue.
 */
public class Polaitosdosig1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalg1);
        findViewById(R.id.startcollage).setOnClickListener(new StartCollageClickListener(this));
    }

    /**
     * Opens the cascade collage, which asks for its own photo; until one comes, it shows the blur
     * placeholder (as home hands the other collages).
     */
    void startCollage() {
        AppState.resetState();
        AppState.originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
        startActivity(new Intent(this, Pcecadnameacts.class));
        finish();
    }

    void onActionClick() {
    }
}
