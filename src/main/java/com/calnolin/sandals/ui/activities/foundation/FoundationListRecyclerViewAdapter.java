/*
 * Binds the foundation rows to a RecyclerView, inflating one row layout per item and setting its
 * text, text size, an optional icon and a chevron. Rows with the action flag set emit their model
 * on a PublishSubject when tapped, and callers observe these through getFoundationClicks. Holders
 * are recycled, so each bind sets or resets every property that varies between rows.
 */
package com.calnolin.sandals.ui.activities.foundation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

public class FoundationListRecyclerViewAdapter extends RecyclerView.Adapter<FoundationListRecyclerViewAdapter.FoundationActivitiesViewHolder> {
    /**
     * Emits a clicked row only to subscribers present at the moment of the click; earlier clicks
     * are not replayed.
     */
    private final PublishSubject<FoundationModel> onClickSubject = PublishSubject.create();
    private Context context;
    /**
     * Kept by reference, so changes the owner makes to this list show up here after a notify call.
     */
    private ArrayList<FoundationModel> categories;

    public FoundationListRecyclerViewAdapter(Context context, ArrayList<FoundationModel> categories) {
        this.context = context;
        this.categories = categories;
    }


    @Override
    public FoundationActivitiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.foundation_index_row, parent, false);
        return new FoundationActivitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FoundationActivitiesViewHolder holder, int position) {
        final FoundationModel model = categories.get(position);

        if (model != null) {
            holder.title.setText(model.getText());
            holder.title.setTextSize(model.getTextSize());

            // An empty URL hides the icon with INVISIBLE rather than GONE, so the row still keeps
            // the icon's space.
            if (!model.getIconUrl().isEmpty()) {
                holder.icon.setVisibility(View.VISIBLE);
                Glide
                        .with(context)
                        .load(model.getIconUrl())
                        .into(holder.icon);
            } else {
                holder.icon.setVisibility(View.INVISIBLE);
            }

            // Only action rows get a chevron and a click listener. The else branch clears the
            // listener so that a recycled holder does not keep emitting an earlier row.
            if (model.getAction()){
                holder.checkvron.setVisibility(View.VISIBLE);
                holder.checkvron.setRotation(270);
                holder.itemView.setOnClickListener(view -> onClickSubject.onNext(model));


            } else {
                holder.checkvron.setVisibility(View.GONE);
                holder.itemView.setOnClickListener(null);
            }
            // Titles of 42 or more characters get a 3 dp top margin, converted to pixels by screen
            // density and truncated; at density 2.75 that is 8.25, which becomes 8 px. Shorter
            // titles reset the margin to 0 so a recycled holder loses an earlier margin.
            if (model.getText().length() >= 42) {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.title.getLayoutParams();

                float scale = holder.title.getContext().getResources().getDisplayMetrics().density;
                int dpAsPixels = (int) (3 * scale);

                marginLayoutParams.setMargins( marginLayoutParams.leftMargin, dpAsPixels, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
                holder.title.setLayoutParams(marginLayoutParams);
            } else {
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) holder.title.getLayoutParams();
                marginLayoutParams.setMargins( marginLayoutParams.leftMargin, 0, marginLayoutParams.rightMargin, marginLayoutParams.bottomMargin);
                holder.title.setLayoutParams(marginLayoutParams);
            }
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public Observable<FoundationModel> getFoundationClicks() {
        return onClickSubject;
    }


    /**
     * Looks up the title, chevron and icon views once for each inflated row.
     */
    static class FoundationActivitiesViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView checkvron;
        private ImageView icon;

        FoundationActivitiesViewHolder(View itemView) {
            super(itemView);
            icon  = itemView.findViewById(R.id.icon_text);
            title = itemView.findViewById(R.id.short_description);
            checkvron = itemView.findViewById(R.id.checkvron_text);
        }
    }
}
