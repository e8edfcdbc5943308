/*
 * Lists favorites of three kinds, restaurants, included activities and add-ons, in one row layout
 * and reports taps as adapter positions. onBindViewHolder casts each Favorite to its subclass
 * according to getFavoriteType. It then pulls a title, subtitle, HTML description and image URL
 * from the wrapped model and loads the image with Glide. Row and delete-icon taps go to two
 * PublishSubjects that callers subscribe to through the getters. The delete-icon flag is shared by
 * all rows, and remove keeps the list and the RecyclerView in step.
 */
package com.calnolin.sandals.ui.adapters.recyclerview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivity;
import com.calnolin.sandals.data.remote.model.favorites.FavAddon;
import com.calnolin.sandals.data.remote.model.favorites.FavIncludedActivity;
import com.calnolin.sandals.data.remote.model.favorites.FavRestaurant;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.models.addon.Addon;
import com.calnolin.sandals.models.restaurant.Restaurant;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class FavoritesRecyclerViewAdapter extends RecyclerView.Adapter<FavoritesRecyclerViewAdapter.FavoritesViewHolder> {

    private final List<Favorite> favorites;
    /**
     * Used for the Glide requests, which tie image loading to this context.
     */
    private final Context context;

    /**
     * A PublishSubject does not replay, so a subscriber only sees taps made after it subscribes.
     */
    private final PublishSubject<Integer> onClickSubject = PublishSubject.create();
    private final PublishSubject<Integer> deleteOnClickSubject = PublishSubject.create();
    /**
     * A single flag for all rows; it starts false, so delete icons are hidden until
     * setDeleteIconVisibility(true).
     */
    private boolean deleteIconVisible;

    public FavoritesRecyclerViewAdapter(Context context, List<Favorite> favorites) {
        this.context = context;
        this.favorites = favorites;
    }

    @Override
    public FavoritesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.favorites_recyclerview_item, parent, false);
        return new FavoritesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FavoritesViewHolder holder, final int position) {
        Favorite favorite = favorites.get(position);

        if (favorite != null) {
            // Empty defaults mean an unmatched type or missing fields still set blank text and
            // clear the image; the default case leaves all four empty.
            String title = "", subtitle = "", desc = "", image = "";
            switch (favorite.getFavoriteType()) {

                case RESTAURANT:
                    Restaurant restaurant = ((FavRestaurant) favorite).getRestaurant();

                    subtitle = TextUtils.isEmpty(restaurant.getRestName()) ? "" : restaurant.getRestName();
                    // For restaurants the title is the favorite's own type string, not a field of
                    // the restaurant.
                    title = TextUtils.isEmpty(favorite.getType()) ? "" : favorite.getType();

                    if (!TextUtils.isEmpty(restaurant.getRestShortDesc()))
                        desc = restaurant.getRestShortDesc();

                    image = restaurant.getRestLogo();

                    break;
                case INCLUDED_ACTIVITY:

                    IncludedActivity includedActivity=((FavIncludedActivity) favorite).getIncludedActivity();
                    subtitle = includedActivity.getName() != null
                            ? includedActivity.getName() : "";
                    // Falls back to the favorite's type when the category name is null or empty,
                    // whereas the subtitle only replaces null.
                    title = TextUtils.isEmpty(includedActivity.getAddOnCategoryName()) ?
                            favorite.getType() : includedActivity.getAddOnCategoryName();
                    if (!TextUtils.isEmpty(includedActivity.getActivityDescription()))
                        desc = includedActivity.getActivityDescription();

                    image =  includedActivity.getImage();
                    break;

                case ADDON:
                    Addon addon = ((FavAddon) favorite).getAddon();
                    subtitle = TextUtils.isEmpty(addon.addOnName) ? "" : addon.addOnName;
                    title = TextUtils.isEmpty(addon.addOnCategoryName) ? "" : addon.addOnCategoryName;

                    if (!TextUtils.isEmpty(addon.addOnDescription))
                        desc = addon.addOnDescription;

                    image = addon.getThumbnailUrl();

                    break;
                default:
                    break;
            }

            holder.title.setText(title);
            // Only the exact title "Restaurants" is shown in singular form; any other title is
            // shown as it is.
            if(title.equals("Restaurants")){
                holder.title.setText("Restaurant");
            }
            holder.subTitle.setText(subtitle);
            // The description is parsed as HTML in legacy mode, so tags render as formatting; an
            // empty description gives empty text.
            holder.description.setText(HtmlCompat.fromHtml(desc, HtmlCompat.FROM_HTML_MODE_LEGACY));

            // With no image URL the icon is cleared so the recycled holder shows no stale image.
            if (!TextUtils.isEmpty(image)) {
                Glide.with(context).load(image)
                        .into(holder.favoriteIcon);
            } else {
                Glide.with(context).clear(holder.favoriteIcon);
                holder.favoriteIcon.setImageDrawable(null);
            }


            // Each listener emits the position captured when this row was bound.
            holder.favoritesLayout.setOnClickListener(view -> onClickSubject.onNext(position));
            holder.deleteIcon.setOnClickListener(view -> deleteOnClickSubject.onNext(position));
            // Set on every bind so that recycled rows follow the current flag.
            holder.deleteIcon.setVisibility(deleteIconVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    public Observable<Integer> getPositionClicks() {
        return onClickSubject;
    }

    public Observable<Integer> getDeletePositionClicks() {
        return deleteOnClickSubject;
    }

    public void setDeleteIconVisibility(boolean deleteIconVisible) {
        this.deleteIconVisible = deleteIconVisible;
        // A full refresh is needed because the flag changes the delete icon on every visible row.
        notifyDataSetChanged();
    }

    public boolean isDeleteIconVisible() {
        return deleteIconVisible;
    }

    /**
     * Removes the entry in place, so the list passed to the constructor must support remove.
     */
    public void remove(int position) {
        favorites.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from the removed position onward so their click listeners capture the
        // shifted positions; removing index 1 of 4, for example, rebinds the old index-2 row so
        // that it now emits 1.
        notifyItemRangeChanged(position, favorites.size());
    }

    /**
     * Caches the row's views, which are looked up once per inflated layout.
     */
    static class FavoritesViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subTitle;
        TextView description;
        ImageView favoriteIcon;
        ImageView deleteIcon;
        RelativeLayout favoritesLayout;

        FavoritesViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subTitle = view.findViewById(R.id.subtitle);
            description = view.findViewById(R.id.description);
            favoriteIcon = view.findViewById(R.id.image);
            deleteIcon = view.findViewById(R.id.delete_icon);
            favoritesLayout = view.findViewById(R.id.favorites_layout);
        }
    }
}
