/*
 * Runs the photo eraser screen. onCreate sets up a full-screen window, works out the canvas size
 * from the display, starts the ads and binds the views. It then queues LayoutReadyTask on the
 * image layout. The tool buttons switch the shared editorView between numbered modes and highlight
 * their tab through selectTab, while undo and redo run on worker threads behind blocking progress
 * dialogs. Saving crops the editor's padded result back to canvas size and merges it with
 * originalBitmap into the static resultBitmap, then opens FeatherActivity. editorView is assigned
 * only in setupEditor, and until then every button except back is refused.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.BitmapLoader;

/**
 * One onClick handles every button and layout registered in initViews; the helper listener and
 * task classes get this activity through their constructors.
 */
public class EraserActivity
		extends Activity
		implements
			View.OnClickListener
{
    private AdView  adView;
    private InterstitialAd interstitialAd;

    private ImageView   overlayImageView;

    /**
     * setupEditor hands this to editorView and to createPreview, and createPreview reads its
     * config, so it must be non-null before setupEditor runs.
     */
    static Bitmap sourceBitmap = null;
    public static Bitmap editedBitmap;
    /**
     * Drawn at the padding offset in createPreview, and used as the first argument of mergeBitmaps
     * when saving.
     */
    public static Bitmap originalBitmap;
    /**
     * Set from the "path" extra of any result delivered to onActivityResult.
     */
    public static String imagePath;
    private Animation  slideUpAnim;
    private Point   screenSize;
    private Animation  slideDownAnim;
    DrawingView        editorView;
    Animation  scaleAnim;
    SharedPreferences      prefs;
    ImageButton undoButton;
    RelativeLayout   upDownLayout;
    private RelativeLayout   downLayout;
    private ImageButton manualButton , autoButton , lassoButton ,restoreButton , zoomButton, backButton,saveButton ;
    private TextView headingText;
    TextView manualLabel , autoLabel , lassoLabel , restoreLabel , zoomLabel ;
    TextView manualText ,autoText , lassoText , restoreText , zoomText ;

    private RelativeLayout imageLayout;
    private LinearLayout thresholdLayout;
    private LinearLayout                   radiusLayout;
    private RelativeLayout   bottomButtonLayout;
    RelativeLayout  upButtonsLayout;
    private SeekBar offsetSeekBarOne , offsetSeekBarTwo ,offsetSeekBarThree;
    private LinearLayout lassoLayout;
    RelativeLayout      offsetLayout;
    RelativeLayout   cutOutsideLayout;
    private ImageButton hideArrowButton;

    private SeekBar radiusSeekBar;

    private SharedPreferences      settings;
    private SharedPreferences.Editor prefsEditor;
    ImageView transparentImageView;
    private LinearLayout logosLayout;
    private SeekBar thresholdSeekBar;
    /**
     * Holds the merged save output; it is assigned just before FeatherActivity is started.
     */
    public static Bitmap resultBitmap = null;
    RelativeLayout   cutInsideLayout;
    ImageButton redoButton;
    /**
     * These four arrays are parallel, with slots 0 to 4 for manual, auto, lasso, restore and zoom;
     * selectTab uses one index across all of them.
     */
    private View[] tabContainers = new View[5];
    private View[] tabIndicators = new View[5];
    private TextView[] tabLabels = new TextView[5];
    private TextView[] tabTexts = new TextView[5];
    /**
     * Display height in pixels minus dpToPx(120), set in onCreate; the save path and createPreview
     * both size their bitmaps from it and canvasWidth.
     */
    public static int canvasHeight;
    public static int canvasWidth;
    /**
     * Cleared in showLoadingDialog before the picture-loading thread starts.
     */
    boolean pictureLoaded = false;

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Window features must be requested before setContentView adds content, so this order has
        // to stay.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_eraser);
        // Kept for onActivityResult, which bounds the newly loaded bitmap to this size.
        screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        settings = getSharedPreferences("myshare", Context.MODE_PRIVATE);
        prefsEditor = settings.edit();
        /** Begin Admob **/
        interstitialAd = new InterstitialAd(this);
        // The listener gets this activity, so it can call back into loadInterstitialAd.
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialLoadListener(this));
        loadInterstitialAd();
        /** Begin Image **/
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Example: on a 1080x1920 display where dpToPx(120) returns 360, the canvas becomes 1080
        // wide and 1560 high.
        canvasHeight = metrics.heightPixels;
        canvasWidth = metrics.widthPixels;
        canvasHeight -= DimenUtils.dpToPx(this, 120);
        /** End Image **/
        slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
        scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale_anim);
        // Must run before the post below, because initViews is what assigns imageLayout.
        initViews();
        // banner ad, or a collapsed ad view when ads are off
		if(AppState.isOnline(getApplicationContext()))
		{
			this.adView = ((AdView)findViewById(R.id.mainLayout1));
			AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
			this.adView.loadAd(adRequest);
		}
		else
		{
			adView = (AdView)findViewById(R.id.mainLayout1);
			adView.getLayoutParams().height = 0;
		}
        logosLayout = (LinearLayout) findViewById(R.id.linlogos);
        // These are the same views that initViews also stores in tabLabels and tabTexts.
        manualLabel = (TextView) findViewById(R.id.manailtxtview);
        autoLabel = (TextView) findViewById(R.id.auto_txtviews);
        lassoLabel = (TextView) findViewById(R.id.lassoo_textview);
        restoreLabel = (TextView) findViewById(R.id.restore_txtviews);
        zoomLabel = (TextView) findViewById(R.id.zoom_txtviews);
        manualText = (TextView) findViewById(R.id.manul_txtview);
        autoText = (TextView) findViewById(R.id.auto_txtview);
        lassoText = (TextView) findViewById(R.id.lasso_txtview);
        restoreText = (TextView) findViewById(R.id.restore_txtview);
        transparentImageView = (ImageView) findViewById(R.id.tranpernimgview);
        zoomText = (TextView) findViewById(R.id.zoom_txtview);
        
        // A separate preferences file from the "myshare" one held in settings.
        prefs = getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
        // Posting to the view's queue delays LayoutReadyTask until onCreate has returned.
        imageLayout.post(new LayoutReadyTask(this));
    }

    private void initViews()
    {
        offsetLayout = (RelativeLayout) findViewById(R.id.ofsetrelthress);
        headingText = (TextView) findViewById(R.id.hedeingtxe);
        imageLayout = (RelativeLayout) findViewById(R.id.imgrelatiview);
        thresholdLayout = (LinearLayout) findViewById(R.id.ofsetandthreshold_ekbarlinyer);
        radiusLayout = (LinearLayout) findViewById(R.id.offset_redius_linyerskbar);
        lassoLayout = (LinearLayout) findViewById(R.id.lassocutlinyerview);
        cutInsideLayout = (RelativeLayout) findViewById(R.id.cut_insidetxtview);
        cutOutsideLayout = (RelativeLayout) findViewById(R.id.cut_outsidelinyer);
        undoButton = (ImageButton) findViewById(R.id.undoo_butnimgview);
        redoButton = (ImageButton) findViewById(R.id.redo_butn_imgview);
        hideArrowButton = (ImageButton) findViewById(R.id.button_hide_arrow);
        upButtonsLayout = (RelativeLayout) findViewById(R.id.rel_up_btns);
        upDownLayout = (RelativeLayout) findViewById(R.id.downupreativiews);
        downLayout = (RelativeLayout) findViewById(R.id.rel_down);
        bottomButtonLayout = (RelativeLayout) findViewById(R.id.buttonrelativ_bottom);
        autoButton = (ImageButton) findViewById(R.id.auto_img_button);
        manualButton = (ImageButton) findViewById(R.id.maula_imgutton);
        restoreButton = (ImageButton) findViewById(R.id.btn_resote);
        lassoButton = (ImageButton) findViewById(R.id.lassoo_button);
        zoomButton = (ImageButton) findViewById(R.id.zoom_imgbuttond);
        backButton = (ImageButton) findViewById(R.id.backimgview);
        saveButton = (ImageButton) findViewById(R.id.savephotoeditors);
        //set on click listeners
        bottomButtonLayout.setOnClickListener(this);
        hideArrowButton.setOnClickListener(this);
        downLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        undoButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);
        // Undo and redo start disabled, so they cannot be pressed before any edit exists.
        undoButton.setEnabled(false);
        redoButton.setEnabled(false);
        saveButton.setOnClickListener(this);
        manualButton.setOnClickListener(this);
        autoButton.setOnClickListener(this);
        lassoButton.setOnClickListener(this);
        restoreButton.setOnClickListener(this);
        zoomButton.setOnClickListener(this);
        cutInsideLayout.setOnClickListener(this);
        cutOutsideLayout.setOnClickListener(this);
        // These container ids are the values passed to selectTab, which matches them by getId().
        tabContainers[0] = findViewById(R.id.manualrelatiview);
        tabContainers[1] = findViewById(R.id.auto_relatiview);
        tabContainers[2] = findViewById(R.id.lassoo_relativeview);
        tabContainers[3] = findViewById(R.id.resotre_relatiview);
        tabContainers[4] = findViewById(R.id.zoom_relatiview);
        tabIndicators[0] = findViewById(R.id.manual_relative);
        tabIndicators[1] = findViewById(R.id.auto_relative);
        tabIndicators[2] = findViewById(R.id.lasoo_relative);
        tabIndicators[3] = findViewById(R.id.restore_relative);
        tabIndicators[4] = findViewById(R.id.zoom_relative);
        tabLabels[0] = (TextView) findViewById(R.id.manailtxtview);
        tabLabels[1] = (TextView) findViewById(R.id.auto_txtviews);
        tabLabels[2] = (TextView) findViewById(R.id.lassoo_textview);
        tabLabels[3] = (TextView) findViewById(R.id.restore_txtviews);
        tabLabels[4] = (TextView) findViewById(R.id.zoom_txtviews);
        tabTexts[0] = (TextView) findViewById(R.id.manul_txtview);
        tabTexts[1] = (TextView) findViewById(R.id.auto_txtview);
        tabTexts[2] = (TextView) findViewById(R.id.lasso_txtview);
        tabTexts[3] = (TextView) findViewById(R.id.restore_txtview);
        tabTexts[4] = (TextView) findViewById(R.id.zoom_txtview);
        offsetSeekBarOne = (SeekBar) findViewById(R.id.skbar_offset);
        offsetSeekBarTwo = (SeekBar) findViewById(R.id.ofsetskbarsecond);
        offsetSeekBarThree = (SeekBar) findViewById(R.id.skabr_ofset_three);
        // One listener instance is shared by all three offset bars.
        SeekBar.OnSeekBarChangeListener offsetListener = new OffsetSeekListener(this);
        offsetSeekBarOne.setOnSeekBarChangeListener(offsetListener);
        offsetSeekBarTwo.setOnSeekBarChangeListener(offsetListener);
        offsetSeekBarThree.setOnSeekBarChangeListener(offsetListener);
        radiusSeekBar = (SeekBar) findViewById(R.id.skbar_radius);
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekListener(this));
        thresholdSeekBar = (SeekBar) findViewById(R.id.skbar_threshold);
        thresholdSeekBar.setOnSeekBarChangeListener(new ThresholdSeekListener(this));
    }

    @SuppressLint("ShowToast")
	@Override
    public void onClick(View view)
    {
        // Until setupEditor has created editorView, every control except back shows a toast and
        // does nothing.
        if ((editorView == null) && (view.getId() != R.id.backimgview))
        {
            Toast.makeText(this, getResources().getString(R.string.imprtimgview), Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId())
        {
            default:
                break ;
            case R.id.backimgview :
                finish();
                break;
             case R.id.savephotoeditors :
                // Touch is turned off and mode 0 set before the final bitmap is taken, so no
                // stroke is added while it is read.
                editorView.setTouchEnabled(false);
                editorView.setMODE(0);
                editorView.invalidate();
                EraserActivity.resultBitmap = editorView.getFinalBitmap();
                if (resultBitmap != null)
				{
					try
					{
						// Reverses the padding that createPreview adds. Example: a 1080x1560
						// canvas with 126px borders is resized to 1332x1812, cropped at (126,126)
						// to 1080x1560, and then scaled to exactly 1080x1560.
						int borders = DimenUtils.dpToPx(this, 42);
						resultBitmap = DimenUtils.resizeBitmap(resultBitmap, canvasWidth + borders + borders, canvasHeight + borders + borders);
						resultBitmap = Bitmap.createBitmap(resultBitmap, borders, borders, resultBitmap.getWidth() - (borders + borders), resultBitmap.getHeight() - (borders + borders));
						resultBitmap = Bitmap.createScaledBitmap(resultBitmap, canvasWidth, canvasHeight, true);
						// The cut result is merged with originalBitmap, and the merged bitmap
						// becomes the shared resultBitmap that FeatherActivity is opened after.
						resultBitmap = DimenUtils.mergeBitmaps(originalBitmap, resultBitmap);
		                

						Intent intent = new Intent(this, FeatherActivity.class);
						// Request code 224 is the value onActivityResult checks before finishing
						// this screen.
						startActivityForResult(intent, 224);
					}
					catch (OutOfMemoryError e)
					{
						e.printStackTrace();
						// The save did not happen: editing goes on, and the user is told.
						editorView.setTouchEnabled(true);
						Toast.makeText(this, "Error , Please try Again", Toast.LENGTH_SHORT).show();
					}
				}
                break;
            case R.id.redo_butn_imgview :
                // The dialog cannot be cancelled, so the user is blocked until the worker thread's
                // task, which receives the dialog, ends it; return skips the shared break.
                ProgressDialog redoDialog = ProgressDialog.show(this, "", getString(R.string.btn_redoing) + "...", true);
                redoDialog.setCancelable(false);
                new Thread(new FeatherDismissTask(this, redoDialog)).start();
                return;
            case R.id.undoo_butnimgview :
                // Same pattern as redo, with its own task class running on a new thread.
                final ProgressDialog undoDialog = ProgressDialog.show(this, "", getString(R.string.btn_undoing) + "...", true);
                undoDialog.setCancelable(false);
                 new Thread(new EraserDismissTask(this, undoDialog)).start();
                 return;
            case R.id.cut_insidetxtview :
                // Both cut choices reveal the offset controls and stop any animation still running
                // on either choice; they differ only in the flag passed to setCutInside.
                offsetLayout.setVisibility(View.VISIBLE);
                editorView.setCutInside(true);
                cutInsideLayout.clearAnimation();
                cutOutsideLayout.clearAnimation();
                break;
            case R.id.cut_outsidelinyer :
                offsetLayout.setVisibility(View.VISIBLE);
                editorView.setCutInside(false);
                cutInsideLayout.clearAnimation();
                cutOutsideLayout.clearAnimation();
                break;
            // The down layout only hides the bar, and the two cases below only show it.
            case R.id.rel_down :
                setBottomBarVisible(false);
                break;
            case R.id.buttonrelativ_bottom :
            case R.id.button_hide_arrow :
                setBottomBarVisible(true);
                break;
            // Each tool button follows the same steps. It highlights its tab, lets the editor take
            // touches, drops any zoom touch listener from imageLayout, sets the mode (manual 1,
            // auto 2, lasso 3, restore 4), redraws and hides the bar.
            case R.id.maula_imgutton :
                selectTab(R.id.manualrelatiview, true);
                editorView.setTouchEnabled(true);
                imageLayout.setOnTouchListener(null);
                editorView.setMODE(1);
                editorView.invalidate();
                setBottomBarVisible(false);
                break;
            case R.id.auto_img_button :
                selectTab(R.id.auto_relatiview, true);
                editorView.setTouchEnabled(true);
                imageLayout.setOnTouchListener(null);
                editorView.setMODE(2);
                editorView.invalidate();
                setBottomBarVisible(false);
                break;
            case R.id.lassoo_button :
                selectTab(R.id.lassoo_relativeview, true);
                editorView.setTouchEnabled(true);
                imageLayout.setOnTouchListener(null);
                editorView.setMODE(3);
                editorView.invalidate();
                setBottomBarVisible(false);
                break;
            case R.id.btn_resote :
                selectTab(R.id.resotre_relatiview, true);
                editorView.setTouchEnabled(true);
                imageLayout.setOnTouchListener(null);
                editorView.setMODE(4);
                editorView.invalidate();
                setBottomBarVisible(false);
                break;
            case R.id.zoom_imgbuttond :
                // Zoom is the opposite of the tools. The editor stops taking touches and mode 0 is
                // set, while imageLayout gets the touch listener; any other tool removes that
                // listener again.
                editorView.setTouchEnabled(false);
                TouchListenerFactory zoomListener = new TouchListenerFactory();
                imageLayout.setOnTouchListener(zoomListener);
                selectTab(R.id.zoom_relatiview, true);
                editorView.setMODE(0);
                editorView.invalidate();
                setBottomBarVisible(false);
                break;
        }
    }

	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // When FeatherActivity reports success, this screen passes RESULT_OK back to its own
        // caller and closes.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 224))
        {
            setResult(Activity.RESULT_OK);
            finish();
        }
        if (data != null)
        {
        	imagePath = data.getStringExtra("path");
            // The image at the returned path is loaded, bounded by the screen size, into the
            // shared AppState bitmap.
            AppState.currentBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x, screenSize.y, true, null, data.getStringExtra("path"));
            
            // The editor's bitmap is replaced only on API level 23 (M) or lower; on newer levels
            // only AppState changes here.
            if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            {
            	//set image bitmap to new image
                editorView.setImageBitmap(AppState.currentBitmap);
            }
        }
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    public void animateImageView(ImageView imageView, int animId, boolean start)
    {
    	// Runs AnimatedImageTask on the UI thread, so this method can be called from worker
    	// threads.
    	runOnUiThread(new AnimatedImageTask(this, imageView, animId, start));
    }

    @SuppressLint("NewApi")
	public void selectTab(int viewId, boolean selected)
    {
        // Only the container and indicator whose id matches get the selected color, and only when
        // selected is true; every other slot is set to transparent.
        for (int i = 0; i < tabContainers.length; i++)
        {
            if (tabContainers[i].getId() == viewId)
            {
                if (selected)
                {
                	tabContainers[i].setBackgroundColor(getResources().getColor(R.color.selected));
                    tabIndicators[i].setBackgroundColor(getResources().getColor(R.color.selected));
                }
                else
                {
                	
                	tabContainers[i].setBackgroundColor(Color.TRANSPARENT);
                    tabIndicators[i].setBackgroundColor(Color.TRANSPARENT);
                }
            }
            else
            {
            	tabContainers[i].setBackgroundColor(Color.TRANSPARENT);
                tabIndicators[i].setBackgroundColor(Color.TRANSPARENT);
            }
        }
        if (viewId == R.id.manualrelatiview)
        {
            // Offset bars show 300 plus the editor offset. For example, an offset of -75 shows as
            // 225, the value setupEditor starts the bar with.
            offsetSeekBarOne.setProgress(300 + editorView.getOffset());
            radiusLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            lassoLayout.setVisibility(View.GONE);
            headingText.setText(getResources().getString(R.string.btn_erase));
        }
        if (viewId == R.id.auto_relatiview)
        {
            offsetSeekBarTwo.setProgress(300 + editorView.getOffset());
            radiusLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.VISIBLE);
            lassoLayout.setVisibility(View.GONE);
            headingText.setText(getResources().getString(R.string.btn_auto));
        }
        if (viewId == R.id.lassoo_relativeview)
        {
            offsetSeekBarThree.setProgress(300 + editorView.getOffset());
            radiusLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.GONE);
            lassoLayout.setVisibility(View.VISIBLE);
            headingText.setText(getResources().getString(R.string.btn_lasso));
        }
        if (viewId == R.id.resotre_relatiview)
        {
            offsetSeekBarOne.setProgress(300 + editorView.getOffset());
            radiusLayout.setVisibility(View.VISIBLE);
            thresholdLayout.setVisibility(View.GONE);
            lassoLayout.setVisibility(View.GONE);
            headingText.setText(getResources().getString(R.string.btn_restore));
        }
        if (viewId == R.id.zoom_relatiview)
        {
            radiusLayout.setVisibility(View.GONE);
            thresholdLayout.setVisibility(View.GONE);
            lassoLayout.setVisibility(View.GONE);
            headingText.setText(getResources().getString(R.string.btn_zoom));
        }
        // The tinted preview overlay is visible only on the restore tab.
        if (viewId == R.id.resotre_relatiview)
        {
            overlayImageView.setVisibility(View.VISIBLE);
        }
        else
        {
            overlayImageView.setVisibility(View.GONE);
        }
        // On every tab except zoom, the editor is given imageLayout's current X scale, so it can
        // match any zoom applied earlier.
        if (viewId != R.id.zoom_relatiview)
        {
            editorView.updateScale(imageLayout.getScaleX());
        }
    }

    @SuppressLint("InlinedApi")
	final void showLoadingDialog()
    {
    	// The flag is reset before the loading thread starts, so this call begins each load as not
    	// loaded.
    	pictureLoaded = false;
        final ProgressDialog dialog = new ProgressDialog(this, ProgressDialog.THEME_HOLO_DARK);
        dialog.setTitle("Please Wait");
        dialog.setMessage("Loading Picture...");
        dialog.setIndeterminate(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.setCancelable(false);
        // LoadPictureTask receives the dialog, and the dismiss listener that follows it reacts
        // when the dialog closes.
        new Thread(new LoadPictureTask(this, dialog)).start();
        dialog.setOnDismissListener(new LoadingDismissListener(this));
    }

    @SuppressLint("NewApi")
	final void setupEditor()
    {
        // Builds a fresh editor and overlay each time. It needs sourceBitmap and originalBitmap to
        // be set, and resets the offset, radius and threshold bars to 225, 18 and 20.
        editorView = new DrawingView(this);
        overlayImageView = new ImageView(this);
        editorView.setImageBitmap(sourceBitmap);
        overlayImageView.setImageBitmap(createPreview(sourceBitmap));
        editorView.setTouchEnabled(false);
        editorView.setMODE(0);
        editorView.invalidate();
        offsetSeekBarOne.setProgress(225);
        radiusSeekBar.setProgress(18);
        thresholdSeekBar.setProgress(20);
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.mainrelatiview);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.END_OF);
        // Old children are removed and the scale reset to 1 first, so an earlier zoom or editor
        // does not carry over.
        imageLayout.removeAllViews();
        imageLayout.setScaleX(1.0F);
        imageLayout.setScaleY(1.0F);
        // The overlay is added first, so the editor is drawn above it; the overlay then stays
        // hidden until the restore tab is chosen.
        imageLayout.addView(overlayImageView);
        imageLayout.addView(editorView);
        layout.setLayoutParams(layoutParams);
        editorView.invalidate();
        overlayImageView.setVisibility(View.GONE);
        // The listeners are attached last, once the editor holds its bitmap and is in the layout.
        editorView.setUndoRedoListener(new UndoRedoListener(this));
        editorView.setActionListener(new EditorActionListener(this));
    }

    public Bitmap createPreview(Bitmap bm)
    {
        // The bm argument supplies only the bitmap config, and originalBitmap supplies the pixels.
        // The image is drawn into a canvas padded by dpToPx(42) on each side, then a translucent
        // green rectangle (alpha 80) is drawn over the image area. Example: a 1080x1560 canvas
        // with a 126px space is drawn on 1332x1812, tinted from (126,126) to (1206,1686), and
        // resized back to 1080x1560.
        Paint paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAlpha(80);
        int space = DimenUtils.dpToPx(this, 42);
        Bitmap paddedBitmap = Bitmap.createBitmap(canvasWidth+space+space, canvasHeight+space+space, bm.getConfig());
        Canvas canvas = new Canvas(paddedBitmap);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(originalBitmap, space, space, null);
        canvas.drawRect(space, space, (canvasWidth + space), (canvasHeight + space), paint);
        return DimenUtils.resizeBitmap(paddedBitmap, canvasWidth, canvasHeight);
    }

    private void setBottomBarVisible(boolean visible)
    {
        // Each direction animates only when the visibility actually changes. Showing sets the
        // layout VISIBLE before sliding up; hiding starts the slide-down and does not change
        // visibility in this method.
        if (visible)
        {
            if (upButtonsLayout.getVisibility() != View.VISIBLE)
            {
                upButtonsLayout.setVisibility(View.VISIBLE);
                upButtonsLayout.startAnimation(slideUpAnim);
                slideUpAnim.setAnimationListener(new ShowAnimListener(this));
            }
        }
        else if (upButtonsLayout.getVisibility() == View.VISIBLE)
        {
            upButtonsLayout.startAnimation(slideDownAnim);
            slideDownAnim.setAnimationListener(new HideAnimListener(this));
        }
    }

    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display)
    {
         Point point = new Point();
        // getSize is used where the platform has it. A NoSuchMethodError falls back to the older
        // getWidth and getHeight calls.
        try
        {
            display.getSize(point);
        }
        catch (NoSuchMethodError e)
        {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    // load ad
    final void loadInterstitialAd()
    {
    	// A new request is made only when no ad is already loaded, so a ready ad is not replaced.
    	if (!interstitialAd.isLoaded()){
    		AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
        	interstitialAd.loadAd(adRequest);
    	}
    }
    
    @Override
    public void onPause()
	{
		// The banner is paused before the activity pauses, resumed only after it resumes, and
		// destroyed before the activity is torn down.
		if (this.adView != null)
		{
			this.adView.pause();
		}
		super.onPause();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		if (this.adView != null)
		{
			this.adView.resume();
		}
	}
	
  	@Override
  	public void onDestroy()
	{
		if (this.adView != null)
		{
			this.adView.destroy();
		}
		super.onDestroy();
	}
}
