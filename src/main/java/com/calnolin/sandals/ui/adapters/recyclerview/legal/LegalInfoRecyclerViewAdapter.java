/*
 * Lists legal blocks, one per LegalInfo, each with a resort name, a booking number, legal text
 * whose links can be tapped, and a nested list of guest signature rows. A block's signature rows
 * come from the map, looked up by the block's getRstCode value. On each bind they are handed to a
 * new GuestSignatureRecyclerViewAdapter in a single vertical column. When the map has no list for
 * that code, no nested adapter is set.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.legal;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.LegalInfo;
import com.calnolin.sandals.models.checkin.GuestSignature;

import java.util.List;
import java.util.Map;

public class LegalInfoRecyclerViewAdapter extends RecyclerView.Adapter<LegalInfoRecyclerViewAdapter.LegalViewHolder> {

    private List<LegalInfo> legalInfoList;
    /**
     * Keyed by resort code; a key with no entry means the block gets no signature rows set up.
     */
    private Map<String, List<GuestSignature>> guestSignatures;

    private Context context;

    public LegalInfoRecyclerViewAdapter(Context context,
                                        List<LegalInfo> legalInfoList,
                                        Map<String, List<GuestSignature>> guestSignatures ) {
        this.context = context;
        this.legalInfoList = legalInfoList;
        this.guestSignatures = guestSignatures;

    }

    @Override
    public LegalInfoRecyclerViewAdapter.LegalViewHolder onCreateViewHolder(ViewGroup parent,
                                                                           int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.legal_info_recycler_view_item, parent, false);
        return new LegalInfoRecyclerViewAdapter.LegalViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LegalInfoRecyclerViewAdapter.LegalViewHolder holder,
                                 int position) {

        final LegalInfo legalInfo = legalInfoList.get(position);

        if (legalInfo != null) {
            holder.resortName.setText(legalInfo.getResortName());
            holder.bookingNumber.setText(String.format("%s %s", context.getString(R.string.booking_number), legalInfo.getBookingNumber()));
            holder.legalText.setText(legalInfo.getLegalText());
            // LinkMovementMethod lets link spans in the legal text react to taps; without it they
            // would show as links but do nothing.
            holder.legalText.setMovementMethod(LinkMovementMethod.getInstance());
            // Each bind builds a fresh nested adapter, so signatures drawn in the inner rows are
            // not kept once this block is bound again.
            setSignatureRecyclerView(holder.signatureRecyclerView,
                    guestSignatures.get(legalInfo.getRstCode()));
        }
    }

    @Override
    public int getItemCount() {
        return legalInfoList.size();
    }


    private void setSignatureRecyclerView(RecyclerView signatureRecyclerView,
                                          List<GuestSignature> guestSignatures) {
        // Nothing is set up when the resort has no signature list.
        if (guestSignatures != null) {
            final GuestSignatureRecyclerViewAdapter adapter = new GuestSignatureRecyclerViewAdapter(context, guestSignatures);
            // A grid with a span count of 1 and vertical orientation lays the guest rows out as
            // one column.
            signatureRecyclerView.setLayoutManager(new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false));
            signatureRecyclerView.setItemAnimator(new DefaultItemAnimator());
            signatureRecyclerView.setAdapter(adapter);
        }
    }

    class LegalViewHolder extends RecyclerView.ViewHolder {
        TextView resortName;
        TextView bookingNumber;
        TextView legalText;
        RecyclerView signatureRecyclerView;

        LegalViewHolder(View itemView) {
            super(itemView);
            //binding
            resortName = itemView.findViewById(R.id.resort_name);
            bookingNumber = itemView.findViewById(R.id.booking_number);
            legalText = itemView.findViewById(R.id.legal_info);
            signatureRecyclerView = itemView.findViewById(R.id.signature_recycler_view);
        }
    }
}
