/*
 * Shows resorts as cards with a trimmed short name, a "city, country" line, a brand logo and a
 * background image, and emits the tapped Resort through the subject behind getPositionClicks. One
 * country string, given to the constructor, is used on every card. trimLogoText drops a leading
 * brand word from the short name, because the logo beside it already shows that brand as an image.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.resorts;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.R;
import com.calnolin.sandals.models.resort.Resort;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ResortsRecyclerViewAdapter extends RecyclerView.Adapter<ResortsRecyclerViewAdapter.ResortViewHolder> {

    private Context context;
    private final PublishSubject<Resort> onClickSubject = PublishSubject.create();

    private List<Resort> resortsList;
    /**
     * Appended after the city on every card, so all resorts in this list share one country.
     */
    private String resortCountry;

    public ResortsRecyclerViewAdapter(Context context, List<Resort> resortsList, String resortCountry) {
        this.context = context;
        this.resortsList = resortsList;
        this.resortCountry = resortCountry;
    }

    @Override
    public ResortViewHolder onCreateViewHolder(ViewGroup parent,
                                               int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.resort_recyclerview_item, parent, false);
        return new ResortViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ResortViewHolder holder, int position) {
        final Resort resort = resortsList.get(position);

        // Converts 14 dp to pixels, rounding to the nearest pixel: at density 2.0, 14*2+0.5 = 28.5
        // gives 28; at density 2.625, 36.75+0.5 = 37.25 gives 37.
        final int toCPx = (int) (14 * context.getResources().getDisplayMetrics().density + 0.5f);

        if (resort != null) {
            holder.resortName.setText(trimLogoText(resort.getResortShortname()));

            // With no city the line is cleared rather than showing ", country", which also wipes
            // text left by a recycled card.
            if (!TextUtils.isEmpty(resort.getResortCity())) {
                holder.resortLocation.setText(resort.getResortCity() + ", " + resortCountry);
            } else {
                holder.resortLocation.setText("");
            }

            //binding logo
            if (resort.getFullResortBrandName().equalsIgnoreCase(context.getString(R.string.sandals))) {
                holder.logoImageView.setImageResource(R.drawable.sandals_logo_white);
                // Padding is set in both branches so a recycled view does not keep the other
                // logo's inset.
                holder.logoImageView.setPadding(0, 0, 0, 0);
            } else {
                holder.logoImageView.setImageResource(R.drawable.beaches_logo_white);
                // The other logo is inset by 14 dp on each side.
                holder.logoImageView.setPadding(toCPx, toCPx, toCPx, toCPx);
            }

            // The background image is preferred; the main image is used when the background is
            // null or empty.
            if (!TextUtils.isEmpty(resort.getResortMainBkgImage())) {
                Glide.with(context)
                        .load(resort.getResortMainBkgImage())
                        .placeholder(R.drawable.sandals_beaches_logo_grey)
                        .centerCrop()
                        .into(holder.resortImageView);

            } else {
                Glide.with(context)
                        .load(resort.getResortMainImage())
                        .placeholder(R.drawable.sandals_beaches_logo_grey)
                        .centerCrop()
                        .into(holder.resortImageView);
            }

            holder.itemView.setOnClickListener(view -> {
                onClickSubject.onNext(resort);
            });
        }
    }

    @Override
    public int getItemCount() {
        return resortsList.size();
    }

    class ResortViewHolder extends RecyclerView.ViewHolder {
        TextView resortName;
        TextView resortLocation;
        ImageView resortImageView;
        ImageView logoImageView;

        ResortViewHolder(View itemView) {
            super(itemView);
            //binding
            resortName = itemView.findViewById(R.id.resort_name_text_view);
            resortLocation = itemView.findViewById(R.id.resort_location_text_view);
            resortImageView = itemView.findViewById(R.id.resort_image_view);
            logoImageView = itemView.findViewById(R.id.logo_image_view);
        }
    }

    public Observable<Resort> getPositionClicks() {
        return onClickSubject;
    }


    /**
     * The match ignores case because both strings are lowered, but the cut is taken from the
     * original string, so the rest keeps its case. If the brand string were "ab", "AB Royal" would
     * give " Royal", with the leading space kept because nothing trims it.
     */
    private String trimLogoText(final String shortResortName) {

        String result = "";

        // A null or empty name gives an empty string.
        if (TextUtils.isEmpty(shortResortName)) {
            return result;
        }

        final String lowerString = shortResortName.toLowerCase();

        final String sandalsString = context.getString(R.string.sandals).toLowerCase();
        final String beachesString = context.getString(R.string.beaches).toLowerCase();


        if (lowerString.startsWith(sandalsString)) {
            // startsWith has already matched, so indexOf returns 0 here and the cut starts right
            // after the brand word.
            final int pos = lowerString.indexOf(sandalsString);

            result = shortResortName.substring(pos + sandalsString.length());

        } else if (lowerString.startsWith(beachesString)) {
            final int pos = lowerString.indexOf(beachesString);

            result = shortResortName.substring(pos + beachesString.length());
        } else{
            // Names that start with neither brand word come back unchanged.
            result = shortResortName;
        }

        return result;
    }
}
