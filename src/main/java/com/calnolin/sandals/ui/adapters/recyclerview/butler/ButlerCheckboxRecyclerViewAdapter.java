/*
 * Shows each option of a multi-select question as a checkbox row and writes every tick straight
 * back into the option object it came from, so the caller's list ends up holding the user's
 * choices. Inactive options are collapsed to GONE rather than removed, so row positions still
 * match list indices.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.butler;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.butler.ButlerQuestionOption;

import java.util.List;

public class ButlerCheckboxRecyclerViewAdapter extends RecyclerView.Adapter<ButlerCheckboxRecyclerViewAdapter.ViewHolder> {

    private final List<ButlerQuestionOption> butlerQuestionOptions;

    public ButlerCheckboxRecyclerViewAdapter(List<ButlerQuestionOption> butlerQuestionOptions) {
        this.butlerQuestionOptions = butlerQuestionOptions;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.butler_checkbox_recyclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ButlerQuestionOption butlerQuestionOption = butlerQuestionOptions.get(position);

        // A null entry returns early, so a recycled row keeps whatever its previous binding left
        // on screen.
        if (butlerQuestionOption == null)
            return;

        if (butlerQuestionOption.isActive()) {
            holder.checkbox.setVisibility(View.VISIBLE);
            holder.checkbox.setText(butlerQuestionOption.getOptionText());
            // For one specific label, matched case-insensitively, the plain text is replaced by
            // HTML so that a small superscript mark follows the label.
            if (butlerQuestionOption.getOptionText().equalsIgnoreCase("WeddingMood")) {
                holder.checkbox.setText(Html.fromHtml(butlerQuestionOption.getOptionText() + "<sup><small>\u00ae</small></sup>"));
            }
            // The listener is cleared before setChecked; otherwise a recycled row's old listener
            // would fire and overwrite the previously bound option's selection with this option's
            // state.
            holder.checkbox.setOnCheckedChangeListener(null);
            holder.checkbox.setChecked(butlerQuestionOption.isSelected());
            holder.checkbox.setOnCheckedChangeListener((compoundButton, checked) -> butlerQuestionOption.setSelected(checked));
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return butlerQuestionOptions.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkbox;

        ViewHolder(View itemView) {
            super(itemView);

            checkbox = itemView.findViewById(R.id.checkbox);
        }
    }
}
