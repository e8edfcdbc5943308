/*
 * Shows one signature row per guest, each with a drawing pad, an agree button and a clear button,
 * and writes a signed pad to a PNG file in the app's private files directory. onBindViewHolder
 * first resets a recycled row to the unsigned look and then wires the buttons. Agree locks the row
 * and subscribes to saveSignatureImage on the io scheduler, and its error handler, observed on the
 * main thread, puts the unsigned look back. The signed state lives only in the row's views and not
 * in the list, so binding a row again shows it unsigned.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.legal;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.models.checkin.GuestSignature;
import com.calnolin.sandals.ui.activities.checkin.OnlineCheckinPaymentActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class GuestSignatureRecyclerViewAdapter extends RecyclerView.Adapter<GuestSignatureRecyclerViewAdapter.ViewHolder> {

    /**
     * Held by reference; getItemCount reads its size on every call, so the list must not shrink
     * while the view is showing it.
     */
    private List<GuestSignature> guestSignatures;
    private Context context;

    public GuestSignatureRecyclerViewAdapter(Context context, List<GuestSignature> guestSignatures) {
        this.context = context;
        this.guestSignatures = guestSignatures;

    }

    @Override
    public GuestSignatureRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                      int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.signature_recyclerview_item, parent, false);
        return new GuestSignatureRecyclerViewAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GuestSignatureRecyclerViewAdapter.ViewHolder holder,
                                 int position) {
        final GuestSignature guestSignature = guestSignatures.get(position);

        if (guestSignature != null) {
            holder.name.setText(guestSignature.getGuestName());
            // A recycled holder still carries the strokes and locked look of the guest it showed
            // before, so every bind clears the pad and re-enables it.
            holder.signaturePad.clear();
            holder.signatureCheckMark.setVisibility(View.GONE);
            holder.signatureAgreeButton.setBackgroundResource(R.drawable.blue_rounded_bg2);
            holder.signaturePad.setEnabled(true);
            holder.signedOnTextView.setVisibility(View.GONE);
            // The date is filled in at bind time but stays hidden until agree succeeds.
            holder.signedOnTextView.setText(String.format("%s %s", context.getString(R.string.signed_on), DateHelper.getCurrentDate()));

            //attach listeners
            holder.signatureClearButton.setOnClickListener(view -> {
                // Clear undoes on screen everything agree did; a PNG already written for this
                // guest stays on disk.
                holder.signaturePad.clear();
                holder.signatureCheckMark.setVisibility(View.GONE);
                holder.signatureAgreeButton.setBackgroundResource(R.drawable.blue_rounded_bg2);
                holder.signaturePad.setEnabled(true);
                holder.signedOnTextView.setVisibility(View.GONE);
            });
            holder.signatureAgreeButton.setOnClickListener(view -> {
                // Agree does nothing on a blank pad, so an empty signature is never written. The
                // row switches to the signed look before the save finishes.
                if (holder.signaturePad.isEmpty() == false) {
                    //update ui
                    holder.signatureCheckMark.setVisibility(View.VISIBLE);
                    holder.signatureAgreeButton.setBackgroundResource(R.drawable.donate_button_grey);
                    // Disabling the pad stops new strokes while the bitmap is being read for
                    // saving.
                    holder.signaturePad.setEnabled(false);
                    holder.signedOnTextView.setVisibility(View.VISIBLE);
                    //save image
                    saveSignatureImage(holder.signaturePad, guestSignature.getSignatureFileName())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(file -> { }, throwable -> {
                                // On failure the row goes back to the unsigned look so the guest
                                // can sign again; the success callback is empty because the UI was
                                // already updated.
                                Logger.debug(GuestSignatureRecyclerViewAdapter.class, "signature not saved: " + throwable.getMessage());
                                holder.signatureCheckMark.setVisibility(View.GONE);
                                holder.signatureAgreeButton.setBackgroundResource(R.drawable.blue_rounded_bg2);
                                holder.signaturePad.setEnabled(true);
                                holder.signedOnTextView.setVisibility(View.GONE);
                            });
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return guestSignatures.size();
    }

    private Observable<File> saveSignatureImage(final SignaturePad signaturePad,
                                                final String signatureName) {

        // fromCallable runs nothing until subscription, so the bitmap read, PNG encoding and file
        // write all run on the subscribing scheduler. The file is named signatureName plus ".png"
        // in getFilesDir, and a new FileOutputStream truncates an existing file, so signing again
        // for the same name overwrites it.
        return Observable.fromCallable(() -> {
            //creating image
            final File signatureFile = new File(context.getFilesDir(), signatureName + ".png");
            final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            final Bitmap signatureBitmap = signaturePad.getSignatureBitmap();
            // PNG is lossless, so the quality value of 100 has no effect.
            signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
            final FileOutputStream fo = new FileOutputStream(signatureFile);
            // The finally block closes the stream even if write throws; the exception then reaches
            // the subscriber's error handler.
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }

            // The exists check only guards the debug log of the file's name and byte length.
            if (signatureFile.exists()) {
                final String name = signatureFile.getName();
                final long size = signatureFile.length();
                Logger.debug(OnlineCheckinPaymentActivity.class, "signature name: " + name + " size: " + size);
            }

            return signatureFile;
        });
    }

    /**
     * Each child view is looked up once when the holder is built, so binds reuse these references
     * instead of searching the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView signatureCheckMark;
        SignaturePad signaturePad;
        Button signatureAgreeButton;
        Button signatureClearButton;
        TextView signedOnTextView;

        ViewHolder(View itemView) {
            super(itemView);
            //binding
            name = itemView.findViewById(R.id.signature_name);
            signatureCheckMark = itemView.findViewById(R.id.signature_check);
            signaturePad = itemView.findViewById(R.id.signature_pad);
            signedOnTextView = itemView.findViewById(R.id.signed_on);
            signatureAgreeButton = itemView.findViewById(R.id.signature_agree_button);
            signatureClearButton = itemView.findViewById(R.id.signature_clear_button);
        }
    }
}
