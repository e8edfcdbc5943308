package com.calnolin.sandals.utilities;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calnolin.sandals.R;
import com.veinhorn.scrollgalleryview.MediaInfo;
import com.veinhorn.scrollgalleryview.ScreenSlidePagerAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Class that creates an instance of {@link ScreenSlidePagerAdapter} from a list of {@link MediaInfo} objects.
 * Also, there is an option to add objects after the adapter is created.
 */
public class CustomScrollGalleryView extends LinearLayout {

    private FragmentManager     fragmentManager;
    private PagerAdapter        pagerAdapter;
    private ViewPager           viewPager;

    private final List<MediaInfo>       mListOfMedia;
    private final HorizontalScrollView  horizontalScrollView;
    private final LinearLayout          thumbnailsContainer;

    private int  thumbnailSize;
    private boolean zoomEnabled;
    private boolean thumbnailsHiddenEnabled;

    private final Point displayProps;
    private final Context context;

    private final ViewPager.SimpleOnPageChangeListener viewPagerChangeListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
        }
    };

    private final OnClickListener thumbnailOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            viewPager.setCurrentItem((int) v.getTag(),true);
        }
    };

    /**
     * Constructor that initialises CustomScrollGalleryView and its fields.
     *
     * @param context   contextual information
     * @param attrs     attributes coming from layout XML file
     */
    public CustomScrollGalleryView(Context context, AttributeSet attrs) throws NullPointerException {
        super(context, attrs);
        this.context = context;
        mListOfMedia = new ArrayList<>();

        setOrientation(VERTICAL);

        displayProps = getDisplaySize();

        LayoutInflater.from(context)
                .inflate(R.layout.scroll_gallery_view, this, true);

        horizontalScrollView = findViewById(R.id.thumbnails_scroll_view);
        thumbnailsContainer = findViewById(R.id.thumbnails_container);

        thumbnailsContainer.setPadding(displayProps.x / 2, 0, displayProps.x / 2, 0);
    }

    /**
     * Sets the given {@link FragmentManager} for the built CustomScrollGalleryView
     *
     * @param fragmentManager   fragment manager to be used in initializing {@link ScreenSlidePagerAdapter}
     * @return current instance of {@link CustomScrollGalleryView}
     */
    public CustomScrollGalleryView setFragmentManager(final FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
        initializeViewPager();

        return this;
    }


    /**
     * Get the current {@link ViewPager} object
     *
     * @return the current {@link ViewPager} used by {@link CustomScrollGalleryView}
     */
    public ViewPager getViewPager() {
        return viewPager;
    }


    /**
     * Wrapper of {@link ViewPager#addOnPageChangeListener(ViewPager.OnPageChangeListener)} that clears the
     * previously added page change listeners before adding the given one.
     *
     * @param listener the listener to be added
     */
    public void addOnPageChangeListener(final ViewPager.OnPageChangeListener listener) {
        viewPager.clearOnPageChangeListeners();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                listener.onPageScrolled(i, v, i1);
            }

            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                listener.onPageScrollStateChanged(i);
            }
        });
    }

    /**
     * Adds a {@link MediaInfo} object to the existing list
     *
     * @param info      the new {@link MediaInfo} object
     * @return current instance of {@link CustomScrollGalleryView}
     */
    public CustomScrollGalleryView addMedia(MediaInfo info) {
        if (info == null)
            throw new NullPointerException("Infos may not be null!");

        return addMedia(Collections.singletonList(info));
    }

    /**
     * Adds a list of {@link MediaInfo} objects to the existing one
     *
     * @param list      the list of new {@link MediaInfo} objects
     * @return current instance of {@link CustomScrollGalleryView}
     */
    public CustomScrollGalleryView addMedia(List<MediaInfo> list) {
        if (list == null)
            throw new NullPointerException("Infos may not be null!");

        for (MediaInfo info : list) {
            mListOfMedia.add(info);
            pagerAdapter.notifyDataSetChanged();
        }

        return this;
    }

    /**
     * Sets the index of the current item
     *
     * @param index     index of the needed item
     * @return current instance of {@link CustomScrollGalleryView}
     */
    public CustomScrollGalleryView setCurrentItem(int index) {
        viewPager.setCurrentItem(index, false);
        return this;
    }

    /**
     * Sets the size of the thumbnails
     *
     * @param size  dimension that the thumbnails is going to have
     * @return current instance of {@link CustomScrollGalleryView}
     */
    public CustomScrollGalleryView setThumbnailSize(int size) {
        thumbnailSize = size;
        return this;
    }

    /**
     * Sets the zoom option
     *
     * @param zoomEnabled  sets whether an element is zoomable or not
     * @return current instance of {@link CustomScrollGalleryView}
     */
    public CustomScrollGalleryView setZoom(boolean zoomEnabled) {
        this.zoomEnabled = zoomEnabled;
        return this;
    }

    /**
     * Hides the thumbnail scroll view
     *
     * @param hidden option that sets whether thumbnails is hidden or not
     * @return current instance of {@link CustomScrollGalleryView}
     */
    public CustomScrollGalleryView hideThumbnails(boolean hidden) {
        thumbnailsHiddenEnabled = hidden;
        horizontalScrollView.setVisibility(hidden ? GONE : VISIBLE);

        return this;
    }

    private Point getDisplaySize() {
        Display display = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        return size;
    }

    private void initializeViewPager() {
        viewPager = findViewById(R.id.viewPager);
        pagerAdapter = new ScreenSlidePagerAdapter(fragmentManager, mListOfMedia, zoomEnabled, null, null);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(viewPagerChangeListener);
        viewPager.setOffscreenPageLimit(100);
    }
}
