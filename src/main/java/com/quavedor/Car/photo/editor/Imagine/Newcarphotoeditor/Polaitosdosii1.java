/*
 * Shows a saved photo and a panel of share, rate and promoted-app controls. onCreate reads the
 * photo's file path from the launch intent's data URI, displays it through BitmapLoader, sets up
 * an ad banner that is hidden when offline, and wires the five buttons to separate listener
 * classes. initViews records the screen size and creates promoHelper, then routes every layout,
 * icon and label of the panel rows to onClick. onClick matches groups of three view IDs to one
 * action each: rate, more apps, share-app text, or one of six promotion dialogs, and most of them
 * call promoHelper.toggle(). sharePhoto turns the stored path into a MediaStore content URI with
 * getImageContentUri before starting the share chooser.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.AppConstants;
import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo.DialogHelper;

import java.io.File;

/**
 * Displays the finished photo and lets the user share it,
 * rate the app or open promoted apps.
 */
public class Polaitosdosii1 extends Activity implements View.OnClickListener {
    public static String defaultTag = "e";
    private String savedImagePath;
    /**
     * Opened in onCreate on the private "myshare" file and read for the "sharecollage" key.
     */
    SharedPreferences prefs;
    Intent launchIntent;

    /**
     * Null until initViews runs; onClick, showAppPromoDialog and myslider call toggle on it.
     */
    private DialogHelper promoHelper;
    /**
     * These five buttons get their own listener classes in onCreate rather than this activity's
     * onClick.
     */
    Button shareButton, watermarkButton, moreAppsButton, rateAppButton, homeButton;
    private Bitmap savedBitmap;
    private ImageView mImageView;
    private ImageLoader mImageLoader;
    private DisplayImageOptions mDisplayImageOptions;

    /**
     * Store the path to the saved photo.
     */
    private String mStoredPhotoPath;
    private TextView moreAppText;
    private AdView adView;
    private TextView shareAppName;
    private TextView rateAppText;
    private TextView appNameOne;
    private TextView appNameTwo;
    private TextView appNameThree;
    private TextView appNameFour;
    private TextView appNameFive;
    private TextView appNameSix;
    private TextView accountNameText;
    /**
     * Each panel row has a layout, an icon and a label, and all three lead to the same onClick
     * branch.
     */
    private LinearLayout rateAppLayout;
    private LinearLayout shareAppLayout;
    private LinearLayout moreAppsLayout;
    private LinearLayout appLayoutOne;
    private LinearLayout appLayoutTwo;
    private LinearLayout appLayoutThree;
    private LinearLayout appLayoutFour;
    private LinearLayout appLayoutFive;
    private LinearLayout appLayoutSix;
    private ImageView rateAppIcon;
    private ImageView shareAppIcon;
    private ImageView moreAppIcon;
    private String blankText = " ";
    private ImageView appIconOne;
    private ImageView appIconTwo;
    private ImageView appIconThree;
    private ImageView appIconFour;
    private ImageView appIconFive;
    private ImageView appIconSix;

