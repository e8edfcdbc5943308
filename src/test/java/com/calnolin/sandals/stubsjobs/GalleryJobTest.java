package com.calnolin.sandals.stubsjobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.ui.activities.FullScreenGalleryActivity;
import com.calnolin.sandals.utilities.CustomScrollGalleryView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The full-screen gallery, opened as a resort or restaurant screen opens it: one page per image
 * URL, starting at the chosen image, each page showing the image its loader loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobTest {

    @After
    public void closeScreens() {
        Device.closeAll();
    }
    private final Application app = RuntimeEnvironment.getApplication();

    private String image(String name, int width, int height) throws Exception {
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", file);
        return Uri.fromFile(file).toString();
    }

    @Test
    public void galleryShowsEveryImageFromTheChosenOne() throws Exception {
        FullScreenGalleryActivity.urls = new String[]{image("pool.png", 40, 30), image("beach.png", 60, 20)};
        FullScreenGalleryActivity.index = 1;

        Activity gallery = new Device().start(new Intent(app, FullScreenGalleryActivity.class));

        ViewPager pager = ((CustomScrollGalleryView) gallery.findViewById(R.id.scroll_gallery_view)).getViewPager();
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            Drawable drawable = ((ImageView) pager.getChildAt(i)).getDrawable();
            shown.add(((BitmapDrawable) drawable).getBitmap().getWidth() + "x"
                    + ((BitmapDrawable) drawable).getBitmap().getHeight());
        }
        Set<String> expected = new HashSet<>();
        expected.add("40x30");
        expected.add("60x20");
        assertEquals(expected, shown);
    }
}
