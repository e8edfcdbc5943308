/*
 * Lists resort deals, each as a title and an image, and emits the tapped ResortDeal through a
 * PublishSubject that getPositionClicks exposes. Subscribers only see taps made after they
 * subscribe.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.resorts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;
import com.calnolin.sandals.models.resort.ResortDeal;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ResortDealsRecyclerViewAdapter extends RecyclerView.Adapter<ResortDealsRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private final PublishSubject<ResortDeal> onClickSubject = PublishSubject.create();

    private List<ResortDeal> resortDealList;

    public ResortDealsRecyclerViewAdapter(Context context, List<ResortDeal> resortDealList) {
        this.context = context;
        this.resortDealList = resortDealList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.resort_deals_recycler_view_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResortDeal resortDeal = resortDealList.get(position);
        // A null entry skips all binding for that row.
        if (resortDeal != null) {
            holder.title.setText(resortDeal.getTitle());
            // centerInside scales the image so it fits wholly inside the view without cropping.
            Glide.with(context)
                    .load(resortDeal.getImage())
                    .centerInside()
                    .into(holder.image);

            // The listener captures the deal object itself, not a position, so a tap emits exactly
            // the deal that was bound to this row.
            holder.itemView.setOnClickListener(view -> {
                onClickSubject.onNext(resortDeal);
            });
        }
    }

    @Override
    public int getItemCount() {
        return resortDealList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            //binding
            title = itemView.findViewById(R.id.title_text_view);
            image = itemView.findViewById(R.id.resort_image_view);
        }
    }

    /**
     * Exposed as an Observable so callers can listen but cannot emit.
     */
    public Observable<ResortDeal> getPositionClicks() {
        return onClickSubject;
    }
}
