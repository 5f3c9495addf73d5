/*
 * A base activity for the creations screens that adds a slide-in promo panel and the promo
 * dialogs. setupPromo, which each subclass calls after setContentView, builds the DialogHelper
 * overlay, labels the panel, and makes this activity the click listener for every view in every
 * row. onClick maps a tapped view back to its row through ROWS and acts on it. promoDialog fills a
 * dialog from SLOTS or GIFT, and each subclass supplies the three button listeners through
 * dialogListeners, chosen by whether a store id exists.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.DialogHelper;

/**
 * What the creations screens share: the promo panel (loadxasdw1 laid over the screen, opened by
 * the XML handler myslider) and the promo and gift dialogs (loadxasdv1). Each screen gives the
 * dialogs its own listeners.
 */
abstract class PromoScreen extends Activity implements View.OnClickListener {
    /** Each panel row's layout, icon and label: rate, more apps, share this app, then the six slots. */
    private static final int[][] ROWS = {
            {R.id.liourateaps, R.id.imgviweappsrta, R.id.textvierateaps},
            {R.id.slidermoreaps, R.id.moriconslider, R.id.mortxtviews},
            {R.id.shreaplinouters, R.id.shreappimages, R.id.shreapnameves},
            {R.id.outerlinyerone, R.id.iconone, R.id.nameone}, {R.id.icotwo, R.id.imgtwo, R.id.nametwo},
            {R.id.iconthre, R.id.imgthree, R.id.namethree}, {R.id.linfour, R.id.imgfour, R.id.namefour},
            {R.id.iconfive, R.id.imgfive, R.id.namefive}, {R.id.iconsix, R.id.imgsix, R.id.namesix}};
    /**
     * Created in setupPromo, so myslider and onClick rely on setupPromo having run first.
     */
    DialogHelper promoHelper;

    /**
     * The dialog's later, close and install listeners; link is the promoted slot's store id, or
     * null for the gift app's dialog.
     */
    abstract View.OnClickListener[] dialogListeners(Dialog dialog, String link);

    /** Each slot's name, description, store id, banner and icon, and the gift app's (it has no store id). */
    private static final Object[][] SLOTS = {
            {AppConstants.appOneName, AppConstants.appOneDescription, AppConstants.appOneUrl, AppConstants.appOneBanner, AppConstants.appOneIcon},
            {AppConstants.appTwoName, AppConstants.appTwoDescription, AppConstants.appTwoUrl, AppConstants.appTwoBanner, AppConstants.appTwoIcon},
            {AppConstants.appThreeName, AppConstants.appThreeDescription, AppConstants.appThreeUrl, AppConstants.appThreeBanner, AppConstants.appThreeIcon},
            {AppConstants.appFourName, AppConstants.appFourDescription, AppConstants.appFourUrl, AppConstants.appFourBanner, AppConstants.appFourIcon},
            {AppConstants.appFiveName, AppConstants.appFiveDescription, AppConstants.appFiveUrl, AppConstants.appFiveBanner, AppConstants.appFiveIcon},
            {AppConstants.appSixName, AppConstants.appSixDescription, AppConstants.appSixUrl, AppConstants.appSixBanner, AppConstants.appSixIcon}};
    /**
     * Uses the same layout as a SLOTS row (name, description, id, banner, icon). Its null id at
     * index 2 is what makes dialogListeners choose the gift listeners.
     */
    static final Object[] GIFT = {AppConstants.shareName, AppConstants.shareDescription, null, AppConstants.shareBanner, AppConstants.shareIcon};

    /** Lays the panel over the content view (call after setContentView) and fills its slots. */
    void setupPromo() {
        promoHelper = new DialogHelper(this);
        promoHelper.setLayout(R.layout.loadxasdw1);
        ((TextView) findViewById(R.id.Acountnametxtvws)).setText(AppState.accountName);
        // Rows 0 to 2 are fixed actions and need only listeners. From row 3 on, row r shows
        // SLOTS[r - 3]; e.g. row 5 takes the third app's icon (index 4) and name (index 0).
        for (int row = 0; row < ROWS.length; row++) {
            for (int id : ROWS[row]) {
                // All three views of a row get the same listener, so a tap on the icon or the
                // label counts as a tap on the row.
                findViewById(id).setOnClickListener(this);
            }
            if (row > 2) {
                ((ImageView) findViewById(ROWS[row][1])).setImageResource((Integer) SLOTS[row - 3][4]);
                ((TextView) findViewById(ROWS[row][2])).setText((String) SLOTS[row - 3][0]);
            }
        }
    }

    /**
     * Public with a View parameter so it can serve as an onClick handler. It only opens or closes
     * the panel.
     */
    public void myslider(View v) {
        promoHelper.toggle();
    }

    /**
     * A panel row: the panel closes first, then the row's page, share or promo dialog opens. A
     * gift button with no listener of its own comes here too.
     */
    @Override
    public void onClick(View v) {
        // The panel closes first, so it does not stay over the page, share sheet or dialog that
        // follows.
        promoHelper.dismiss();
        int id = v.getId(), row = 0;
        // The gift button is handled before the row search. That loop has no end check, so every
        // id that reaches it must appear in some ROWS row.
        if (id == R.id.giftBtn) {
            onActionClick();
            return;
        }
        // Finds the first row that holds the id in any of its three columns; e.g. R.id.imgtwo
        // stops at row 4, which opens SLOTS[1].
        while (ROWS[row][0] != id && ROWS[row][1] != id && ROWS[row][2] != id) {
            row++;
        }
        if (row > 2) {
            showDialog(SLOTS[row - 3]);
        } else if (row == 2) {
            startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    getString(R.string.app_name) + ":-\ncreate your photo editor with this awesome application. Please download via below link. \n"
                            + "https://play.google.com/store/apps/details?id=" + getPackageName()));
        } else if (AppState.isOnline(this)) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(row == 0 ? "market://details?id=" + getPackageName() : AppState.moreAppsUrl)));
            } catch (Exception ignored) {
            }
        } else {
            Toast.makeText(this, "Please Connect Internet....", Toast.LENGTH_SHORT).show();
        }
    }

    /** The gift button: the gift app's dialog. */
    void onActionClick() {
        showDialog(GIFT);
    }

    /**
     * Builds the dialog, asks the subclass for its listeners with the app's store id (null for
     * GIFT), and binds them by position: 0 later, 1 close, 2 install.
     */
    private void showDialog(Object[] app) {
        Dialog dialog = promoDialog(this, app);
        View.OnClickListener[] listeners = dialogListeners(dialog, (String) app[2]);
        dialog.findViewById(R.id.libayoiters).setOnClickListener(listeners[0]);
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(listeners[1]);
        dialog.findViewById(R.id.installnames).setOnClickListener(listeners[2]);
        dialog.show();
    }

    /** The promo dialog (loadxasdv1) filled with app (a SLOTS row or GIFT), not shown yet. */
    static Dialog promoDialog(Activity activity, Object[] app) {
        // Static and taking any Activity, so it needs no PromoScreen instance. The dialog is full
        // screen with no title bar; showing it and wiring its buttons are left to the caller.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(R.layout.loadxasdv1);
        ((ImageView) dialog.findViewById(R.id.banerimgviwr)).setImageResource((Integer) app[3]);
        ((ImageView) dialog.findViewById(R.id.imgviews)).setImageResource((Integer) app[4]);
        ((TextView) dialog.findViewById(R.id.namtextnames)).setText((String) app[0]);
        ((TextView) dialog.findViewById(R.id.descriptions)).setText((String) app[1]);
        return dialog;
    }
}
