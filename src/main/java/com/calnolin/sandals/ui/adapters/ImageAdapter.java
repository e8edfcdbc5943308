/*
 * Pages through a list of image URLs in a ViewPager and reports user actions as Rx streams.
 * instantiateItem inflates a page, loads its URL with Glide and emits the page index on
 * onClickZoomImage when the zoom icon is tapped. setPrimaryItem emits a "n OF total" counter on
 * onTriggerSizeImage whenever the shown page changes. Callers subscribe through getZoomImage and
 * getSizeChangeImage.
 */
package com.calnolin.sandals.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class ImageAdapter extends PagerAdapter {
    private final PublishSubject<Integer> onClickZoomImage = PublishSubject.create();
    private final PublishSubject<String> onTriggerSizeImage = PublishSubject.create();
    private Context context;
    private ArrayList<String> imageUrls;
    private LayoutInflater layoutInflater;
    private int counterPage = 1;
    private String counterText = "";
    private String lastSizeText;

    public ImageAdapter(Context mContext, ArrayList<String> imageUrlList) {
        context = mContext;
        imageUrls = imageUrlList;
    }

    public void setCounter(int page, String text) {
        counterPage = page;
        counterText = text;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so identity comparison is
        // enough.
        return view == object;
    }

    @Override
    @NonNull
    public Object instantiateItem(ViewGroup container, final int position) {
        layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.restaurant_image_scroller, container, false);
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView textCounter = view.findViewById(R.id.textCounter);
        ImageView zoomIcon = view.findViewById(R.id.zoomIcon);
        imageView.setAlpha(0.8f);
        // The listener captures this page's position, so subscribers get the index of the image
        // whose icon was tapped.
        zoomIcon.setOnClickListener(v -> onClickZoomImage.onNext(position));
        String url = imageUrls.get(position);
        Glide.with(context)
                .load(url)
                .into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The counter is emitted when a page becomes the shown page. For position 2 with five
        // URLs, it emits "3 OF 5".
        String sizeText = (position + 1) + " OF " + imageUrls.size();
        // ViewPager can call setPrimaryItem repeatedly for the same page, so the text is only
        // emitted when it differs from the last one sent.
        if (!sizeText.equals(lastSizeText)) {
            lastSizeText = sizeText;
            onTriggerSizeImage.onNext(sizeText);
        }
    }

    public Observable<Integer> getZoomImage() {
        return onClickZoomImage;
    }

    public Observable<String> getSizeChangeImage() {
        return onTriggerSizeImage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, @NonNull Object object) {
        // The key is the view added in instantiateItem, so removing it undoes that add.
        container.removeView((View) object);
    }
}
