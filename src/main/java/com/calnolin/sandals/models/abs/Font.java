/*
 * Names the font files kept under a fonts folder. getAssetPath joins folder and file with
 * File.separator, so on Android OpenSans gives fonts/OpenSansRegular.ttf.
 */
package com.calnolin.sandals.models.abs;

import java.io.File;

public enum Font {

    Arial("Arial.ttf"),
    ArialBold("ArialBold.ttf"),
    OpenSans("OpenSansRegular.ttf"),
    OpenSansLight("OpenSansLight.ttf"),
    TimesBold("TimesBold.ttf");

    Font(final String assetPath) {
        this.mAssetPath = assetPath;
    }

    public String getAssetPath() {
        return sFontsFolder + File.separator + mAssetPath;
    }

    private static final String sFontsFolder = "fonts";
    private final String mAssetPath;
}
