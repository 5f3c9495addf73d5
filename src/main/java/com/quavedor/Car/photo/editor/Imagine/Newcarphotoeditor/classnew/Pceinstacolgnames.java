/*
 * Builds the insta square on top of the cascade layout. onCreate hides the cascade's extra squares
 * and controls, sizes the sticker view and blurred background to the screen width and the sharp
 * photo and frame to half of it, then blurs AppState.selectedBitmap and cuts the blurred copy to
 * the current frame mask. Frame and outline picks come back through this activity's EditorListener
 * callbacks, which rebuild only the affected layer from the stored blurredBitmap and frameBitmap.
 * The sticker and text dialogs are built anew on each open, and both banners follow the activity's
 * pause, resume and destroy.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.Polaitosdosie1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.BorderAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ColorGridAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ListTabAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StyleListAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.Xpqetrasajo1;

import java.io.IOException;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * The insta square collage that home's insta tile opens with the picked photo: the cascade's
 * layout with one square. The photo sits sharp in the centre over its blurred copy, framed by the
 * blurred photo cut to a frame mask with a coloured outline; stickers and text stickers go on top,
 * and save writes the square as a PNG and opens the share screen.
 */
public class Pceinstacolgnames extends Activity implements View.OnClickListener, EditorListener {
    static final String TAG = Pceinstacolgnames.class.getSimpleName();

    /**
     * Loaded first in onCreate; showInterstitial shows it when it is ready and otherwise starts a
     * new load.
     */
    InterstitialAd interstitialAd;
    /**
     * topAdView is the screen's banner. dialogAdView is the banner of the most recent sticker
     * dialog, and it is destroyed and replaced each time a new dialog opens.
     */
    private AdView topAdView, dialogAdView;
    private View textureLayout, styleLayout;
    private Dialog stickerDialog;
    StickerView stickerView;
    StickerAdapter stickerAdapter;
    ImageView blurredImageView, effectImageView;
    /** frameBitmap is the photo cut to the frame, kept without its outline for a new outline colour. */
    Bitmap stickerBitmap, blurredBitmap, frameBitmap;
    /**
     * These are the current choices. The frame and outline callbacks change them and rebuild from
     * blurredBitmap, so a new frame does not blur the photo again. The blur bar also starts at 25.
     */
    int blurRadius = 25, frameResId = R.drawable.whitenone, strokeColor = Color.WHITE;

