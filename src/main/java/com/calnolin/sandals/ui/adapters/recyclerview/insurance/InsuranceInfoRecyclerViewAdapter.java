/*
 * Binds a list of insurance entries to rows that show a title and a description. The row count
 * follows the list size, and a null entry is skipped during binding.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.insurance;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.insurance.InsuranceInfo;

import java.util.List;

public class InsuranceInfoRecyclerViewAdapter extends RecyclerView.Adapter<InsuranceInfoRecyclerViewAdapter.ViewHolder> {

    private final List<InsuranceInfo> insuranceInfoList;

    public InsuranceInfoRecyclerViewAdapter(List<InsuranceInfo> insuranceInfoList){
        this.insuranceInfoList = insuranceInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_recycler_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final InsuranceInfo insuranceInfo = insuranceInfoList.get(position);
        // A null entry leaves the recycled row showing text from its previous bind.
        if(insuranceInfo != null){
            holder.title.setText(insuranceInfo.getTitle());
            // An empty or null description clears the view, so a recycled row shows nothing
            // from an earlier bind.
            if(!TextUtils.isEmpty(insuranceInfo.getDescription())){
                holder.description.setText(insuranceInfo.getDescription());
            } else {
                holder.description.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return insuranceInfoList.size();
    }

    /**
     * The description is shown in the view with id name_text_view.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        TextView title;
        TextView description;
        ViewHolder(View view){
            super(view);
            title = view.findViewById(R.id.title_text_view);
            description = view.findViewById(R.id.name_text_view);
        }
    }
}