    /**
     * Called when activity created.
     * Shows the saved photo scaled down for display and sets up
     * the share, rate and promotion controls.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        // Call super OnCreate
        super.onCreate(savedInstanceState);




        // Display the screen
        setContentView(R.layout.asnoxmalk1);


        // Store shared preferences
        prefs = getSharedPreferences("myshare", MODE_PRIVATE);

        // Get the intent
        launchIntent = getIntent();

        // Ad banner
        try {
            // Online, an ad is requested for the banner; offline, its height is set to 0 so it
            // takes no space. Any exception is swallowed so the banner never stops onCreate, and
            // adView may then be null, which the lifecycle methods check.
            if (AppState.isOnline(getApplicationContext()))
            {

                adView = (AdView) this.findViewById(R.id.mainLayout1);
                // The request is marked for child-directed treatment.
                AdRequest request = new AdRequest.Builder()
                        .addTestDevice("YOUR_TEST_DEVICE_ID")
                        .tagForChildDirectedTreatment(true).build();
                adView.loadAd(request);

            }
            else
            {

                adView = (AdView) this.findViewById(R.id.mainLayout1);
                // Layout params are read at the first measure pass, so changing them here in
                // onCreate takes effect without asking for a new layout.
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {}




        mImageView = (ImageView) findViewById(R.id.cneteimgview);

        // Set photo to the imageView display only
        mImageLoader = ImageLoader.getInstance();
        // Empty URIs show ic_empty; loading and failed loads both show the system gallery icon.
        mDisplayImageOptions = new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.ic_empty)
                .showImageOnLoading(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();


        // Buttons
        watermarkButton = (Button) findViewById(R.id.watermarkremover);
        shareButton = (Button) findViewById(R.id.phtoooshare);
        // adjust watermark removal button
        AppState.shareCollageMode = prefs.getInt("sharecollage", 2);
        if (AppState.shareCollageMode == 1) {
            //ON
            watermarkButton.setBackgroundResource(R.drawable.sel_shares);
        } else {
            //OFF
            watermarkButton.setBackgroundResource(R.drawable.sels_removewatermarks);
        }


        String path = launchIntent.getData().getPath();
        final File file = new File(path);

        mStoredPhotoPath = file.getAbsolutePath();
        // The scaled bitmap goes straight into the view with 720, 720, false and null as
        // arguments; the ImageLoader options above are not used for this view.
        mImageView.setImageBitmap(BitmapLoader.loadScaledBitmap(this, 720, 720, false, null, mStoredPhotoPath));


        savedBitmap = BitmapFactory.decodeFile(savedImagePath);

        homeButton = (Button) findViewById(R.id.home);
        moreAppsButton = (Button) findViewById(R.id.moreappsd);
        rateAppButton = (Button) findViewById(R.id.ratethisapps);

        // Set buttons to listen for clicks
        moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
        rateAppButton.setOnClickListener(new RateAppClickListener(this));
        watermarkButton.setOnClickListener(new RemoveWatermarkClickListener(this));
        homeButton.setOnClickListener(new HomeClickListener(this));
        shareButton.setOnClickListener(new ShareClickListener(this));


        // Must follow setContentView because it looks up views by ID; it also creates promoHelper,
        // which the click handlers need.
        initViews();
    }

    /**
     * Shares the saved photo through the Android share chooser,
     * together with the app name and its store link.
     */
    final void sharePhoto() {
        // Any exception while building or starting the share is logged under the tag "Exception"
        // and reported to the user with a short toast.
        try {
            // A MediaStore content URI is shared instead of the raw path; it is null if the file
            // is neither indexed nor present.
            Uri contentUri = getImageContentUri(getApplicationContext(), new File(mStoredPhotoPath));


            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.STREAM", contentUri);
            // The chooser wraps shareIntent and is titled "Share"; the text extra below is added
            // to the wrapped intent.
            Intent intent = Intent.createChooser(shareIntent, "Share");
            // The text is the app name, a newline and the store page link built from this package
            // name.
            shareIntent.putExtra("android.intent.extra.TEXT", getResources().getString(R.string.app_name) + "\n" + "https://play.google.com/store/apps/details?id=" + getPackageName() );

            // NEW_TASK is set because the chooser is started with a flag suited to starting from
            // outside a task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        } catch (Exception e) {
            Log.i("Exception", String.valueOf(e.getMessage()));
            Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
        }
    }

    // Called when Activity is Paused
    @Override
    public void onPause() {
        // The banner is paused before the superclass pause, resumed after the superclass resume
        // and destroyed before the superclass destroy, so it is active only while the activity is.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    // Called when Activity is Resumed
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    // Called when Activity is Destroyed
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it always asks through the exit dialog.
        showExitDialog();
    }

