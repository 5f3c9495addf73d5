/*
 * Every public filter reduces to a ColorMatrix, optional per-channel lookup tables or a kernel,
 * and hands them to tone or convolve. Those copy the pixels into an int array, transform it in
 * plain Java and wrap the result in a new bitmap. The named looks are fixed rows of LOOKS, which
 * look turns into a saturation-then-contrast matrix and three gamma curves. Nothing is cached, so
 * calls need no order.
 */
package com.quavedor.Car.photo.editor.Imagine.Newcarphotoeditor.mores.filter;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import java.util.Arrays;

/**
 * The filters ImageFilterLoader applies. Each returns a new bitmap and leaves the source as it is.
 * Two rules do the work: tone (a colour matrix, then a lookup curve per channel) and convolve (a
 * square kernel). The named looks and the dxEffects are rows of LOOKS, each fed to tone.
 */
public class ImageEffects {

	/**
	 * One row per look: saturation, contrast, the red, green and blue gamma (above 1 brightens
	 * the midtones of that channel), then the red, green and blue offsets.
	 */
	private static final float[][] LOOKS = {
			{1.1f, 1.1f, 1.05f, 1, 1, 0, 0, 0}, // adjust
			{1.4f, 1.3f, 1.1f, 1.05f, 0.9f, 0, 0, 10}, // lomo
			{0.8f, 0.9f, 1.1f, 1, 0.85f, 20, 10, -10}, // earlyBird
			{0.7f, 0.85f, 1.15f, 1.05f, 0.8f, 30, 15, -5}, // earlyBird2
			{0.9f, 1.1f, 0.95f, 1.1f, 1.1f, -5, 5, 15}, // anna1
			{1.2f, 1, 1.2f, 0.95f, 0.9f, 15, 0, 0}, // anna2
			{0, 1, 1, 1, 1, 40, 20, -20}, // sepia2
			{1, 1, 0.8f, 1.1f, 1.15f, -20, 10, 20}, // blueGreen
			{1.6f, 1.2f, 1, 1, 1, 0, 0, 0}, // pop1
			{1.8f, 1.1f, 1.1f, 1, 1.1f, 0, -5, 0}, // pop2
			{0, 1.1f, 1.3f, 0.9f, 0.9f, 40, -10, -20}, // redScale
			{0.9f, 1.2f, 1.2f, 1, 0.8f, 30, 0, -20}, // toaster
			{1, 1, 1.2f, 1, 1, 0, 0, 0}, // dxEffect1
			{1, 1, 1, 1.2f, 1, 0, 0, 0},
			{1, 1, 1, 1, 1.2f, 0, 0, 0},
			{1, 1, 0.8f, 1, 1, 0, 0, 0},
			{1, 1, 1, 0.8f, 1, 0, 0, 0},
			{1, 1, 1, 1, 0.8f, 0, 0, 0},
			{0, 1.2f, 1, 1, 1, 0, 0, 0},
			{0, 1, 1, 1, 1.2f, 0, 0, 30},
			{0, 1, 1.1f, 1.1f, 1, 20, 20, 0},
			{0, 0.9f, 1, 1.2f, 1, 0, 25, 0}, // dxEffect10
			{0.5f, 0.8f, 1, 1, 1, 30, 30, 30},
			{0.6f, 0.8f, 1.1f, 1, 0.9f, 35, 20, 10},
			{0.6f, 0.8f, 0.9f, 1, 1.1f, 10, 20, 35},
			{1.3f, 1.4f, 1, 1, 1, 0, 0, 0},
			{1.2f, 1.3f, 1.2f, 1, 0.8f, 0, 0, 0},
			{1.2f, 1.3f, 0.8f, 1, 1.2f, 0, 0, 0},
			{1, 1, 1, 1, 1, 30, 0, 0},
			{1, 1, 1, 1, 1, 0, 30, 0},
			{1, 1, 1, 1, 1, 0, 0, 30},
			{1, 1, 1, 1, 1, 25, 25, 0}, // dxEffect20
			{1, 1, 1, 1, 1, 25, 0, 25},
			{1, 1, 1, 1, 1, 0, 25, 25},
			{1, 1, 1, 1, 1, -25, -25, 0},
			{1, 1, 1, 1, 1, -25, 0, -25},
			{1, 1, 1, 1, 1, 0, -25, -25},
			{1.5f, 1, 1.3f, 1.3f, 1.3f, 0, 0, 0},
			{1.5f, 1, 0.8f, 0.8f, 0.8f, 0, 0, 0},
			{0.3f, 1.2f, 1, 1, 1, 0, 0, 0},
			{0.3f, 1, 1.2f, 1.1f, 1, 15, 5, 0},
			{0.8f, 0.7f, 1, 1, 1, 0, 0, 0}, // dxEffect30
			{1, 1.5f, 1.1f, 1.1f, 1.1f, 0, 0, 0},
			{2, 1.2f, 1, 1, 1, -10, -10, -10},
			{1.2f, 1.1f, 1.3f, 0.9f, 1.3f, 0, 0, 0},
			{1.2f, 1.1f, 0.9f, 1.3f, 0.9f, 0, 0, 0},
			{0, 1.3f, 1.4f, 1.2f, 1, 0, 0, 0},
			{0, 1.3f, 1, 1.2f, 1.4f, 0, 0, 0},
			{0.7f, 1, 1.2f, 1.05f, 0.9f, 10, 0, -15},
			{1.1f, 0.9f, 0.95f, 1.05f, 1.2f, -10, 0, 20},
			{1, 1.2f, 1.5f, 1.3f, 1.1f, -20, -20, -20}}; // dxEffect39

