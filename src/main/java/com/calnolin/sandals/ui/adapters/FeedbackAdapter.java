/*
 * Shows a list of feedback questions, each row with six tappable circles, and remembers which
 * circle was picked per row. getView builds or reuses a row, caches its views in a ViewHolder
 * stored as the view tag, and wires each circle to changeSelectedOption. A tap records the value
 * in selectedValues, writes the answer into static fields of either FeedbackSpecificActivity or
 * FeedbackGeneralActivity depending on isSpecific, and recolours that row at once. getView later
 * redraws the colours from selectedValues, so a recycled row shows its own position's choice.
 */
package com.calnolin.sandals.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.Feedback;
import com.calnolin.sandals.ui.activities.feedback.FeedbackGeneralActivity;
import com.calnolin.sandals.ui.activities.feedback.FeedbackSpecificActivity;

import java.util.List;

public class FeedbackAdapter extends ArrayAdapter<Feedback> {

    private final List<Feedback> feedbackList;
    private final boolean isSpecific;
    private final int answerType;
    /**
     * Maps row position to the chosen value; a missing key reads as 0, which matches no circle, so
     * untouched rows draw all grey.
     */
    private final SparseIntArray selectedValues = new SparseIntArray();

    public FeedbackAdapter(Context context, List<Feedback> feedbackList, int answerType, boolean isSpecific) {
        super(context, R.layout.feedback_row, feedbackList);
        this.feedbackList = feedbackList;
        this.answerType = answerType;
        this.isSpecific = isSpecific;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, @Nullable View view, @NonNull ViewGroup parent) {
        // reuse views
        ViewHolder viewHolder;

        // A new row is inflated only when the list has no recycled view to hand back.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            view = inflater.inflate(R.layout.feedback_row, parent, false);

            // cache view fields into the holder object to reduce the number of calls to findViewById()
            viewHolder = new ViewHolder();
            viewHolder.name = view.findViewById(R.id.row_name);
            viewHolder.option0 = view.findViewById(R.id.option_0_circle);
            viewHolder.option1 = view.findViewById(R.id.option_1_circle);
            viewHolder.option2 = view.findViewById(R.id.option_2_circle);
            viewHolder.option3 = view.findViewById(R.id.option_3_circle);
            viewHolder.option4 = view.findViewById(R.id.option_4_circle);
            viewHolder.option5 = view.findViewById(R.id.option_5_circle);

            // The holder travels with the view, so a recycled row skips the findViewById lookups.
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)
                    view.getTag();
        }

        Feedback feedback = feedbackList.get(position);

        if (feedback != null) {
            // set views value
            viewHolder.name.setText(feedback.question);
        }

        // Listeners are set again on every bind because a recycled row's holder is reused for a
        // different position; the lambdas capture this call's position. The first circle records
        // -1, the others record 1 to 5.
        viewHolder.option0.setOnClickListener(v -> changeSelectedOption(viewHolder, -1, position));
        viewHolder.option1.setOnClickListener(v -> changeSelectedOption(viewHolder, 1, position));
        viewHolder.option2.setOnClickListener(v -> changeSelectedOption(viewHolder, 2, position));
        viewHolder.option3.setOnClickListener(v -> changeSelectedOption(viewHolder, 3, position));
        viewHolder.option4.setOnClickListener(v -> changeSelectedOption(viewHolder, 4, position));
        viewHolder.option5.setOnClickListener(v -> changeSelectedOption(viewHolder, 5, position));

        ImageView[] options = {viewHolder.option0, viewHolder.option1, viewHolder.option2,
                viewHolder.option3, viewHolder.option4, viewHolder.option5};
        // Circle i is blue when it matches the stored value: stored 3 turns index 3 blue, stored
        // -1 turns index 0 blue, and stored 0 leaves all six grey.
        int selected = selectedValues.get(position, 0);
        for (int i = 0; i < options.length; i++) {
            boolean isSelected = (i == 0 && selected == -1) || (i > 0 && i == selected);
            options[i].setImageResource(isSelected ? R.drawable.feedback_circle_blue : R.drawable.feedback_circle_grey);
        }

        return view;
    }

    private void changeSelectedOption(ViewHolder holder, int value, int position) {
        // Only the specific activity also receives answerType; in both cases the value and row
        // position overwrite whatever the last tap wrote.
        if (isSpecific) {
            FeedbackSpecificActivity.CHANGE_ANSWER_TYPE = answerType;
            FeedbackSpecificActivity.CHANGE_ANSWER_VALUE = value;
            FeedbackSpecificActivity.CHANGE_ANSWER = position;
        } else {
            FeedbackGeneralActivity.CHANGE_ANSWER_VALUE = value;
            FeedbackGeneralActivity.CHANGE_ANSWER = position;
        }

        // Recording the choice here is what lets getView redraw it after the row scrolls away and
        // back.
        selectedValues.put(position, value);

        // Every circle is reset first so only one stays blue; a value outside the switch cases
        // leaves the row all grey.
        holder.option0.setImageResource(R.drawable.feedback_circle_grey);
        holder.option1.setImageResource(R.drawable.feedback_circle_grey);
        holder.option2.setImageResource(R.drawable.feedback_circle_grey);
        holder.option3.setImageResource(R.drawable.feedback_circle_grey);
        holder.option4.setImageResource(R.drawable.feedback_circle_grey);
        holder.option5.setImageResource(R.drawable.feedback_circle_grey);

        switch (value) {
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
        }
    }

    // view lookup cache
    static class ViewHolder {
        TextView name;
        ImageView option0;
        ImageView option1;
        ImageView option2;
        ImageView option3;
        ImageView option4;
        ImageView option5;
    }
}
