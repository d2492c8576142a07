package app.cyrira.listener;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.ralrobex.pic_toolslibrary.PictureHideActivity;

import java.util.Objects;

import imaging.BitmapOps;
import imaging.PixelBlendFilter;
import imaging.PixelCopyFilter;
import imaging.PixelGrayFilter;
import imaging.PixelMaskFilter;
import imaging.PixelMixFilter;
import app.camera.ProgressCallback;

/**
 * Worker thread that combines the images in the activity's two image views and posts the result to
 * the UI thread. The result is null when either bitmap fails the validity check.
 */
public class PictureHideThread extends Thread {
    public final PictureHideActivity activity;

    public PictureHideThread(PictureHideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean validInput;
        Objects.requireNonNull(activity);
        // Both views must hold a BitmapDrawable. Any other drawable throws ClassCastException
        // here, before any work starts.
        Bitmap mainBitmap = ((BitmapDrawable) activity.firstImageView.getDrawable()).getBitmap();
        Bitmap secondaryBitmap = ((BitmapDrawable) activity.secondImageView.getDrawable()).getBitmap();
        
        // If main image is larger, resize it to secondary's size
        if (mainBitmap.getByteCount() > secondaryBitmap.getByteCount()) {
            mainBitmap = BitmapOps.resize(mainBitmap, secondaryBitmap.getWidth(), secondaryBitmap.getHeight());
        } else if (mainBitmap.getWidth() != secondaryBitmap.getWidth() || mainBitmap.getHeight() != secondaryBitmap.getHeight()) {
            // Otherwise, if the sizes differ (equal byte counts included), resize secondary to main's size
            secondaryBitmap = BitmapOps.resize(secondaryBitmap, mainBitmap.getWidth(), mainBitmap.getHeight());
        }

        // Stays null on invalid input, and null is still handed to HideResultRunnable.
        Bitmap resultOfOperation = null;
        ProgressCallback progressCallback = new ProgressCallback(this);
        
        // Check image validity before processing
        validInput = BitmapOps.isValid(mainBitmap) && BitmapOps.isValid(secondaryBitmap);
        
        if (validInput) {
            // Process main image
            BitmapOps.reportProgress(progressCallback, 0.1f);
            BitmapOps.prepare(mainBitmap);
            BitmapOps.reportProgress(progressCallback, 0.2f);
            BitmapOps.adjust(mainBitmap, true);
            BitmapOps.reportProgress(progressCallback, 0.3f);
            
            // Rewrite main bitmap pixels through a filter
            int[] pixels = new int[mainBitmap.getWidth() * mainBitmap.getHeight()];
            PixelCopyFilter pixelCopyFilter = new PixelCopyFilter(pixels, mainBitmap.getWidth());
            BitmapOps.applyFilter(mainBitmap, pixelCopyFilter);
            // Writes the filtered pixels back into mainBitmap itself. The bitmap must therefore be
            // mutable, or Bitmap.setPixels throws IllegalStateException.
            mainBitmap.setPixels(pixels, 0, mainBitmap.getWidth(), 0, 0, mainBitmap.getWidth(), mainBitmap.getHeight());
            BitmapOps.reportProgress(progressCallback, 0.4f);
            
            // Process second image
            BitmapOps.prepare(secondaryBitmap);
            BitmapOps.reportProgress(progressCallback, 0.5f);
            BitmapOps.adjust(secondaryBitmap, false);
            BitmapOps.reportProgress(progressCallback, 0.6f);
            
            // Insertion sort over a fixed array; the result is unused
            int[] mixingOrder = new int[]{1, 2, 3};

            for (int order = 1; order < 3; ++order) {
                int temp = mixingOrder[order];
                int shift;
                for (shift = order - 1; shift >= 0 && temp < mixingOrder[shift]; shift--) {
                    mixingOrder[shift + 1] = mixingOrder[shift];
                }
                mixingOrder[shift + 1] = temp;
            }

            // Every later buffer and bitmap takes main's size. Secondary is read at these
            // dimensions too, so it relies on the resize above having matched the two.
            int newWidth = mainBitmap.getWidth();
            int newHeight = mainBitmap.getHeight();
            
            // Apply blend filter to combine the two images
            int[] blendedPixels = new int[newWidth * newHeight];
            // The output is always ARGB_8888, whatever the source config.
            Bitmap blendedBitmap = Bitmap.createBitmap(
                    mainBitmap.getWidth(),
                    mainBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            PixelBlendFilter pixelBlendFilter = new PixelBlendFilter(
                    secondaryBitmap,blendedPixels, newWidth
            );
            // The filter walks mainBitmap and writes into blendedPixels. blendedBitmap only receives them
            // on the next line.
            BitmapOps.applyFilter(mainBitmap, pixelBlendFilter);
            blendedBitmap.setPixels(blendedPixels, 0, newWidth, 0, 0, newWidth, newHeight);
            BitmapOps.reportProgress(progressCallback, 0.7f);
            
            // Apply gray filter to the blended image
            int[] grayPixels = new int[blendedBitmap.getWidth() * blendedBitmap.getHeight()];
            Bitmap grayBitmap = Bitmap.createBitmap(
                    blendedBitmap.getWidth(),
                    blendedBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            PixelGrayFilter pixelGrayFilter = new PixelGrayFilter(grayPixels, blendedBitmap.getWidth());
            // Gray and mask both read blendedBitmap, not each other's output. Their order
            // between the two does not matter.
            BitmapOps.applyFilter(blendedBitmap, pixelGrayFilter);
            grayBitmap.setPixels(grayPixels, 0, blendedBitmap.getWidth(), 0, 0, blendedBitmap.getWidth(), blendedBitmap.getHeight());
            BitmapOps.reportProgress(progressCallback, 0.8f);
            
            // Apply mask filter with the second image
            int[] maskedPixels = new int[blendedBitmap.getWidth() * blendedBitmap.getHeight()];
            Bitmap maskedBitmap = Bitmap.createBitmap(
                    blendedBitmap.getWidth(),
                    blendedBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            PixelMaskFilter pixelMaskFilter = new PixelMaskFilter(
                    secondaryBitmap, maskedPixels, blendedBitmap.getWidth()
            );
            BitmapOps.applyFilter(blendedBitmap, pixelMaskFilter);
            maskedBitmap.setPixels(maskedPixels, 0, blendedBitmap.getWidth(), 0, 0, blendedBitmap.getWidth(), blendedBitmap.getHeight());
            BitmapOps.reportProgress(progressCallback, 0.9f);
            
            // Insertion sort over a fixed array; the result is unused
            int[] mixingOrder2 = new int[]{1, 2, 3};

            for (int index = 1; index < 3; ++index) {
                int mixFactor = mixingOrder2[index];
                int position;
                for (position = index - 1; position >= 0 && mixFactor < mixingOrder2[position]; position--) {
                    mixingOrder2[position + 1] = mixingOrder2[position];
                }
                mixingOrder2[position + 1] = mixFactor;
            }

            // Create final resultant image
            int[] resultPixels = new int[maskedBitmap.getWidth() * maskedBitmap.getHeight()];
            Bitmap resultBitmap = Bitmap.createBitmap(
                    maskedBitmap.getWidth(),
                    maskedBitmap.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            // Apply mix filter to combine the gray and masked images
            PixelMixFilter pixelMixFilter = new PixelMixFilter(
                    grayBitmap, resultPixels, resultBitmap.getWidth()
            );
            // Walks the masked image while the filter reads the gray image. Its output is the
            // final result.
            BitmapOps.applyFilter(maskedBitmap, pixelMixFilter);
            resultBitmap.setPixels(resultPixels, 0, resultBitmap.getWidth(), 0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
            // Progress goes up in steps of 0.1, and 1.0 is reported only when the input was valid.
            BitmapOps.reportProgress(progressCallback, 1.0f);
            
            resultOfOperation = resultBitmap;
        }
        
        // Update UI with the resulting image
        activity.runOnUiThread(new HideResultRunnable(this, resultOfOperation));
    }
}
