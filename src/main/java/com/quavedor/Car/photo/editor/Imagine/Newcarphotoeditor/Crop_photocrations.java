/*
 * Activity that opens the picker as soon as it is created and closes again if nothing usable comes
 * back. The picked file is decoded no larger than the screen into the CropImageView; applyCrop
 * then writes the cropped result and hands its path to Polaitosdosii1.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import com.edmodo.cropper.CropImageView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Xpqetrasajd1;

import java.io.IOException;

/**
 * The crop tool: picks a photo with the picker (a cancel closes the screen), crops it, and saves
 * the crop as a PNG in the creations folder, which the share screen then shows.
 */
public class Crop_photocrations extends Activity {
    CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalc1);
        cropView = (CropImageView) findViewById(R.id.cropperview);
        findViewById(R.id.applycrops).setOnClickListener(new CropApplyListener(this));
        // Runs on every creation, including a recreation of the activity, so each one starts a new
        // pick with request code 300.
        startActivityForResult(new Intent(this, Xpqetrasajd1.class), 300);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code finishes the screen too, not only a cancel.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            // The null Uri and false flag are not reached when the picker returns its "path"
            // extra, which loadScaledBitmap reads first.
            cropView.setImageBitmap(BitmapLoader.loadScaledBitmap(this, metrics.widthPixels,
                    metrics.heightPixels, false, null, data.getStringExtra("path")));
        } else {
            finish();
        }
    }

    /**
     * Writes the crop to storage root + save_name + millis + fileExtension and opens the share
     * screen with that path. If the file cannot be written, the screen stays.
     */
    void applyCrop() {
        String path;
        try {
            // The cropped bitmap is taken at save time, so it reflects the crop frame as the user
            // left it.
            path = BitmapLoader.saveCreation(this, cropView.getCroppedImage());
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Intent share = new Intent(this, Polaitosdosii1.class);
        // Uri.parse on a bare file path yields a scheme-less Uri whose path is the file path,
        // which the share screen receives as its data.
        share.setData(Uri.parse(path));
        startActivity(share);
    }

    /**
     * The gift button's XML onClick: the gift app's dialog, which both its buttons close.
     */
    public void showGiftDialog(View view) {
        Dialog dialog = PromoScreen.promoDialog(this, PromoScreen.GIFT);
        dialog.findViewById(R.id.installnames).setVisibility(View.GONE);
        dialog.findViewById(R.id.libayoiters).setOnClickListener(new CropDismissListener(this, dialog));
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DismissDialogListenerD2(this, dialog));
        dialog.show();
    }
}
