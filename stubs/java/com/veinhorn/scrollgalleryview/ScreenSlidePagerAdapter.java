/* Stand-in for the scrollgalleryview library (not served by any registry): not the real library; written from the app's calls. */
package com.veinhorn.scrollgalleryview;

import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * One page per item of the media list, which the adapter reads live: after the list grows, a
 * notifyDataSetChanged shows the new items. Each page is an image view that the item's loader
 * fills. With zoom on, a page can be pinched between its own size and four times that. Pages are
 * plain views, so the fragment manager is not needed.
 */
public class ScreenSlidePagerAdapter extends PagerAdapter {
    private static final float MAX_ZOOM = 4f;

    private final List<MediaInfo> mediaList;
    private final boolean zoomEnabled;
    private final View.OnClickListener imageClickListener;
    private final View.OnLongClickListener imageLongClickListener;

    public ScreenSlidePagerAdapter(FragmentManager fragmentManager, List<MediaInfo> mediaList,
                                   boolean zoomEnabled, View.OnClickListener imageClickListener,
                                   View.OnLongClickListener imageLongClickListener) {
        this.mediaList = mediaList;
        this.zoomEnabled = zoomEnabled;
        this.imageClickListener = imageClickListener;
        this.imageLongClickListener = imageLongClickListener;
    }

    @Override
    public int getCount() {
        return mediaList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (imageClickListener != null) {
            imageView.setOnClickListener(imageClickListener);
        }
        if (imageLongClickListener != null) {
            imageView.setOnLongClickListener(imageLongClickListener);
        }
        if (zoomEnabled) {
            enableZoom(imageView);
        }
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The page is shown as soon as it is added; the callback has nothing left to do.
        mediaList.get(position).getLoader().loadMedia(container.getContext(), imageView, () -> { });
        return imageView;
    }

    private void enableZoom(ImageView imageView) {
        ScaleGestureDetector detector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        float scale = Math.max(1f, Math.min(MAX_ZOOM,
                                imageView.getScaleX() * detector.getScaleFactor()));
                        imageView.setScaleX(scale);
                        imageView.setScaleY(scale);
                        return true;
                    }
                });
        imageView.setOnTouchListener((v, event) -> {
            detector.onTouchEvent(event);
            return true;
        });
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
