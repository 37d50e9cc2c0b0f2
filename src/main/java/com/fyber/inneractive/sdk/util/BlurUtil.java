package com.fyber.inneractive.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;

public class BlurUtil {
	/**
	 * Returns a blurred copy of source, scaled down by options.sampling: a box blur of
	 * options.radius, run along the rows and then along the columns.
	 */
	public static Bitmap blur(Context context, Bitmap source, BlurOptions options) {
		// A sampling below 1 counts as 1, which also keeps the divisions below from dividing by
		// zero.
		int sampling = Math.max(1, options.sampling);
		// Sizes never drop below 1; e.g. width 1000 with sampling 4 gives 250.
		int width = Math.max(1, options.width / sampling);
		int height = Math.max(1, options.height / sampling);
		// With sampling 1 the source is read directly, so options.width and height must not exceed
		// its size or getPixels throws.
		Bitmap scaled = sampling == 1 ? source : Bitmap.createScaledBitmap(source, width, height, true);
		int[] pixels = new int[width * height];
		int[] rows = new int[width * height];
		scaled.getPixels(pixels, 0, width, 0, 0, width, height);
		// The first pass blurs along rows into rows; the second reads rows and blurs along columns
		// back into pixels.
		boxBlur(pixels, rows, width, height, 1, width, options.radius);
		boxBlur(rows, pixels, height, width, width, 1, options.radius);
		Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		blurred.setPixels(pixels, 0, width, 0, 0, width, height);
		return blurred;
	}

	/**
	 * Averages each pixel with its neighbours up to radius away along its line; lines start
	 * lineStep apart and their pixels lie step apart.
	 */
	private static void boxBlur(int[] in, int[] out, int length, int lines, int step, int lineStep, int radius) {
		for (int line = 0; line < lines; line++) {
			int start = line * lineStep;
			for (int i = 0; i < length; i++) {
				// The window is clipped at the line's ends, so edge pixels average fewer
				// neighbours; e.g. radius 2 at i=0 averages 3 pixels.
				int from = Math.max(0, i - radius);
				int to = Math.min(length - 1, i + radius);
				int a = 0, r = 0, g = 0, b = 0;
				for (int k = from; k <= to; k++) {
					int pixel = in[start + k * step];
					// The unsigned shift keeps alpha positive; a signed shift would make alpha
					// above 127 negative.
					a += pixel >>> 24;
					r += (pixel >> 16) & 0xff;
					g += (pixel >> 8) & 0xff;
					b += pixel & 0xff;
				}
				int count = to - from + 1;
				// Each channel is averaged with integer division, so results round down.
				out[start + i * step] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | b / count;
			}
		}
	}
}
