/*
 * Shows the images at the static urls in a full-screen, zoomable ScrollGalleryView with thumbnails
 * hidden, starting at the static index. Callers must set both static fields before the activity
 * starts. offset tracks the selected page so the position can be restored after a configuration
 * change. Setup, restore and teardown errors are caught and printed.
 */
package com.calnolin.sandals.ui.activities;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.calnolin.sandals.databinding.ActivityFullScreenGalleryBinding;
import com.calnolin.sandals.utilities.ImageLoader;
import com.veinhorn.scrollgalleryview.MediaInfo;

public class FullScreenGalleryActivity extends FragmentActivity {

	public static String[] urls;
	public static int index = 0;
	private int offset;

	private ActivityFullScreenGalleryBinding binding;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityFullScreenGalleryBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		try {
			binding.scrollGalleryView
					.hideThumbnails(true)
					.setThumbnailSize(10)
					.setZoom(true)
					.setFragmentManager(getSupportFragmentManager());

			// offset is copied from the static index before listeners are attached, and afterwards
			// only page selections update it.
			offset = index;
			for (String url : urls) {
				binding.scrollGalleryView.addMedia(MediaInfo.mediaLoader(new ImageLoader(url)));
			}

			binding.scrollGalleryView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

				}

				@Override
				public void onPageSelected(int position) {
					// Keeps the current page so onConfigurationChanged can return to it.
					offset = position;
				}

				@Override
				public void onPageScrollStateChanged(int state) {

				}
			});

			binding.scrollGalleryView.setCurrentItem(offset);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		try {
			binding.scrollGalleryView.setCurrentItem(offset);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		try {
			// The pager's views and then the gallery's views are removed before a garbage
			// collection request and the superclass teardown.
			binding.scrollGalleryView.getViewPager().removeAllViews();
			binding.scrollGalleryView.removeAllViews();
		} catch (Exception e) {
			e.printStackTrace();
		}

		System.gc();
		super.onDestroy();
	}
}
