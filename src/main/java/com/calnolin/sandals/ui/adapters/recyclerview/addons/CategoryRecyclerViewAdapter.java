/*
 * Shows activity categories as rows with a title and an image. Clicked categories are published
 * through a PublishSubject, and callers subscribe to it via getPositionClicks. Because a
 * PublishSubject does not replay, a click made before anyone subscribes is lost.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.addons;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calnolin.sandals.R;
import com.calnolin.sandals.models.activities.Category;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class CategoryRecyclerViewAdapter extends RecyclerView.Adapter<CategoryRecyclerViewAdapter.ViewHolder> {
    /**
     * The subject lives for the whole adapter, so one subscription taken from getPositionClicks
     * sees clicks from every row, including rows bound later.
     */
    private final PublishSubject<Category> onClickSubject = PublishSubject.create();

    private final Context context;
    private final List<Category> categories;

    public CategoryRecyclerViewAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addons_index_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Category selectedCategory = categories.get(position);

        if (selectedCategory != null) {
            holder.title.setText(selectedCategory.categoryName);
            // Only the displayed title changes from "Dinners" to "Restaurants"; the Category
            // emitted on click keeps its original name.
            if (selectedCategory.categoryName.equals("Dinners")) {
                holder.title.setText("Restaurants");
            }

            if (TextUtils.isEmpty(selectedCategory.categoryImage)) {
                // INVISIBLE rather than GONE keeps the image's space, so rows without an image
                // keep the same layout as rows with one.
                holder.categoryImage.setVisibility(View.INVISIBLE);
            } else {
                holder.categoryImage.setVisibility(View.VISIBLE);
                // DiskCacheStrategy.ALL keeps both the original download and the transformed image
                // on disk, so scrolling back reuses the cached copies.
                Glide.with(context).load(selectedCategory.categoryImage)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().centerCrop().dontAnimate().into(holder.categoryImage);
            }

            // The listener captures the Category bound here, and each bind replaces it, so a
            // recycled row always emits its current category.
            holder.itemView.setOnClickListener(view -> {
                onClickSubject.onNext(selectedCategory);
            });
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public Observable<Category> getPositionClicks() {
        return onClickSubject;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView categoryImage;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            categoryImage = view.findViewById(R.id.image);
        }
    }

}
