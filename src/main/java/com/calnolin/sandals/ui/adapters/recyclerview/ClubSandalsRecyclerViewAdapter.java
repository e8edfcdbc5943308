/*
 * Displays concierge sections in a RecyclerView and picks a header or item layout from each
 * section's type ordinal. getItemViewType turns a section into its type ordinal, or 0 for a null
 * entry. onCreateViewHolder inflates the header layout for 0 and the item layout for any other
 * value. onBindViewHolder then fills the title, and for type-1 rows it may also fill a multiline
 * subtitle.
 */
package com.calnolin.sandals.ui.adapters.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.models.abs.IConciergeSection;
import com.calnolin.sandals.models.concierge.ConciergeSection;

import java.util.List;

public class ClubSandalsRecyclerViewAdapter extends RecyclerView.Adapter<ClubSandalsRecyclerViewAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller owns this list and must notify the adapter after changing
     * it.
     */
    private final List<IConciergeSection> sections;

    public ClubSandalsRecyclerViewAdapter(List<IConciergeSection> sections) {
        this.sections = sections;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // View type 0 is either the first constant of the section-type enum or a null entry, and
        // both get the header layout.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.club_sandals_recyclerview_header_item, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_sandals_recyclerview_item, parent, false);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        IConciergeSection section = sections.get(position);
        // Every non-null entry must really be a ConciergeSection, because the cast throws
        // ClassCastException for any other IConciergeSection.
        String titleStr = section != null ? ((ConciergeSection) section).getTitle() : null;

        // The marker text is read from the app's localized resources, so matching follows the
        // current locale.
        String allDaySnacksAndPastries = SandalsApplication.getApplication().getString(R.string.all_day_snacks_and_pastries);

        // split the snacks-and-pastries entry into a title and a subtitle list
        if (holder.getItemViewType() == 1) {
            if (titleStr.contains(allDaySnacksAndPastries)) {
                // Example: "All Day Snacks and Pastries - Coffee - Muffins" loses the prefix to
                // give " - Coffee - Muffins", and replaceAll then gives "\n- Coffee\n- Muffins",
                // one entry per line.
                String subTitle = titleStr.replace(allDaySnacksAndPastries, "").replaceAll(" -", "\n-");
                holder.title.setText(allDaySnacksAndPastries);
                holder.subtitle.setText(subTitle);
                holder.subtitle.setVisibility(View.VISIBLE);
            }
            else {
                // Hiding the subtitle here stops a recycled holder from showing the snacks row's
                // subtitle on an ordinary row.
                holder.subtitle.setVisibility(View.GONE);
                holder.title.setText(titleStr);
            }
        }
        else {
            // Any view type other than 1, including the header, sets only the title.
            holder.title.setText(titleStr);
        }

    }

    @Override
    public int getItemViewType(int position) {
        IConciergeSection conciergeSection = sections.get(position);
        if (conciergeSection != null) {
            // The view type is tied to the enum's declaration order, so reordering the enum
            // changes which layout a section gets.
            return conciergeSection.getConciergeSectionType().ordinal();
        }
        return 0;
    }


    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Looks up both TextViews once per inflated view so that binding does no repeated findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        TextView subtitle;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title_text_view);
            subtitle = view.findViewById(R.id.subtitle_text_view);
        }
    }
}