	public static Bitmap sepia(Bitmap src) {
		// The rows sum above 1, so white gives red 344.5 and green 306.8, both clamped to 255, and
		// blue 238.9, rounded to 239.
		return tone(src, new ColorMatrix(new float[]{0.393f, 0.769f, 0.189f, 0, 0,
				0.349f, 0.686f, 0.168f, 0, 0, 0.272f, 0.534f, 0.131f, 0, 0, 0, 0, 0, 1, 0}), null);
	}

	/** value is a percentage: -100 leaves no colour, 0 changes nothing. */
	public static Bitmap saturate(Bitmap src, int value) {
		ColorMatrix m = new ColorMatrix();
		// value -100 gives saturation 0, the grey that gray() relies on; 50 gives 1.5.
		m.setSaturation(1 + value / 100f);
		return tone(src, m, null);
	}

	/** Luminance in all three channels, so r = g = b. */
	public static Bitmap gray(Bitmap src) {
		return saturate(src, -100);
	}

	/** Stretches each channel away from mid grey (128) by value percent. */
	public static Bitmap contrast(Bitmap src, int value) {
		// c is the slope and t keeps 128 fixed (128c + t = 128): value 50 gives c 1.5 and t -64,
		// so 200 becomes 236 and 50 becomes 11.
		float c = 1 + value / 100f, t = 128 * (1 - c);
		return tone(src, channels(c, c, c, t, t, t), null);
	}

	public static Bitmap invert(Bitmap src) {
		// Each colour x becomes 255 - x, so 200 turns into 55.
		return tone(src, channels(-1, -1, -1, 255, 255, 255), null);
	}

	public static Bitmap brighten(Bitmap src, int value) {
		return shiftColors(src, value, value, value);
	}

	/** Adds r, g and b to the red, green and blue channels. */
	public static Bitmap shiftColors(Bitmap src, int r, int g, int b) {
		return tone(src, channels(1, 1, 1, r, g, b), null);
	}

	public static Bitmap boostRed(Bitmap src) {
		// Only red is scaled: 200 becomes 260, clamped to 255, so bright reds flatten.
		return tone(src, channels(1.3f, 1, 1, 0, 0, 0), null);
	}

