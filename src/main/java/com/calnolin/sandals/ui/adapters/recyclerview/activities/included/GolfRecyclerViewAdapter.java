/*
 * Fills golf_item rows with an activity's name and a description whose dash-separated parts are
 * shown as bullet lines. Each list entry is cast to IncludedActivity when bound, so the list
 * passed in must hold that concrete type even though it is declared as IIncludedActivity.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.activities.included;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivity;
import com.calnolin.sandals.models.abs.IIncludedActivity;

import java.util.List;

public class GolfRecyclerViewAdapter  extends RecyclerView.Adapter<GolfRecyclerViewAdapter.IncludedActivitiesViewHolder>{

    private List<IIncludedActivity> activities;

    public GolfRecyclerViewAdapter(List<IIncludedActivity> activities){

        this.activities = activities;
    }



    @Override
    public IncludedActivitiesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.golf_item,parent,false);
        return new IncludedActivitiesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IncludedActivitiesViewHolder holder, int position) {
        // The cast throws ClassCastException for any other IIncludedActivity implementation, and a
        // null entry is skipped, leaving the recycled row's texts unchanged.
        IncludedActivity activity = (IncludedActivity) activities.get(position);
        if(activity != null){
            holder.title.setText(activity.getName());
            // The first "- " becomes a blank line plus bullet and each later one a line break plus
            // bullet, so "Includes - clubs - carts" becomes "Includes \n\n• clubs \n• carts".
            holder.description.setText(activity.getActivityDescription().replaceFirst("- ","\n\n\u2022 ").replace("- ","\n\u2022 "));
        }
    }

    @Override
    public int getItemCount() {
        return activities.size();
    }

    static class IncludedActivitiesViewHolder extends RecyclerView.ViewHolder {

        private TextView title;
        private TextView description;

        IncludedActivitiesViewHolder(View itemView){
            super(itemView);

            title = itemView.findViewById(R.id.title);
            description = itemView.findViewById(R.id.content);
        }
    }
}
