/*
 * Shows destinations as tiles, each with a country name over a background image that Glide loads.
 * A tap pushes that Destinations item into a PublishSubject, which callers reach through
 * getPositionClicks. A PublishSubject does not replay, so a subscriber only receives taps made
 * after it subscribed.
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
import com.calnolin.sandals.data.remote.model.Destinations;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class DestinationsRecyclerViewAdapter extends RecyclerView.Adapter<DestinationsRecyclerViewAdapter.ResortViewHolder> {

    /**
     * One subject serves every row; it emits on the main thread, where click listeners run.
     */
    private final PublishSubject<Destinations> onClickSubject = PublishSubject.create();

    private final List<Destinations> destinationsList;
    private final Context context;

    public DestinationsRecyclerViewAdapter(Context context, List<Destinations> destinationsList) {
        this.context = context;
        this.destinationsList = destinationsList;

    }

    @Override
    public ResortViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.destinations_recyclerview_item, parent, false);
        return new ResortViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ResortViewHolder holder, int position) {
        holder.destinationName.setText(destinationsList.get(position).getCountry());

        // The placeholder shows until the image arrives, and centerCrop fills the tile, cutting
        // off whatever overflows.
        Glide.with(context)
                .load(destinationsList.get(position).getImageUrl())
                .placeholder(R.drawable.destination_placeholder)
                .centerCrop()
                .into(holder.bgImageView);

        // The listener reads the list at the position captured at bind time and emits that
        // destination.
        holder.itemView.setOnClickListener(view -> {
            onClickSubject.onNext(destinationsList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return destinationsList.size();
    }

    static class ResortViewHolder extends RecyclerView.ViewHolder {
        TextView destinationName;
        ImageView bgImageView;

        ResortViewHolder(View itemView) {
            super(itemView);
            //binding
            destinationName = itemView.findViewById(R.id.destination_name_text_view);
            bgImageView = itemView.findViewById(R.id.bg_image_view);
        }
    }

    /**
     * Returned as an Observable so callers can subscribe but cannot push items themselves.
     */
    public Observable<Destinations> getPositionClicks() {
        return onClickSubject;
    }
}
