/*
 * Shows one saved creation full size and acts on it. The path comes from the starting intent and
 * is kept in AppState.selectedPhotoPath, and every action (share, wallpaper, copy, delete) reads
 * it back from there, so onCreate must store it before any button works. The buttons reach this
 * activity through small listener objects that each receive it and call its package-private
 * methods. proceedAfterAd is the step after back; onBackPressed calls it directly when no ad is
 * loaded. setupPromo lays the promo panel over the layout and must follow setContentView.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * One creation (extra "imgPath") shown whole: share it, set it as the wallpaper, copy it into the
 * camera folder, or delete it after a confirm. Back shows the interstitial first. The gift
 * button, the promo panel and their dialogs come from PromoScreen.
 */
public class Polaitosdosib1 extends PromoScreen {
    /**
     * Created in onCreate, which also starts its first load; back shows it only if that load has
     * finished.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalb1);
        // setupPromo looks up panel views with findViewById, so it has to run after
        // setContentView. The gift button then gets this activity as its listener, and
        // PromoScreen.onClick sends it on to onActionClick.
        setupPromo();
        findViewById(R.id.giftBtn).setOnClickListener(this);
        // Stored in the shared AppState rather than a field, so sharePhoto, applyResult,
        // saveResult and the delete listener all read the same path; a missing extra leaves it
        // null.
        AppState.selectedPhotoPath = getIntent().getStringExtra("imgPath");
        ((ImageView) findViewById(R.id.creationview)).setImageBitmap(BitmapFactory.decodeFile(AppState.selectedPhotoPath));
        findViewById(R.id.sharecreation).setOnClickListener(new ShareListener(this));
        findViewById(R.id.applycreation).setOnClickListener(new ResultApplyListener(this));
        findViewById(R.id.savecreation).setOnClickListener(new ResultSaveListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener2(this));
        // Every request here is tagged child-directed. Loading starts at once so the ad may be
        // ready by the time back is pressed.
        interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
    }

    @Override
    public void onBackPressed() {
        // If the ad is still loading or failed to load, the screen closes at once instead of
        // waiting.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            proceedAfterAd();
        }
    }

    /** Where the interstitial hands back: the viewer closes. */
    void proceedAfterAd() {
        finish();
    }

    /** The share chooser with the creation as a MediaStore image stream, as the share screen does. */
    void sharePhoto() {
        // The stream extra is a content URI that Polaitosdosii1.getImageContentUri builds from the
        // stored path; the text extra carries the app name and a link to its store page.
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/*")
                .putExtra(Intent.EXTRA_STREAM, Polaitosdosii1.getImageContentUri(this, new File(AppState.selectedPhotoPath)))
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + "\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
        // The chooser wraps the send intent, so the user picks the receiving app each time.
        startActivity(Intent.createChooser(share, "Share").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Sets the creation as the wallpaper. */
    void applyResult() {
        try {
            // The file is decoded at full size and handed to WallpaperManager. An IOException is
            // only logged, so no toast appears on failure.
            WallpaperManager.getInstance(this).setBitmap(BitmapFactory.decodeFile(AppState.selectedPhotoPath));
            Toast.makeText(this, "Wallpaper set.", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copies the creation, under its own name, into the camera folder and has it scanned. */
    void saveResult() {
        // The copy keeps the creation's file name, so saving the same creation twice overwrites
        // the earlier copy in BitmapLoader.cameraDirectory.
        File copy = new File(BitmapLoader.cameraDirectory, new File(AppState.selectedPhotoPath).getName());
        // Makes the camera folder and any missing parents; if the folder already exists this does
        // nothing.
        copy.getParentFile().mkdirs();
        try {
            InputStream in = new FileInputStream(AppState.selectedPhotoPath);
            OutputStream out = new FileOutputStream(copy);
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, and the loop stops on any value not above
            // zero. Only the n bytes actually filled are written, e.g. a 20000-byte file goes out
            // as 8192, 8192 and 3616.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.close();
            // The scan broadcast asks the media index to pick up the new file, so gallery apps can
            // list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(copy)));
            Toast.makeText(this, "Saved to the camera folder.", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The delete button's XML onClick: asks first; OK deletes the creation and closes the viewer. */
    public void showDeleteDialog(View view) {
        // A plain Dialog on the shared alert layout. The cancel listener receives the dialog so it
        // can dismiss it, while the OK listener receives only the activity.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.loadxasdo1);
        dialog.setTitle(R.string.delete_creation);
        ((TextView) dialog.findViewById(R.id.detailinfoalert)).setText(R.string.delete_question);
        dialog.findViewById(R.id.canslealert).setOnClickListener(new CancelDialogListener(this, dialog));
        dialog.findViewById(R.id.okayalert).setOnClickListener(new DeleteCreationListener(this));
        dialog.show();
    }

    @Override
    View.OnClickListener[] dialogListeners(Dialog dialog, String link) {
        // PromoScreen passes null for the gift app and a store id for a promoted slot. The three
        // listeners in each array are bound by position to the later, close and install buttons,
        // so their order must stay.
        return link == null
                ? new View.OnClickListener[]{new DismissDialogAltListener(this, dialog), new DismissDialogListener(this, dialog), new OpenMarketRateListener(this, dialog)}
                : new View.OnClickListener[]{new CloseDialogListener(this, dialog), new DialogDismissListener2(this, dialog), new MarketLinkClickListenerB(this, dialog, link)};
    }
}
