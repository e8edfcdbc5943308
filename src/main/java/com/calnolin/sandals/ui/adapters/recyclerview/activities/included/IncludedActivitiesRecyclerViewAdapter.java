/*
 * Shows included activities as rows with a title and a Glide-loaded image, and reports taps as a
 * stream of the tapped item. Each bind installs a new click listener that captures the item at
 * that position, so a recycled row emits whatever it currently shows. The stream is a
 * PublishSubject, so subscribers to getPositionClicks receive only taps made after they subscribe.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.activities.included;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;
import com.calnolin.sandals.models.abs.IIncludedActivity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class IncludedActivitiesRecyclerViewAdapter extends RecyclerView.Adapter<IncludedActivitiesRecyclerViewAdapter.IncludedActivitiesViewHolder> {

    /**
     * Pushes the tapped activity to subscribers; the shown code only ever calls onNext on it,
     * never completing it.
     */
    private final PublishSubject<IIncludedActivity> onClickSubject = PublishSubject.create();
    private List<IIncludedActivity> categories;
    private Context context;


    public IncludedActivitiesRecyclerViewAdapter(Context context,List<IIncludedActivity> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public IncludedActivitiesRecyclerViewAdapter.IncludedActivitiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.addons_index_row, parent, false);
        return new IncludedActivitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IncludedActivitiesViewHolder holder, int position) {
        IIncludedActivity category = categories.get(position);
        // A null entry gets no title, image or listener, so the row keeps what an earlier bind
        // set.
        if(category != null){
            holder.title.setText(category.getName());
            Glide.with(context).load(category.getImage()).fitCenter().centerCrop().into(holder.logo);
            holder.itemView.setOnClickListener(v -> onClickSubject.onNext(category));
        }
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /**
     * Returned as Observable so callers subscribe to clicks instead of emitting them.
     */
    public Observable<IIncludedActivity> getPositionClicks(){
        return onClickSubject;
    }

    static class IncludedActivitiesViewHolder extends RecyclerView.ViewHolder {
        private ImageView logo;
        private TextView title;

        IncludedActivitiesViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
        }
    }
}