	/** Multiplies every channel by 2^(value/20), as a longer exposure would. */
	public static Bitmap expose(Bitmap src, int value) {
		// value 20 doubles every channel, -20 halves it and 0 leaves it; at 20, 150 becomes 300,
		// clamped to 255.
		float f = (float) Math.pow(2, value / 20f);
		return tone(src, channels(f, f, f, 0, 0, 0), null);
	}

	/** Makes the photo value percent more transparent. */
	public static Bitmap alpha(Bitmap src, int value) {
		ColorMatrix m = new ColorMatrix();
		// Only the alpha scale changes: value 25 turns alpha 255 into 191.25, rounded to 191;
		// above 100 the scale goes negative and tone clamps alpha to 0.
		m.setScale(1, 1, 1, 1 - value / 100f);
		return tone(src, m, null);
	}

	/** value / 10 is the gamma: 15 lifts the midtones (x^(1/1.5)). */
	public static Bitmap gamma(Bitmap src, int value) {
		float g = value / 10f;
		// Identity matrix, so only the curves act; value 10 gives gamma 1, which returns every x
		// unchanged.
		return tone(src, new ColorMatrix(), curves(new float[]{g, g, g}, 0));
	}

	/** Leaves value levels per channel. */
	public static Bitmap posterize(Bitmap src, int value) {
		// Gamma 1 keeps the curve straight, so only the levels cut acts: value 4 takes 100 to 85
		// (100/255 * 3 = 1.18, rounded to 1, times 255/3); value 1 or less leaves the photo as it
		// is.
		return tone(src, new ColorMatrix(), curves(new float[]{1, 1, 1}, value));
	}

	public static Bitmap sharpen(Bitmap src) {
		// The weights sum to 1, so a flat area keeps its value (5x - 4x); a centre of 200 among
		// 100s gives 600, clamped to 255.
		return convolve(src, new float[]{0, -1, 0, -1, 5, -1, 0, -1, 0});
	}

	/** The mean of the (2 radius + 1)-pixel square around each pixel. */
	public static Bitmap blur(Bitmap src, int radius) {
		float[] k = new float[(2 * radius + 1) * (2 * radius + 1)];
		// radius 1 gives 9 weights of 1/9 and radius 0 a single weight of 1 that copies the photo;
		// radius 5 already reads 121 pixels per pixel.
		Arrays.fill(k, 1f / k.length);
		return convolve(src, k);
	}

