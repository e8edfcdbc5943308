/*
 * Shows a booking voucher: resort logo and background, booking details, and a QR code fetched from
 * the server. onCreate picks the booking either by the number in BOOKING_EXTRA, looked up in the
 * user's future bookings, or, when that extra is missing or 0, from the static booking held by
 * UpcomingTripActivity. Only when a booking is found does it fill in the details and request the
 * QR image, which DataManager returns as raw bytes that are decoded into a bitmap. The progress
 * dialog opened for that request is closed on both success and error.
 */
package com.calnolin.sandals.ui.activities.voucher;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityVoucherBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.ui.activities.booking.UpcomingTripActivity;
import com.calnolin.sandals.utilities.StringHelper;

import java.io.IOException;
import java.util.Iterator;

import okhttp3.ResponseBody;

public class VoucherActivity extends BaseActivity {
    private ActivityVoucherBinding binding;
    private Booking booking;

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        this.binding = ActivityVoucherBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setButtons2();
        long bookingNumberExtra = 0;
        if (getIntent() != null) {
            // The bottom toolbar highlights the item passed in EXTRA_MENU_ITEM, and HOME when that
            // extra is missing.
            BottomToolbarMenuElement menuItem = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
            if (menuItem == null) {
                menuItem = BottomToolbarMenuElement.HOME;
            }
            BottomToolbarMenuManager.highlightMenuItem(this.binding.rootView, menuItem);
            // 0 means no booking number was passed.
            bookingNumberExtra = getIntent().getLongExtra("BOOKING_EXTRA", 0L);
        }
        if (bookingNumberExtra != 0) {
            // Takes the first future booking whose number matches; if none does, booking stays
            // null and the screen is left unfilled.
            Iterator<Booking> it = user.futureBookings.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Booking future = it.next();
                if (future.bookingNumber == bookingNumberExtra) {
                    this.booking = future;
                    break;
                }
            }
        } else {
            // Falls back to the booking stored statically by UpcomingTripActivity, which may also
            // be null.
            this.booking = UpcomingTripActivity.booking;
        }
        if (this.booking != null) {
            setBookingInfo();
            getQRCode(this.booking.bookingNumber);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reported on every resume, not only on creation, so returning to this screen is tracked
        // again.
        SandalsApplication.trackScreen(this, "Voucher", getClass().getSimpleName());
    }

    private void setBookingInfo() {
        // Details are filled in only when the booking has a resort name; otherwise the views keep
        // their layout defaults.
        if (!TextUtils.isEmpty(this.booking.resortName)) {
            // The logo is chosen by the resort name's first letter, case-sensitive: "B" and "S"
            // each select one logo drawable, and any other letter leaves the logo as laid out.
            if (this.booking.resortName.startsWith("B")) {
                this.binding.resortLogo.setImageResource(R.drawable.beaches_logo_dark);
            } else if (this.booking.resortName.startsWith("S")) {
                this.binding.resortLogo.setImageResource(R.drawable.sandals_logo_black);
            }
            loadResortBackground();
            // Title and location text come from stored preferences rather than from the booking,
            // and the location is shown in upper case.
            String resortName = PrefHelper.getResortTitle(getApplicationContext());
            String info = PrefHelper.geResortTitleDescription(this);
            this.binding.resortTitle.setText(resortName);
            this.binding.resortLocation.setText(info.toUpperCase());
            this.binding.bookingId.setText(String.valueOf(this.booking.bookingNumber));
            this.binding.checkinDate.setText(StringHelper.grabDate(this.booking.checkIn));
            this.binding.checkoutDate.setText(StringHelper.grabDate(this.booking.checkOut));
            this.binding.primaryGuest.setText(this.booking.bookingGuestName);
            this.binding.guestsNumber.setText(String.valueOf(this.booking.guests));
        }
    }

    private void loadResortBackground() {
        // Uses the first resort whose code matches the booking's, ignoring case; with no match the
        // background is not loaded.
        Iterator<Resort> it = resorts.iterator();
        while (true) {
            if (it.hasNext()) {
                Resort resort = it.next();
                if (resort.rstCode.equalsIgnoreCase(this.booking.rstCode)) {
                    // Prefers the wide background image and falls back to the regular one when the
                    // wide URL is null or empty.
                    Glide.with(this).load(!TextUtils.isEmpty(resort.getResortMainBkgImageWide()) ? resort.getResortMainBkgImageWide() : resort.getResortMainBkgImage()).fitCenter().into(this.binding.resortBackground);
                    break;
                }
            } else {
                break;
            }
        }
    }

    private void getQRCode(long bookingNumber) {
        // A booking number of 0 skips the request, so no dialog is shown.
        if (bookingNumber != 0) {
            this.mProgressDialog.show();
            DataManager.getInstance().getQRCode(bookingNumber, new DataManager.DataListener<ResponseBody>() {
                @Override
                public void onDataLoaded(ResponseBody dataItem) {
                    if (dataItem != null) {
                        Logger.debug(VoucherActivity.class, "QR code retrieved");
                        try {
                            // The whole response body is read into memory and decoded;
                            // BitmapFactory returns null for bytes it cannot decode, which leaves
                            // the image view without a bitmap.
                            byte[] bytes = dataItem.bytes();
                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            VoucherActivity.this.binding.qrCodeImageView.setImageBitmap(bitmap);
                        } catch (IOException e) {
                            String message = e.getMessage();
                            Logger.error(VoucherActivity.class, "Error: " + message);
                            e.printStackTrace();
                        }
                    }
                    // Also runs for a null body, so the dialog is closed after every response.
                    safeClose(mProgressDialog);
                }

                @Override
                public void onError(Throwable error) {
                    String message = error.getMessage();
                    Logger.error(VoucherActivity.class, "Error: " + message);
                    error.printStackTrace();
                    safeClose(mProgressDialog);
                }
            });
        }
    }
}
