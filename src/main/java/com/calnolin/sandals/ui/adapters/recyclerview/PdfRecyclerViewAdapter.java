/*
 * Shows each page of an open PDF as one zoomable list row, rendering the page to a bitmap when the
 * row is bound and handing it to a SubsamplingScaleImageView. The renderer and its file descriptor
 * come from the caller and are closed here when the adapter is detached from its RecyclerView, so
 * they must not be used after that. A close icon on every row pushes an event into a subject that
 * callers reach through getPdfClick.
 */
package com.calnolin.sandals.ui.adapters.recyclerview;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.calnolin.sandals.R;
import com.calnolin.sandals.models.restaurant.PdfModel;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.IOException;

public class PdfRecyclerViewAdapter extends RecyclerView.Adapter<PdfRecyclerViewAdapter.ViewHolder> {

    /**
     * The page left open by the last bind; PdfRenderer allows only one open page at a time, so it
     * is closed before the next openPage and again on teardown.
     */
    private PdfRenderer.Page currentPage;
    private PdfRenderer pdfRenderer;
    private ParcelFileDescriptor fileDescriptor;
    private final PublishSubject<PdfModel> getPdfData;

    public PdfRecyclerViewAdapter(PdfRenderer pdfRenderer, ParcelFileDescriptor parcelFileDescriptor) {
        this.getPdfData = PublishSubject.create();
        this.pdfRenderer = pdfRenderer;
        this.fileDescriptor = parcelFileDescriptor;
    }

    @NonNull
    @Override
    public PdfRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_recycler_view_item, parent, false);
        return new PdfRecyclerViewAdapter.ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull PdfRecyclerViewAdapter.ViewHolder holder, int position) {
        if (currentPage != null) {
            currentPage.close();
        }

        currentPage = pdfRenderer.openPage(position);
        // Twice the page's own size, for sharper zooming, e.g. a 612x792 page gives a 1224x1584
        // ARGB bitmap.
        Bitmap bitmap = Bitmap.createBitmap(currentPage.getWidth() * 2, currentPage.getHeight() * 2, Bitmap.Config.ARGB_8888);

        // A null clip and a null transform render the whole page scaled to fill the bitmap.
        currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        holder.pdfImageView.setImage(ImageSource.bitmap(bitmap));

        // Each close click emits a new PdfModel to subscribers of getPdfClick.
        holder.closePdf.setOnClickListener(v -> getPdfData.onNext(new PdfModel(0, "")));
    }

    @Override
    public int getItemCount() {
        return pdfRenderer.getPageCount();
    }

    public Observable<PdfModel> getPdfClick() {
        return getPdfData;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        SubsamplingScaleImageView pdfImageView;
        ImageView closePdf;

        ViewHolder(View itemView) {
            super(itemView);
            pdfImageView = itemView.findViewById(R.id.pdf_image_view);
            closePdf = itemView.findViewById(R.id.close_pdf);
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        closeRenderer();
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Closes the page, then the renderer, then the descriptor; the page goes first because
     * PdfRenderer will not close while a page is open.
     */
    private void closeRenderer() {
        try {
            if (currentPage != null) {
                currentPage.close();
            }
            if (pdfRenderer != null && fileDescriptor != null) {
                pdfRenderer.close();
                fileDescriptor.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

}
