/*
 * Shows insurance benefit rows with the first row styled as a header. At position 0 the title and
 * description are wrapped in bold tags, parsed with HtmlCompat, set in black capitals and centred.
 * All other rows use the grey text colour from the constructor's context, normal case, start
 * alignment and plain text.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.insurance;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.insurance.InsuranceInfo;

import java.util.List;

public class InsuranceBenefitsRecyclerViewAdapter extends RecyclerView.Adapter<InsuranceBenefitsRecyclerViewAdapter.ViewHolder> {
    private Context context;
    private List<InsuranceInfo> insuranceInfoList;

    public InsuranceBenefitsRecyclerViewAdapter(Context context, List<InsuranceInfo> insuranceInfoList){
        this.context = context;
        this.insuranceInfoList = insuranceInfoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.insurance_benefits_recycler_view_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final InsuranceInfo insuranceInfo = insuranceInfoList.get(position);
        // A null entry leaves the holder untouched, so a recycled row keeps whatever an earlier
        // bind set.
        if(insuranceInfo != null){
            // Both branches set colour, caps, text and gravity because holders are recycled: a
            // holder that last showed the header can be rebound to an ordinary row and must lose
            // the header styling.
            if( position ==0){
                holder.title.setTextColor(Color.BLACK);
                holder.title.setAllCaps(true);
                // The title is concatenated into HTML before parsing in legacy mode, so any markup
                // characters inside the title text are interpreted rather than shown literally.
                holder.title.setText( HtmlCompat.fromHtml("<b>"+ insuranceInfo.getTitle() + "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                holder.title.setGravity(Gravity.CENTER);

                holder.description.setTextColor(Color.BLACK);
                holder.description.setAllCaps(true);
                holder.description.setText(  HtmlCompat.fromHtml("<b>"+ insuranceInfo.getDescription() + "</b>", HtmlCompat.FROM_HTML_MODE_LEGACY));
                holder.description.setGravity(Gravity.CENTER);
            }else {
                holder.title.setTextColor(context.getColor(R.color.textGrey));
                holder.title.setAllCaps(false);
                holder.title.setText(insuranceInfo.getTitle());
                holder.title.setGravity(Gravity.START);

                holder.description.setTextColor(context.getColor(R.color.textGrey));
                holder.description.setAllCaps(false);
                holder.description.setText(insuranceInfo.getDescription());
                holder.description.setGravity(Gravity.START);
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
