/*
 * Runs a photo collage editor. It opens a photo picker as soon as it starts, then shows the picked
 * photo as a stack of blurred copies that shrink toward a sharp center copy, plus a square copy
 * masked by a frame drawable with a colored glow. Stickers and styled text are edited in a
 * StickerView, and saving captures that view into a bitmap that is written on a background task.
 * State is shared through AppState static fields (originalBitmap, effectBitmap, frameBitmap,
 * savedBitmap, isPicking), so applyFrameToView must run before onColorSelected can reuse the
 * cached frame. Banner and interstitial ads are driven by the activity lifecycle.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Receives view clicks through onClick, which branches on the view id, and receives editor
 * callbacks (colors, frames, stickers, fonts, text colors) from the adapters and swatch rows that
 * are given this activity as their listener.
 */
public class Pcecadnameacts extends Activity implements View.OnClickListener,
EditorListener {
	
    /**
     * savedImagePath is static, so every instance shares it. It holds the path from the latest
     * picker (300) or effect (101) result and is passed to the effect screen as "inputpath".
     */
    public static String savedImagePath, prefsName = "mysatrajnew";
    private Point screenSize;
    Bitmap blurredBitmap;
    private InterstitialAd interstitialAd;
    private AdView topAdView, dialogAdView;
    private SeekBar firstSlider, secondSlider, opacitySlider, shadowSlider;
    private ViewGroup.LayoutParams paramsRelativeLayout;
    private Dialog stickerDialog;
    private GridView stickerGrid;
    private View textureLayer, stickerLayer, styleLayer;
    private RelativeLayout cascadeRelativeLayout;
    private ImageView stickerThumb1, stickerThumb2, stickerThumb3, stickerThumb4;
	StickerAdapter stickerAdapter;
	StickerView stickerView;
	ImageView cascadeImage1, cascadeImage2, cascadeImage3, cascadeImage4, cascadeImage5, squareImage;
	RelativeLayout cascadeLayout6;
	ViewGroup.LayoutParams paramsLayout6,paramsCascade7,paramsImage2, paramsImage3,paramsImage4,paramsImage5;

	Pceviewcsdingnam cascadeCustomView;
    private SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Glow color that buildStrokedBitmap draws around the framed square. It stays white until
     * onColorSelected replaces it, and applyFrameToView reads it each time the frame is rebuilt.
     */
    private int strokeColor = Color.WHITE;
    static final String TAG = Pcecadnameacts.class.getSimpleName();

    /**
     * The 400 in screenWidth is overwritten in onCreate with the real display width.
     * frameDrawableId and blurRadius are reused each time the framed square is rebuilt after a new
     * photo or frame.
     */
    int screenWidth = 400, extraImageCount = 5, frameDrawableId = R.drawable.whitenone, blurRadius = 25 ;
    LoadingDialog saveProgress;

	/**
	 * Order matters here: the picker is launched before the views are set up, and its result
	 * arrives later in onActivityResult, which replaces the bitmaps first set below.
	 */
	@SuppressLint({ "NewApi", "ClickableViewAccessibility" })
	@Override
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.textmanactvity);
		prefs = getSharedPreferences("myshare",MODE_PRIVATE);
		prefsEditor = prefs.edit();
		textBackgroundColor = Color.TRANSPARENT;
		textShadowColor = Color.TRANSPARENT;
            // While isPicking is true, a cancelled result from this first picker finishes the
            // whole activity in onActivityResult.
            AppState.isPicking = true;
            startActivityForResult(new Intent(this, Xpqetrasajd1.class), 300);
    	Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		// screenSize is the bound that onActivityResult passes to BitmapLoader.loadScaledBitmap
		// when it loads each new photo.
		screenSize = getDisplaySize(display);
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener(this));
        // loadInterstitial calls isLoaded on interstitialAd, so the ad object and its unit id must
        // be set up first, as in the lines above.
        loadInterstitial();
        try {
            // Offline, the banner's height is set to 0 so it takes no space. Any exception from
            // this setup is ignored, and the screen goes on without a banner.
            if (AppState.isOnline(getApplicationContext())) {
            	topAdView = (AdView) findViewById(R.id.mainLayout1);
                AdRequest adRequest = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
                        .build();
                topAdView.loadAd(adRequest);
            } else {
            	topAdView = (AdView) findViewById(R.id.mainLayout1);
            	topAdView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }

		stickerView = (StickerView) findViewById(R.id.imgestickerview);
		//Background color choose
		stickerView.setBackgroundColor(Color.WHITE);
		stickerView.setLocked(false);
		stickerView.setConstrained(true);
		textureLayer = findViewById(R.id.textureinclude);
		stickerLayer = findViewById(R.id.stickerincluder);
		styleLayer = findViewById(R.id.styleincluder);
		// All three tool panels start hidden. onClick and handleBack then keep at most one of them
		// visible.
		textureLayer.setVisibility(View.GONE);
		stickerLayer.setVisibility(View.GONE);
		styleLayer.setVisibility(View.GONE);

		cascadeImage1 = (ImageView) findViewById(R.id.Cascadingimgnumber1);
		cascadeImage2 = (ImageView) findViewById(R.id.Cascadingimgnumber2);
		cascadeImage3 = (ImageView) findViewById(R.id.Cascadingimgnumber3);
		cascadeImage4 = (ImageView) findViewById(R.id.Cascadingimgnumber4);
		cascadeImage5 = (ImageView) findViewById(R.id.Cascadingimgnumber5);
		
		cascadeLayout6 = (RelativeLayout) findViewById(R.id.Cascadingimgnumber6);
		cascadeRelativeLayout = (RelativeLayout) findViewById(R.id.relativeviewcascading);
		
		cascadeCustomView = (Pceviewcsdingnam) findViewById(R.id.Cascadingimgnumber7);
		squareImage = (ImageView) findViewById(R.id.cassimgviewinsqre);
		

		// This first blur uses whatever AppState.originalBitmap holds now. The picker result later
		// replaces all five blurred layers and the center image.
		blurredBitmap = applyBlur(AppState.originalBitmap ,25);
		
		cascadeCustomView.setOnTouchListener(new NoTouchListener(this));
		cascadeCustomView.setOnTouchListener(new CascadeTouchListener());
		
		cascadeImage1.setImageBitmap(blurredBitmap);
		cascadeImage2.setImageBitmap(blurredBitmap);
		cascadeImage3.setImageBitmap(blurredBitmap);
		cascadeImage4.setImageBitmap(blurredBitmap);
		cascadeImage5.setImageBitmap(blurredBitmap);
		cascadeCustomView.setImageBitmap(AppState.originalBitmap);
		
		Display display1 = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display1.getSize(size);
		// The display width drives every size below, so the collage is square and scales with the
		// screen.
		screenWidth  = size.x;
		
		cascadeImage1.getLayoutParams().width = screenWidth;
		cascadeImage1.getLayoutParams().height = screenWidth;
		
		// The sticker view is made square at full width, so captureSticker yields a screenWidth by
		// screenWidth bitmap once layout has run.
		stickerView.getLayoutParams().width = screenWidth;
		stickerView.getLayoutParams().height = screenWidth;
		
		paramsImage2 = cascadeImage2.getLayoutParams();
		// Each blurred layer is 10 percent smaller than the one behind it, using integer division.
		// For a 1080 px width the layers are 1080, 972, 864, 756 and 648 px, and the center views
		// are 540 px.
		paramsImage2.height = screenWidth * 90 / 100;
		paramsImage2.width = screenWidth * 90 / 100;
		paramsImage3 = cascadeImage3.getLayoutParams();
		paramsImage3.height = screenWidth * 80 / 100;
		paramsImage3.width = screenWidth * 80 / 100;
		paramsImage4 = cascadeImage4.getLayoutParams();
		paramsImage4.height = screenWidth * 70 / 100;
		
		paramsImage4.width = screenWidth * 70 / 100;
		paramsImage5 = cascadeImage5.getLayoutParams();
		paramsImage5.height = screenWidth * 60 / 100;
		paramsImage5.width = screenWidth * 60 / 100;
		
		paramsCascade7 = cascadeCustomView.getLayoutParams();
		paramsCascade7.height = screenWidth * 50 / 100;
		paramsCascade7.width = screenWidth * 50 / 100;
		
		paramsLayout6 = cascadeLayout6.getLayoutParams();
		paramsLayout6.height = screenWidth * 50 / 100;
		paramsLayout6.width = screenWidth * 50 / 100;
		
		paramsRelativeLayout = cascadeRelativeLayout.getLayoutParams();
		paramsRelativeLayout.height = screenWidth * 50 / 100;
		paramsRelativeLayout.width = screenWidth * 50 / 100;
		
		firstSlider = (SeekBar) findViewById(R.id.firstcascadingskbar);
		secondSlider = (SeekBar) findViewById(R.id.secondskbarcadcading);
				
		// The starting positions are set before the listeners are attached, so the listeners are
		// not called for these values.
		secondSlider.setProgress(25);
		secondSlider.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
		firstSlider.setProgress(4);
		firstSlider.setOnSeekBarChangeListener(new ImageSizeSeekListener(this));
		stickerView.setOnStickerOperationListener(new StickerEventListener2(this));
		LinearLayout imageRowLayout = (LinearLayout) findViewById(R.id.secondlinoouterfrmas);
		LinearLayout colorRowLayout = (LinearLayout) findViewById(R.id.liouterfrmas);
		// Both swatch rows get this activity as the callback target, so taps come back through the
		// EditorListener methods below.
		SwatchBuilder.populateImageRow(this, imageRowLayout, this, 20);
		SwatchBuilder.populateColorRow(this, colorRowLayout, this, 20);
	}
	/**
	 * Display.getSize is missing on very old platforms. There, the NoSuchMethodError is caught and
	 * the older getWidth and getHeight calls fill the point.
	 */
	@SuppressLint("NewApi")
	private static Point getDisplaySize(final Display display) {
	    final Point point = new Point();
	    try {
	        display.getSize(point);
	    } catch (java.lang.NoSuchMethodError ignore) { // Older device
	        point.x = display.getWidth();
	        point.y = display.getHeight();
	    }
	    return point;
	}

	/**
	 * Delegates to ImageBlurHelper with this activity as context. onCreate and the picker result
	 * use radius 25, and the frame code uses blurRadius.
	 */
	public Bitmap applyBlur(Bitmap img, float rad) {
	    return ImageBlurHelper.blur(this, img, rad);
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(View view) {
		// Texture, sticker and style work as exclusive toggles: tapping an open panel closes it,
		// and opening one hides the other two.
		if (view.getId() == R.id.teturetouch) {
			if (textureLayer.getVisibility() == View.VISIBLE) {
				textureLayer.setVisibility(View.GONE);
			} else {
				textureLayer.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fotoanimf));
				stickerLayer.setVisibility(View.GONE);
				styleLayer.setVisibility(View.GONE);
				textureLayer.setVisibility(View.VISIBLE);
			}
		} else if (view.getId() == R.id.stickertouch) {
			if (stickerLayer.getVisibility() == View.VISIBLE) {
				stickerLayer.setVisibility(View.GONE);
			} else {
				textureLayer.setVisibility(View.GONE);
				styleLayer.setVisibility(View.GONE);
				// Instead of showing stickerLayer, this branch opens the full-screen sticker
				// dialog, which is rebuilt on every open.
				showStickerDialog();
			}
		} else if (view.getId() == R.id.textimgviewtouch) {
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			showTextDialog();
		} else if (view.getId() == R.id.savephototouch) {
			try {
				// The sticker view is locked before it is captured, and onRestart unlocks it. If
				// the capture fails, for example on a zero-sized view, the exception is swallowed
				// and no save dialog appears.
				stickerView.setLocked(true);
				AppState.savedBitmap = captureSticker();
	            showSaveDialog();
			} catch (Exception e) {
			}
		} else if (view.getId() == R.id.effecttouch) {
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			styleLayer.setVisibility(View.GONE);
			Intent intent = new Intent(Pcecadnameacts.this, Xpoetrasajp1.class);
			intent.putExtra("inputpath", savedImagePath);
            // isPicking is cleared so that cancelling the effect screen does not end this
            // activity. A successful result comes back as request 101.
            AppState.isPicking = false;
			startActivityForResult(intent, 101);
		} else if (view.getId() == R.id.imgclickshape) {
			if (styleLayer.getVisibility() == View.VISIBLE) {
				styleLayer.setVisibility(View.GONE);
			} else {
				textureLayer.setVisibility(View.GONE);
				stickerLayer.setVisibility(View.GONE);
				styleLayer.setVisibility(View.VISIBLE);
				styleLayer.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.fotoanimf));
			}
		} else if (view.getId() == R.id.cloclickimgvw) {
			textureLayer.setVisibility(View.GONE);
			stickerLayer.setVisibility(View.GONE);
			styleLayer.setVisibility(View.GONE);
            // isPicking is cleared, so cancelling this picker keeps the current photo instead of
            // closing the editor as the first pick does.
            AppState.isPicking = false;
            startActivityForResult(new Intent(this, Xpqetrasajd1.class), 300);
		}
	}

    /**
     * The write runs on SaveBitmapTask off the UI thread. The activity is passed twice, as context
     * and as the task's second argument.
     */
    private void saveBitmapAsync(final Bitmap bitmap){
        new SaveBitmapTask(this, this, bitmap).execute();
    }
    /**
     * The loading dialog is kept in saveProgress and shown before the background save of
     * AppState.savedBitmap starts.
     */
    public void showSaveDialog() {
	            saveProgress = new LoadingDialog(this);
	            saveProgress.setMessage("Save Photo...");
	            saveProgress.show();
	            saveBitmapAsync(AppState.savedBitmap);
    }
	/**
	 * Renders the sticker view into a new ARGB bitmap of its current size. Bitmap.createBitmap
	 * throws IllegalArgumentException if that width or height is 0, and the caller in onClick
	 * catches it.
	 */
	private Bitmap captureSticker() {
		Bitmap captureBitmap = Bitmap.createBitmap(stickerView.getWidth(), stickerView.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(captureBitmap);
		stickerView.draw(canvas);
		return captureBitmap;
	}

	@Override
	public void onBackPressed() {
		handleBack();
	}

	public void onClickBack(View view) {
		handleBack();
	}

	/**
	 * Back closes the first visible panel, checked in the order texture, sticker, style. Only when
	 * none is shown does the activity's normal back run. isShown also needs every ancestor to be
	 * visible.
	 */
	private void handleBack() {
		if (textureLayer.isShown()) {
			textureLayer.setVisibility(View.GONE);
		} else if (stickerLayer.isShown()) {
			stickerLayer.setVisibility(View.GONE);
		} else if (styleLayer.isShown()) {
			styleLayer.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * Redraws only the glow, on top of AppState.frameBitmap, which applyFrameToView cached. The
	 * photo is not masked or blurred again.
	 */
	@Override
	public void onColorSelected(int strokeColor) {
		this.strokeColor = strokeColor;
		squareImage.setImageBitmap(buildStrokedBitmap(AppState.frameBitmap, strokeColor));
	}

	@Override
	public void onImageSelected(int frameDrawableId) {
		this.frameDrawableId = frameDrawableId;
		// A new frame re-blurs the original photo at blurRadius on every selection, then masks it
		// with the chosen frame.
		applyFrameToView(squareImage, frameDrawableId, applyBlur(AppState.originalBitmap, blurRadius));
	}
	
    /**
     * A cancel while isPicking is set finishes the activity, then falls through to the else
     * branch, which sets RESULT_CANCELED. Any non-OK result from the other screens only sets that
     * result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_CANCELED && AppState.isPicking) {
            AppState.isPicking = false;
            finish();
        }
        if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 300:
				// A result with no data or no "path" extra leaves the current photo and bitmaps as
				// they are.
				if ((resultCode == RESULT_OK) && (data != null)&& (data.getStringExtra("path") != null)){
					savedImagePath = data.getStringExtra("path");
					// The picked file is loaded scaled to the screen size recorded in onCreate,
					// and becomes the new AppState.originalBitmap for all later blurs and frames.
					AppState.originalBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x,
							screenSize.y, true, null, data.getStringExtra("path"));
					cascadeCustomView.setImageBitmap(AppState.originalBitmap);
					blurredBitmap = applyBlur(AppState.originalBitmap, 25);
					cascadeImage1.setImageBitmap(blurredBitmap);
					cascadeImage2.setImageBitmap(blurredBitmap);
					cascadeImage3.setImageBitmap(blurredBitmap);
					cascadeImage4.setImageBitmap(blurredBitmap);
					cascadeImage5.setImageBitmap(blurredBitmap);
					// The framed square is rebuilt with the frame already chosen, so the frame
					// choice survives a photo change.
					applyFrameToView(squareImage, frameDrawableId, applyBlur(AppState.originalBitmap, blurRadius));
				}
				break;
			case 101:
				try {
					// Missing data or extras throws NullPointerException here, which the catch
					// below prints. The effect result replaces only the center image, while the
					// blurred layers keep the picked photo.
					Bundle extras = data.getExtras(); 
	                String path = extras.getString("savepath");
	                if (path != null) {
	                	savedImagePath = path;
	                	AppState.effectBitmap = BitmapLoader.loadScaledBitmap(this, screenSize.x,
								screenSize.y, true, null, savedImagePath);
	                	cascadeCustomView.setImageBitmap(AppState.effectBitmap);
	                	
	                }
				}catch (Exception e) {
					e.printStackTrace();
				}
				
				break;
			}
        }else{
        	setResult(RESULT_CANCELED);
        }
    }

    // Masks the photo with the frame drawable's shape and shows it with a colored outline
    @SuppressLint("NewApi")
	public void applyFrameToView(ImageView view, int frameDrawable, Bitmap photoBitmap) {
    	// The frame resource sets the output size. The photo is stretched to exactly those
    	// dimensions, without keeping its aspect ratio.
    	Bitmap frameTemp = BitmapFactory.decodeResource(getResources(), frameDrawable);
    	Bitmap frameBitmapTemp = Bitmap.createBitmap( frameTemp.getWidth(), frameTemp.getHeight(), Bitmap.Config.ARGB_8888);
    	Bitmap photoBitmapTemp = Bitmap.createScaledBitmap(photoBitmap, frameTemp.getWidth(), frameTemp.getHeight(), true);
    	frameBitmapTemp.setHasAlpha(true);
    	Canvas myCanvas = new Canvas( frameBitmapTemp );
	    Paint paint = new Paint();
	    paint.setStrokeWidth( 10 );
	    // DST_ATOP keeps the photo already on the canvas only where the frame is opaque and takes
	    // the frame's alpha. For an opaque photo, the result is the photo cut to the frame's
	    // shape.
	    paint.setXfermode( new PorterDuffXfermode( PorterDuff.Mode.DST_ATOP ));
	    myCanvas.drawBitmap( photoBitmapTemp, 0, 0, null );
	    myCanvas.drawBitmap( frameTemp, 0, 0, paint );
	    paint.setXfermode( new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	    Paint mPaint = new Paint();
	    mPaint.setColor(Color.WHITE);;
	    mPaint.setStrokeWidth(10f);
	    mPaint.setDither(true);
	    mPaint.setStyle(Paint.Style.STROKE);
	    mPaint.setStrokeJoin(Paint.Join.ROUND);
	    mPaint.setStrokeCap(Paint.Cap.ROUND);
	    mPaint.setPathEffect(new PathEffect());
	    mPaint.setAntiAlias(true);
	    Canvas canvas = new Canvas( frameBitmapTemp );
	    canvas.drawBitmap(frameBitmapTemp, 0, 0, mPaint);
		// The ImageView gets a copy with the glow in the current strokeColor, while the cached
		// bitmap below stays without a glow.
		view.setImageBitmap(buildStrokedBitmap(frameBitmapTemp, strokeColor));
		// The masked bitmap is cached here without the outline, so onColorSelected can draw a new
		// outline without masking and blurring again.
		AppState.frameBitmap = frameBitmapTemp;
    }

    /**
     * Returns a new bitmap of the same size, in which a blurred colored halo follows the outline
     * of the source's opaque pixels, with the source drawn over it unchanged. Any halo that falls
     * outside the original bounds is clipped.
     */
    public static Bitmap buildStrokedBitmap(Bitmap orgBitmap, int color) {
        Bitmap resultBitmap = Bitmap.createBitmap(orgBitmap.getWidth(), orgBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(resultBitmap);
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        final Paint paintBlur = new Paint();
        paintBlur.setStyle(Paint.Style.STROKE);
        paintBlur.setStrokeWidth(4.0f * 2.0f);
        paintBlur.setColor(color);
        paintBlur.setMaskFilter(new BlurMaskFilter(8.0f, BlurMaskFilter.Blur.NORMAL));
        int[] offsetXY = new int[2];
        // extractAlpha applies the blur mask filter, so the mask grows beyond the source. offsetXY
        // receives where the mask must be drawn to line up with the original.
        final Bitmap bitmapAlpha = orgBitmap.extractAlpha(paintBlur, offsetXY);

        final Paint paintCopy = new Paint();
        paintCopy.setStyle(Paint.Style.STROKE);
        paintCopy.setStrokeWidth(4.0f * 2.0f);
        paintCopy.setColor(color);
        // The alpha-only mask is drawn with paintCopy's color, which turns it into a colored halo.
        // The mask is recycled right after, since nothing else uses it.
        canvas.drawBitmap(bitmapAlpha, offsetXY[0], offsetXY[1], paintCopy);
        bitmapAlpha.recycle();
        // The original is drawn last, so only the part of the halo outside the shape stays
        // visible.
        canvas.drawBitmap(orgBitmap, 0, 0, null);

        return resultBitmap;
    }

	/**
	 * Font asset paths, 39 in all, given relative to the assets folder, which is the form
	 * Typeface.createFromAsset in onFontSelected expects.
	 */
	static String[] fontPaths = {"fonts/fnttxts01.ttf", "fonts/fnttxts02.otf", "fonts/fnttxts03.TTF", "fonts/fnttxts04.otf",
			"fonts/fnttxts05.ttf", "fonts/fnttxts06.otf", "fonts/fnttxts07.TTF", "fonts/fnttxts08.ttf",
			"fonts/fnttxts09.ttf", "fonts/fnttxts10.ttf", "fonts/fnttxts11.otf", "fonts/fnttxts12.ttf",
			"fonts/fnttxts13.ttf", "fonts/fnttxts14.otf", "fonts/fnttxts15.ttf", "fonts/fnttxts16.ttf",
			"fonts/fnttxts17.ttf", "fonts/fnttxts18.otf", "fonts/fnttxts19.ttf", "fonts/fnttxts20.ttf",
			"fonts/fnttxts21.ttf", "fonts/fnttxts22.ttf", "fonts/fnttxts23.ttf", "fonts/fnttxts24.ttf",
			"fonts/fnttxts25.otf", "fonts/fnttxts26.ttf", "fonts/fnttxts27.ttf", "fonts/fnttxts28.ttf",
			"fonts/fnttxts29.otf", "fonts/fnttxts30.otf", "fonts/fnttxts31.ttf", "fonts/fnttxts32.ttf",
			"fonts/fnttxts33.otf", "fonts/fnttxts34.otf", "fonts/fnttxts35.ttf", "fonts/fnttxts36.ttf",
			"fonts/fnttxts37.ttf", "fonts/fnttxts38.ttf", "fonts/fnttxts39.ttf"};
	
	GridView fontGrid;
	GridView colorGrid;
	GridView textColorGrid;
	GridView shadowColorGrid;
	
	Xpqetrasajo1 textView;
	StyleListAdapter styleAdapter;
	BorderAdapter backColorAdapter;
	ColorGridAdapter colorAdapter;
	LinearLayout backColorPanel;
	LinearLayout shadowPanel;
	
	/**
	 * Hides the soft keyboard for the window that holds v, so v must be attached to a window.
	 */
	public static void hideKeyboard(Context context, View v) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	}
	
	int alignMode = 1;
	
	/**
	 * Builds a new full-screen text dialog on each call and stores its views in fields, which the
	 * text callbacks below then use.
	 */
	@SuppressLint("NewApi")
	private void showTextDialog() {
		textDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		textDialog.setContentView(R.layout.loadxasdh1);
		textDialog.setCancelable(true);
		textDialog.setCanceledOnTouchOutside(true);
		textDialog.show();
		RelativeLayout mainRelativeLayout = (RelativeLayout) textDialog
				.findViewById(R.id.colfnots);
		// The tool area takes the display height divided by 2.2, truncated. For a 1920 px height,
		// that is 872 px.
		mainRelativeLayout.getLayoutParams().height = (int) (Polaitosdosie1.displayHeight / 2.2);
		keyboardIcon = (ImageView) textDialog.findViewById(R.id.imcviersd);
		styleIcon = (ImageView) textDialog.findViewById(R.id.stylersds);
		textColorIcon = (ImageView) textDialog.findViewById(R.id.colotxts);
		backgroundColorIcon = (ImageView) textDialog.findViewById(R.id.backcoltxts);
		shadowColorIcon = (ImageView) textDialog.findViewById(R.id.shodicolors);
		alignIcon = (ImageView) textDialog.findViewById(R.id.txtliersd);
        colorOkButton = (ImageView) textDialog.findViewById(R.id.colookays);
		
		textView = (Xpqetrasajo1) textDialog.findViewById(R.id.shoeditr);
		fontGrid = (GridView) textDialog.findViewById(R.id.gritxtsd);
		textColorGrid = (GridView) textDialog.findViewById(R.id.colotgrids);
		colorGrid = (GridView) textDialog.findViewById(R.id.gricolors);
		shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridoldf);
		backColorPanel = (LinearLayout) textDialog
				.findViewById(R.id.linkabkers);
		shadowPanel = (LinearLayout) textDialog.findViewById(R.id.bolerods);
		opacitySlider = (SeekBar) textDialog.findViewById(R.id.sekbropcitys);
		shadowSlider = (SeekBar) textDialog.findViewById(R.id.shreolsdf);

		textView.setGravity(Gravity.CENTER);
		opacitySlider.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
		shadowSlider.setOnSeekBarChangeListener(new ShadowAlphaListener(this));
		colorOkButton.setOnClickListener(new AddTextConfirmListener(this));
		backgroundColorIcon.setOnClickListener(new ShowTextPanelListener(this));
		shadowColorIcon.setOnClickListener(new ShadowColorIconListener(this));
		alignIcon.setOnClickListener(new AlignToggleListener(this));
		textColorIcon.setOnClickListener(new FontPanelListener(this));
		styleIcon.setOnClickListener(new ShowPanelBListener(this));
		keyboardIcon.setOnClickListener(new KeyboardToggleListener(this));
		InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open as soon as the dialog appears, so typing can start at
		// once.
		inputMgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

	}
	/**
	 * Renders any view into a bitmap. A view that has not been measured is first measured with no
	 * size limits and laid out at its natural size from the origin.
	 */
	public static Bitmap captureView(View view) {
		Bitmap returnedBitmap;
		if (view.getMeasuredHeight() <= 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(c);
		}
		else {
			// A view that has already been measured is drawn at its current width and height and
			// keeps its position. A zero width still makes Bitmap.createBitmap throw.
			returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(returnedBitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
			view.draw(c);
		}
		return returnedBitmap;
	} 

	ListTabAdapter shadowColorAdapter;
	int textBackgroundColor;
	int textShadowColor;
	Dialog textDialog;
	ImageView backgroundColorIcon, keyboardIcon, textColorIcon,shadowColorIcon, alignIcon, styleIcon,colorOkButton;

	/**
	 * Adds the chosen drawable as a new sticker and closes the sticker dialog if it is still open.
	 * This relies on showStickerDialog having created stickerDialog.
	 */
	@Override
	public void onStickerSelected(final int resId) {
        final Drawable drawable = ContextCompat.getDrawable(getApplicationContext(), resId);
        stickerView.addSticker(new DrawableSticker(drawable));
    	if (stickerDialog.isShowing()) {
			stickerDialog.dismiss();
		}
	}

	@Override
	public void onTextColorSelected(int textColor) {
		// The color parsed from "#123123" is a marker value. It opens an AmbilWarna picker that
		// starts at red with its alpha slider enabled, instead of applying the color directly.
		if ((Color.parseColor("#123123") == textColor)) {
			new AmbilWarnaDialog(this, Color.RED, true, new TextColorListener(this)).show();
		} else {
			textView.setTextColor(textColor);
		}
		
	}

	@Override
	public void onBackColorSelected(int textBackgroundColor) {
		
		// Two marker colors are checked here: "#f2f1f0" opens the custom picker, and "#123123"
		// clears the background to transparent. Any other color is applied as is.
		if ((Color.parseColor("#f2f1f0") == textBackgroundColor)) {
			new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorListener(this)).show();
		} else if ((Color.parseColor("#123123") == textBackgroundColor)) {
            this.textBackgroundColor = Color.TRANSPARENT;
			textView.setBackgroundColor(Color.TRANSPARENT);
		} else {
            this.textBackgroundColor = textBackgroundColor;
			textView.setBackgroundColor(textBackgroundColor);
		}
		// Every background choice resets opacity to the slider's full 255. setProgress notifies
		// the slider's listener when the value changes.
		opacitySlider.setProgress(255);
		
	}

	@Override
	public void onShadowColorSelected(int shadowColor) {
		if ((Color.parseColor("#f2f1f0") == shadowColor)) {
			new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorListener(this)).show();
		} else if ((Color.parseColor("#123123") == shadowColor)) {
            textShadowColor = Color.TRANSPARENT	;
			// The shadow is offset 3 px left and 3 px down. The tiny nonzero radius keeps a sharp
			// shadow, because a radius of 0 removes the shadow layer.
			textView.setShadowLayer(0.01F, -3, 3, Color.TRANSPARENT);
		} else {
            textShadowColor = shadowColor	;
			textView.setShadowLayer(0.01F, -3, 3, shadowColor);

		}
		// Like the background, every shadow choice resets the shadow slider to 255.
		shadowSlider.setProgress(255);
        
	}
	
    @Override
    public void onFontSelected(Object font) {
           // font.toString() must name a readable asset path. createFromAsset throws
           // RuntimeException if the font cannot be loaded.
           Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
           textView.setTypeface(typeface);
    }

	private void showStickerDialog() {
		// Each open builds a new dialog, banner and adapter, and the fields point to the newest
		// ones. The previous banner is released first.
		if (dialogAdView != null) {
			dialogAdView.destroy();
		}
		stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.loadasdv1);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		
		    // The banner inside the dialog loads only when online. Offline, it is collapsed to
		    // height 0, as in onCreate.
		    if (AppState.isOnline(getApplicationContext())) {
                dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
		        AdRequest adRequest = new AdRequest.Builder()
		                .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true)
		                .build();
                dialogAdView.loadAd(adRequest);
		    } else {
                dialogAdView = (AdView) stickerDialog.findViewById(R.id.mainLayout1);
                dialogAdView.getLayoutParams().height = 0;
		    }
		stickerGrid = (GridView) stickerDialog.findViewById(R.id.gristickers);
		// A new adapter is built on every open, with this activity as listener, so a tapped
		// sticker comes back through onStickerSelected.
		stickerAdapter = new StickerAdapter(this,
				R.layout.loadxasdc1, EditorMode.STICKER, this);
		stickerGrid.setAdapter(stickerAdapter);

		stickerThumb1 = (ImageView) stickerDialog.findViewById(R.id.imgstcka1);
		stickerThumb2 = (ImageView) stickerDialog.findViewById(R.id.imgstcka2);
		stickerThumb3 = (ImageView) stickerDialog.findViewById(R.id.imgstcka5);
		stickerThumb4 = (ImageView) stickerDialog.findViewById(R.id.imgstcka7);

		// Each of the four thumbnails gets its own listener, built with this activity.
		stickerThumb1.setOnClickListener(new SelectOptionAListener(this));
		stickerThumb2.setOnClickListener(new SelectOptionBListener(this));
		stickerThumb3.setOnClickListener(new SelectOptionDListener(this));
		stickerThumb4.setOnClickListener(new SelectOptionEListener(this));
		stickerDialog.show();
	}
	
	final void showInterstitial() {
        // Show the ad if it's ready, otherwise load one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }
    
    /**
     * Requests a new interstitial only when none is loaded, so repeated calls do not replace an ad
     * that is ready.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .tagForChildDirectedTreatment(true)
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }
    
    @Override
    public void onPause() {
        // Both banners are paused before super.onPause. dialogAdView stays null until the sticker
        // dialog has been opened once.
        if (topAdView != null) {
            topAdView.pause();
        }
        if (dialogAdView != null) {
            dialogAdView.pause();
        }
    	super.onPause();
    }

    @Override
    public void onResume() {
    	super.onResume();
        // Banners resume only after super.onResume, mirroring the order in onPause.
        if (topAdView != null) {
            topAdView.resume();
        }
        if (dialogAdView != null) {
            dialogAdView.resume();
        }
    }
    
    @Override
    public void onDestroy() {
        // Both banners are destroyed before the activity is torn down. The dialog banner may
        // already have been destroyed and replaced by showStickerDialog.
        if (topAdView != null) {
            topAdView.destroy();
        }
        if (dialogAdView != null) {
            dialogAdView.destroy();
        }
    	super.onDestroy();
    }

	@Override
    protected void onRestart() {
        super.onRestart();
        // Undoes the lock set by the save button, so stickers can be edited again when the user
        // returns to this screen.
        if (stickerView != null) {
        	stickerView.setLocked(false);
        }
    }
}
