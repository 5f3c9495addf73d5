package android.app.wallpaper;

/**
 * Test class path only: Robolectric 4.18.1's ShadowWallpaperManager names this API 36 class, which
 * the SDK 35 android-all jar lacks, so WallpaperManager cannot load in tests without it. Empty.
 */
public class WallpaperDescription {
}