    /**
     * Builds a titled dialog from R.layout.loadxasdo1 with white-text cancel and OK buttons;
     * cancel is wired to DismissDialogListenerDk with the dialog, and OK to ExitConfirmListener
     * with this activity.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.loadxasdo1);
        dialog.setTitle(R.string.appshome);
        Button cancelBtn     = (Button) dialog.findViewById(R.id.canslealert);
        Button okBtn    = (Button) dialog.findViewById(R.id.okayalert);
        TextView tv    = (TextView) dialog.findViewById(R.id.detailinfoalert);
        cancelBtn.setTextColor(Color.WHITE);
        okBtn.setTextColor(Color.WHITE);
        tv.setText(R.string.homesextis);
        cancelBtn.setOnClickListener(new DismissDialogListenerDk(this,dialog));
        okBtn.setOnClickListener(new ExitConfirmListener(this));
        dialog.show();
    }

    /**
     * Views whose IDs match none of the branches are ignored. Each branch lists the layout, icon
     * and label IDs of one row, so a tap anywhere on a row gives the same result.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.liourateaps ||
                v.getId() == R.id.imgviweappsrta ||
                v.getId() == R.id.textvierateaps) {

            // The panel is toggled before the action, whether or not the device is online.
            promoHelper.toggle();

            // Check if online
            if (AppState.isOnline(getApplicationContext())) {
                // Go to market link to rate
                try {
                    // Go to Market Connection
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (Exception e) {
                    // No Market Connection
                }
            } else {
                // Not Online
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.slidermoreaps ||
                v.getId() == R.id.moriconslider ||
                v.getId() == R.id.mortxtviews) {

            // More-apps row: same flow as rating, but it opens AppState.moreAppsUrl.
            promoHelper.toggle();

            // Check if online
            if (AppState.isOnline(getApplicationContext())) {
                // Go to Market Link for more apps
                try {
                    // Go to Market Connection
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppState.moreAppsUrl) ));
                } catch (Exception e) {
                    // No Market Connection
                }
            } else {
                // Not Online
                Toast.makeText(getApplicationContext(), "Please Connect Internet....", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.shreaplinouters ||
                v.getId() == R.id.shreappimages ||
                v.getId() == R.id.shreapnameves) {



            // Share-app row: the panel is toggled, then plain text with the app name, a message
            // and the store link is sent without a chooser, so the system picks or asks for the
            // target. Any failure shows a toast.
            promoHelper.toggle();

            try {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT ,
                        getResources().getString(R.string.app_name) +":-"
                                +"\n"+"create your photo blender with this awesome application. Please download via below link. "

                                +"\n"+"https://play.google.com/store/apps/details?id="+getPackageName());
                startActivity(share);

            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }


        } else if (v.getId() == R.id.outerlinyerone ||
                v.getId() == R.id.iconone ||
                v.getId() == R.id.nameone) {
            // Each promoted-app row passes its own five AppConstants values; showAppPromoDialog
            // toggles the panel itself.
            showAppPromoDialog(AppConstants.appOneName, AppConstants.appOneDescription,
                    AppConstants.appOneUrl, AppConstants.appOneBanner, AppConstants.appOneIcon);
        } else if (v.getId() == R.id.icotwo ||
                v.getId() == R.id.imgtwo ||
                v.getId() == R.id.nametwo) {
            showAppPromoDialog(AppConstants.appTwoName, AppConstants.appTwoDescription,
                    AppConstants.appTwoUrl, AppConstants.appTwoBanner, AppConstants.appTwoIcon);
        } else if (v.getId() == R.id.iconthre ||
                v.getId() == R.id.imgthree ||
                v.getId() == R.id.namethree) {
            showAppPromoDialog(AppConstants.appThreeName, AppConstants.appThreeDescription,
                    AppConstants.appThreeUrl, AppConstants.appThreeBanner, AppConstants.appThreeIcon);
        } else if (v.getId() == R.id.linfour ||
                v.getId() == R.id.imgfour ||
                v.getId() == R.id.namefour) {
            showAppPromoDialog(AppConstants.appFourName, AppConstants.appFourDescription,
                    AppConstants.appFourUrl, AppConstants.appFourBanner, AppConstants.appFourIcon);
        } else if (v.getId() == R.id.iconfive ||
                v.getId() == R.id.imgfive ||
                v.getId() == R.id.namefive) {
            showAppPromoDialog(AppConstants.appFiveName, AppConstants.appFiveDescription,
                    AppConstants.appFiveUrl, AppConstants.appFiveBanner, AppConstants.appFiveIcon);
        } else if (v.getId() == R.id.iconsix ||
                v.getId() == R.id.imgsix ||
                v.getId() == R.id.namesix) {
            showAppPromoDialog(AppConstants.appSixName, AppConstants.appSixDescription,
                    AppConstants.appSixUrl, AppConstants.appSixBanner, AppConstants.appSixIcon);
        }
    }

    /**
     * Sets values that other methods depend on: the screen size used by both promotion dialogs and
     * the promoHelper used by onClick.
     */
    @SuppressLint("NewApi")
    private void initViews() {

        // getSize fills the point with the display width and height in pixels.
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Static fields, so they stay shared with any other code that reads AppConstants.
        AppConstants.screenWidth = size.x;
        AppConstants.screenHeight = size.y;

        // onClick and showAppPromoDialog call toggle on this helper, so it is created before the
        // click listeners below are attached.
        promoHelper = new DialogHelper(this);
        promoHelper.setLayout(R.layout.loadxasdw1);

        rateAppLayout = (LinearLayout) findViewById(R.id.liourateaps);
        shareAppLayout = (LinearLayout) findViewById(R.id.shreaplinouters);
        moreAppsLayout = (LinearLayout) findViewById(R.id.slidermoreaps);
        appLayoutOne = (LinearLayout) findViewById(R.id.outerlinyerone);
        appLayoutTwo = (LinearLayout) findViewById(R.id.icotwo);
        appLayoutThree = (LinearLayout) findViewById(R.id.iconthre);
        appLayoutFour = (LinearLayout) findViewById(R.id.linfour);
        appLayoutFive = (LinearLayout) findViewById(R.id.iconfive);
        appLayoutSix = (LinearLayout) findViewById(R.id.iconsix);

        rateAppIcon = (ImageView) findViewById(R.id.imgviweappsrta);
        moreAppIcon = (ImageView) findViewById(R.id.moriconslider);
        shareAppIcon = (ImageView)findViewById(R.id.shreappimages);
        appIconOne = (ImageView) findViewById(R.id.iconone);
        appIconTwo = (ImageView) findViewById(R.id.imgtwo);
        appIconThree = (ImageView) findViewById(R.id.imgthree);
        appIconFour = (ImageView) findViewById(R.id.imgfour);
        appIconFive = (ImageView) findViewById(R.id.imgfive);
        appIconSix = (ImageView) findViewById(R.id.imgsix);

        // Icons and names of the six promoted apps come from AppConstants, in the same order as
        // the onClick branches.
        appIconOne.setImageResource(AppConstants.appOneIcon);
        appIconTwo.setImageResource(AppConstants.appTwoIcon);
        appIconThree.setImageResource(AppConstants.appThreeIcon);
        appIconFour.setImageResource(AppConstants.appFourIcon);
        appIconFive.setImageResource(AppConstants.appFiveIcon);
        appIconSix.setImageResource(AppConstants.appSixIcon);

        moreAppText = (TextView) findViewById(R.id.mortxtviews);
        shareAppName = (TextView)findViewById(R.id.shreapnameves);
        rateAppText = (TextView) findViewById(R.id.textvierateaps);
        appNameOne = (TextView) findViewById(R.id.nameone);
        appNameTwo = (TextView) findViewById(R.id.nametwo);
        appNameThree = (TextView) findViewById(R.id.namethree);
        appNameFour = (TextView) findViewById(R.id.namefour);
        appNameFive = (TextView) findViewById(R.id.namefive);
        appNameSix = (TextView) findViewById(R.id.namesix);
        accountNameText = (TextView) findViewById(R.id.Acountnametxtvws);
        // The account label shows AppState.accountName.
        accountNameText.setText(AppState.accountName);

        appNameOne.setText(AppConstants.appOneName);
        appNameTwo.setText(AppConstants.appTwoName);
        appNameThree.setText(AppConstants.appThreeName);
        appNameFour.setText(AppConstants.appFourName);
        appNameFive.setText(AppConstants.appFiveName);
        appNameSix.setText(AppConstants.appSixName);



        // All 27 views, nine layouts, nine icons and nine labels, use this activity's onClick.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppsLayout.setOnClickListener(this);
        appLayoutOne.setOnClickListener(this);
        appLayoutTwo.setOnClickListener(this);
        appLayoutThree.setOnClickListener(this);
        appLayoutFour.setOnClickListener(this);
        appLayoutFive.setOnClickListener(this);
        appLayoutSix.setOnClickListener(this);
        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        appIconOne.setOnClickListener(this);
        appIconTwo.setOnClickListener(this);
        appIconThree.setOnClickListener(this);
        appIconFour.setOnClickListener(this);
        appIconFive.setOnClickListener(this);
        appIconSix.setOnClickListener(this);
        moreAppText.setOnClickListener(this);
        shareAppName.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        appNameOne.setOnClickListener(this);
        appNameTwo.setOnClickListener(this);
        appNameThree.setOnClickListener(this);
        appNameFour.setOnClickListener(this);
        appNameFive.setOnClickListener(this);
        appNameSix.setOnClickListener(this);
    }

