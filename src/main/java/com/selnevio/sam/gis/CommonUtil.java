/*
 * Static helpers used by the survey screens: closing the soft keyboard, copying a file through a
 * buffer, and shrinking a photo into a JPEG copy in the same folder. Each method stands alone and
 * shares no state.
 */
package com.selnevio.sam.gis;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CommonUtil {

    /**
     * Does nothing when no view has focus, because there is then no window token to pass to the
     * input method manager.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void copyFile(String source, String destination) throws IOException {
        // Both streams are closed by try-with-resources even when a read or write throws, and
        // FileOutputStream truncates any existing destination file first.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destination)) {
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1 at end of file.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    // Writes the image, scaled down to at most 1024 px a side, as a JPEG beside the original and returns its path.
    public static String compressImage(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image's width and height into options; no pixels are
        // decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = 1;
        // Doubles the sample size until the longer side divided by it is at most 1024; for
        // 4000x3000: 4000/1 and 4000/2 exceed 1024, 4000/4 = 1000 does not, so inSampleSize is 4
        // and the bitmap decodes at 1000x750.
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1024) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        File image = new File(imagePath);
        // Keeps the original file name after a "compressed_" prefix, so photo.jpg in a folder
        // becomes compressed_photo.jpg in that same folder.
        String compressedPath = new File(image.getParentFile(), "compressed_" + image.getName()).getAbsolutePath();
        try (OutputStream out = new FileOutputStream(compressedPath)) {
            // Writes at JPEG quality 80; on an IOException only the stack trace is printed and the
            // path is still returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return compressedPath;
    }
}
