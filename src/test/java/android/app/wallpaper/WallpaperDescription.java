package android.app.wallpaper;

/**
 * Stands in for the host's SDK 36 class that Robolectric's WallpaperManager shadow names and the
 * SDK 35 jar lacks; without it WallpaperManager.getInstance fails under Robolectric.
 */
public final class WallpaperDescription {
}