    // Shows a full-screen promotion dialog for one of the promoted apps
    private void showAppPromoDialog(String title, String description, String appLink, int appBanner, int appIcon) {

        // The panel is toggled before the dialog opens, as the other onClick branches do.
        promoHelper.toggle();

        // Full-screen dialog with no title; the transparent window background lets the layout's
        // own background show.
        final Dialog dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();


        RelativeLayout promoLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout skipLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button installLayout = (Button) dialog.findViewById(R.id.installnames);

        // Multiplying before dividing keeps integer precision: a 1080-pixel width gives 1080 * 90
        // / 100 = 972, while 90 / 100 alone would be 0. If initViews has not run, screenWidth is 0
        // and the height is 0.
        promoLayout.getLayoutParams().height = AppConstants.screenWidth * 90 / 100;

        ImageView banner = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        ImageView icon = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView txtDescription = (TextView) dialog.findViewById(R.id.descriptions);

        banner.setImageResource(appBanner);
        icon.setImageResource(appIcon);
        txtTitle.setText(title);
        txtDescription.setText(description);

        // Banner height is half the screen width, for example 540 for a width of 1080.
        banner.getLayoutParams().height = AppConstants.screenWidth * 50 / 100;

        // Close and skip get different dismiss listener classes; install gets the dialog and this
        // app's link.
        closeLayout.setOnClickListener(new DismissDialogListenerDk(this,dialog));
        skipLayout.setOnClickListener(new DismissDialogListenerDl(this,dialog));
        installLayout.setOnClickListener(new MarketLinkClickListenerJ(this,dialog,appLink));
    }

