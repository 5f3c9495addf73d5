/*
 * Runs the main editing screen, which shows a background image in a scalable image view with a
 * sticker layer on top, and a toolbar that opens side panels, full-screen dialogs or other
 * screens. The background lives in AppState.currentBitmap, and every path that replaces it sets
 * the image view in the same step. Colour and image swatches, gallery picks and the effect
 * screen's result change the background. Cut-out and photo-sticker results, and taps in the
 * sticker dialog, add stickers. Text and sticker tools live in dialogs that are rebuilt on each
 * opening and rebind their fields. Saving locks the sticker layer, draws it into a bitmap and
 * hands that bitmap to a background task.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.Polaitosdosie1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers.CropPhotoActivity;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.BorderAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ColorGridAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.DrawableSticker;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorListener;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.EditorMode;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.LoadingDialog;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.ListTabAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StickerView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.StyleListAdapter;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.morefunction.Xpqetrasajo1;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles its own toolbar taps through onClick and receives the EditorListener callbacks from the
 * swatch rows, adapters and colour dialogs it passes itself to.
 */
public class Pcephotoeditornameca extends Activity implements View.OnClickListener, EditorListener {
    // Properties
    final static String TAG = Pcephotoeditornameca.class.getSimpleName();
    /**
     * Static, so the value is shared across instances. It is passed to the effect screen and
     * replaced by results 101, 300 and 600.
     */
    public static String imagePath;

    // Integer variables
    int mode = 1, shadowColor, backgroundColor;

    // Bitmap
    Bitmap imageBitmap;

    // String variables
    String lastSavedPath;
    /**
     * Paths are relative to the app's assets folder, the form Typeface.createFromAsset expects.
     */
    String[] fontPaths = new String[]{"fonts/fnttxts01.ttf",
            "fonts/fnttxts02.otf",
            "fonts/fnttxts03.TTF",
            "fonts/fnttxts04.otf",
            "fonts/fnttxts05.ttf",
            "fonts/fnttxts06.otf",
            "fonts/fnttxts07.TTF",
            "fonts/fnttxts08.ttf",
            "fonts/fnttxts09.ttf",
            "fonts/fnttxts10.ttf",
            "fonts/fnttxts11.otf",
            "fonts/fnttxts12.ttf",
            "fonts/fnttxts13.ttf",
            "fonts/fnttxts14.otf",
            "fonts/fnttxts15.ttf",
            "fonts/fnttxts16.ttf",
            "fonts/fnttxts17.ttf",
            "fonts/fnttxts18.otf",
            "fonts/fnttxts19.ttf",
            "fonts/fnttxts20.ttf",
            "fonts/fnttxts21.ttf",
            "fonts/fnttxts22.ttf",
            "fonts/fnttxts23.ttf",
            "fonts/fnttxts24.ttf",
            "fonts/fnttxts25.otf",
            "fonts/fnttxts26.ttf",
            "fonts/fnttxts27.ttf",
            "fonts/fnttxts28.ttf",
            "fonts/fnttxts29.otf",
            "fonts/fnttxts30.otf",
            "fonts/fnttxts31.ttf",
            "fonts/fnttxts32.ttf",
            "fonts/fnttxts33.otf",
            "fonts/fnttxts34.otf",
            "fonts/fnttxts35.ttf",
            "fonts/fnttxts36.ttf",
            "fonts/fnttxts37.ttf",
            "fonts/fnttxts38.ttf",
            "fonts/fnttxts39.ttf",};

    // Private variables
    private int selectedColor = -1;
    /**
     * Created in onCreate before the first load, because loadInterstitialAd reads it without a
     * null check.
     */
    private InterstitialAd interstitialAd;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    /**
     * Its drawn content is what the save action captures. It is locked before a save and unlocked
     * again in onRestart.
     */
    StickerView stickerView;
    private View textureLayout, stickerLayout, styleLayout;
    private GridView stickerGrid;
    private Dialog stickerDialog;
    private ImageView stickerButton1;
    private ImageView stickerButton2;
    private ImageView stickerButton3;
    private ImageView stickerButton4;
    /**
     * Always shows AppState.currentBitmap. Each method here that assigns currentBitmap also passes
     * it to this view.
     */
    private ScalableImageView collageImageView;
    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    /**
     * Display size in pixels, read once in onCreate. It sizes the solid-colour background and is
     * the target size for images loaded from results 101 and 600.
     */
    private Point screenSize;