	public static Bitmap adjust(Bitmap src) { return look(src, 0); }
	public static Bitmap lomo(Bitmap src) { return look(src, 1); }
	public static Bitmap earlyBird(Bitmap src) { return look(src, 2); }
	public static Bitmap earlyBird2(Bitmap src) { return look(src, 3); }
	public static Bitmap anna1(Bitmap src) { return look(src, 4); }
	public static Bitmap anna2(Bitmap src) { return look(src, 5); }
	public static Bitmap sepia2(Bitmap src) { return look(src, 6); }
	public static Bitmap blueGreen(Bitmap src) { return look(src, 7); }
	public static Bitmap pop1(Bitmap src) { return look(src, 8); }
	public static Bitmap pop2(Bitmap src) { return look(src, 9); }
	public static Bitmap redScale(Bitmap src) { return look(src, 10); }
	public static Bitmap toaster(Bitmap src) { return look(src, 11); }
	/**
	 * dxEffectN reads row N + 11, so dxEffect1 is row 12 and dxEffect39 row 50, the last; each row
	 * is used by one method only.
	 */
	public static Bitmap dxEffect1(Bitmap src) { return look(src, 12); }
	public static Bitmap dxEffect2(Bitmap src) { return look(src, 13); }
	public static Bitmap dxEffect3(Bitmap src) { return look(src, 14); }
	public static Bitmap dxEffect4(Bitmap src) { return look(src, 15); }
	public static Bitmap dxEffect5(Bitmap src) { return look(src, 16); }
	public static Bitmap dxEffect6(Bitmap src) { return look(src, 17); }
	public static Bitmap dxEffect7(Bitmap src) { return look(src, 18); }
	public static Bitmap dxEffect8(Bitmap src) { return look(src, 19); }
	public static Bitmap dxEffect9(Bitmap src) { return look(src, 20); }
	public static Bitmap dxEffect10(Bitmap src) { return look(src, 21); }
	public static Bitmap dxEffect11(Bitmap src) { return look(src, 22); }
	public static Bitmap dxEffect12(Bitmap src) { return look(src, 23); }
	public static Bitmap dxEffect13(Bitmap src) { return look(src, 24); }
	public static Bitmap dxEffect14(Bitmap src) { return look(src, 25); }
	public static Bitmap dxEffect15(Bitmap src) { return look(src, 26); }
	public static Bitmap dxEffect16(Bitmap src) { return look(src, 27); }
	public static Bitmap dxEffect17(Bitmap src) { return look(src, 28); }
	public static Bitmap dxEffect18(Bitmap src) { return look(src, 29); }
	public static Bitmap dxEffect19(Bitmap src) { return look(src, 30); }
	public static Bitmap dxEffect20(Bitmap src) { return look(src, 31); }
	public static Bitmap dxEffect21(Bitmap src) { return look(src, 32); }
	public static Bitmap dxEffect22(Bitmap src) { return look(src, 33); }
	public static Bitmap dxEffect23(Bitmap src) { return look(src, 34); }
	public static Bitmap dxEffect24(Bitmap src) { return look(src, 35); }
	public static Bitmap dxEffect25(Bitmap src) { return look(src, 36); }
	public static Bitmap dxEffect26(Bitmap src) { return look(src, 37); }
	public static Bitmap dxEffect27(Bitmap src) { return look(src, 38); }
	public static Bitmap dxEffect28(Bitmap src) { return look(src, 39); }
	public static Bitmap dxEffect29(Bitmap src) { return look(src, 40); }
	public static Bitmap dxEffect30(Bitmap src) { return look(src, 41); }
	public static Bitmap dxEffect31(Bitmap src) { return look(src, 42); }
	public static Bitmap dxEffect32(Bitmap src) { return look(src, 43); }
	public static Bitmap dxEffect33(Bitmap src) { return look(src, 44); }
	public static Bitmap dxEffect34(Bitmap src) { return look(src, 45); }
	public static Bitmap dxEffect35(Bitmap src) { return look(src, 46); }
	public static Bitmap dxEffect36(Bitmap src) { return look(src, 47); }
	public static Bitmap dxEffect37(Bitmap src) { return look(src, 48); }
	public static Bitmap dxEffect38(Bitmap src) { return look(src, 49); }
	public static Bitmap dxEffect39(Bitmap src) { return look(src, 50); }

	/** Saturation first, then contrast and the offsets, then the per-channel gamma curves. */
	private static Bitmap look(Bitmap src, int row) {
		// Row 0 on a grey pixel of 200: saturation 1.1 leaves grey as it is, contrast 1.1 with t
		// -12.8 gives 207.2, rounded to 207, and the red curve with gamma 1.05 lifts it to 209.
		float[] p = LOOKS[row];
		float t = 128 * (1 - p[1]);
		ColorMatrix m = new ColorMatrix();
		m.setSaturation(p[0]);
		// postConcat applies this matrix after the saturation one; the offsets join t in the fifth
		// column, so they are added after the stretch, not scaled by it.
		m.postConcat(channels(p[1], p[1], p[1], t + p[5], t + p[6], t + p[7]));
		return tone(src, m, curves(new float[]{p[2], p[3], p[4]}, 0));
	}

	/** Scales each channel and adds an offset to it; alpha is kept. */
	private static ColorMatrix channels(float r, float g, float b, float dr, float dg, float db) {
		// Row-major 4x5 as ColorMatrix stores it: the rows give red, green, blue and alpha, and
		// the fifth column is an offset in 0..255 units.
		return new ColorMatrix(new float[]{r, 0, 0, 0, dr, 0, g, 0, 0, dg, 0, 0, b, 0, db, 0, 0, 0, 1, 0});
	}

