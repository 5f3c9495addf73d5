/*
 * Acts as the app's home screen. On creation it stores the usable display size in this class's
 * static fields and in AppState, shows a web ad panel and a banner only when online, sends every
 * tile and promo control to the single onClick, prepares an interstitial ad, adds a launcher
 * shortcut on first run, and builds the promo section. Most editing tiles first pass
 * checkAndRequestPermissions; four of them reset AppState and open an image picker with request
 * codes 100, 2000, 3000 or 4000. onActivityResult turns the picked Uri into a file path, reads
 * only the image bounds, chooses a target size, loads a scaled bitmap into AppState.selectedBitmap
 * and starts the editor for that code. The promo, rate, share and more-apps branches call
 * promoHelper, which setupAppsSection creates at the end of onCreate.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.provider.MediaStore.Images.ImageColumns;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.DialogHelper;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Pceinstacolgnames;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Pcephotoeditornameca;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.SecureSwatchBuilder;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.classnew.Xzplopldfvbr1;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers.CropPhotoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One onClick handles every tile and promo view registered with this, telling them apart by view
 * id. Some ids belong to both a layout and the icon or label inside it, and both lead to the same
 * branch.
 */
public class Polaitosdosie1 extends Activity implements View.OnClickListener {
	public static String marker = "t";
	private SharedPreferences prefs;
	private boolean appInstalled = false;
	/**
	 * The defaults 480 by 800 hold only until onCreate overwrites them with the real display size.
	 * Because the fields are static, they keep the values from the latest onCreate of any
	 * instance.
	 */
	public static int windowWidth = 480, windowHeight = 800;
	/**
	 * This default of 500 is likewise replaced in onCreate, with the same width and height written
	 * to the window fields.
	 */
	public static int displayWidth = 500;
	public static int displayHeight = 500;

	/**
	 * Created in onCreate before the first loadInterstitialAd call. loadInterstitialAd uses this
	 * field without a null check, so that call must always come after the assignment.
	 */
	InterstitialAd interstitialAd;
	/**
	 * Assigned in both the online and the offline branch of onCreate. The lifecycle methods at the
	 * bottom still null-check it before forwarding pause, resume and destroy.
	 */
	private AdView bannerAd;
	    // Promo apps layout
		private LinearLayout rateLayout,shareLayout,moreAppsLayout,appOneLayout,appFiveLayout,
		appTwoLayout,appThreeLayout,appFourLayout,appSixLayout;
		private ImageView appOneIcon,appTwoIcon,appThreeIcon,appFourIcon,appFiveIcon,appSixIcon,
		shareImage,rateImage,appMoreIcon;
		private TextView accountNameText,appOneName,appTwoName,appThreeName,appFourName,appFiveName,
		appSixName,rateText,shareText,appMoreText;
		/**
		 * Created only in setupAppsSection, the last step of onCreate. The rate, share, more-apps
		 * and promo-row branches of onClick all call dismiss on it.
		 */
		private DialogHelper promoHelper;
		LinearLayout photoCollageLayout,cascadingCollageLayout,instaSquareCollageLayout,scrapbookCollageLayout,photoStickerCollageLayout,myPhotoCreationsLayout,cropLayout;
		private ImageView photoCollageButton,cascadingCollageButton,instaSquareCollageButton,scrapbookCollageButton,
	    photoStickerCollageButton,myPhotoCreationsButton,photoCropButton;
		ImageView giftButton;
		private WebView adsWebView;
		
