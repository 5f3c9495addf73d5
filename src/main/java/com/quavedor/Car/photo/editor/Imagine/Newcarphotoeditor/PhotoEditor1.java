/*
 * Collage editor activity in which every photo and sticker is added to one StickerView, and saving
 * draws the whole canvas view into a new bitmap handed to SavePhotoTask. Photos come back through
 * onActivityResult: a camera result (request 4) is sent on to the crop screen (request 5), which
 * answers in AppState.current, while the picker (request 300) returns a file path. The tutorial
 * step lives in the "tut" preference and is applied through static button fields, so those views
 * must be found before showTutorialStep runs. The crop-history, sticker and text dialogs are built
 * anew on each open, and the last two report back through the EditorListener callbacks.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Pcecadnameacts;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.BorderAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ColorGridAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ListTabAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.LoadingDialog;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StyleListAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.Xpqetrasajo1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The photo collage editor that home's photo collage tile opens: a background (a colour or a
 * picture) under photo layers (from the camera through the crop, the picker or the crop history),
 * stickers and text, saved as one PNG. The tips overlay holds the three tips and the backgrounds.
 * On the first visit a tutorial ("tut" 0, 1, 2, then 9 = done) lets the user through one button
 * at a time.
 */
public class PhotoEditor1 extends Activity implements EditorListener, View.OnClickListener {
    /**
     * Static so the static showTutorialStep can reach them; each onCreate overwrites them with the
     * newest instance's views and preferences.
     */
    static SharedPreferences prefs;
    static View tipsOverlay, backButton, cameraGalleryButton, optionsButton, overButton, removeButton, saveButton;
    /**
     * Static, so they outlive the activity and have to be reset by onCreate, which it does.
     */
    static boolean hasImage, tipsHidden;

    StickerView stickerView;
    StickerAdapter stickerAdapter;
    ImageView photoView;
    View imageLayer;
    /** The background colour (the colour picker's start and result). */
    int backgroundColor = Color.WHITE;
    /**
     * Refilled from disk on every history open and shared with that grid's adapter, so clearing it
     * empties the grid too.
     */
    ArrayList<ImageEntry> cropItems = new ArrayList<ImageEntry>();
    Dialog cropDialog, textDialog, stickerDialog;
    Bitmap currentBitmap, canvasBitmap;
    /**
     * Must point at the camera's output before a request-4 result comes back, since its path is
     * forwarded to the crop screen.
     */
    Uri galleryUri;
    LoadingDialog loadingDialog;
    String savedPath;
    private View canvasView, sources;
    private InterstitialAd interstitialAd;

