/*
 * Shows a booking's wedding invoice. onCreate reads the booking number, resort code and booking
 * type from the intent, then builds four empty lists, their adapters and the recycler views that
 * show them. getWeddingInvoice then fetches the invoice through DataManager. On success,
 * WeddingInfoConverter turns the response into the wedding plus its info rows, options, special
 * comments and package prices, and these refill the lists in place. Tapping pay balance reads the
 * loaded wedding and opens a payment link, chosen by the stored resort brand.
 */
package com.calnolin.sandals.ui.activities.resorts.wedding;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dynatrace.android.callback.Callback;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.converter.WeddingInfoConverter;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.wedding.Wedding;
import com.calnolin.sandals.data.remote.model.wedding.WeddingInvoiceResponse;
import com.calnolin.sandals.databinding.ActivityWeddingDetailsBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.wedding.PackagePrice;
import com.calnolin.sandals.models.wedding.SpecialComment;
import com.calnolin.sandals.models.wedding.WeddingInfoRow;
import com.calnolin.sandals.models.wedding.WeddingOption;
import com.calnolin.sandals.ui.adapters.recyclerview.decorators.DividerItemDecorator;
import com.calnolin.sandals.ui.adapters.recyclerview.weddings.PackagePriceRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.weddings.SpecialCommentsRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.weddings.WeddingInfoRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.weddings.WeddingOptionsRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class WeddingDetailsActivity extends BaseActivity {

    /**
     * Intent extra keys for the booking number (a long), the resort code and the booking type.
     */
    public static final String EXTRA_NUMBER = "EXTRA_NUMBER";
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    public static final String EXTRA_BOOKING_TYPE = "EXTRA_BOOKING_TYPE";
    /**
     * Adapter position of the wedding date row. This position and the next one each take one of
     * the two grid spans, so they share a line.
     */
    public static final int WEDDING_DATE_ROW_POSITION = 4;

    private ActivityWeddingDetailsBinding binding;

    /**
     * These four lists are created once in onCreate and passed to their adapters.
     * getWeddingInvoice clears and refills the same list objects instead of assigning new ones.
     */
    private List<WeddingInfoRow> weddingInfoRows;
    private List<WeddingOption> weddingOptions;
    private List<SpecialComment> specialComments;
    private List<PackagePrice> packagePrices;
    private WeddingInfoRecyclerViewAdapter weddingInfoRecyclerViewAdapter;
    private WeddingOptionsRecyclerViewAdapter weddingOptionsRecyclerViewAdapter;
    private SpecialCommentsRecyclerViewAdapter specialCommentsRecyclerViewAdapter;
    private PackagePriceRecyclerViewAdapter packagePriceRecyclerViewAdapter;
    /**
     * Read from EXTRA_NUMBER, or 0 when that extra is absent, and sent to DataManager as the key
     * for the invoice request.
     */
    private long bookingNumber;
    private String rstCode;
    /**
     * Set from WeddingInfoConverter after a successful load. It stays null until then, and also
     * after a load whose result or response is null.
     */
    private Wedding loadedWedding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeddingDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.HOME);

        String bookingType = "";
        if (getIntent() != null && getIntent().getExtras() != null) {
            bookingNumber = getIntent().getExtras().getLong(EXTRA_NUMBER, 0);
            rstCode = getIntent().getExtras().getString(EXTRA_RST_CODE);
            // bookingType can come back null when the key is missing. TextUtils.isEmpty below
            // treats null the same as an empty string.
            bookingType = getIntent().getExtras().getString(EXTRA_BOOKING_TYPE);
        }

        weddingInfoRows = new ArrayList<>();
        weddingOptions = new ArrayList<>();
        specialComments = new ArrayList<>();
        packagePrices = new ArrayList<>();

        // The adapters must exist before setWeddingRecyclerView runs, because that method attaches
        // them to the views.
        weddingInfoRecyclerViewAdapter = new WeddingInfoRecyclerViewAdapter(weddingInfoRows);
        weddingOptionsRecyclerViewAdapter = new WeddingOptionsRecyclerViewAdapter(this, weddingOptions);
        specialCommentsRecyclerViewAdapter = new SpecialCommentsRecyclerViewAdapter(specialComments, false);
        packagePriceRecyclerViewAdapter = new PackagePriceRecyclerViewAdapter(this, packagePrices);

        setWeddingRecyclerView();

        // A missing or empty booking type, or "W" in either case, hides the pay balance card; any
        // other value shows it. For example, "w" hides it.
        binding.weddingPayBalanceCardView.setVisibility((TextUtils.isEmpty(bookingType) || bookingType.equalsIgnoreCase("W")) ? View.GONE : View.VISIBLE);

        String resortBrand = PrefHelper.getResortBrand(getApplicationContext());
        // With no stored resort brand, no click listener is attached, so tapping the pay layout
        // does nothing.
        if (!TextUtils.isEmpty(resortBrand)) {
            binding.payBalanceLayout.setOnClickListener(v -> {
                Callback.onClick_enter(v);
                // The finally block makes sure Callback.onClick_exit runs even if opening the
                // payment link throws.
                try {
                    // The wedding stays null until this screen's invoice has been converted, so a
                    // tap before loading finishes does nothing.
                    if (loadedWedding != null) {
                        Wedding wedding = loadedWedding;
                        // Brand matching ignores case: "s" opens the Sandals link, "b" opens the
                        // Beaches link, and any other non-empty brand opens the Grand Pineapple
                        // link. All three calls get the same wedding number, resort code, wedding
                        // date and groom last name.
                        if (resortBrand.equalsIgnoreCase("S")) {
                            IntentHelper.openSandalsWeddingPaymentLink(this, wedding.getWeddingNumber(),
                                    rstCode, wedding.getWeddingDate(), wedding.getGroomLastName());
                        } else if (resortBrand.equalsIgnoreCase("B")) {
                            IntentHelper.openBeachesWeddingPaymentLink(this, wedding.getWeddingNumber(),
                                    rstCode, wedding.getWeddingDate(), wedding.getGroomLastName());
                        } else { //Grand Pineapple
                            IntentHelper.openGrandPineappleWeddingPaymentLink(this, wedding.getWeddingNumber(),
                                    rstCode, wedding.getWeddingDate(), wedding.getGroomLastName());
                        }
                    }
                } finally {
                    Callback.onClick_exit();
                }
            });
        }

        // keep the details title in view when the screen opens
        binding.nestedScrollView.requestChildFocus(binding.weddingDetailsTextView, binding.weddingDetailsTextView);

        // The fetch runs last so that the lists, adapters and views it updates are already in
        // place.
        getWeddingInvoice();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on every resume, so returning to the screen records another view.
        SandalsApplication.trackScreen(this, "Wedding Details", getClass().getSimpleName());
    }

    /**
     * Wires the four recycler views to their adapters. Call it only after the adapters have been
     * built.
     */
    private void setWeddingRecyclerView() {
        DividerItemDecoration itemDecorationHorizontal = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable dividerHorizontal = ContextCompat.getDrawable(this, R.drawable.dotted_line_divider);
        // If the dotted drawable can't be loaded, the decoration keeps its default divider.
        if (dividerHorizontal != null) {
            itemDecorationHorizontal.setDrawable(dividerHorizontal);
        }
        // Two spans per row. Every row spans both columns except positions 4 and 5, which take one
        // span each. For example, with eight rows: 0 to 3 are full width, 4 and 5 sit side by
        // side, and 6 and 7 are full width.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {

                if (i == WEDDING_DATE_ROW_POSITION || i == WEDDING_DATE_ROW_POSITION + 1) {
                    return 1;
                }
                return 2;
            }
        });
        binding.weddingInfoRecyclerview.setLayoutManager(layoutManager);
        binding.weddingInfoRecyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.weddingInfoRecyclerview.addItemDecoration(itemDecorationHorizontal);
        binding.weddingInfoRecyclerview.setAdapter(weddingInfoRecyclerViewAdapter);

        // A single-span vertical grid behaves as a plain vertical list.
        binding.weddingOprionsRecyclerview.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false));
        binding.weddingOprionsRecyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.weddingOprionsRecyclerview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.weddingOprionsRecyclerview.setAdapter(weddingOptionsRecyclerViewAdapter);

        binding.specialCommentsRecyclerview.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false));
        binding.specialCommentsRecyclerview.setItemAnimator(new DefaultItemAnimator());
        // Special comments get no divider decoration, unlike the other three lists.
        binding.specialCommentsRecyclerview.setAdapter(specialCommentsRecyclerViewAdapter);

        DividerItemDecorator dividerItemDecorator = new DividerItemDecorator(ContextCompat.getDrawable(this, R.drawable.divider_grey));
        binding.packagePriceRecyclerview.setLayoutManager(new GridLayoutManager(this, 1, LinearLayoutManager.VERTICAL, false));
        binding.packagePriceRecyclerview.setItemAnimator(new DefaultItemAnimator());
        binding.packagePriceRecyclerview.addItemDecoration(dividerItemDecorator);
        binding.packagePriceRecyclerview.setAdapter(packagePriceRecyclerViewAdapter);
    }

    private void getWeddingInvoice() {
        // The dialog is closed in both the success and error callbacks, including when the result
        // or its response is null.
        mProgressDialog.show();
        DataManager.getInstance().getWeddingInvoice(bookingNumber, new DataManager.DataListener<BaseResponse<WeddingInvoiceResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<WeddingInvoiceResponse> result) {
                if (result != null && result.getResponse() != null) {
                    // convertWeddingInfo must run first, because the no-argument getters that
                    // follow return what this call built.
                    WeddingInfoConverter.convertWeddingInfo(result.getResponse());
                    loadedWedding = WeddingInfoConverter.getWeddingInfo();
                    weddingInfoRows.clear();
                    weddingInfoRows.addAll(WeddingInfoConverter.getWeddingInfoRows());
                    weddingInfoRecyclerViewAdapter.notifyDataSetChanged();

                    weddingOptions.clear();
                    weddingOptions.addAll(WeddingInfoConverter.getWeddingOptions());
                    weddingOptionsRecyclerViewAdapter.notifyDataSetChanged();

                    specialComments.clear();
                    specialComments.addAll(WeddingInfoConverter.getSpecialComments());
                    specialCommentsRecyclerViewAdapter.notifyDataSetChanged();
                    // Only the special comments card is hidden when its list is empty; the other
                    // sections stay visible with no rows.
                    binding.specialCommentsCardView.setVisibility(specialComments.isEmpty() ? View.GONE : View.VISIBLE);

                    packagePrices.clear();
                    packagePrices.addAll(WeddingInfoConverter.getPackagePrices());
                    packagePriceRecyclerViewAdapter.notifyDataSetChanged();
                }
                safeClose(mProgressDialog);
            }

            @Override
            public void onError(Throwable e) {
                // Only logs the error. The lists and loadedWedding keep their earlier values, so
                // after a failed first load the screen stays empty and pay taps do nothing.
                String error = e.getMessage();
                Logger.error(WeddingDetailsActivity.class, "Error: " + error);
                e.printStackTrace();
                safeClose(mProgressDialog);
            }
        });
    }
}
