/*
 * Shows feedback questions, each with six selectable circles, and hands the chosen answer to one
 * of two activities through their static fields. onBindViewHolder sets the question text, paints
 * the circle matching the entry's stored value blue and wires each circle to changeSelectedOption.
 * The click values are -1 for circle 0 and 1 to 5 for the other circles. changeSelectedOption
 * writes the choice to FeedbackSpecificActivity or FeedbackGeneralActivity, depending on
 * isSpecific, and then repaints the row. Nothing here writes to the Feedback entries themselves.
 */
package com.calnolin.sandals.ui.adapters.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.Feedback;
import com.calnolin.sandals.ui.activities.feedback.FeedbackGeneralActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackSpecificActivity;

import java.util.List;

public class FeedbackRecyclerViewAdapter extends RecyclerView.Adapter<FeedbackRecyclerViewAdapter.ViewHolder> {

    private final List<Feedback> feedbackList;
    /**
     * Passed on only in specific mode, as CHANGE_ANSWER_TYPE; the general path does not use it.
     */
    private final int answerType;
    /**
     * Chooses which activity's static fields receive each selection.
     */
    private final boolean isSpecific;

    public FeedbackRecyclerViewAdapter(List<Feedback> feedbackList, int answerType, boolean isSpecific) {
        this.feedbackList = feedbackList;
        this.answerType = answerType;
        this.isSpecific = isSpecific;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.feedback_row, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Feedback feedback = feedbackList.get(position);
        if (feedback != null) {
            holder.name.setText(feedback.question);
        }
        // The circles show the question's recorded answer, so a recycled holder shows none of
        // the previous question's.
        int value = feedback != null ? feedback.value : 0;
        // A null entry counts as value 0, which matches no circle, so all six stay grey; a value
        // of 3, for example, makes only option3 blue.
        holder.option0.setImageResource(value == -1 ? R.drawable.feedback_circle_blue : R.drawable.feedback_circle_grey);
        holder.option1.setImageResource(value == 1 ? R.drawable.feedback_circle_blue : R.drawable.feedback_circle_grey);
        holder.option2.setImageResource(value == 2 ? R.drawable.feedback_circle_blue : R.drawable.feedback_circle_grey);
        holder.option3.setImageResource(value == 3 ? R.drawable.feedback_circle_blue : R.drawable.feedback_circle_grey);
        holder.option4.setImageResource(value == 4 ? R.drawable.feedback_circle_blue : R.drawable.feedback_circle_grey);
        holder.option5.setImageResource(value == 5 ? R.drawable.feedback_circle_blue : R.drawable.feedback_circle_grey);
        // option 0 stands for no answer (-1)
        holder.option0.setOnClickListener(view -> changeSelectedOption(holder, -1, position));
        // Listeners are set again on every bind so that each captures this holder and the position
        // bound here.
        holder.option1.setOnClickListener(view -> changeSelectedOption(holder, 1, position));
        holder.option2.setOnClickListener(view -> changeSelectedOption(holder, 2, position));
        holder.option3.setOnClickListener(view -> changeSelectedOption(holder, 3, position));
        holder.option4.setOnClickListener(view -> changeSelectedOption(holder, 4, position));
        holder.option5.setOnClickListener(view -> changeSelectedOption(holder, 5, position));

    }


    @Override
    public int getItemCount() {
        return feedbackList.size();
    }

    /**
     * Holds the question label and the six circle views, in the order of their click values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView option0;
        ImageView option1;
        ImageView option2;
        ImageView option3;
        ImageView option4;
        ImageView option5;


        ViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.row_name);
            option0 = view.findViewById(R.id.option_0_circle);
            option1 = view.findViewById(R.id.option_1_circle);
            option2 = view.findViewById(R.id.option_2_circle);
            option3 = view.findViewById(R.id.option_3_circle);
            option4 = view.findViewById(R.id.option_4_circle);
            option5 = view.findViewById(R.id.option_5_circle);
        }
    }

    /**
     * The static fields are shared by all adapters, so each tap overwrites the last one; in
     * specific mode, tapping circle 4 on row 2 sets the type to answerType, the value to 4 and the
     * position to 2.
     */
    private void changeSelectedOption(ViewHolder holder, int option, int position) {
        if (isSpecific) {
            FeedbackSpecificActivity.CHANGE_ANSWER_TYPE = answerType;
            FeedbackSpecificActivity.CHANGE_ANSWER_VALUE = option;
            FeedbackSpecificActivity.CHANGE_ANSWER = position;

        } else {
            FeedbackGeneralActivity.CHANGE_ANSWER_VALUE = option;
            FeedbackGeneralActivity.CHANGE_ANSWER = position;
        }
        // Greys every circle first so that only the chosen one is blue afterwards.
        holder.option0.setImageResource(R.drawable.feedback_circle_grey);
        holder.option1.setImageResource(R.drawable.feedback_circle_grey);
        holder.option2.setImageResource(R.drawable.feedback_circle_grey);
        holder.option3.setImageResource(R.drawable.feedback_circle_grey);
        holder.option4.setImageResource(R.drawable.feedback_circle_grey);
        holder.option5.setImageResource(R.drawable.feedback_circle_grey);

        switch (option) {
            case -1:
                holder.option0.setImageResource(R.drawable.feedback_circle_blue);
                break;
            case 1:
                holder.option1.setImageResource(R.drawable.feedback_circle_blue);
                break;
            case 2:
                holder.option2.setImageResource(R.drawable.feedback_circle_blue);
                break;
            case 3:
                holder.option3.setImageResource(R.drawable.feedback_circle_blue);
                break;
            case 4:
                holder.option4.setImageResource(R.drawable.feedback_circle_blue);
                break;
            case 5:
                holder.option5.setImageResource(R.drawable.feedback_circle_blue);
                break;
            // Any value outside -1 and 1 to 5 leaves all circles grey.
            default:
                break;
        }
    }

}