    // The text dialog
    Xpqetrasajo1 textEditor;
    /**
     * alignMode 1 pairs with the centred gravity set in showTextDialog; textBackgroundColor and
     * shadowColor hold TRANSPARENT when "none" is chosen.
     */
    int textBackgroundColor, shadowColor, alignMode = 1;
    View textSizeView, textLayoutView, textStyleView, textColorView, textBackColorView, shadowColorView, textOkayView;
    ImageView textAlignView;
    GridView fontGrid, colorSwatchGrid, colorGrid, shadowColorGrid;
    View backColorPanel, shadowPanel;
    private SeekBar opacitySeekBar, shadowSeekBar;
    ColorGridAdapter textColorAdapter;
    StyleListAdapter gridAdapter;
    BorderAdapter colorsAdapter;
    ListTabAdapter shadowColorAdapter;
    /**
     * Asset-relative paths, "fonts/" plus a file name, filled at the end of onCreate.
     */
    String[] fontPaths;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.asnoxmalp1);
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        // Only a missing key is set to 0, so a user already past the tutorial keeps 9; commit
        // writes before showTutorialStep reads the value.
        if (!prefs.contains("tut")) {
            prefs.edit().putInt("tut", 0).commit();
        }
        // The overlay is shown at start.
        hasImage = tipsHidden = false;

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        // Loading starts here so an ad may be ready by the time showInterstitialAd is called.
        loadInterstitialAd();

        canvasView = findViewById(R.id.pecanvas);
        imageLayer = findViewById(R.id.pecolour);
        photoView = (ImageView) findViewById(R.id.photoview);
        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        stickerView.setOnStickerOperationListener(new OverlayItemEventListener(this));
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        sources = findViewById(R.id.pesources);
        tipsOverlay = findViewById(R.id.petips);
        backButton = findViewById(R.id.pebackbtn);
        cameraGalleryButton = findViewById(R.id.pephotobtn);
        optionsButton = findViewById(R.id.petipsbtn);
        overButton = findViewById(R.id.peoverbtn);
        removeButton = findViewById(R.id.peremovebtn);
        saveButton = findViewById(R.id.pesavebtn);
        optionsButton.setOnClickListener(new ToggleTipListener(this));
        overButton.setOnClickListener(new ApplyEffectListener(this));
        findViewById(R.id.pecamera).setOnClickListener(new CameraCaptureListener(this));
        findViewById(R.id.pegallery).setOnClickListener(new LaunchImagePickerListener(this));
        findViewById(R.id.petiphistory).setOnClickListener(new TipDismissOneListener(this));
        findViewById(R.id.petipstickers).setOnClickListener(new TipDismissTwoListener(this));
        findViewById(R.id.petiptext).setOnClickListener(new TipDismissThreeListener(this));
        findViewById(R.id.pebgcolour).setOnClickListener(new ColorPickerOpenListener(this));
        findViewById(R.id.pebg10).setOnClickListener(new SelectBackground10Listener(this));
        findViewById(R.id.pebg11).setOnClickListener(new SelectBackground11Listener(this));
        findViewById(R.id.pebg12).setOnClickListener(new SelectBackground12Listener(this));
        // The default 9 is never used, as the key was ensured just above.
        showTutorialStep(prefs.getInt("tut", 9));

        // The text dialog's fonts: every file of assets/fonts.
        try {
            fontPaths = getAssets().list("fonts");
        } catch (IOException e) {
            // An unreadable assets folder leaves no fonts rather than failing the screen.
            fontPaths = new String[0];
        }
        for (int i = 0; i < fontPaths.length; i++) {
            // Prefixed so Typeface.createFromAsset gets a path from the assets root.
            fontPaths[i] = "fonts/" + fontPaths[i];
        }
    }

    /**
     * Enables the buttons of tutorial step tut: the tips button at 0 (a background colour comes
     * first), the photo button at 1, the tips button at 2, all once it is done.
     */
    static void showTutorialStep(int tut) {
        // The static button fields must be set first; calling this before onCreate's lookups
        // throws on a null button.
        for (View button : new View[]{backButton, overButton, removeButton, saveButton}) {
            button.setEnabled(tut > 2);
        }
        cameraGalleryButton.setEnabled(tut == 1 || tut > 2);
        // At step 1 the tips button is the one control left off apart from the photo button's
        // siblings, so the user must add a photo before reaching the tips again.
        optionsButton.setEnabled(tut != 1);
    }

    /** Moves the tutorial on when it is at step `from` (step 2 ends it). */
    private void advanceTutorial(int from) {
        // Calls for other steps are ignored, so opening the history at step 0 or 1 leaves the step
        // alone; step 1 goes to 2 and step 2 jumps straight to 9.
        if (prefs.getInt("tut", 9) == from) {
            int next = from == 2 ? 9 : from + 1;
            prefs.edit().putInt("tut", next).commit();
            showTutorialStep(next);
        }
    }

    /** The tool bar's, the photo sources' and the gift button's XML clicks. */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.pebackbtn) {
            // Routed through onBackPressed so the tool bar's back button gets the same confirm
            // dialog as the back key.
            onBackPressed();
        } else if (id == R.id.pephotobtn) {
            sources.setVisibility(sources.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.pehistory) {
            showCropHistory();
        } else if (id == R.id.peremovebtn) {
            stickerView.removeCurrentSticker();
        } else if (id == R.id.pesavebtn) {
            // The whole canvas (background, layers, stickers) without the current sticker's
            // border; onRestart unlocks it.
            stickerView.setLocked(true);
            // The canvas must already be laid out, as a zero width or height makes createBitmap
            // throw; ARGB_8888 keeps transparent areas transparent.
            Bitmap picture = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
            canvasView.draw(new Canvas(picture));
            new SavePhotoTask(this, this, picture).execute(new Void[0]);
        } else if (id == R.id.pegiftbtn) {
            showPromoDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel from any source returns early and so leaves the tutorial step unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 4) {
            // The camera wrote its photo to galleryUri; the crop screen answers with AppState.current.
            startActivityForResult(new Intent(this, Polaitosdosiu1.class).putExtra("uri", galleryUri.getPath()), 5);
        } else {
            // 5: the crop, 300: the picker's photo.
            addBitmapLayer(requestCode == 5 ? AppState.current : BitmapLoader.loadScaledBitmap(this,
                    stickerView.getWidth(), stickerView.getHeight(), false, null, data.getStringExtra("path")));
            // Any added photo, from the crop screen or the picker, completes step 1.
            advanceTutorial(1);
        }
    }

    static void hideKeyboard(Context context, View view) {
        Pcecadnameacts.hideKeyboard(context, view);
    }

    static Bitmap captureView(View view) {
        return Pcecadnameacts.captureView(view);
    }

    /** Adds a photo to the canvas as a layer the user can move, scale and turn. */
    void addBitmapLayer(Bitmap bitmap) {
        // Passing the resources lets the drawable take on the screen density.
        stickerView.addSticker(new DrawableSticker(new BitmapDrawable(getResources(), bitmap)));
    }

    /** Has the media store scan the (deleted) file again, so that its entry goes. */
    void deleteMediaFile(File file) {
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /** Writes canvasBitmap into the creations folder; null when it cannot be written. */
    String saveImageToFile() throws InterruptedException {
        try {
            // Writes canvasBitmap, not the picture built in onClick, so that field must be set
            // before this runs.
            return BitmapLoader.saveCreation(this, canvasBitmap);
        } catch (IOException e) {
            // A null result is the only failure signal; the exception itself is dropped.
            return null;
        }
    }

    void loadInterstitialAd() {
        if (!interstitialAd.isLoaded()) {
            // Skips a new request while an ad is ready; every request is tagged as child-directed.
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /** The creations folder's pictures (saved collages and cut-outs); a tap adds one as a layer. */
    void showCropHistory() {
        // Opening the history, the stickers or the text each counts as finishing step 2.
        advanceTutorial(2);
        // Cleared first so each open lists the folder's current files without duplicates.
        cropItems.clear();
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.save_name));
        // Made if missing so listFiles has a directory to read.
        folder.mkdirs();
        for (File file : folder.listFiles(new ExtensionFilter(this))) {
            cropItems.add(new ImageEntry(file.getName(), file.getAbsolutePath()));
        }
        // A new full-screen dialog per open, so its views and adapter are never reused.
        cropDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        cropDialog.setContentView(R.layout.asnoxmalh1);
        GridView grid = (GridView) cropDialog.findViewById(R.id.pehistorygrid);
        // The empty view appears when the folder holds no matching files.
        grid.setEmptyView(cropDialog.findViewById(R.id.pehistoryempty));
        grid.setAdapter(new ImageListAdapter(this, R.layout.asnoxmama1, cropItems));
        grid.setOnItemClickListener(new ImageItemClickListener(this));
        cropDialog.findViewById(R.id.pehistoryclose).setOnClickListener(new DialogCancelListener(this, cropDialog));
        cropDialog.show();
    }

    void showStickerDialog() {
        advanceTutorial(2);
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        AdView bannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
        // Offline, the banner collapses to zero height instead of leaving a blank slot.
        if (AppState.isOnline(getApplicationContext())) {
            bannerAd.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true).build());
        } else {
            bannerAd.getLayoutParams().height = 0;
        }
        stickerAdapter = new StickerAdapter(this, R.layout.loadxasdc1, EditorMode.STICKER, this);
        ((GridView) stickerDialog.findViewById(R.id.gristickers)).setAdapter(stickerAdapter);
        stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new SelectModeAListener(this));
        stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new SelectModeBListener(this));
        stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new SelectModeDListener(this));
        stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new SelectModeEListener(this));
        stickerDialog.show();
    }

    void showTextDialog() {
        advanceTutorial(2);
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        // Looked up after show(); the font panel's height is the display height divided by 2.2, so
        // 1920 gives 872.
        textDialog.findViewById(R.id.colfnots).getLayoutParams().height = (int) (Polaitosdosie1.displayHeight / 2.2);
        // One view serves as both the size and the layout control.
        textSizeView = textLayoutView = textDialog.findViewById(R.id.imcviersd);
        textStyleView = textDialog.findViewById(R.id.stylersds);
        textColorView = textDialog.findViewById(R.id.colotxts);
        textBackColorView = textDialog.findViewById(R.id.backcoltxts);
        shadowColorView = textDialog.findViewById(R.id.shodicolors);
        textAlignView = (ImageView) textDialog.findViewById(R.id.txtliersd);
        textOkayView = textDialog.findViewById(R.id.colookays);
        textEditor = (Xpqetrasajo1) textDialog.findViewById(R.id.shoeditr);
        fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
        colorSwatchGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
        colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
        backColorPanel = textDialog.findViewById(R.id.linkabkers);
        shadowPanel = textDialog.findViewById(R.id.bolerods);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);

        // A new field is centred, so the alignment cycle starts at centre.
        textEditor.setGravity(Gravity.CENTER);
        alignMode = 1;
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
        textOkayView.setOnClickListener(new AddTextConfirmListener(this));
        textBackColorView.setOnClickListener(new ShowGridTabListener(this));
        shadowColorView.setOnClickListener(new ShowListTabListener(this));
        textAlignView.setOnClickListener(new TextAlignToggleListener(this));
        textColorView.setOnClickListener(new OpenFirstPanelListener(this));
        textStyleView.setOnClickListener(new OpenSecondPanelListener(this));
        textLayoutView.setOnClickListener(new ToggleKeyboardListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    void showOverSizeAlert() {
        showAlert(R.string.pe_oversize);
    }

    /** Back asks first; OK closes the editor. */
    @Override
    public void onBackPressed() {
        // The OK listener that showAlert installed is replaced here, so OK closes the editor while
        // cancel only closes the dialog.
        showAlert(R.string.detialsextis).findViewById(R.id.okayalert).setOnClickListener(new FinishActivityListener(this));
    }

    /** The shared confirm dialog with the given question; both buttons close it. */
    private Dialog showAlert(int text) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.loadxasdo1);
        ((TextView) dialog.findViewById(R.id.detailinfoalert)).setText(text);
        dialog.findViewById(R.id.canslealert).setOnClickListener(new DialogCancelListener(this, dialog));
        dialog.findViewById(R.id.okayalert).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.show();
        // Returned so a caller can replace a button's listener, as onBackPressed does.
        return dialog;
    }

    /** The gift app's dialog: install opens its store page, the other two close it. */
    private void showPromoDialog() {
        Dialog dialog = PromoScreen.promoDialog(this, PromoScreen.GIFT);
        dialog.findViewById(R.id.libayoiters).setOnClickListener(new DialogDismissListener(this, dialog));
        dialog.findViewById(R.id.mainsliderunshow).setOnClickListener(new DialogDismissAltListener(this, dialog));
        dialog.findViewById(R.id.installnames).setOnClickListener(new OpenMarketListener(this, dialog, AppConstants.appPackageName));
        dialog.show();
    }

    @Override
    public void onStickerSelected(int resId) {
        // The resource id is resolved against the application context; the sticker dialog is
        // closed only if still open, after the sticker is added.
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(getApplicationContext(), resId)));
        if (stickerDialog.isShowing()) {
            stickerDialog.dismiss();
        }
    }

    @Override
    public void onFontSelected(Object font) {
        // font.toString() is taken as an asset path; a name that is not in assets makes
        // createFromAsset throw.
        textEditor.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    /** "#123123" opens the colour picker. */
    @Override
    public void onTextColorSelected(int color) {
        // The check is by value, so a swatch whose colour equals "#123123" also opens the picker.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /** "#f2f1f0" opens the colour picker, "#123123" means none; the opacity goes back to full. */
    @Override
    public void onBackColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
        } else {
            // Here "#123123" stands for no background, unlike the text colour, where it opens the
            // picker.
            textBackgroundColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
            textEditor.setBackgroundColor(textBackgroundColor);
        }
        // Runs for every choice, including opening the picker, so the seek bar is back at full
        // before the picker returns.
        opacitySeekBar.setProgress(255);
    }

    /** As the background colour, for the shadow. */
    @Override
    public void onShadowColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
            // The shadow sits 3 px left and 3 px down; the radius is 0.01 rather than 0 because a
            // zero radius removes the shadow layer.
            textEditor.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
        shadowSeekBar.setProgress(255);
    }

    /** The swatch rows of the other editors; this one has none. */
    @Override
    public void onColorSelected(int color) {
    }

    @Override
    public void onImageSelected(int resId) {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs only when the activity comes back from being stopped, so dialogs shown
        // over this screen leave the lock in place.
        stickerView.setLocked(false);
    }
}
