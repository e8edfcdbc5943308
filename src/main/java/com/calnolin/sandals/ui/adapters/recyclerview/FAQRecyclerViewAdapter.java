/*
 * Shows FAQ entries as question and answer rows, all built from one layout. The answer view is
 * made link-clickable once, when each holder is created.
 */
package com.calnolin.sandals.ui.adapters.recyclerview;

import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.FAQ;

import java.util.List;

public class FAQRecyclerViewAdapter extends RecyclerView.Adapter<FAQRecyclerViewAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller must notify the adapter after changing the list.
     */
    private final List<FAQ> faqList;

    public FAQRecyclerViewAdapter(List<FAQ> faqList) {
        this.faqList = faqList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faq_itemlistrow, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FAQ faq = faqList.get(position);
        // A null entry is skipped, so the holder keeps whatever text it showed last.
        if (faq != null) {
            holder.question.setText(faq.question);
            holder.answer.setText(faq.answer);
        }
    }


    @Override
    public int getItemCount() {
        return faqList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView question;
        TextView answer;

        ViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.question);
            answer = view.findViewById(R.id.answer);
            // Links in the answer respond to taps only when its text carries link spans; this is
            // set per view rather than per bind because it does not depend on the data.
            answer.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