    /**
     * Exceptions from toggle are swallowed here, so a failure in the panel helper never breaks this
     * click.
     */
    public void myslider(View view) {
        try {
            promoHelper.toggle();
        } catch (Exception e) {}
    }

    /**
     * Same dialog layout and sizing as showAppPromoDialog, but filled from the AppConstants share
     * values with AppConstants.appPackageName as the install link; unlike that method, it does not
     * toggle promoHelper.
     */
    public void showMoreAppsDialog() {
        final Dialog dialog = new Dialog(this,android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loadxasdv1);
        dialog.setCancelable(true);
        dialog.show();


        RelativeLayout promoLayout = (RelativeLayout) dialog.findViewById(R.id.shorrelatives);
        LinearLayout skipLayout = (LinearLayout) dialog.findViewById(R.id.mainsliderunshow);
        LinearLayout closeLayout = (LinearLayout) dialog.findViewById(R.id.libayoiters);
        Button installLayout = (Button) dialog.findViewById(R.id.installnames);

        promoLayout.getLayoutParams().height = AppConstants.screenWidth * 90 / 100;

        ImageView banner = (ImageView) dialog.findViewById(R.id.banerimgviwr);
        ImageView icon = (ImageView) dialog.findViewById(R.id.imgviews);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.namtextnames);
        TextView txtDescription = (TextView) dialog.findViewById(R.id.descriptions);

        banner.setImageResource(AppConstants.shareBanner);
        icon.setImageResource(AppConstants.shareIcon);
        txtTitle.setText(AppConstants.shareName);
        txtDescription.setText(AppConstants.shareDescription);

        banner.getLayoutParams().height = AppConstants.screenWidth * 50 / 100;

        closeLayout.setOnClickListener(new DismissDialogListenerDk(this,dialog));
        skipLayout.setOnClickListener(new DismissDialogListenerDl(this,dialog));
        installLayout.setOnClickListener(new MarketLinkClickListenerJ(this,dialog,AppConstants.appPackageName));
    }

    // Looks up the MediaStore content URI of an image file, inserting the file if it is not indexed yet
    public static Uri getImageContentUri(Context context, File imageFile) {
        // Searches external images for a row whose DATA column equals the absolute path, asking
        // only for the _ID column.
        String filePath = imageFile.getAbsolutePath();
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=? ",
                new String[]{filePath}, null);

        // A match returns the base URI with the ID appended, for example id 42 gives
        // EXTERNAL_CONTENT_URI plus "/42". The cursor is closed on both paths before returning.
        if (cursor != null && cursor.moveToFirst()) {
            // MediaColumns._ID and Images.Media._ID are the same "_id" column, so the index
            // matches the projection.
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            // An existing file that is not indexed is inserted with only its path, and the URI
            // returned by insert is passed back; a missing file returns null.
            if (imageFile.exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, filePath);
                return context.getContentResolver().insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }
}
