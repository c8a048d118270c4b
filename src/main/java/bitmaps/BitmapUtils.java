/*
 * Decodes image files scaled down to a byte limit and writes bitmaps back as JPEG.
 */
package bitmaps;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapUtils {

    // Decodes with the smallest power-of-two sample size whose pixels take at most limit bytes;
    // null when the file isn't an image.
    public static Bitmap decodeScaled(int limit, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the width and height, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sampleSize = 1;
        // Each pixel is counted as 4 bytes, and the long cast keeps the product from overflowing
        // int. For a 4000x3000 image with limit 1,048,576, the sizes tried are 48,000,000,
        // 12,000,000 and 3,000,000, then 750,000 fits, so sampleSize is 8.
        while ((long) (options.outWidth / sampleSize) * (options.outHeight / sampleSize) * 4 > limit) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes JPEG at quality 90 and overwrites the path. Returns false when the file cannot be
     * opened or compress fails.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
