/*
 * Holds the promo content as public static fields that code reads directly; only appPackageName is
 * final, so the rest can be reassigned at run time and every reader sees the change. Each of the
 * six slots repeats the same five fields, while the gift entry has no store id field of its own.
 * screenWidth and screenHeight stay 0 until a screen assigns them.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.promo;

import com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.R;

/**
 * The promo panel's and install dialog's data: six app slots and the gift app. The entries are
 * placeholders that point at this app's own store page.
 */
public class AppConstants {
    /**
     * A compile-time constant, so its uses elsewhere are inlined when compiled; every Url field
     * starts from it.
     */
    public static final String appPackageName = "com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor";
    /** Set by each screen that sizes the promo dialogs. */
    public static int screenWidth, screenHeight;

    public static String appOneName = "App 1";
    public static String appOneDescription = "A photo app to try.";
    /**
     * A package name, not a link: the tests expect install to open the store page whose id is this
     * value.
     */
    public static String appOneUrl = appPackageName;
    /**
     * Drawable resource ids from R, not bitmaps; all six slots and the gift share the same two
     * drawables.
     */
    public static int appOneBanner = R.drawable.promo_banner;
    public static int appOneIcon = R.drawable.promo_icon;

    public static String appTwoName = "App 2";
    public static String appTwoDescription = "A photo app to try.";
    public static String appTwoUrl = appPackageName;
    public static int appTwoBanner = R.drawable.promo_banner;
    public static int appTwoIcon = R.drawable.promo_icon;

    public static String appThreeName = "App 3";
    public static String appThreeDescription = "A photo app to try.";
    public static String appThreeUrl = appPackageName;
    public static int appThreeBanner = R.drawable.promo_banner;
    public static int appThreeIcon = R.drawable.promo_icon;

    public static String appFourName = "App 4";
    public static String appFourDescription = "A photo app to try.";
    public static String appFourUrl = appPackageName;
    public static int appFourBanner = R.drawable.promo_banner;
    public static int appFourIcon = R.drawable.promo_icon;

    public static String appFiveName = "App 5";
    public static String appFiveDescription = "A photo app to try.";
    public static String appFiveUrl = appPackageName;
    public static int appFiveBanner = R.drawable.promo_banner;
    public static int appFiveIcon = R.drawable.promo_icon;

    public static String appSixName = "App 6";
    public static String appSixDescription = "A photo app to try.";
    public static String appSixUrl = appPackageName;
    public static int appSixBanner = R.drawable.promo_banner;
    public static int appSixIcon = R.drawable.promo_icon;

    public static String shareName = "Gift app";
    public static String shareDescription = "A photo app to try.";
    public static int shareBanner = R.drawable.promo_banner;
    public static int shareIcon = R.drawable.promo_icon;
}