    // The text dialog
    Dialog textDialog;
    /**
     * The text sticker being edited. It and the views below are looked up again in every
     * showTextDialog, because each call builds a new dialog.
     */
    Xpqetrasajo1 textStickerView;
    ImageView keyboardView, imageViewA, styleView, textColorView, backColorView, shadowColorView, textLayerView, okView;
    GridView fontGrid, colorGridView, colorGrid, shadowColorGrid;
    LinearLayout backColorPanel, shadowPanel;
    private SeekBar opacitySeekBar, shadowSeekBar;
    BorderAdapter backColorAdapter;
    ColorGridAdapter textColorAdapter;
    ListTabAdapter shadowColorAdapter;
    StyleListAdapter fontAdapter;
    /** The cascade's font asset paths. */
    final String[] fontPaths = Pcecadnameacts.fontPaths;
    /** The alignment: 1 centre, 2 left, 3 right. */
    int alignMode = 1, backColor, shadowColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.textmanactvity);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        // The listener is set before the first load, so its callbacks also cover this request.
        loadInterstitial();
        // loadBanner returns the view it was given, so topAdView is kept for the pause, resume and
        // destroy calls even when it was collapsed offline.
        topAdView = loadBanner((AdView) findViewById(R.id.mainLayout1));

        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        stickerView.setBackgroundColor(Color.WHITE);
        // Unlocked so the user can edit stickers; save locks it for the capture.
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.setOnStickerOperationListener(new StickerEventListener(this));
        textureLayout = findViewById(R.id.textureinclude);
        styleLayout = findViewById(R.id.styleincluder);
        // The cascade with no extra squares; home hands over no file, so no new photo and no effect.
        for (int id : new int[]{R.id.Cascadingimgnumber2, R.id.Cascadingimgnumber3, R.id.Cascadingimgnumber4,
                R.id.Cascadingimgnumber5, R.id.cloclickimgvw, R.id.effecttouch}) {
            // GONE rather than INVISIBLE, so the hidden views take no space in the layout.
            findViewById(id).setVisibility(View.GONE);
        }
        ((View) findViewById(R.id.firstcascadingskbar).getParent()).setVisibility(View.GONE);

        // The square is the screen's width, the sharp photo and its frame half of it.
        int width = getResources().getDisplayMetrics().widthPixels;
        blurredImageView = (ImageView) findViewById(R.id.Cascadingimgnumber1);
        for (int id : new int[]{R.id.imgestickerview, R.id.Cascadingimgnumber1, R.id.Cascadingimgnumber6,
                R.id.relativeviewcascading, R.id.Cascadingimgnumber7}) {
            View view = findViewById(id);
            // Width and height go through the same LayoutParams object, so each view stays square.
            // For example, on a 1080 px wide screen the sticker view and blurred background are
            // 1080 × 1080, while the frame, photo and their holder are 540 × 540.
            view.getLayoutParams().width = view.getLayoutParams().height = view == stickerView || view == blurredImageView ? width : width / 2;
        }
        ImageView photoView = (ImageView) findViewById(R.id.Cascadingimgnumber7);
        photoView.setImageBitmap(AppState.selectedBitmap);
        photoView.setOnTouchListener(new ConsumeTouchListener(this));
        effectImageView = (ImageView) findViewById(R.id.cassimgviewinsqre);
        // Blurred once here and kept in blurredBitmap, which both the background view and
        // applyFrame use.
        blurredBitmap = blurBitmap(AppState.selectedBitmap, blurRadius);
        blurredImageView.setImageBitmap(blurredBitmap);
        // The frame is cut from the blurred copy, not the sharp photo, using the starting
        // frameResId and strokeColor.
        applyFrame(effectImageView, frameResId, blurredBitmap);

        // Set before the listener, so this does not run it.
        SeekBar blurBar = (SeekBar) findViewById(R.id.secondskbarcadcading);
        blurBar.setProgress(blurRadius);
        blurBar.setOnSeekBarChangeListener(new IntensitySeekBarListener(this));
        // The frame-mask row and the outline-colour row both receive this activity as their
        // listener.
        SwatchBuilder.populateImageRow(this, (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this, 20);
        SwatchBuilder.populateColorRow(this, (LinearLayout) findViewById(R.id.liouterfrmas), this, 20);
    }

    /** Loads the banner when online, else collapses it. */
    private AdView loadBanner(AdView banner) {
        // Offline, no request is made and the banner's height is set to 0 so it takes no room.
        if (AppState.isOnline(getApplicationContext())) {
            banner.loadAd(new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true).build());
        } else {
            banner.getLayoutParams().height = 0;
        }
        return banner;
    }

    static void hideKeyboard(Context context, View view) {
        Pcecadnameacts.hideKeyboard(context, view);
    }

    /**
     * The cascade screen's helpers are reused, so both collages capture views and hide the
     * keyboard the same way.
     */
    static Bitmap captureView(View view) {
        return Pcecadnameacts.captureView(view);
    }

    Bitmap blurBitmap(Bitmap bitmap, float radius) {
        return ImageBlurHelper.blur(this, bitmap, radius);
    }

    /** Cuts the photo (scaled to the frame mask) to the mask's opaque part and shows it outlined. */
    void applyFrame(ImageView view, int frameRes, Bitmap photo) {
        // The mask is decoded from resources on every call.
        Bitmap mask = BitmapFactory.decodeResource(getResources(), frameRes);
        // The output takes the mask's own size, not the view's. The photo is stretched to it, so
        // its aspect may change; e.g. a 400 × 300 photo on a 500 × 500 mask becomes 500 × 500.
        frameBitmap = Bitmap.createBitmap(mask.getWidth(), mask.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frameBitmap);
        canvas.drawBitmap(Bitmap.createScaledBitmap(photo, mask.getWidth(), mask.getHeight(), true), 0, 0, null);
        Paint paint = new Paint();
        // DST_ATOP keeps the photo's colour with the mask's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        // The mask is drawn at 0,0 with no scaling, which is why the photo was first scaled to the
        // mask's size.
        canvas.drawBitmap(mask, 0, 0, paint);
        view.setImageBitmap(Pcecadnameacts.buildStrokedBitmap(frameBitmap, strokeColor));
    }

    /** Writes stickerBitmap into the creations folder (on the save task's thread). */
    String saveImageToStorage() {
        try {
            // Returns null when BitmapLoader.saveCreation throws an IOException, so the caller
            // must handle a null path.
            return BitmapLoader.saveCreation(this, stickerBitmap);
        } catch (IOException e) {
            return null;
        }
    }

    void loadInterstitial() {
        // A ready ad is not replaced.
        if (!interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().tagForChildDirectedTreatment(true).build());
        }
    }

    /**
     * If no ad is ready, nothing is shown and a load starts for next time.
     */
    void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.savephototouch) {
            // Any exception while capturing or starting the task is dropped. The tap then saves
            // nothing, and the sticker view stays locked until onRestart.
            try {
                // Locked (no sticker border) for the capture; onRestart unlocks it.
                stickerView.setLocked(true);
                // The bitmap matches the sticker view's current size, e.g. 1080 × 1080 after
                // onCreate's sizing, and draw renders the view as laid out into it.
                Bitmap square = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);
                stickerView.draw(new Canvas(square));
                new SaveImageTask(this, this, square).execute();
            } catch (Exception e) {
            }
            return;
        }
        // The frame and outline panels are exclusive; the dialogs close both.
        showPanel(id == R.id.teturetouch ? textureLayout : id == R.id.imgclickshape ? styleLayout : null);
        if (id == R.id.stickertouch) {
            showStickerDialog();
        } else if (id == R.id.textimgviewtouch) {
            showTextDialog();
        }
    }

    /** Opens the panel (null: none) unless it is open, and closes the other. */
    private void showPanel(View panel) {
        // The open or closed state is read before both panels are hidden. E.g. tapping the frame
        // button while its panel is visible gives false and leaves both closed, which makes each
        // button a toggle.
        boolean open = panel != null && panel.getVisibility() != View.VISIBLE;
        textureLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);
        if (open) {
            panel.setVisibility(View.VISIBLE);
            panel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
        }
    }

    @Override
    public void onBackPressed() {
        // Routes through onClickBack so the system back and the View-taking handler behave the
        // same.
        onClickBack(null);
    }

    /** Back closes the open panel, else the screen. */
    public void onClickBack(View view) {
        // isShown also requires every parent to be visible. While a panel is open, back closes it
        // instead of leaving the screen.
        if (textureLayout.isShown() || styleLayout.isShown()) {
            showPanel(null);
        } else {
            super.onBackPressed();
        }
    }

    private void showStickerDialog() {
        // A new dialog is built each time, and the previous stickerDialog object is simply
        // replaced.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        // The previous dialog's banner is released before the new one takes its place.
        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
        dialogAdView = loadBanner((AdView) stickerDialog.findViewById(R.id.mainLayout1));
        // A new adapter per dialog, with this activity as its EditorListener; onStickerSelected
        // adds the sticker and dismisses the dialog.
        stickerAdapter = new StickerAdapter(this, R.layout.loadxasdc1, EditorMode.STICKER, this);
        ((GridView) stickerDialog.findViewById(R.id.gristickers)).setAdapter(stickerAdapter);
        stickerDialog.findViewById(R.id.imgstcka1).setOnClickListener(new ModeOneClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka2).setOnClickListener(new ModeTwoClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka5).setOnClickListener(new ModeFourClickListener(this));
        stickerDialog.findViewById(R.id.imgstcka7).setOnClickListener(new ModeFiveClickListener(this));
        stickerDialog.show();
    }

    private void showTextDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.show();
        // The dialog is shown before its views are sized and wired. The font area's height is the
        // display height divided by 2.2, e.g. 800 px on a screen 1760 px tall.
        textDialog.findViewById(R.id.colfnots).getLayoutParams().height = (int) (Polaitosdosie1.displayHeight / 2.2);
        // The keyboard view is stored under two field names.
        keyboardView = imageViewA = (ImageView) textDialog.findViewById(R.id.imcviersd);
        styleView = (ImageView) textDialog.findViewById(R.id.stylersds);
        textColorView = (ImageView) textDialog.findViewById(R.id.colotxts);
        backColorView = (ImageView) textDialog.findViewById(R.id.backcoltxts);
        shadowColorView = (ImageView) textDialog.findViewById(R.id.shodicolors);
        textLayerView = (ImageView) textDialog.findViewById(R.id.txtliersd);
        okView = (ImageView) textDialog.findViewById(R.id.colookays);
        textStickerView = (Xpqetrasajo1) textDialog.findViewById(R.id.shoeditr);
        fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
        colorGridView = (GridView) textDialog.findViewById(R.id.colotgrids);
        colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
        backColorPanel = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
        shadowPanel = (LinearLayout) textDialog.findViewById(R.id.bolerods);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);

        // A new text starts centred, with no background or shadow.
        alignMode = 1;
        backColor = shadowColor = Color.TRANSPARENT;
        textStickerView.setGravity(Gravity.CENTER);
        // Each tab listener receives this activity and reads the fields assigned above, so those
        // fields are set before any listener can run.
        opacitySeekBar.setOnSeekBarChangeListener(new TextOpacityListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new TextShadowOpacityListener(this));
        okView.setOnClickListener(new TextDoneClickListener(this));
        backColorView.setOnClickListener(new BorderTabClickListener(this));
        shadowColorView.setOnClickListener(new OptionTabClickListener(this));
        textLayerView.setOnClickListener(new AlignmentToggleListener(this));
        textColorView.setOnClickListener(new GridTabClickListener(this));
        styleView.setOnClickListener(new ListTabClickListener(this));
        keyboardView.setOnClickListener(new KeyboardTabClickListener(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onStickerSelected(int resId) {
        // Each pick adds a new sticker from the drawable resource, and the dialog closes after one
        // pick.
        stickerView.addSticker(new DrawableSticker(ContextCompat.getDrawable(getApplicationContext(), resId)));
        stickerDialog.dismiss();
    }

    @Override
    public void onFontSelected(Object font) {
        // font can be any object whose toString is an asset path, e.g. an entry from fontPaths.
        textStickerView.setTypeface(Typeface.createFromAsset(getAssets(), font.toString()));
    }

    /** "#123123" opens the colour picker. */
    @Override
    public void onTextColorSelected(int color) {
        // The marker colour is parsed on each call and compared with the pick; any other value is
        // applied as is.
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this)).show();
        } else {
            textStickerView.setTextColor(color);
        }
    }

    /** "#f2f1f0" opens the colour picker, "#123123" clears the background; the opacity goes back to full. */
    @Override
    public void onBackColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickListener(this)).show();
        } else {
            backColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
            textStickerView.setBackgroundColor(backColor);
        }
        // The opacity bar returns to 255 after either branch, including when the picker opens.
        opacitySeekBar.setProgress(255);
    }

    /** The same markers for the shadow, 3 px left and down; its opacity goes back to full. */
    @Override
    public void onShadowColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickListener(this)).show();
        } else {
            shadowColor = Color.parseColor("#123123") == color ? Color.TRANSPARENT : color;
            textStickerView.setShadowLayer(0.01f, -3, 3, shadowColor);
        }
        shadowSeekBar.setProgress(255);
    }

    /** An outline colour: a new outline round the same framed photo. */
    @Override
    public void onColorSelected(int color) {
        strokeColor = color;
        // Only the outline is redrawn; frameBitmap, kept from the last applyFrame, is not cut
        // again.
        effectImageView.setImageBitmap(Pcecadnameacts.buildStrokedBitmap(frameBitmap, color));
    }

    /** A frame mask: the blurred photo cut to it. */
    @Override
    public void onImageSelected(int resId) {
        // frameResId records the current frame choice, and the new cut again uses blurredBitmap.
        frameResId = resId;
        applyFrame(effectImageView, resId, blurredBitmap);
    }

    /** Pauses (0), resumes (1) or destroys (2) the banners (the dialog's: the newest). */
    private void banners(int action) {
        // Both banners are checked for null, since dialogAdView stays null until the first sticker
        // dialog opens.
        for (AdView banner : new AdView[]{topAdView, dialogAdView}) {
            if (banner == null) {
                continue;
            }
            if (action == 0) {
                banner.pause();
            } else if (action == 1) {
                banner.resume();
            } else {
                banner.destroy();
            }
        }
    }

    @Override
    protected void onPause() {
        banners(0);
        // Banners pause before the activity pauses and resume after it resumes.
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        banners(1);
    }

    @Override
    protected void onDestroy() {
        // Both banners are destroyed before the activity's own teardown.
        banners(2);
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // onRestart runs when the screen comes back from being stopped, e.g. from the share screen
        // after a save, so the sticker view becomes editable again.
        stickerView.setLocked(false);
    }
}
