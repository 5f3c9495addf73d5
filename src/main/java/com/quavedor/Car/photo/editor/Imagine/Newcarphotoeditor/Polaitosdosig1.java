/*
 * Stands in for the creations list when there are none. It offers the promo panel, the gift dialog
 * and a start button whose listener receives this activity. startCollage clears the shared
 * AppState, seeds it with a placeholder bitmap, and replaces this screen with the cascade collage.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Pcecadnameacts;

/**
 * My creations while there is none: says so, and its button starts a cascade collage. The gift
 * button, the promo panel and their dialogs come from PromoScreen.
 */
public class Polaitosdosig1 extends PromoScreen {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalg1);
        setupPromo();
        findViewById(R.id.giftBtn).setOnClickListener(new ActionClickListenerDa(this));
        findViewById(R.id.startcollage).setOnClickListener(new StartCollageClickListener(this));
    }

    /**
     * Opens the cascade collage, which asks for its own photo; until one comes, it shows the blur
     * placeholder (as home hands the other collages).
     */
    void startCollage() {
        // The order matters: the placeholder is assigned after resetState, so whatever the reset
        // clears, originalBitmap is set when the collage opens.
        AppState.resetState();
        AppState.originalBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
        startActivity(new Intent(this, Pcecadnameacts.class));
        // finish removes this empty-state screen, so back from the collage does not land here
        // again.
        finish();
    }

    @Override
    View.OnClickListener[] dialogListeners(Dialog dialog, String link) {
        return link == null
                ? new View.OnClickListener[]{new DismissDialogListenerDe(this, dialog), new DismissDialogListenerDf(this, dialog), new MarketLinkClickListenerDg(this, dialog)}
                : new View.OnClickListener[]{new DismissDialogListenerDb(this, dialog), new DismissDialogListenerDc(this, dialog), new MarketLinkClickListenerD(this, dialog, link)};
    }
}
