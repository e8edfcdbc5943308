package com.calnolin.sandals.main;

import android.graphics.Typeface;

import com.calnolin.sandals.models.abs.Font;

import java.util.ArrayList;
import java.util.List;

/**
 * Typefaces of the bundled fonts, loaded from assets once and kept for the life of the process.
 * The list is in Font order, so Font.X.ordinal() is the index of its typeface.
 */
public class FontsProvider {

    private static List<Typeface> fonts;

    public static synchronized List<Typeface> get() {
        if (fonts == null) {
            fonts = new ArrayList<>();
            for (Font font : Font.values()) {
                fonts.add(Typeface.createFromAsset(SandalsApplication.getApplication().getAssets(), font.getAssetPath()));
            }
        }
        return fonts;
    }
}