	/** A table per channel: x -> 255 (x/255)^(1/gamma), cut to levels steps when levels > 1. */
	private static int[][] curves(float[] gamma, int levels) {
		int[][] table = new int[3][256];
		for (int c = 0; c < 3; c++) {
			for (int x = 0; x < 256; x++) {
				// Gamma 1.2 takes 128 to 144 and 0.8 takes it to 108; 0 and 255 map to themselves
				// for any positive gamma.
				float v = (float) Math.pow(x / 255f, 1 / gamma[c]);
				if (levels > 1)
					v = Math.round(v * (levels - 1)) / (float) (levels - 1);
				table[c][x] = Math.round(v * 255);
			}
		}
		return table;
	}

	/** Each pixel through the 4x5 matrix (as ColorMatrix orders it), then each colour through its curve. */
	private static Bitmap tone(Bitmap src, ColorMatrix matrix, int[][] curves) {
		float[] m = matrix.getArray();
		int w = src.getWidth(), h = src.getHeight();
		int[] px = new int[w * h];
		// The whole photo is held as one array of w*h packed non-premultiplied ARGB ints, row
		// after row with stride w.
		src.getPixels(px, 0, w, 0, 0, w, h);
		for (int i = 0; i < px.length; i++) {
			int c = px[i], out = 0;
			for (int row = 0; row < 4; row++) {
				int j = row * 5;
				// Inputs are unpacked in ColorMatrix's column order; >>> keeps alpha in 0..255
				// where >> would sign-extend it, and the clamp keeps v a valid index into the
				// curves, which only the three colour rows use.
				int v = clamp(Math.round(m[j] * ((c >> 16) & 255) + m[j + 1] * ((c >> 8) & 255)
						+ m[j + 2] * (c & 255) + m[j + 3] * (c >>> 24) + m[j + 4]), 255);
				if (curves != null && row < 3)
					v = curves[row][v];
				// Row 0 lands at bit 16, row 1 at 8, row 2 at 0 and alpha at 24.
				out |= v << (row == 3 ? 24 : 16 - 8 * row);
			}
			px[i] = out;
		}
		// The result is ARGB_8888 whatever the source's config.
		return Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888);
	}

	/** Weighs the square of pixels around each pixel by the kernel; edges repeat; alpha is kept. */
	private static Bitmap convolve(Bitmap src, float[] kernel) {
		// kernel.length must be the square of an odd side: 9 gives n 3 and r 1, a window from -1
		// to +1 around the pixel.
		int n = (int) Math.sqrt(kernel.length), r = n / 2;
		int w = src.getWidth(), h = src.getHeight();
		// Separate arrays, so every sum reads unfiltered neighbours.
		int[] in = new int[w * h], out = new int[w * h];
		src.getPixels(in, 0, w, 0, 0, w, h);
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				float sr = 0, sg = 0, sb = 0;
				for (int i = 0; i < kernel.length; i++) {
					// i/n - r is the row offset and i%n - r the column offset; clamping repeats
					// the border, so at x 0 column -1 reads column 0.
					int c = in[clamp(y + i / n - r, h - 1) * w + clamp(x + i % n - r, w - 1)];
					sr += kernel[i] * ((c >> 16) & 255);
					sg += kernel[i] * ((c >> 8) & 255);
					sb += kernel[i] * (c & 255);
				}
				// Alpha comes from the centre pixel; each colour sum is rounded and clamped.
				out[y * w + x] = (in[y * w + x] & 0xff000000) | clamp(Math.round(sr), 255) << 16
						| clamp(Math.round(sg), 255) << 8 | clamp(Math.round(sb), 255);
			}
		}
		return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Serves both channel values (max 255) and pixel coordinates (max h-1 or w-1).
	 */
	private static int clamp(int v, int max) {
		return Math.max(0, Math.min(v, max));
	}
}
