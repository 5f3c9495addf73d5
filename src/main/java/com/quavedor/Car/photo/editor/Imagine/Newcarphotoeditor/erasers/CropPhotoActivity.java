/*
 * Shows the app's selected bitmap in an edmodo cropper after scaling it to fit the display, with
 * flip and done buttons whose listener objects receive this activity, a banner ad, and a slide-out
 * promo panel. onCreate sets up the cropper and buttons first and builds the panel in initViews
 * last. initViews also stores the screen size in AppConstants, which both promo dialogs read to
 * size their banners. All 27 panel views report to onClick, which picks rate, more apps, share, or
 * one of six promoted-app dialogs by view id. The ad view follows the activity's pause, resume and
 * destroy calls.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.erasers;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.AppState;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;
import com.edmodo.cropper.CropImageView;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.DialogHelper;

public class CropPhotoActivity extends Activity implements View.OnClickListener
{
 /**
  * Holds the screen-scaled copy, never AppState.selectedBitmap itself; package-private, so
  * listener classes in this package that get the activity can read it.
  */
 CropImageView cropView;
 /**
  * Set once in onCreate from scaleToScreen; package-private for the same reason as cropView.
  */
 Bitmap scaledBitmap;
 public static Bitmap sharedBitmap = null;
 private Button doneButton;
 private Button verticalFlipButton;
 private Button horizontalFlipButton;
 /**
  * Assigned on both the online and offline branches of onCreate; the lifecycle methods still check
  * it for null before use.
  */
 private AdView adView;
 private DialogHelper promoHelper;
 ImageView giftButton ;
 
 @Override
 protected void onCreate(Bundle savedInstanceState) 
 {
  super.onCreate(savedInstanceState);
  // Android requires requestWindowFeature before setContentView, or it throws; the fullscreen flag
  // also hides the status bar for this screen.
  requestWindowFeature(Window.FEATURE_NO_TITLE);
  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
   WindowManager.LayoutParams.FLAG_FULLSCREEN);
  setContentView(R.layout.activity_crop1);
  
  // Online, an ad is requested; offline, the view stays in the layout so the lifecycle calls below
  // still reach it, but it takes no space.
  if(AppState.isOnline(getApplicationContext()))
  {
   adView = (AdView)findViewById(R.id.mainLayout1);
   AdRequest adRequest = new AdRequest.Builder().addTestDevice("YOUR_TEST_DEVICE_ID").tagForChildDirectedTreatment(true).build();
   adView.loadAd(adRequest);
  }
  else
  {
   adView = (AdView)findViewById(R.id.mainLayout1);
   // Writing into the existing LayoutParams collapses the banner slot without removing the view.
   adView.getLayoutParams().height = 0;
  }
  giftButton  = (ImageView)findViewById(R.id.giftBtn);
  
  // AppState.selectedBitmap must be non-null here, since scaleToScreen reads its width and height
  // at once.
  scaledBitmap = scaleToScreen(AppState.selectedBitmap);
  
  cropView = (CropImageView) findViewById(R.id.picropers);
  // Free aspect ratio, so the crop rectangle's width and height can be dragged independently.
  cropView.setFixedAspectRatio(false);
  cropView.setImageBitmap(scaledBitmap);
  
  verticalFlipButton = (Button)findViewById(R.id.vertiflips);
  horizontalFlipButton = (Button)findViewById(R.id.horidflips);
  doneButton = (Button)findViewById(R.id.buttondones);
  
  verticalFlipButton.setOnClickListener(new VerticalFlipListener(CropPhotoActivity.this));
  horizontalFlipButton.setOnClickListener(new HorizontalFlipListener(CropPhotoActivity.this));
  doneButton.setOnClickListener(new DoneClickListener(CropPhotoActivity.this));
  
  // The animation is started once here; tapping the gift button opens showInfoDialog through
  // CropClickListener.
  final Animation animation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.animation); 
  giftButton.startAnimation(animation);
  
  giftButton.setOnClickListener(new CropClickListener(CropPhotoActivity.this));
  
  // Runs last, so promoHelper is null until onCreate finishes.
  initViews();
 }
    
 /**
  * The public void (View) signature is the form Android needs for an XML onClick handler. Any
  * exception from toggle() is swallowed, including one thrown while promoHelper is still
  * null.
  */
 public void myslider(View v){
	 try{promoHelper.toggle();}catch(Exception e){}}
 
 /**
  * Picks one side to pin to the display and derives the other from the bitmap's aspect ratio, so
  * the picture is never stretched; small images are scaled up as well as large ones down.
  */
 Bitmap scaleToScreen(Bitmap src)
 {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        float deviceWidth = displaymetrics.widthPixels;
        float deviceHeight = displaymetrics.heightPixels;

        // Every branch that fits by width uses this value as the new width.
        float newD = deviceWidth;

        float bmp_w = src.getWidth();
        float bmp_h = src.getHeight();

        // wR is width over height and hR its inverse; which one is used depends on whether width
        // or height gets pinned.
        float wR = bmp_w / bmp_h;
        float hR = bmp_h / bmp_w;

        float new_w = newD;
        float new_h = newD;

        // On a 1080x1920 display, a 2160x1440 bitmap takes this branch: hR is 0.667, giving
        // 1080x720.
        if (bmp_w > deviceWidth) 
        {
            new_w = newD;
            new_h = (new_w * hR);
        } 
        else if (bmp_h > deviceHeight)
        {
            // Taller than the display but not wider: an 800x3840 bitmap has wR 0.208 and becomes
            // 400x1920.
            new_h = deviceHeight;
            new_w = (new_h * wR);
        }
        else if (wR>0.75f)
        {
            // Fits the display and is wider than 3:4: an 800x600 bitmap (wR 1.333) is scaled up to
            // 1080x810.
            new_w = newD;
            new_h = (new_w * hR);

        }
        else if (hR>1.5f)
        {
            // Tall and narrow: a 400x1000 bitmap (hR 2.5) gets height 1920 and width 768.
            new_h = deviceHeight;
            new_w = (new_h * wR);
        }
        else
        {
            // Everything else, such as 600x840 (wR 0.714, hR 1.4), is fitted to the width:
            // 1080x1512.
            new_w = newD;
            new_h = (new_w * hR);
        }


        // The int casts truncate, so 809.9 becomes 809; filter false means no bilinear filtering,
        // and if the size is unchanged Android returns the source bitmap itself.
        return Bitmap.createScaledBitmap(src, (int)new_w, (int)new_h, false);
   }
 
 
 
 
 @Override
   public void onPause() 
   {    
        // The ad is paused before the superclass call and resumed after it, so it is idle for the
        // whole time the activity is not in the foreground.
        if (adView != null) 
     {
         adView.pause();
     }    
        super.onPause();
   }
 @Override
   public void onResume() 
   {
    super.onResume();
        if (adView != null) 
     {
         adView.resume();
     }
   }
     
 @Override
   public void onDestroy() 
   {
        // The ad is destroyed before the superclass tears the activity down.
        if (adView != null) 
     {
         adView.destroy();
     }
    super.onDestroy();
   }
 
 /**
  * Rows, images and texts of the promo panel; all are looked up in initViews and send their clicks
  * to onClick.
  */
 private LinearLayout shareLayout;
 private LinearLayout rateAppLayout;
 private LinearLayout moreSliderLayout;
 private LinearLayout outerLayoutOne;
 private LinearLayout iconTwoLayout;
 private LinearLayout iconThreeLayout;
 private LinearLayout iconFourLayout;
 private LinearLayout iconFiveLayout;
 private LinearLayout iconSixLayout;
 
 private ImageView appImageView;
 private ImageView moreSliderImageView;
 private ImageView shareImageView;
 private ImageView iconOneImageView;
 private ImageView imageTwo;
 private ImageView imageThree;
 private ImageView imageFour;
 private ImageView imageFive;
 private ImageView imageSix;
 
 
 private TextView moreTextView;
 private TextView shareNameText;
 private TextView appTextView;
 private TextView nameOneText;
 private TextView nameTwoText;
 private TextView nameThreeText;
 private TextView nameFourText;
 private TextView nameFiveText;
 private TextView nameSixText;
 
 /**
  * Shows AppState.accountName; unlike the panel views it gets no click listener.
  */
 private TextView accountNameText;
 
 /**
  * Display.getSize needs API level 13, hence the lint suppression; the screen size stored here
  * must be in place before either dialog opens.
  */
 @SuppressLint("NewApi")
 private void initViews()
 {
  Display display = getWindowManager().getDefaultDisplay();
        Point deviceDimensions = new Point();
        
        display.getSize(deviceDimensions); 
        AppConstants.screenWidth = deviceDimensions.x;
        AppConstants.screenHeight = deviceDimensions.y;
        
        // Created here rather than at the start of onCreate, so any handler that runs before this
        // line finds promoHelper null.
        promoHelper = new DialogHelper(this);
        promoHelper.setLayout(R.layout.loadxasdw1);
        
        
  // These ids must be reachable from the activity's content view; a missing one returns null and
  // the setImageResource, setText or setOnClickListener calls below throw NullPointerException.
  rateAppLayout = (LinearLayout)findViewById(R.id.liourateaps);
  shareLayout = (LinearLayout)findViewById(R.id.shreaplinouters);
  moreSliderLayout = (LinearLayout)findViewById(R.id.slidermoreaps); 
  outerLayoutOne = (LinearLayout)findViewById(R.id.outerlinyerone);
  
  iconTwoLayout = (LinearLayout)findViewById(R.id.icotwo);
  iconThreeLayout = (LinearLayout)findViewById(R.id.iconthre);
  iconFourLayout = (LinearLayout)findViewById(R.id.linfour);
  iconFiveLayout = (LinearLayout)findViewById(R.id.iconfive);
  iconSixLayout = (LinearLayout)findViewById(R.id.iconsix);
  
  appImageView = (ImageView)findViewById(R.id.imgviweappsrta);
  moreSliderImageView = (ImageView)findViewById(R.id.moriconslider); 
  shareImageView = (ImageView)findViewById(R.id.shreappimages);
  iconOneImageView = (ImageView)findViewById(R.id.iconone);
  
  imageTwo = (ImageView)findViewById(R.id.imgtwo);
  imageThree = (ImageView)findViewById(R.id.imgthree);
  imageFour = (ImageView)findViewById(R.id.imgfour);
  imageFive = (ImageView)findViewById(R.id.imgfive);
  imageSix = (ImageView)findViewById(R.id.imgsix);
  
  // Slot N's icon and name come from the appN constants, matching the appN values passed in the
  // slot-N branch of onClick.
  iconOneImageView.setImageResource(AppConstants.appOneIcon);
  imageTwo.setImageResource(AppConstants.appTwoIcon);
  imageThree.setImageResource(AppConstants.appThreeIcon);
  imageFour.setImageResource(AppConstants.appFourIcon);
  imageFive.setImageResource(AppConstants.appFiveIcon);
  imageSix.setImageResource(AppConstants.appSixIcon);
  
  
  moreTextView = (TextView)findViewById(R.id.mortxtviews);
  shareNameText = (TextView)findViewById(R.id.shreapnameves);
  appTextView = (TextView)findViewById(R.id.textvierateaps);
  nameOneText = (TextView)findViewById(R.id.nameone);
  nameTwoText = (TextView)findViewById(R.id.nametwo);
  nameThreeText = (TextView)findViewById(R.id.namethree);
  nameFourText  = (TextView)findViewById(R.id.namefour);
  nameFiveText = (TextView)findViewById(R.id.namefive);
  nameSixText = (TextView)findViewById(R.id.namesix);
  
  accountNameText = (TextView)findViewById(R.id.Acountnametxtvws);
  accountNameText.setText(AppState.accountName);
  
  nameOneText.setText(AppConstants.appOneName);
  nameTwoText.setText(AppConstants.appTwoName);
  nameThreeText.setText(AppConstants.appThreeName);
  nameFourText.setText(AppConstants.appFourName);
  nameFiveText.setText(AppConstants.appFiveName);
  nameSixText.setText(AppConstants.appSixName);
  
  // Layout, image and text of each of the nine rows share this listener, so a tap anywhere in a
  // row reaches onClick: 27 views in all.
  shareLayout.setOnClickListener(this);
  rateAppLayout.setOnClickListener(this);
  moreSliderLayout.setOnClickListener(this);
  outerLayoutOne.setOnClickListener(this);
  iconTwoLayout.setOnClickListener(this);
  iconThreeLayout.setOnClickListener(this);
  iconFourLayout.setOnClickListener(this);
  iconFiveLayout.setOnClickListener(this);
  iconSixLayout.setOnClickListener(this);
  
  appImageView.setOnClickListener(this);
  moreSliderImageView.setOnClickListener(this);
  shareImageView.setOnClickListener(this);
  iconOneImageView.setOnClickListener(this);
  imageTwo.setOnClickListener(this);
  imageThree.setOnClickListener(this);
  imageFour.setOnClickListener(this);
  imageFive.setOnClickListener(this);
  imageSix.setOnClickListener(this);
  
  moreTextView.setOnClickListener(this);
  shareNameText.setOnClickListener(this);
  appTextView.setOnClickListener(this);
  nameOneText.setOnClickListener(this);
  nameTwoText.setOnClickListener(this);
  nameThreeText.setOnClickListener(this);
  nameFourText.setOnClickListener(this);
  nameFiveText.setOnClickListener(this);
  nameSixText.setOnClickListener(this);
 }
 
 
 /**
  * Shows a promoted app in a full-screen dialog and toggles the promo panel first. appId
  * is passed only to the install button's listener.
  */
 private void showPromoDialog(String appName, String description, String appId, int bannerSource, int iconSource)
 {
  promoHelper.toggle();
  // A new Dialog is built on each call and no field keeps it, so only the listeners given it below
  // can dismiss it, besides the back button allowed by setCancelable.
  final Dialog dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
  // As with the activity, the feature request has to come before setContentView.
  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();
        
        RelativeLayout bannerLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout contentLayout = (LinearLayout)dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout overlayLayout = (LinearLayout)dialog.findViewById(R.id.libayoiters);
        Button installButton = (Button)dialog.findViewById(R.id.installnames);
        
        // Integer math multiplies first, so a 1080-pixel-wide screen gives 1080*90/100 = 972; a
        // zero screenWidth would give 0.
        bannerLayout.getLayoutParams().height = AppConstants.screenWidth*90/100;
        
        ImageView bannerImageView = (ImageView)dialog.findViewById(R.id.banerimgviwr);
        ImageView iconImageView = (ImageView)dialog.findViewById(R.id.imgviews);
        TextView nameText = (TextView)dialog.findViewById(R.id.namtextnames);
        TextView descriptionText = (TextView)dialog.findViewById(R.id.descriptions);
        bannerImageView.setImageResource(bannerSource);
        iconImageView.setImageResource(iconSource);
        nameText.setText(appName);
        descriptionText.setText(description);
        // Half the screen width, e.g. 540 on a 1080-pixel screen; it sits inside the 972-pixel
        // container sized above.
        bannerImageView.getLayoutParams().height = AppConstants.screenWidth*50/100;
        
        // Every listener gets the dialog so it can close it; only the install listener also gets
        // appId.
        overlayLayout.setOnClickListener(new EraserOverlayListener(CropPhotoActivity.this, dialog));
        contentLayout.setOnClickListener(new EraserContentListener(CropPhotoActivity.this, dialog));
        installButton.setOnClickListener(new EraserInstallListener(CropPhotoActivity.this, dialog, appId));
 }
 
 /**
  * Same dialog layout as showPromoDialog, but it is filled from the fixed promo constants and
  * does not toggle the promo panel.
  */
 public void showInfoDialog()
 {
  // Built the same way as showPromoDialog but never touches promoHelper, so it does not depend on
  // the panel existing.
  final Dialog dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
  dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
  dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();
        
        RelativeLayout bannerLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout contentLayout = (LinearLayout)dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout overlayLayout = (LinearLayout)dialog.findViewById(R.id.libayoiters);
        Button installButton = (Button)dialog.findViewById(R.id.installnames);
        
        bannerLayout.getLayoutParams().height = AppConstants.screenWidth*90/100;
        
        ImageView bannerImageView = (ImageView)dialog.findViewById(R.id.banerimgviwr);
        ImageView iconImageView = (ImageView)dialog.findViewById(R.id.imgviews);
        TextView nameText = (TextView)dialog.findViewById(R.id.namtextnames);
        TextView descriptionText = (TextView)dialog.findViewById(R.id.descriptions);
        // The share constants fill the same banner, icon, name and description slots that
        // showPromoDialog fills from its arguments.
        bannerImageView.setImageResource(AppConstants.shareBanner);
        iconImageView.setImageResource(AppConstants.shareIcon);
        nameText.setText(AppConstants.shareName);
        descriptionText.setText(AppConstants.shareDescription);
        bannerImageView.getLayoutParams().height = AppConstants.screenWidth*50/100;
        
        overlayLayout.setOnClickListener(new InfoOverlayListener(CropPhotoActivity.this, dialog));
        contentLayout.setOnClickListener(new InfoContentListener(CropPhotoActivity.this, dialog));
        // Unlike EraserInstallListener, this one is given no app id.
        installButton.setOnClickListener(new InfoInstallListener(CropPhotoActivity.this, dialog));
 }
 
 /**
  * Each action is bound to three ids (row layout, image, text); the rate, more and share branches
  * call toggle themselves, while the six slot branches leave it to showPromoDialog.
  */
 @Override
 public void onClick(View v) 
 {
  if(v.getId() == R.id.liourateaps || v.getId() == R.id.imgviweappsrta || v.getId() == R.id.textvierateaps)
  {
   promoHelper.toggle();
   if(AppState.isOnline(getApplicationContext()))
          {
              try 
              {
                  startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ getPackageName())));
              } catch (Exception e){}
          } 
          else
          {
              // Offline, only the toast is shown, but the promo panel has already been
              // toggled.
              Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
          }  
  }
  else if(v.getId() == R.id.slidermoreaps || v.getId() == R.id.moriconslider || v.getId() == R.id.mortxtviews)
  {
   promoHelper.toggle();
   if(AppState.isOnline(getApplicationContext()))
          {
              try
              {
                  // A failure to open AppState.moreAppsUrl is dropped the same way as in the rate
                  // branch.
                  startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(AppState.moreAppsUrl)));
              } catch (Exception e){}
          } 
          else
          {
              Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
          }  
  }
  else if(v.getId() == R.id.shreaplinouters || v.getId() == R.id.shreappimages || v.getId() == R.id.shreapnameves)
  {
   promoHelper.toggle();
   try
         {
             Intent intent = new Intent(android.content.Intent.ACTION_SEND);
             // The share target starts in a new task rather than on top of this activity.
             intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
             intent.setType("text/plain");
             // The text is the app name, a fixed message and a Play Store link built from this
             // package name.
             intent.putExtra(android.content.Intent.EXTRA_TEXT, ""+getResources().getString(R.string.app_name)+":-\n"+"create your photo blender with this awesome application. Please download via below link. "+"\n"+"https://play.google.com/store/apps/details?id="+getPackageName());
             startActivity(intent);
           } 
           catch(Exception e)
           {
              // Reached when no app handles text/plain or startActivity otherwise fails.
              Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
           }
  
  }
  else if(v.getId() == R.id.outerlinyerone || v.getId() == R.id.iconone || v.getId() == R.id.nameone)
  {
   // Each entry passes its own numbered name, description, store id, banner and icon from
   // AppConstants.
   showPromoDialog(AppConstants.appOneName, AppConstants.appOneDescription, AppConstants.appOneUrl, AppConstants.appOneBanner, AppConstants.appOneIcon);
  }
  else if(v.getId() == R.id.icotwo || v.getId() == R.id.imgtwo || v.getId() == R.id.nametwo)
  {
   showPromoDialog(AppConstants.appTwoName, AppConstants.appTwoDescription, AppConstants.appTwoUrl, AppConstants.appTwoBanner, AppConstants.appTwoIcon);
  }
  else if(v.getId() == R.id.iconthre || v.getId() == R.id.imgthree || v.getId() == R.id.namethree)
  {
   showPromoDialog(AppConstants.appThreeName, AppConstants.appThreeDescription, AppConstants.appThreeUrl, AppConstants.appThreeBanner, AppConstants.appThreeIcon);
  }
  else if(v.getId() == R.id.linfour || v.getId() == R.id.imgfour || v.getId() == R.id.namefour)
  {
   showPromoDialog(AppConstants.appFourName, AppConstants.appFourDescription, AppConstants.appFourUrl, AppConstants.appFourBanner, AppConstants.appFourIcon);
  }
  else if(v.getId() == R.id.iconfive || v.getId() == R.id.imgfive || v.getId() == R.id.namefive)
  {
   showPromoDialog(AppConstants.appFiveName, AppConstants.appFiveDescription, AppConstants.appFiveUrl, AppConstants.appFiveBanner, AppConstants.appFiveIcon);
  }
  else if(v.getId() == R.id.iconsix || v.getId() == R.id.imgsix || v.getId() == R.id.namesix)
  {
   showPromoDialog(AppConstants.appSixName, AppConstants.appSixDescription, AppConstants.appSixUrl, AppConstants.appSixBanner, AppConstants.appSixIcon);
  }
 }
 
}