    // Text panel views
    ImageView keyboardImageView, styleImageView, colorImageView, backColorImageView, shadowColorImageView, textLayoutImageView, colorOkayView;
    GridView fontGrid, colorGrid, shadowColorGrid, colorPanelGrid;
    LinearLayout backColorPanel, shadowPanel;
    /**
     * Bound only inside openTextPanel, so the text colour, background, shadow and font callbacks
     * assume that panel has been opened at least once.
     */
    Xpqetrasajo1 textEditor;

    // Ad variables
    private AdView bannerAd;

    // Adapters
    ColorGridAdapter textColorAdapter;
    BorderAdapter borderAdapter;
    StyleListAdapter fontAdapter;
    /**
     * Recreated on every opening of the sticker dialog, with this activity as its listener.
     */
    StickerAdapter stickerAdapter;
    ListTabAdapter shadowColorAdapter;

    LoadingDialog loadingDialog;
    /**
     * A new dialog replaces this reference each time openTextPanel runs.
     */
    Dialog textDialog;

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.extracollaegaapp);
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);
        editor = prefs.edit();
        // Both start transparent, so new text has no visible background or shadow until a colour
        // is chosen.
        backgroundColor = shadowColor = Color.TRANSPARENT;
        AppState.finishOnCancel = true;
        // The window manager's default display gives the full screen size, not the size of this
        // activity's content area.
        screenSize = getScreenSize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());

        // Interstitial Ads
        interstitialAd = new InterstitialAd(this);
        // The ad unit id must be set before the first load request, which follows two lines below.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new IntersAdListener(this));
        loadInterstitialAd();

        // Implementing views
        stickerView = (StickerView) findViewById(R.id.imgestickerview);
        // Unlocked so the user can move stickers right away; saving locks it.
        stickerView.setBackgroundColor(Color.WHITE);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);

        textureLayout = findViewById(R.id.textureinclude);
        stickerLayout = findViewById(R.id.stickerincluder);
        styleLayout = findViewById(R.id.styleincluder);

        // All three panels start hidden, so the first tap on any panel button opens it.
        textureLayout.setVisibility(View.GONE);
        stickerLayout.setVisibility(View.GONE);
        styleLayout.setVisibility(View.GONE);

        collageImageView = (ScalableImageView) findViewById(R.id.Cascadingimgnumber1);
        // The photo picked on home is this editor's first background.
        AppState.currentBitmap = AppState.selectedBitmap;
        collageImageView.setImageBitmap(AppState.currentBitmap);
        collageImageView.setVisibility(View.VISIBLE);

        stickerView.setOnStickerOperationListener(new StickerOperationListener(this));
        // The activity is passed twice, as the context and as the listener, and each row is built
        // with a count of 20.
        SecureSwatchBuilder.populateImageRow(this, (LinearLayout) findViewById(R.id.secondlinoouterfrmas), this, 20);
        SecureSwatchBuilder.populateColorRow(this, (LinearLayout) findViewById(R.id.liouterfrmas), this, 20);
    }

    /**
     * Fills a new Point with the display's width and height in pixels.
     */
    @SuppressLint("NewApi")
    private static Point getScreenSize(Display display) {
        Point size = new Point();

        try {
            display.getSize(size);
        } catch (java.lang.NoSuchMethodError ignore) {
            // Fall back to the older getters where getSize is missing
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Picks a branch by view id. Each branch that opens a panel or another screen first hides the
     * other panels, and a panel button tapped while its own panel is open hides it instead.
     */
    @SuppressLint("InlinedApi")
    @Override
    public void onClick(View view) {
        // Texture.
        if (view.getId() == R.id.teturetouch) {
            if (textureLayout.getVisibility() == View.VISIBLE)
                textureLayout.setVisibility(View.GONE);
            else {
                textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                textureLayout.setVisibility(View.VISIBLE);
            }
        }
        // Stickers.
        else if (view.getId() == R.id.stickertouch) {
            if (stickerLayout.getVisibility() == View.VISIBLE)
                stickerLayout.setVisibility(View.GONE);
            else {
                textureLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.GONE);
                // Opens a full-screen dialog; stickerLayout itself stays hidden on this path.
                openStickerPanel();
            }
        }
        // Text.
        else if (view.getId() == R.id.textimgviewtouch) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            openTextPanel();
        }
        // Save.
        else if (view.getId() == R.id.savephototouch) {
            try {
                // The lock is applied before the capture and stays on until onRestart runs after
                // the user comes back from another activity.
                stickerView.setLocked(true);
                saveBitmapAsync(captureStickerView());
            } catch (Exception e) {
            }
        }
        // Effect.
        else if (view.getId() == R.id.effecttouch) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            // Switch to the effect screen
            Intent intent = new Intent(this, Xpoetrasajp1.class);
            // imagePath is static and only set by results 101, 300 and 600, so it may be null or
            // hold a path left by an earlier instance.
            intent.putExtra("inputpath", imagePath);
            AppState.finishOnCancel = false;
            startActivityForResult(intent, 101);
        }
        // Style Layout.
        else if (view.getId() == R.id.imgclickshape) {
            if (styleLayout.getVisibility() == View.VISIBLE)
                styleLayout.setVisibility(View.GONE);
            else {
                textureLayout.setVisibility(View.GONE);
                stickerLayout.setVisibility(View.GONE);
                styleLayout.setVisibility(View.VISIBLE);
                styleLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fotoanimf));
            }
        }
        // Click Image.
        else if (view.getId() == R.id.cloclickimgvw) {
            textureLayout.setVisibility(View.GONE);
            stickerLayout.setVisibility(View.GONE);
            styleLayout.setVisibility(View.GONE);
            AppState.finishOnCancel = false;

            // To Take image from Gallery
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_PICK);
                AppState.pickingImage = true;
                startActivityForResult(Intent.createChooser(intent, "Select Image From"), 300);
            }
        }
        // Cut-out: the current photo goes through crop, eraser and feather and comes back as a sticker.
        else if (view.getId() == R.id.cutouttouch) {
            AppState.finishOnCancel = false;
            // selectedBitmap is overwritten here, so it no longer holds the photo first picked on
            // the home screen.
            AppState.selectedBitmap = AppState.currentBitmap;
            startActivityForResult(new Intent(this, CropPhotoActivity.class), 500);
        }
        // Photo sticker: a picked photo comes back as a white-bordered sticker.
        else if (view.getId() == R.id.photostickertouch) {
            AppState.finishOnCancel = false;
            startActivityForResult(new Intent(this, Xpqetrasajd1.class), 600);
        }
    }

    /**
     * Draws the sticker view at its current width and height into a new ARGB_8888 bitmap, so the
     * view must already be laid out.
     */
    private Bitmap captureStickerView() {
        Bitmap bitmap;
        bitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        stickerView.draw(canvas);
        return bitmap;
    }

    @Override
    public void onBackPressed() {
        // Each press closes at most one visible panel, checked in the order texture, sticker,
        // style. Only with none shown does the default back action run.
        dismissPanels();
    }

    /**
     * Public with a single View parameter, which is the signature a layout onClick attribute
     * needs.
     */
    public void onClickBack(View view) {
        dismissPanels();
    }

    private void dismissPanels() {
        // isShown also needs every ancestor to be visible, not only the panel itself.
        if (textureLayout.isShown())
            textureLayout.setVisibility(View.GONE);
        else if (stickerLayout.isShown())
            stickerLayout.setVisibility(View.GONE);
        else if (styleLayout.isShown())
            styleLayout.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    @Override
    public void onColorSelected(int color) {
        // Replaces the background with a screen-sized bitmap filled with the colour. On a
        // 1080x1920 screen that is 1080*1920*4 = 8,294,400 bytes. imagePath is not changed, so the
        // effect screen still gets the earlier path.
        selectedColor = color;
        AppState.currentBitmap = Bitmap.createBitmap(screenSize.x, screenSize.y, Bitmap.Config.ARGB_8888);
        AppState.currentBitmap.eraseColor(color);
        collageImageView.setImageBitmap(AppState.currentBitmap);
    }

    @Override
    public void onImageSelected(int resId) {
        // Decodes the resource at its full decoded size, with no scaling to the screen.
        AppState.currentBitmap = BitmapFactory.decodeResource(getResources(), resId);
        collageImageView.setImageBitmap(AppState.currentBitmap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // finish() does not return, so the switch below still runs for this result. finishOnCancel
        // starts true in onCreate and is cleared before the effect (101), gallery (300), cut-out
        // (500) and photo-sticker (600) launches, so a cancelled result from any other launch
        // closes the editor.
        if (resultCode == RESULT_CANCELED && AppState.finishOnCancel) {
            AppState.finishOnCancel = false;
            finish();
        }
        switch (requestCode) {
            case 101:
                try {
                    // A missing intent or missing extras throws here. The catch below prints it
                    // and the background stays as it was.
                    String savePath = data.getExtras().getString("savepath");
                    if (savePath != null) {
                        imagePath = savePath;
                        AppState.currentBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null,
                                imagePath);
                        collageImageView.setImageBitmap(AppState.currentBitmap);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 300:
                // A gallery pick is applied only when the result is OK, data is present and a
                // background already exists.
                if (resultCode == Activity.RESULT_OK && data != null && AppState.currentBitmap != null) {
                    Uri selectedImage = data.getData();
                    String picturePath = getRealPathFromUri(selectedImage);
                    // Get height and width of image
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode reads width and height without allocating pixels. If
                    // decoding fails, both are set to -1, so the full-size target is used.
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(picturePath, options);
                    int imageHeight = options.outHeight;
                    int imageWidth = options.outWidth;
                    int viewWidth = AppState.screenWidth;
                    int viewHeight = AppState.screenHeight;
                    // Either side above 1000 halves the target. For example, a 3000x2000 photo on
                    // a 1080x1920 screen loads toward 540x960, while an 800x600 photo keeps
                    // 1080x1920. These sizes come from AppState.screenWidth and screenHeight, not
                    // from screenSize.
                    if (imageHeight > 1000 || imageWidth > 1000) {
                        viewWidth = AppState.screenWidth / 2;
                        viewHeight = AppState.screenHeight / 2;
                    }
                    AppState.currentBitmap = BitmapLoader.loadScaledBitmap(this,
                            viewWidth, viewHeight,
                            true, null,
                            picturePath);
                    collageImageView.setImageBitmap(AppState.currentBitmap);
                    imagePath = picturePath;
                }
                break;
            case 500:
                try {
                    // This runs for any result code. The sticker is built from whatever
                    // BitmapStore.overlayBitmap holds, and any exception is printed and dropped.
                    BitmapDrawable overlayDrawable = new BitmapDrawable(getResources(),
                            BitmapStore.overlayBitmap);
                    stickerView.addSticker(new DrawableSticker(overlayDrawable));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 600:
                if (resultCode == Activity.RESULT_OK && data != null && !(data.getStringExtra("path") == null)) {
                    // The sticker's source path also becomes imagePath, so a later effect launch
                    // receives that file.
                    imagePath = data.getStringExtra("path");
                    AppState.stickerBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null,
                            data.getStringExtra("path"));
                    AppState.stickerBitmap = addWhiteBorder(AppState.stickerBitmap, 10);
                    BitmapDrawable drawableSticker = new BitmapDrawable(getResources(), AppState.stickerBitmap);
                    stickerView.addSticker(new DrawableSticker(drawableSticker));
                }
                break;
        }
    }

    private String getRealPathFromUri(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        // Without a cursor, or with no row or no "_data" column, the path part of the URI is used
        // as the file path. Otherwise the first row's "_data" column is read. The cursor is closed
        // before returning.
        if (cursor == null) {
            return uri.getPath();
        } else {
            try {
                int column_index = cursor.getColumnIndex("_data");
                return cursor.moveToFirst() && column_index >= 0 ? cursor.getString(column_index) : uri.getPath();
            } finally {
                cursor.close();
            }
        }
    }

    /**
     * Fills a larger canvas with white and draws the bitmap offset by the border on both axes. For
     * example, a 600x400 bitmap with border 10 becomes 620x420. Transparent pixels in the source
     * show the white underneath.
     */
    private Bitmap addWhiteBorder(Bitmap bmp, int borderSize) {
        Bitmap bmpWithBorder = Bitmap.createBitmap(bmp.getWidth() + borderSize * 2, bmp.getHeight() + borderSize * 2, bmp.getConfig());
        Canvas canvas = new Canvas(bmpWithBorder);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bmp, borderSize, borderSize, null);
        return bmpWithBorder;
    }

    // Open text panel
    @SuppressLint("NewApi")
    private void openTextPanel() {
        // Each opening builds a fresh full-screen dialog and rebinds every text-panel field to the
        // new dialog's views.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.loadxasdh1);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        // Modify font grid height.
        RelativeLayout panelLayout = (RelativeLayout) textDialog.findViewById(R.id.colfnots);
        // For example, a display height of 1920 gives 1920 / 2.2 = 872.7, which becomes 872 pixels
        // after the int cast.
        panelLayout.getLayoutParams().height = (int) (Polaitosdosie1.displayHeight / 2.2);

        // Grid panel
        keyboardImageView = (ImageView) textDialog.findViewById(R.id.imcviersd);
        styleImageView = (ImageView) textDialog.findViewById(R.id.stylersds);
        colorImageView = (ImageView) textDialog.findViewById(R.id.colotxts);
        backColorImageView = (ImageView) textDialog.findViewById(R.id.backcoltxts);
        shadowColorImageView = (ImageView) textDialog.findViewById(R.id.shodicolors);
        textLayoutImageView = (ImageView) textDialog.findViewById(R.id.txtliersd);
        colorOkayView = (ImageView) textDialog.findViewById(R.id.colookays);
        textEditor = (Xpqetrasajo1) textDialog.findViewById(R.id.shoeditr);
        fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
        colorPanelGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
        colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
        backColorPanel = (LinearLayout) textDialog.findViewById(R.id.linkabkers);
        shadowPanel = (LinearLayout) textDialog.findViewById(R.id.bolerods);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.shreolsdf);

        textEditor.setGravity(Gravity.CENTER);

        // Listeners
        opacitySeekBar.setOnSeekBarChangeListener(new OpacityChangeListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowChangeListener(this));
        colorOkayView.setOnClickListener(new ColorOkayClickListener(this));
        backColorImageView.setOnClickListener(new BackColorClickListener(this));
        shadowColorImageView.setOnClickListener(new ShadowColorClickListener(this));
        textLayoutImageView.setOnClickListener(new TextLayoutClickListener(this));
        colorImageView.setOnClickListener(new TextColorClickListener(this));
        styleImageView.setOnClickListener(new StyleClickListener(this));
        keyboardImageView.setOnClickListener(new TextureClickListener(this));

        // Show Soft Keyboard on Dialog open.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED opens the keyboard as the dialog appears, without waiting for the editor to
        // take focus.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Any view attached to the target window works, since only its window token is used.
     */
    public static void hideKeyboard(Context ctx, View view) {
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Capture View
     *
     * @return bitmap
     */
    public static Bitmap captureView(View view) {
        // Measure if the view hasn't been measured previously.
        // Bitmap
        Bitmap bitmap;

        // An unmeasured view is measured with UNSPECIFIED specs, so it takes the size it asks for,
        // and is then laid out at the origin. A measured view is captured at its current size and
        // laid out again at its current bounds.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }

        return bitmap;
    }

    @Override
    public void onStickerSelected(int resId) {
        // stickerDialog is only assigned in openStickerPanel, so this assumes the sticker dialog
        // has been created.
        Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
        stickerView.addSticker(new DrawableSticker(drawable));

        if (stickerDialog.isShowing())
            stickerDialog.dismiss();
    }

    @Override
    public void onTextColorSelected(int color) {
        // Only the colour equal to #123123 opens the picker, starting at red with alpha enabled.
        // Any other colour is applied to the text directly.
        if (Color.parseColor("#123123") == color) {
            // Implement Dropper Color
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickListener(this));
            dialog.show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    @Override
    public void onBackColorSelected(int color) {
        // #f2f1f0 opens the picker, #123123 clears the background to transparent, and any other
        // colour is stored and applied.
        if (Color.parseColor("#f2f1f0") == color) {
            // Implement Dropper Color
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(Pcephotoeditornameca.this, Color.RED, true, new BackColorPickListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backgroundColor = color;
            textEditor.setBackgroundColor(color);
        }
        // The opacity bar returns to 255 after every choice, including when only the picker was
        // opened.
        opacitySeekBar.setProgress(255);
    }

    @Override
    public void onShadowColorSelected(int color) {
        if (Color.parseColor("#f2f1f0") == color) {
            // Implement Dropper Color
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(Pcephotoeditornameca.this, Color.RED, true, new ShadowColorPickListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = Color.TRANSPARENT;
            // Radius 0.01 with offset -3, 3 draws the shadow 3 pixels left of and 3 pixels below
            // the text. A transparent colour leaves no visible shadow.
            textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = color;
            textEditor.setShadowLayer(0.01f, -3, 3, color);
        }
        // The shadow bar returns to 255 after every choice, as the opacity bar does for background
        // colours.
        shadowSeekBar.setProgress(255);
    }

    @Override
    public void onFontSelected(Object fontName) {
        // A new Typeface is created from the asset path on every call, with no caching.
        Typeface typeface = Typeface.createFromAsset(this.getAssets(), fontName.toString());
        textEditor.setTypeface(typeface);
    }

    private void openStickerPanel() {
        // The previous panel's banner is released before a new one takes its place.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.loadasdv1);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        // Online, the banner loads with a child-directed request. Offline, its height is set to 0
        // so it takes no space in the dialog.
        if (AppState.isOnline(getApplicationContext())) {
            bannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("YOUR_TEST_DEVICE_ID")
                    .tagForChildDirectedTreatment(true)
                    .build();
            bannerAd.loadAd(adRequest);
        } else {
            // The lookup is the same in both branches, so bannerAd always refers to the banner in
            // the newest dialog.
            bannerAd = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
            bannerAd.getLayoutParams().height = 0;
        }

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
        // The adapter is built in sticker mode with this activity as its listener.
        stickerAdapter = new StickerAdapter(this, R.layout.loadxasdc1, EditorMode.STICKER, this);
        stickerGrid.setAdapter(stickerAdapter);

        stickerButton1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
        stickerButton2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
        stickerButton3 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
        stickerButton4 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);

        stickerButton1.setOnClickListener(new StickerClickListener1(this));
        stickerButton2.setOnClickListener(new StickerClickListener2(this));
        stickerButton3.setOnClickListener(new StickerClickListener3(this));
        stickerButton4.setOnClickListener(new StickerClickListener4(this));

        stickerDialog.show();
    }

    /**
     * Interstitials
     */
    final void showInterstitialOrLoad() {
        // When no ad is ready, a new load is requested instead, so that call shows nothing.
        if (interstitialAd != null && interstitialAd.isLoaded())
            interstitialAd.show();
        else {
            loadInterstitialAd();
        }
    }

    final void loadInterstitialAd() {
        // An ad that is already loaded is not replaced by a new request.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Banners
     */
    @Override
    public void onPause() {
        // The banner is paused before the activity pauses, resumed after it resumes and destroyed
        // before it is destroyed.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Unlocks the sticker layer that the save action locked, so editing works again after
        // returning from another activity.
        if (stickerView != null) {
            stickerView.setLocked(false);
        }
    }

    /**
     * Save methods
     */
    private void saveBitmapAsync(Bitmap bitmap) {
        // The task receives this activity twice along with the captured bitmap, and it is started
        // with no parameters.
        new SaveImageTask(this, this, bitmap).execute(new Void[0]);
    }


    final String saveImageToStorage() {
        // The path is the external storage root, then the save_name string, then the current time
        // in milliseconds, then .png. Saves made in different milliseconds therefore get different
        // names.
        String path = Environment.getExternalStorageDirectory().toString() +
                getString(R.string.save_name) + System.currentTimeMillis() + ".png";
        File pictureFile = new File(path);
        File parent = pictureFile.getParentFile();
        // Creates any missing parent folders. Its boolean result is not checked.
        parent.mkdirs();
        // Write the file to storage
        try (OutputStream outStream = new FileOutputStream(path)) {
            // PNG is lossless, so the encoder ignores the quality value of 90.
            cropToContent(imageBitmap).compress(Bitmap.CompressFormat.PNG, 90, outStream);
            outStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is returned even when the write failed, since both catches only print the
        // exception.
        return path;
    }

    /**
     * Finds the bounding box of every pixel that is not fully transparent and crops to it. It
     * reads each pixel through getPixel, so the cost grows with width times height. For example,
     * opaque pixels spanning x 10..49 and y 5..34 give left 10, top 5, width 40 and height 30.
     */
    private Bitmap cropToContent(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The box starts inverted (top at height, left at width, bottom and right at 0), so the
        // first counted pixel sets all four edges.
        int top = height;
        int bottom = 0;
        int left = width;
        int right = 0;

        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only a pixel whose whole ARGB value is 0 counts as empty. A pixel with zero
                // alpha but non-zero colour bits is kept inside the box.
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    top = top > y ? y : top;
                    bottom = bottom < y ? y : bottom;
                    left = left > x ? x : left;
                    right = right < x ? x : right;
                }
            }
        }

        int croppedWidth = right - left + 1;
        int croppedHeight = bottom - top + 1;

        // With no non-transparent pixel, top stays at height and bottom at 0, so the height is
        // not positive and the bitmap is returned uncropped.
        if (croppedWidth > 0 && croppedHeight > 0) {
            bitmap = Bitmap.createBitmap(bitmap, left, top, croppedWidth, croppedHeight);
        }

        return bitmap;
    }

}
