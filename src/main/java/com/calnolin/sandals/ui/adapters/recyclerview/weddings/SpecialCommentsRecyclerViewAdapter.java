/*
 * Shows a list of special comments, each as its text next to a dot image. A flag fixed at
 * construction picks a grey or blue dot for every row.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.weddings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.wedding.SpecialComment;

import java.util.List;

public class SpecialCommentsRecyclerViewAdapter extends RecyclerView.Adapter<SpecialCommentsRecyclerViewAdapter.CommentsViewHolder> {

    private List<SpecialComment> specialComments;
    /**
     * Applies to all rows alike. Nothing in the adapter changes it after construction.
     */
    private boolean greyDots;

    public SpecialCommentsRecyclerViewAdapter(List<SpecialComment> specialComments, boolean greyDots) {
        this.specialComments = specialComments;
        this.greyDots = greyDots;
    }

    @Override
    public CommentsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.special_comments_recyclerview_item, parent, false);
        return new CommentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentsViewHolder holder, int position) {
        SpecialComment comment = specialComments.get(position);
        // A null entry still takes up a row, since getItemCount counts it, but neither its text
        // nor its dot is set.
        if (comment != null){
            holder.comment.setText(comment.getComment());
            // The dot is set on every bind rather than left to the layout, so the flag alone
            // decides which drawable shows.
            holder.dot.setImageResource(greyDots?R.drawable.grey_dot : R.drawable.blue_dot);
        }
    }

    @Override
    public int getItemCount() {
        return specialComments.size();
    }

    class CommentsViewHolder extends RecyclerView.ViewHolder {
        TextView comment;
        ImageView dot;

        CommentsViewHolder(View itemView) {
            super(itemView);
            this.comment = itemView.findViewById(R.id.comment_text_view);
            this.dot = itemView.findViewById(R.id.dot_image_view);
        }
    }
}