		@Override
		@SuppressLint({ "NewApi", "SetJavaScriptEnabled" })
		protected void onCreate(Bundle savedInstanceState) {
			// The content view must be set before any findViewById below; otherwise every lookup
			// returns null.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.asnoxmaln1);
			// Get Display Width and Height
		    Display display = getWindowManager().getDefaultDisplay();
		    Point size = new Point();
		    // getSize fills the point with the display area available to the app, in pixels.
		    // onActivityResult later reads the AppState copies to size picked images.
		    display.getSize(size);
			displayWidth = size.x;
			displayHeight = size.y;
			windowWidth = size.x;
			windowHeight = size.y;
			AppState.screenWidth=size.x;
			AppState.screenHeight=size.y;
			// Any exception from finding or setting up the WebView is swallowed, so a failure here
			// leaves the panel in the layout's default state without stopping the rest of
			// onCreate.
			try 
			{
				adsWebView = (WebView) findViewById(R.id.adswebviews);
				if(AppState.isOnline(getApplicationContext()))
				{
					// JavaScript and DOM storage are turned on, and the page is fitted to the view
					// width through overview mode together with a wide viewport.
					adsWebView.getSettings().setJavaScriptEnabled(true);
					adsWebView.getSettings().setLoadWithOverviewMode(true);
					adsWebView.getSettings().setUseWideViewPort(true);
					adsWebView.getSettings().setDomStorageEnabled(true);
					// The address is the decoded base from AppState plus this package name plus
					// ".html", so each package gets its own page.
					adsWebView.loadUrl(SecureSwatchBuilder.decrypt(
							AppState.encodedBaseUrl) + getPackageName()+ ".html");
			        adsWebView.setBackgroundColor(Color.TRANSPARENT);
					adsWebView.setVisibility(View.VISIBLE);
				}
				else
				{
					// Offline, GONE hides the panel and frees its space, so no page load is
					// attempted.
					adsWebView.setVisibility(View.GONE);
				}
			} 
			catch (Exception exception){}
			
	        // Banner Ad
	    if (AppState.isOnline(getApplicationContext())) 
	    {
		bannerAd = (AdView)findViewById(R.id.mainLayout1);
		AdRequest request=new AdRequest.Builder()
		.addTestDevice("YOUR_TEST_DEVICE_ID")
		.tagForChildDirectedTreatment(true) 
		.build();
		bannerAd.loadAd(request);
	    }
	    else
	    {
			bannerAd = (AdView)findViewById(R.id.mainLayout1);
			// Offline, no ad is requested; setting the height to 0 collapses the banner's slot in
			// the layout.
			bannerAd.getLayoutParams().height=0;
	    }
	    
	    // Mapping Layouts
	    giftButton=(ImageView)findViewById(R.id.giftBtn);
		photoCollageButton=(ImageView)findViewById(R.id.photocollage);
		cascadingCollageButton=(ImageView)findViewById(R.id.cascadingcollage);
		instaSquareCollageButton=(ImageView)findViewById(R.id.instasquarecollage);
		cropLayout=(LinearLayout)findViewById(R.id.linyercrop);
		photoCropButton=(ImageView)findViewById(R.id.photocrop);
		// The crop tile's layout and icon are registered here, before the other tiles, but onClick
		// treats both ids the same way.
		cropLayout.setOnClickListener(this);
		photoCropButton.setOnClickListener(this);
		scrapbookCollageButton=(ImageView)findViewById(R.id.scrapbookcollage);
		photoStickerCollageButton=(ImageView)findViewById(R.id.photostickercollage);
		myPhotoCreationsButton=(ImageView)findViewById(R.id.myphotocrations);
		photoCollageLayout=(LinearLayout)findViewById(R.id.linyer1);
		cascadingCollageLayout=(LinearLayout)findViewById(R.id.linyer3);
		instaSquareCollageLayout=(LinearLayout)findViewById(R.id.linyer4);
		scrapbookCollageLayout=(LinearLayout)findViewById(R.id.linyer5);
		photoStickerCollageLayout=(LinearLayout)findViewById(R.id.linyer6);
		myPhotoCreationsLayout=(LinearLayout)findViewById(R.id.linyer7);
		// Gift Animation
		Animation animation=AnimationUtils.
				    loadAnimation(getApplicationContext(), R.anim.animation);
		giftButton.startAnimation(animation);
		// The gift icon has its own listener object instead of this activity's onClick, so no
		// branch for it exists there.
		giftButton.setOnClickListener(new ActionClickListenerCd(Polaitosdosie1.this));
		
        // Setting OnClicks
		photoCollageButton.setOnClickListener(this);
		cascadingCollageButton.setOnClickListener(this);
		instaSquareCollageButton.setOnClickListener(this);
		scrapbookCollageButton.setOnClickListener(this);
		photoStickerCollageButton.setOnClickListener(this);
		myPhotoCreationsButton.setOnClickListener(this);
		// Each tile's outer layout is registered as well as its icon, so a tap anywhere on the
		// tile reaches onClick.
		photoCollageLayout.setOnClickListener(this);
		cascadingCollageLayout.setOnClickListener(this);
		instaSquareCollageLayout.setOnClickListener(this);
		scrapbookCollageLayout.setOnClickListener(this);
		photoStickerCollageLayout.setOnClickListener(this);
		myPhotoCreationsLayout.setOnClickListener(this);
		// Intersitial Ad
		interstitialAd = new InterstitialAd(Polaitosdosie1.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		// The ad listener must be attached before the first load so it sees that load's events.
		interstitialAd.setAdListener(new AdClosedListener3(Polaitosdosie1.this));	
		// The first load starts at once, so an ad may already be ready the first time
		// showInterstitialOrLoad runs.
		loadInterstitialAd();
		
		// Setup Shortcut And Promotional Apps
		// Load shared preferences
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key reads as false, so a fresh install or cleared app data counts as the first
		// run.
		appInstalled = prefs.getBoolean("isAppInstalled", false);
		if(!appInstalled)
		{
		    //add shortcut
		    addShortcut();
		    //update the shared preferences to indicate that the app has been installed
		    SharedPreferences.Editor editor = prefs.edit();
		    editor.putBoolean("isAppInstalled", true);
		    // commit writes the flag synchronously. Once it is stored, later launches skip
		    // addShortcut.
		    editor.commit();
		}
		// Must run after setContentView because it looks up the promo views. It also creates
		// promoHelper, which the promo branches of onClick depend on.
		setupAppsSection();
	  }
	    // Promo slider button
	    public void myslider(View v)
	    {
	    	try
	    	{
	    		// Any exception from toggle is ignored, including one raised before promoHelper
	    		// exists.
	    		promoHelper.toggle();
	    	}
	    	catch(Exception e){}
	    }
	    
	    @Override
	    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
	        // 123 is the request code that checkAndRequestPermissions passes with its request. Any
	        // other code is ignored.
	        switch (requestCode) {
	            case 123:
	                // Only the first requested permission decides whether the dialog is shown
	                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
	                    // When granted, nothing else happens. The tile that asked for permission
	                    // is not reopened, so the user must tap it again.
	                    break;
	                }
	                // Reached when the first result is a denial or when the result array is empty.
	                showPermissionDialog();
					break;
				default:
					break;
	        }
	    }
	    // Here Dialog will be shown
	    private void showPermissionDialog()
	    {
	    	// A fullscreen, no-title theme, with the requested window feature, lets the custom
	    	// layout cover the whole screen.
	    	final Dialog permissionDialog= new Dialog(Polaitosdosie1.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	    	permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    	permissionDialog.setContentView(R.layout.asnoxmall1);
	    	// The window background is transparent, so only the layout's own content
	    	// shows. Taps outside do not close the dialog; only the two buttons do.
	    	permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	    	permissionDialog.setCanceledOnTouchOutside(false);
	    	Button laterbutton=(Button)permissionDialog.findViewById(R.id.lateerbutton);
	    	Button okaybutton=(Button)permissionDialog.findViewById(R.id.okaybutton);
	    	// Both buttons get the same kind of listener, each tied to this dialog instance.
	    	laterbutton.setOnClickListener(new DismissDialogListenerI(Polaitosdosie1.this,permissionDialog));
	    	okaybutton.setOnClickListener(new DismissDialogListenerI(Polaitosdosie1.this,permissionDialog));
	    	permissionDialog.show();
	    }
	    
		@SuppressLint("InlinedApi")
		private boolean checkAndRequestPermissions() {

	        // All three permissions are checked every time. Only those not yet granted go into the
	        // request.
	        int camera = ContextCompat.checkSelfPermission(Polaitosdosie1.this, Manifest.permission.CAMERA);
	        int extread = ContextCompat.checkSelfPermission(Polaitosdosie1.this, Manifest.permission.READ_EXTERNAL_STORAGE);
	        int extwrite = ContextCompat.checkSelfPermission(Polaitosdosie1.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);

	        List<String> listPermissionsNeeded = new ArrayList<String>();
	        // The request order is read storage, then camera, then write storage, with granted
	        // ones left out. For example, if only the camera is granted, the array is [READ,
	        // WRITE], so grantResults[0] in onRequestPermissionsResult refers to READ.
	        if (extread != PackageManager.PERMISSION_GRANTED) {
	            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
	        }
	        if (camera != PackageManager.PERMISSION_GRANTED) {
	            listPermissionsNeeded.add(Manifest.permission.CAMERA);
	        }
	        if (extwrite != PackageManager.PERMISSION_GRANTED) {
	            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
	        }
	        // While a request is pending this returns false, and each caller then does nothing.
	        // The system dialog's answer arrives later in onRequestPermissionsResult.
	        if (!listPermissionsNeeded.isEmpty()) {
	            ActivityCompat.requestPermissions(Polaitosdosie1.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),123);
	            return false;
	        }
	        // Returns true only when all three permissions are already granted; only then do
	        // callers go ahead.
	        return true;
	    }
		// Show Interstitial
  private void showInterstitialOrLoad() 
  {
		// Shows the ad only if it has finished loading. Otherwise it starts a load, so a later
		// call may find one ready.
		if (interstitialAd != null && interstitialAd.isLoaded()) 
		{
			interstitialAd.show();
		} 
		else 
		{
		  loadInterstitialAd();
		}
  }

 final void loadInterstitialAd() 
 {
	// Skips the load when an ad is already loaded, so a ready ad is not replaced before it is
	// shown.
	if (!interstitialAd.isLoaded())
	{
		AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true)
				.tagForChildDirectedTreatment(true).build();
		interstitialAd.loadAd(request);
	} 
  }
			
		// Call Back Method
		@SuppressLint("InlinedApi")
		@Override
		public void onBackPressed() {
			// Any exception during back handling is swallowed, and in that case the press has no
			// effect.
			try
			{
				if(AppState.isOnline(getApplicationContext()))
				{
					// setFlags replaces any earlier flags, then addFlags adds CLEAR_TOP, so the
					// intent carries both flags. finish then removes this screen.
					Intent exitScreen=new Intent(Polaitosdosie1.this,Xzplopldfvbr1.class);
		        	exitScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
		        	exitScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        	startActivity(exitScreen);
		        	finish();
				}
				else
				{
					// Offline, the exit screen is not opened; a confirmation dialog is shown
					// instead.
					showExitDialog();
				}
			}
			catch(Exception e)
			{
				
			}
		}
		public void showExitDialog()
		{
			// A plain Dialog with a title, unlike the fullscreen dialogs elsewhere in this class.
			// Its two buttons get white text and separate listener objects.
			Dialog exitdialog=new Dialog(Polaitosdosie1.this);
			exitdialog.setContentView(R.layout.loadxasdo1);
			exitdialog.setTitle(R.string.appsextis);
			Button cancelalertbutton=(Button)exitdialog.findViewById(R.id.canslealert);
			Button okayalertbutton=(Button)exitdialog.findViewById(R.id.okayalert);
			TextView detailtextview=(TextView)exitdialog.findViewById(R.id.detailinfoalert);
			cancelalertbutton.setTextColor(Color.WHITE);
			okayalertbutton.setTextColor(Color.WHITE);
			detailtextview.setText(R.string.detialsextis);
			cancelalertbutton.setOnClickListener(new CancelDialogListenerK(Polaitosdosie1.this, exitdialog));
			okayalertbutton.setOnClickListener(new FinishClickListener(Polaitosdosie1.this));
			exitdialog.show();
		}
		public void addShortcut() 
		{

			// Uses the launcher's install-shortcut broadcast. With "duplicate" set to false, the
			// launcher is asked not to add a second copy of an existing shortcut.
			Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
			shortcutintent.putExtra("duplicate", false);
			// The shortcut's target intent points back to this activity, and it uses the app name
			// and icon resource as its label and image.
			Intent intent = new Intent(getApplicationContext(),Polaitosdosie1.class);
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME,getString(R.string.app_name));
			// Icon of Shortcut
			Parcelable icon = Intent.ShortcutIconResource.fromContext(
			                 getApplicationContext(), R.drawable.appicon);
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
			shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);

			// Broadcast Intent To Add Shortcut
			sendBroadcast(shortcutintent);
       }
		
		// OnClicks
		@Override
		public void onClick(View v) {
			// Photo Collage
			if(v.getId()==R.id.photocollage||v.getId()==R.id.linyer1)
			{
				// Runtime permissions apply only from Android M on. Older versions open the editor
				// directly; newer ones open it only when all three permissions are already
				// granted.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) 
		        {  
					if (checkAndRequestPermissions()) 
					{
						   // carry on the normal flow, as the case of  permissions  granted.
					      Intent appeditor=new Intent(Polaitosdosie1.this,PhotoEditor1.class);
						  startActivity(appeditor);
				    }
				} 
				else
				{
					Intent appeditor=new Intent(Polaitosdosie1.this,PhotoEditor1.class);
				    startActivity(appeditor);
				}
				
			}
			else if(v.getId()==R.id.myphotocrations||v.getId()==R.id.linyer7)
			{
				if (checkAndRequestPermissions()) 
				{
					// The folder is the external storage root plus the save_name string. Example:
					// if the folder exists but is empty, listFiles has length 0 and the second
					// screen opens.
					File myphotofolder = new File(Environment.getExternalStorageDirectory().toString(), 
							getResources().getString(R.string.save_name)+"/");  
					if(myphotofolder.exists() && myphotofolder.listFiles().length>0)
					{
						Intent myphoto=new Intent(Polaitosdosie1.this,Polaitosdosif1.class);
						startActivity(myphoto);
						// In both branches an interstitial is shown if one is loaded; otherwise
						// loading starts for the next time.
						showInterstitialOrLoad();
					}
					else
					{
						Intent myphoto=new Intent(Polaitosdosie1.this,Polaitosdosig1.class);
						startActivity(myphoto);
						showInterstitialOrLoad();
					}
			     }
			}
			else if(v.getId()==R.id.linyercrop||v.getId()==R.id.photocrop)
			{
				if (checkAndRequestPermissions()) 
				{
				// Shared AppState is reset before the crop flow starts, so values from an earlier
				// flow do not carry over.
				AppState.resetState();
				Intent appcrop=new Intent(Polaitosdosie1.this,Crop_photocrations.class);			
				startActivity(appcrop);
				}
			}
			else if(v.getId()==R.id.cascadingcollage||v.getId()==R.id.linyer3)
			{
				if (checkAndRequestPermissions()) 
				{
				AppState.resetState();
				// The picker opens only when external storage is mounted; otherwise the tap does
				// nothing after the reset.
				if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
				{
					      Intent openphotogallery=new Intent();
					      openphotogallery.setType("image/*");
					      openphotogallery.setAction(Intent.ACTION_PICK);
					      AppState.pickFromGallery=true;
					      // Code 100 is routed in onActivityResult to CropPhotoActivity. The
					      // chooser lets the user pick which gallery app handles ACTION_PICK.
					      startActivityForResult(Intent.createChooser(openphotogallery, "Select Image From"), 100);
				}
			}
			}
			else if(v.getId()==R.id.instasquarecollage||v.getId()==R.id.linyer4)
			{
				if (checkAndRequestPermissions()) 
				{
				AppState.resetState();
				// A bundled image is put into selectedBitmap before the picker opens. A successful
				// pick overwrites it. If the user cancels, the bundled image stays in AppState.
				AppState.selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
				AppState.imageMode=0;
					if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
					{
						      Intent openphotogallery=new Intent();
						      openphotogallery.setType("image/*");
						      openphotogallery.setAction(Intent.ACTION_PICK);
						      AppState.pickFromGallery=true;
						      // Code 2000 is routed in onActivityResult to Pceinstacolgnames.
						      startActivityForResult(Intent.createChooser(openphotogallery, "Select Image From"), 2000);
					}
				}
			}
			else if(v.getId()==R.id.scrapbookcollage||v.getId()==R.id.linyer5)
			{
				if (checkAndRequestPermissions()) 
				{
				AppState.resetState();
				AppState.selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
				AppState.imageMode=0;
					if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
					{
						      Intent openphotogallery=new Intent();
						      openphotogallery.setType("image/*");
						      openphotogallery.setAction(Intent.ACTION_PICK);
						      AppState.pickFromGallery=true;
						      // Code 3000 leads to Pcephotoeditornameca and also stores the picked
						      // path in its static imagePath.
						      startActivityForResult(Intent.createChooser(openphotogallery, "Select Image From"), 3000);
					}
				}		
			}
			else if(v.getId()==R.id.photostickercollage||v.getId()==R.id.linyer6)
			{
				if (checkAndRequestPermissions()) 
				{
				AppState.resetState();
				AppState.selectedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.blur);
				AppState.imageMode=0;
				
					if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
					{
						      Intent openphotogallery=new Intent();
						      openphotogallery.setType("image/*");
						      openphotogallery.setAction(Intent.ACTION_PICK);
						      AppState.pickFromGallery=true;
						      // Code 4000 is handled the same way as 3000: the same target screen
						      // and the same imagePath assignment.
						      startActivityForResult(Intent.createChooser(openphotogallery, "Select Image From"), 4000);
					}
				}
			}
			 // Rate app
			else if(v.getId()==R.id.liourateaps||v.getId()==R.id.imgviweappsrta||v.getId()==R.id.textvierateaps)
			{
				// The promo slider is closed first, whether or not the store page can then be
				// opened.
				promoHelper.dismiss();
				if(AppState.isOnline(getApplicationContext()))
				 {
						try{
					        startActivity(new Intent(Intent.ACTION_VIEW,
					              Uri.parse("market://details?id="+ getPackageName())));
					   }catch(Exception e){}
				 }
				 else
				 {
					 Toast.makeText(getApplicationContext(), 
							 "Please Connect Internet....", Toast.LENGTH_SHORT).show();
				 }
			}
			else if(v.getId()==R.id.slidermoreaps||v.getId()==R.id.moriconslider||v.getId()==R.id.mortxtviews)
			{
				promoHelper.dismiss();
				if(AppState.isOnline(getApplicationContext()))
				{
					try
					   {
						 // This branch opens AppState.moreAppsUrl. Offline, only a toast is shown.
						 startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(AppState.moreAppsUrl)));
					   } 
					   catch(Exception e){}
				}
				else
				{
					 Toast.makeText(getApplicationContext(), 
							 "Please Connect Internet....", Toast.LENGTH_SHORT).show();
				 }
			}
			else if(v.getId()==R.id.shreaplinouters||v.getId()==R.id.shreappimages||v.getId()==R.id.shreapnameves)
			{
				promoHelper.dismiss();
				 try 
				 {
					// Sends plain text with the app name and a store link built from the package
					// name. NEW_TASK starts the share target in its own task.
					Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		            shareIntent.setType("text/plain");
		            shareIntent.putExtra(android.content.Intent.EXTRA_TEXT,
		            getResources().getString(R.string.app_name)+":-" + "\n" + 
		            "create your photo editor with this awesome application. Please download via below link. "
		            +"\n" +"https://play.google.com/store/apps/details?id="
		            +getPackageName());
		            startActivity(shareIntent);
				}  
				catch (Exception e)
				{
		            // A short toast is the only feedback when the share intent cannot be started.
		            Toast.makeText(getApplicationContext(),"Error , Please try Again", Toast.LENGTH_SHORT).show();
		       	}
			}
			else if (v.getId() == R.id.outerlinyerone  || v.getId() == R.id.iconone || v.getId() == R.id.nameone)
			{
				// Each promo row passes its own set of AppConstants values. The three ids per row
				// are its layout, its icon and its name label.
				showPromoDialog(AppConstants.appOneName, AppConstants.appOneDescription,AppConstants.appOneUrl,
						AppConstants.appOneBanner,AppConstants.appOneIcon);	
			}
			else if(v.getId() == R.id.icotwo  || v.getId() == R.id.imgtwo || v.getId() == R.id.nametwo)
			{
					showPromoDialog(AppConstants.appTwoName, AppConstants.appTwoDescription,AppConstants.appTwoUrl,
						AppConstants.appTwoBanner,AppConstants.appTwoIcon);	
					
			}
			else if (v.getId() == R.id.iconthre  || v.getId() == R.id.imgthree || v.getId() == R.id.namethree)
			{
				showPromoDialog(AppConstants.appThreeName, AppConstants.appThreeDescription,AppConstants.appThreeUrl,
						AppConstants.appThreeBanner,AppConstants.appThreeIcon);	
			}
			else if (v.getId() == R.id.linfour  || v.getId() == R.id.imgfour || v.getId() == R.id.namefour)
			{
				showPromoDialog(AppConstants.appFourName, AppConstants.appFourDescription,AppConstants.appFourUrl,
						AppConstants.appFourBanner,AppConstants.appFourIcon);	
			}
			else if (v.getId() == R.id.iconfive  || v.getId() == R.id.imgfive || v.getId() == R.id.namefive)
			{
				showPromoDialog(AppConstants.appFiveName, AppConstants.appFiveDescription,AppConstants.appFiveUrl,
						AppConstants.appFiveBanner,AppConstants.appFiveIcon);	
			}
			else if (v.getId() == R.id.iconsix  || v.getId() == R.id.imgsix || v.getId() == R.id.namesix)
			{
				showPromoDialog(AppConstants.appSixName, AppConstants.appSixDescription,AppConstants.appSixUrl,
						AppConstants.appSixBanner,AppConstants.appSixIcon);	
			}
		}
	    // Setup Promo Apps
		@SuppressLint("NewApi")
		private void setupAppsSection()
		{
			// Get Screen Width
			Display display = getWindowManager().getDefaultDisplay();
			Point size = new Point();
		    display.getSize(size);
		    // The size is saved in AppConstants because the promo dialogs size their banner and
		    // container from AppConstants.screenWidth, not from AppState.
		    AppConstants.screenWidth=size.x;
			AppConstants.screenHeight=size.y;
			// Initialize Promo Dialog
			promoHelper = new DialogHelper(Polaitosdosie1.this);
			// The slider layout is set here, once; toggle, via myslider, and dismiss, from
			// onClick, then act on this same helper.
			promoHelper.setLayout(R.layout.loadxasdw1);
			rateLayout=(LinearLayout)findViewById(R.id.liourateaps);
			shareLayout=(LinearLayout)findViewById(R.id.shreaplinouters);
			// Mapping layouts
			moreAppsLayout=(LinearLayout)findViewById(R.id.slidermoreaps);
			appOneLayout=(LinearLayout)findViewById(R.id.outerlinyerone);
			appTwoLayout=(LinearLayout)findViewById(R.id.icotwo);
			appThreeLayout=(LinearLayout)findViewById(R.id.iconthre);
			appFourLayout=(LinearLayout)findViewById(R.id.linfour);
			appFiveLayout=(LinearLayout)findViewById(R.id.iconfive);
			appSixLayout=(LinearLayout)findViewById(R.id.iconsix);
			// Mapping Image Views
			rateImage=(ImageView)findViewById(R.id.imgviweappsrta);
			appMoreIcon=(ImageView)findViewById(R.id.moriconslider);
			shareImage=(ImageView)findViewById(R.id.shreappimages);
			appOneIcon=(ImageView)findViewById(R.id.iconone);
			appTwoIcon=(ImageView)findViewById(R.id.imgtwo);
			appThreeIcon=(ImageView)findViewById(R.id.imgthree);
			appFourIcon=(ImageView)findViewById(R.id.imgfour);
			appFiveIcon=(ImageView)findViewById(R.id.imgfive);
			appSixIcon=(ImageView)findViewById(R.id.imgsix);
			// Set app icons
			appOneIcon.setImageResource(AppConstants.appOneIcon);
			appTwoIcon.setImageResource(AppConstants.appTwoIcon);
			appThreeIcon.setImageResource(AppConstants.appThreeIcon);
			appFourIcon.setImageResource(AppConstants.appFourIcon);
			appFiveIcon.setImageResource(AppConstants.appFiveIcon);
			appSixIcon.setImageResource(AppConstants.appSixIcon);
			appMoreText=(TextView)findViewById(R.id.mortxtviews);
			shareText=(TextView)findViewById(R.id.shreapnameves);
			rateText=(TextView)findViewById(R.id.textvierateaps);
			appOneName = (TextView) findViewById(R.id.nameone);
			appTwoName = (TextView) findViewById(R.id.nametwo);
			appThreeName = (TextView) findViewById(R.id.namethree);
			appFourName = (TextView) findViewById(R.id.namefour);
			appFiveName = (TextView) findViewById(R.id.namefive);
			appSixName = (TextView) findViewById(R.id.namesix);
			accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);
			// The account label shows whatever AppState.accountName holds when this runs; it is
			// not refreshed later.
			accountNameText.setText(AppState.accountName);
			appOneName.setText(AppConstants.appOneName);
			appTwoName.setText(AppConstants.appTwoName);
			appThreeName.setText(AppConstants.appThreeName);
			appFourName.setText(AppConstants.appFourName);
			appFiveName.setText(AppConstants.appFiveName);
			appSixName.setText(AppConstants.appSixName);
			// Setting on clicks
			shareLayout.setOnClickListener(this);
			rateLayout.setOnClickListener(this);
			moreAppsLayout.setOnClickListener(this);
			appOneLayout.setOnClickListener(this);
			appTwoLayout.setOnClickListener(this);
			appThreeLayout.setOnClickListener(this);
			appFourLayout.setOnClickListener(this);
			appFiveLayout.setOnClickListener(this);
			appSixLayout.setOnClickListener(this);
			rateImage.setOnClickListener(this);
			appMoreIcon.setOnClickListener(this);
			shareImage.setOnClickListener(this);
			appOneIcon.setOnClickListener(this);
			appTwoIcon.setOnClickListener(this);
			appThreeIcon.setOnClickListener(this);
			appFourIcon.setOnClickListener(this);
			appFiveIcon.setOnClickListener(this);
			appSixIcon.setOnClickListener(this);
			appMoreText.setOnClickListener(this);
			shareText.setOnClickListener(this);
			rateText.setOnClickListener(this);
			appOneName.setOnClickListener(this);
			appTwoName.setOnClickListener(this);
			appThreeName.setOnClickListener(this);
			appFourName.setOnClickListener(this);
			appFiveName.setOnClickListener(this);
			appSixName.setOnClickListener(this);		
		}
		// Show Promo Dialog
		private void showPromoDialog(String appName,String appDescription,
				final String appUrl,int appBanner,int appIcon) 
		{
			// The slider is dismissed before the promo dialog opens, so the two are not shown at
			// the same time.
			promoHelper.dismiss();
			final Dialog adsDialog = new Dialog(Polaitosdosie1.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			adsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			adsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			adsDialog.setContentView(R.layout.loadxasdv1);
			// Cancelable, so the back button closes the dialog as well as its own buttons.
			adsDialog.setCancelable(true);
			adsDialog.show();
			RelativeLayout container=(RelativeLayout)adsDialog.findViewById(R.id.shorrelatives);
			LinearLayout slidernotshowlayout=(LinearLayout)adsDialog.findViewById(R.id.mainsliderunshow);
			LinearLayout laterlayout=(LinearLayout)adsDialog.findViewById(R.id.libayoiters);
			Button installbutton=(Button)adsDialog.findViewById(R.id.installnames);
			// Sizes scale with screen width using integer maths, multiplied before dividing.
			// Example: for a width of 1080 the container is 1080*90/100 = 972 px and the banner,
			// set below, is 1080*50/100 = 540 px.
			container.getLayoutParams().height=AppConstants.screenWidth*90/100;
			ImageView bannerImage=(ImageView)adsDialog.findViewById(R.id.banerimgviwr);
			ImageView iconImage=(ImageView)adsDialog.findViewById(R.id.imgviews);
			TextView nameText=(TextView)adsDialog.findViewById(R.id.namtextnames);
			TextView description=(TextView)adsDialog.findViewById(R.id.descriptions);
			bannerImage.setImageResource(appBanner);
			iconImage.setImageResource(appIcon);
			nameText.setText(appName);
			description.setText(appDescription);
			bannerImage.getLayoutParams().height= AppConstants.screenWidth * 50/100;
			laterlayout.setOnClickListener(new DismissDialogListenerM(Polaitosdosie1.this, adsDialog));
			slidernotshowlayout.setOnClickListener(new DismissDialogListenerN(Polaitosdosie1.this, adsDialog));
			// Only the install listener gets the row's address. The other two listeners get just
			// the dialog.
			installbutton.setOnClickListener(new MarketLinkClickListenerO(Polaitosdosie1.this, adsDialog, appUrl));
		}	

		
		public void showInstallDialog()
		{
			// Built like showPromoDialog, but its content comes from the AppConstants share
			// fields, no address is passed to the install listener, and promoHelper is not
			// dismissed first.
			final Dialog adsDialog = new Dialog(Polaitosdosie1.this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
			adsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			adsDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			adsDialog.setContentView(R.layout.loadxasdv1);
			adsDialog.setCancelable(true);
			adsDialog.show();
			RelativeLayout container=(RelativeLayout)adsDialog.findViewById(R.id.shorrelatives);
			LinearLayout slidernotshowlayout=(LinearLayout)adsDialog.findViewById(R.id.mainsliderunshow);
			LinearLayout laterlayout=(LinearLayout)adsDialog.findViewById(R.id.libayoiters);
			Button installbutton=(Button)adsDialog.findViewById(R.id.installnames);
			container.getLayoutParams().height=AppConstants.screenWidth*90/100;
			ImageView bannerImage=(ImageView)adsDialog.findViewById(R.id.banerimgviwr);
			ImageView iconImage=(ImageView)adsDialog.findViewById(R.id.imgviews);
			TextView nameText=(TextView)adsDialog.findViewById(R.id.namtextnames);
			TextView description=(TextView)adsDialog.findViewById(R.id.descriptions);
			bannerImage.setImageResource(AppConstants.shareBanner);
			iconImage.setImageResource(AppConstants.shareIcon);
			nameText.setText(AppConstants.shareName);
			description.setText(AppConstants.shareDescription);
			bannerImage.getLayoutParams().height= AppConstants.screenWidth * 50/100;
			laterlayout.setOnClickListener(new DismissDialogListenerE(Polaitosdosie1.this, adsDialog));
			slidernotshowlayout.setOnClickListener(new DismissDialogListenerF(Polaitosdosie1.this, adsDialog));
			installbutton.setOnClickListener(new MarketLinkClickListenerG(Polaitosdosie1.this, adsDialog));
		}
       // Here Action of OnActivityResult 
		@Override
		public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
			// Any result that is not RESULT_OK, such as a cancelled pick, is ignored.
			if (resultCode == RESULT_OK) 
			{
				if(requestCode == 100 && resultCode == RESULT_OK)
				{
					// The path comes from getPathFromUri, then a bounds-only decode fills outWidth
					// and outHeight without loading any pixels.
					String path = getPathFromUri(data.getData());
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(path, options);
					int winWidth = AppState.screenWidth;
	                int winHeight = AppState.screenHeight;

	                // Either side over 1000 px halves the target. Example: screen 1080x1920 with a
	                // 4000x3000 photo gives 540x960, while an 800x600 photo keeps 1080x1920. A
	                // file that cannot be decoded leaves outWidth at -1, so the full size is kept.
	                if (options.outWidth > 1000 || options.outHeight > 1000) {
	                    winWidth = AppState.screenWidth / 2;
	                    winHeight = AppState.screenHeight / 2;
	                }

	                // The scaled bitmap goes into AppState.selectedBitmap before CropPhotoActivity
	                // starts.
	                AppState.selectedBitmap = BitmapLoader.loadScaledBitmap(Polaitosdosie1.this, winWidth, winHeight, true, null, path);
					Intent intent=new Intent(Polaitosdosie1.this,CropPhotoActivity.class);
					startActivity(intent);
				}
				if(requestCode == 2000 && resultCode == RESULT_OK)
				{
					// Same path, bounds and size steps as for code 100; only the screen started at
					// the end differs.
					String path = getPathFromUri(data.getData());
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(path, options);
					int winWidth = AppState.screenWidth;
	                int winHeight = AppState.screenHeight;

	                if (options.outWidth > 1000 || options.outHeight > 1000) {
	                    winWidth = AppState.screenWidth / 2;
	                    winHeight = AppState.screenHeight / 2;
	                }

	                AppState.selectedBitmap = BitmapLoader.loadScaledBitmap(Polaitosdosie1.this, winWidth, winHeight, true, null, path);
					Intent intent=new Intent(Polaitosdosie1.this,Pceinstacolgnames.class);
					startActivity(intent);
				}
				if(requestCode == 3000 && resultCode == RESULT_OK)
				{
					// Same loading steps as the other codes. This branch also sets the editor's
					// static imagePath before starting it.
					String path = getPathFromUri(data.getData());
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(path, options);
					int winWidth = AppState.screenWidth;
	                int winHeight = AppState.screenHeight;

	                if (options.outWidth > 1000 || options.outHeight > 1000) {
	                    winWidth = AppState.screenWidth / 2;
	                    winHeight = AppState.screenHeight / 2;
	                }

	                AppState.selectedBitmap = BitmapLoader.loadScaledBitmap(Polaitosdosie1.this, winWidth, winHeight, true, null, path);
					// The static path is set before startActivity so it is in place when the
					// editor is created.
					Pcephotoeditornameca.imagePath = path;
					Intent intent=new Intent(Polaitosdosie1.this,Pcephotoeditornameca.class);
					startActivity(intent);
				}
				if(requestCode == 4000 && resultCode == RESULT_OK)
				{
					// Code 4000 repeats the 3000 handling step for step, including the imagePath
					// assignment.
					String path = getPathFromUri(data.getData());
					BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(path, options);
					int winWidth = AppState.screenWidth;
	                int winHeight = AppState.screenHeight;

	                if (options.outWidth > 1000 || options.outHeight > 1000) {
	                    winWidth = AppState.screenWidth / 2;
	                    winHeight = AppState.screenHeight / 2;
	                }

	                AppState.selectedBitmap = BitmapLoader.loadScaledBitmap(Polaitosdosie1.this, winWidth, winHeight, true, null, path);
					Pcephotoeditornameca.imagePath = path;
					Intent intent=new Intent(Polaitosdosie1.this,Pcephotoeditornameca.class);
					startActivity(intent);
				}
			}
					
	}
		// Get Path From Image Uri
		private String getPathFromUri(Uri uri) {
			String path = null;
			// When the resolver gives no cursor, or one with no row or no DATA column, the Uri's own
			// path is used. Otherwise the DATA column of the first row is read. The cursor is closed
			// in any case.
			Cursor cursor = getContentResolver().query(uri, null, null, null, null);

			if (cursor == null) {
				path = uri.getPath();
			}
			else {
				try {
					int idx = cursor.getColumnIndex(ImageColumns.DATA);
					path = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : uri.getPath();
				} finally {
					cursor.close();
				}
			}

			return path;
		}
		
		@Override
		public void onPause()
		  {
		    // The banner is paused before super.onPause and resumed after super.onResume. The null
		    // check covers the case where onCreate stopped before assigning the banner.
		    if(bannerAd != null) {
		     bannerAd.pause();
		    }
		    super.onPause();
		  }

		  @Override
		  public void onResume()
		  {
		    super.onResume();
		    if(bannerAd != null) {
		     bannerAd.resume();
		    }
		  }

		  @Override
		  public void onDestroy()
		  {
		    // The banner is destroyed before super.onDestroy, releasing its resources while the
		    // activity still exists.
		    if(bannerAd != null) {
		     bannerAd.destroy();
		    }
		    super.onDestroy();
		  }
}
