/*
 * Renders extra checkbox fields, each a checkbox beside a text whose hypertext portion opens the
 * field's link, and mirrors every tick into the field object. The context passed in is kept only
 * so the click handler can open that link. Instances are built per bind by the modal adapter,
 * which supplies the checkboxes it has flattened from all of a modal's groups.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.butler;

import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.butler.ButlerExtraCheckbox;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.List;

public class ButlerExtraFieldRecyclerViewAdapter extends RecyclerView.Adapter<ButlerExtraFieldRecyclerViewAdapter.ViewHolder> {

    private final Context context;
    private final List<ButlerExtraCheckbox> extraFields;

    public ButlerExtraFieldRecyclerViewAdapter(Context context, List<ButlerExtraCheckbox> extraFields) {
        this.context = context;
        this.extraFields = extraFields;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.butler_extra_field_reciclerview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ButlerExtraCheckbox extraField = extraFields.get(position);
        // The span and its click handler are rebuilt on every bind, so the handler captures this
        // position's field and link rather than those of a recycled row.
        SpannableString extraFieldText = new SpannableString(extraField.getText());
        StringHelper.makeStringInSpannableStringClickable(extraFieldText, extraField.getHypertext(), view -> {
            IntentHelper.openLink(context, extraField.getLink());
        });
        // LinkMovementMethod is what lets a TextView deliver taps to clickable spans; without it
        // the hypertext would show but not react.
        holder.checkBoxText.setMovementMethod(LinkMovementMethod.getInstance());
        holder.checkBoxText.setText(extraFieldText);
        // Clearing the listener first stops setChecked from writing this row's state into the
        // field that was bound to the holder before recycling.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(extraField.isChecked());
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> extraField.setChecked(isChecked));
    }

    @Override
    public int getItemCount() {
        return extraFields.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;
        TextView checkBoxText;

        ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.extra_field_checkbox);
            checkBoxText = itemView.findViewById(R.id.extra_field_checkbox_text);
        }
    }
}
