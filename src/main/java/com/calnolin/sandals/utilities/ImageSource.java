package com.calnolin.sandals.utilities;

import android.graphics.Bitmap;

/**
 * Builds the image sources the map views (PinView, a SubsamplingScaleImageView) display.
 */
public class ImageSource {

    /**
     * A source that shows the given, already decoded bitmap.
     */
    public static com.davemorrissey.labs.subscaleview.ImageSource bitmap(Bitmap bitmap) {
        return com.davemorrissey.labs.subscaleview.ImageSource.bitmap(bitmap);
    }
}
