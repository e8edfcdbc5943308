/*
 * Shows a booking's room charges in a list with a running total, fetching them through DataManager
 * when the launching Intent carries a non-zero booking number. onCreate reads the extras, shows a
 * $0.00 total for the empty starting list, starts the request, then builds the RecyclerView around
 * the same roomCharges list. The load callback refills that shared list, tells the adapter,
 * recomputes the total and toggles the empty view. The progress dialog is shown only when a
 * request is sent and is closed on both success and error.
 */
package com.calnolin.sandals.ui.activities.resorts.room;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.room.RoomCharge;
import com.calnolin.sandals.data.remote.model.room.RoomChargesResponse;
import com.calnolin.sandals.databinding.ActivityRoomChargesBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.room.RoomChargesRecyclerViewAdapter;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RoomChargesActivity extends BaseActivity {

    /**
     * Intent extra key for the booking number; a missing extra reads as 0, which suppresses the
     * network request.
     */
    public static final String EXTRA_BOOKING_NUMBER = "EXTRA_BOOKING_NUMBER";

    private ActivityRoomChargesBinding binding;

    private RoomChargesRecyclerViewAdapter roomChargesRecyclerViewAdapter;

    /**
     * One list instance for the activity's life: the adapter is given this reference, so the load
     * callback refills it in place rather than replacing it.
     */
    private List<RoomCharge> roomCharges;

    private long bookingNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRoomChargesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();
        if (getIntent() != null) {
            BottomToolbarMenuElement selectedMenuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            BottomToolbarMenuManager.highlightMenuItem(binding.rootView, selectedMenuElement == null ? BottomToolbarMenuElement.HOME : selectedMenuElement);
            bookingNumber = getIntent().getLongExtra(EXTRA_BOOKING_NUMBER, 0);

        }

        if(SSG == 1){
            binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);
        }

        // Totalling the empty list puts "$0.00 (USD)" on screen before any data arrives.
        roomCharges = new ArrayList<>();
        calculateTotalCharges(roomCharges);
        // With a booking number of 0 no request is made and setEmptyViewVisibility is never
        // called, so the empty view keeps its layout visibility.
        getRoomCharges(bookingNumber);

        binding.backButtonLayout.backToMainButton.setOnClickListener(v -> {
            finish();
        });

        setRoomChargesRecyclerView();
    }

    private void setRoomChargesRecyclerView() {
        roomChargesRecyclerViewAdapter = new RoomChargesRecyclerViewAdapter(this, roomCharges);
        GridLayoutManager roomChargesGridLayout = new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false);
        binding.roomChargesRecyclerView.setLayoutManager(roomChargesGridLayout);
        binding.roomChargesRecyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.roomChargesRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        binding.roomChargesRecyclerView.setAdapter(roomChargesRecyclerViewAdapter);
    }

    private void getRoomCharges(long bookingNumber) {
        if (bookingNumber != 0) {
            mProgressDialog.show();
            DataManager.getInstance().getRoomCharges(bookingNumber, new DataManager.DataListener<BaseResponse<RoomChargesResponse>>() {
                @Override
                public void onDataLoaded(BaseResponse<RoomChargesResponse> response) {
                    // A null or empty charge list leaves the current rows and total as they were;
                    // only the empty-view check below still runs.
                    if (response != null && response.getResponse() != null) {
                        List<RoomCharge> charges = response.getResponse().getCharges();
                        if (charges != null && !charges.isEmpty()) {
                            // Clear and addAll keep the list reference the adapter was built with,
                            // and notifyDataSetChanged redraws every row from it.
                            roomCharges.clear();
                            roomCharges.addAll(charges);
                            roomChargesRecyclerViewAdapter.notifyDataSetChanged();
                            calculateTotalCharges(roomCharges);
                        }
                    }
                    setEmptyViewVisibility();
                    safeClose(mProgressDialog);
                }

                @Override
                public void onError(Throwable throwable) {
                    // A failed load leaves the list untouched; the empty view and dialog are still
                    // updated so the screen is never left on the spinner.
                    String errorMsg = throwable.getMessage();
                    Logger.error(RoomChargesActivity.class, "Error: " + errorMsg);
                    throwable.printStackTrace();
                    setEmptyViewVisibility();
                    safeClose(mProgressDialog);
                }
            });
        }
    }

    /**
     * Sums charge totals as a float, taking credits as negative whatever their stored sign.
     * Example: a 120.00 charge plus a credit of -20 or 20 gives 100, shown as "$100.00 (USD)".
     */
    private void calculateTotalCharges(List<RoomCharge> charges) {
        float totalCharges = 0;
        for (RoomCharge roomCharge : charges) {
            if (roomCharge.isCredit()) {
                //If is credit it is a discount
                totalCharges = totalCharges - Math.abs(roomCharge.getTotal());
            } else {
                totalCharges += roomCharge.getTotal();
            }
        }
        // US grouping and at least two decimals; the number instance allows up to three, so 1234.5
        // becomes "1,234.50" and 1234.567 stays "1,234.567".
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
        numberFormat.setMinimumFractionDigits(2);
        String totalChargesString = numberFormat.format(totalCharges);
        binding.totalChargesTextView.setText(String.format(Locale.US, "$%s (USD)", totalChargesString));
    }

    private void setEmptyViewVisibility() {
        // The empty view is shown only while the shared list holds no charges.
        binding.emptyView.setVisibility(roomCharges == null || roomCharges.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
