package com.calnolin.sandals.ui.adapters.recyclerview.bookings;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.google.android.material.snackbar.Snackbar;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.countries.CountryISO;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.models.Booking;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.utilities.StringHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * This class represents the adapter of the CountDown RecyclerView.
 */
public class CountDownRecyclerViewAdapter extends RecyclerView.Adapter<CountDownRecyclerViewAdapter.CountDownViewHolder> {

    /*Permission code to access external storage*/
    private static final int REQUEST_PERMISSIONS_REQUEST_CODE = 42;
    private RecyclerView.LayoutManager layoutManager;
    private ScheduledExecutorService executorService;
    private List<Booking> bookings;
    private Activity context;

    public CountDownRecyclerViewAdapter(Activity context, List<Booking> bookingList) {
        this.context = context;
        this.bookings = bookingList;

        // One thread runs every row's countdown task in turn.
        executorService = Executors.newSingleThreadScheduledExecutor();
    }

    public void setBookings(List<Booking> bookings) {
        this.bookings = bookings;
        notifyDataSetChanged();
    }

    @Override
    public CountDownViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the custom layout
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.countdown_recycler_view_item, parent, false);

        // Return a new holder instance
        return new CountDownViewHolder(contactView);
    }

    @Override
    public void onBindViewHolder(final CountDownViewHolder viewHolder, final int position) {
        /*Get current booking*/
        Booking booking = bookings.get(position);

        float scale = context.getResources().getDisplayMetrics().density;

        // Set item views based on your views and data model
        if (booking != null) {
            Resort resort = null;
            /**
             * Resort matching the booking's resort code
             */
            resort = new Resort();
            // If no resort code matches, resort stays a new empty Resort rather than null.
            for (Resort eachResort : BaseActivity.resorts) {
                if (eachResort.getRstCode().equalsIgnoreCase(booking.rstCode)) {
                    resort = eachResort;
                    break;
                }
            }
            String resortCountryName = "";
            /**
             * Country ISO Code names
             * From: {@link CountryISO}
             */
            for (CountryISO eachCountryISOCode : BaseActivity.countriesISO) {
                // No break here, so the last matching country entry wins.
                if (eachCountryISOCode.getCountryCode().equalsIgnoreCase(resort.getCountryCode())) {
                    resortCountryName = eachCountryISOCode.getCountryName();
                }
            }

            //Set resort logo
            if (resort.getResortBrand().equalsIgnoreCase("B")) {
                viewHolder.resortLogo.setImageResource(R.drawable.new_beaches_logo_dark);
            } else if (resort.getResortBrand().equalsIgnoreCase("S")) {
                viewHolder.resortLogo.setImageResource(R.drawable.new_sandals_logo_black);
            }

            //Set resort title
            if (!TextUtils.isEmpty(resort.getResortShortname())) {
                // Drops the brand prefix, e.g. "Beaches Example" becomes "EXAMPLE". The replace is
                // case-sensitive.
                String resortShortName = resort.getResortShortname().replace("Sandals ", "").replace("Beaches ", "").toUpperCase();
                viewHolder.resortTitle.setText(resortShortName);
            } else {
                String resortName = booking.resortName.replace("Sandals ", "").replace("Beaches ", "").toUpperCase();
                viewHolder.resortTitle.setText(resortName);
            }
            //Set resort location
            String cityCountry = resort.getResortCity().toUpperCase() + ", " + StringHelper.formatName(resortCountryName).toUpperCase();
            if (!TextUtils.isEmpty(cityCountry))
                viewHolder.resortLocation.setText(cityCountry);
            //Set booking number
            if (booking.bookingNumber >= 0)
                viewHolder.bookingId.setText(String.valueOf(booking.bookingNumber));
            //Set check in/out dates
            if (!TextUtils.isEmpty(booking.checkIn) && !TextUtils.isEmpty(booking.checkOut)) {
                viewHolder.checkInDate.setText(StringHelper.grabDate(booking.checkIn).toUpperCase());
                viewHolder.checkOutDate.setText(StringHelper.grabDate(booking.checkOut).toUpperCase());
            }

            // layoutManager is only set in onAttachedToRecyclerView, so nothing is scheduled
            // before the adapter is attached. Scheduling on a shut-down executor throws
            // RejectedExecutionException, hence the isShutdown check.
            if (layoutManager != null && executorService != null) {
                Logger.debug(CountDownRecyclerViewAdapter.class, "executorService started");
                if (!executorService.isShutdown()) {
                    // Each bind adds a repeating task (first run at once, then every second) to the
                    // single executor thread. The task from an earlier bind of a reused holder is
                    // cancelled first.
                    if (viewHolder.countDownTask != null) {
                        viewHolder.countDownTask.cancel(false);
                    }
                    viewHolder.countDownTask = executorService.scheduleAtFixedRate(() -> updateCountDown(position, viewHolder), 0, 1, TimeUnit.SECONDS);
                }
            }

            /*Set the Twitter share logic*/
            viewHolder.twitterLayout.setOnClickListener(v -> {
                // The finally block keeps onClick_exit paired with onClick_enter even if sharing
                // throws.
                Callback.onClick_enter(v);
                try {
                    shareTwitterIntent(context, viewHolder.countDownView);
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_exit();
                }
            });

            /*Set the Facebook share logic*/
            viewHolder.facebookLayout.setOnClickListener(v -> {
                Callback.onClick_enter(v);
                try {
                    shareFacebookIntent(context, viewHolder.countDownView);
                } finally {
                    com.dynatrace.android.callback.Callback.onClick_exit();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The bookings list must not be null, from the constructor or from setBookings.
        return bookings.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        layoutManager = recyclerView.getLayoutManager();
    }

    /**
     * Creates a fresh executor so binds can schedule countdowns again after the old one was shut
     * down. The previous instance is not touched here.
     */
    public void setExecutorService() {
        executorService = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Gives outside code the executor so it can be shut down; after shutdown, binds schedule
     * nothing.
     */
    public ScheduledExecutorService getExecutorService() {
        return executorService;
    }

    /**
     * Based on position this updates the CountDown timer of the given holder.
     *
     * @param position   holder position on the list.
     * @param viewHolder it contains views references.
     */
    private void updateCountDown(int position, CountDownViewHolder viewHolder) {
        // Views are updated only while the item lies fully inside the layout (edges count as
        // inside) and the holder is still bound to this position; this is checked on the UI thread.
        // A recycled holder that has moved to another row ignores tasks scheduled for its old row.
        try {
            // Check-in is parsed as yyyy-MM-dd with the US locale, so the digits parse the
            // same whatever the device locale. Note that the date comes from
            // BaseActivity.user.futureBookings, not from this adapter's list.
            Date checkInDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(BaseActivity.user.futureBookings.get(position).checkIn);
            Date dateOfBooking = DateHelper.setMidnightForDate(checkInDate);

            // Captured once so the before() check and the computed difference use the same
            // instant.
            Date currentDate = new Date();

            // The array is read as days, hours, minutes, seconds, in that order.
            final String[] date = DateHelper.getTimeDifference(currentDate, dateOfBooking);

            // This runs on the executor thread, so view changes are posted to the UI thread.
            context.runOnUiThread(() -> {
                if (!layoutManager.isViewPartiallyVisible(viewHolder.itemView, true, true) || viewHolder.getAdapterPosition() != position) {
                    return;
                }
                // Once the target date is reached, every field shows 0 instead of a negative
                // difference.
                if (currentDate.before(dateOfBooking)) {
                    viewHolder.days.setText(date[0]);
                    viewHolder.hours.setText(date[1]);
                    viewHolder.minutes.setText(date[2]);
                    viewHolder.seconds.setText(date[3]);
                } else {
                    viewHolder.days.setText("0");
                    viewHolder.hours.setText("0");
                    viewHolder.minutes.setText("0");
                    viewHolder.seconds.setText("0");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Automatically creates a shareable intent for twitter
     *
     * @param activity reference for the intent
     * @param view     which is used as source for the image
     */
    private void shareTwitterIntent(Activity activity, View view) {
        String twitterPakageName = "com.twitter.android";
        if (DeviceHelper.isAppInstalled(activity, twitterPakageName)) {
            // WRITE_EXTERNAL_STORAGE, or on API 33+ READ_MEDIA_IMAGES and READ_MEDIA_VIDEO as in
            // shareFacebookIntent, must be granted before the countdown view is shared. Otherwise
            // the permission is requested, and the user has to tap share again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) {
                    IntentHelper.shareCountdownIntent(activity, twitterPakageName, view);
                } else {
                    Toast.makeText(activity, R.string.permission_storage_rationale, Toast.LENGTH_SHORT).show();
                    ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, REQUEST_PERMISSIONS_REQUEST_CODE);
                }
            } else if (checkPermissions(activity)) {
                //start the intent
                IntentHelper.shareCountdownIntent(activity, twitterPakageName, view);
            } else {
                requestPermissions(activity);
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.twitter_not_installed), Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Automatically creates a shareable intent for facebook
     *
     * @param activity reference for the intent
     * @param view     which is used as source for the image
     */
    private void shareFacebookIntent(Activity activity, View view) {

        String facebookPakageName = "com.facebook.katana";
        // On API 33+ both READ_MEDIA_IMAGES and READ_MEDIA_VIDEO must be granted. Both flags are
        // true when granted. If either is missing, both are requested together.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionState1 = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_MEDIA_IMAGES);
            boolean permissionGranted1 = permissionState1 == PackageManager.PERMISSION_GRANTED;
            int permissionState2 = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.READ_MEDIA_VIDEO);
            boolean permissionGranted2 = permissionState2 == PackageManager.PERMISSION_GRANTED;
            if (permissionGranted1 && permissionGranted2) {
                IntentHelper.shareCountdownIntentNew(activity, facebookPakageName, view);
            } else {
                Toast.makeText(activity, R.string.permission_storage_rationale, Toast.LENGTH_SHORT).show();
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO}, REQUEST_PERMISSIONS_REQUEST_CODE);
            }
        } else {
            if (checkPermissions(activity)) {
                IntentHelper.shareCountdownIntentNew(activity, facebookPakageName, view);
            } else {
                requestPermissions(activity);
            }

        }
    }

    /**
     * Return the current state of the permissions needed.
     */
    private boolean checkPermissions(Activity activity) {
        int permissionState = ActivityCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * If the user denied a previous permission request, but didn't check "Don't ask again", this
     * Snackbar provides an explanation for why user should approve, i.e., the permission rationale.
     */
    private void requestPermissions(Activity activity) {
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // Provide an additional rationale to the user. This would happen if the user denied the
        // request previously, but didn't check the "Don't ask again" checkbox.
        if (shouldProvideRationale) {
            // Shown on the activity's card_view_layout and stays until the user taps OK, which
            // then asks for the permission.
            Snackbar.make(
                            activity.findViewById(R.id.card_view_layout),
                            R.string.permission_storage_rationale,
                            Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, view -> {
                        Callback.onClick_enter(view);
                        try {
                            // Request permission
                            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS_REQUEST_CODE);
                        } finally {
                            com.dynatrace.android.callback.Callback.onClick_exit();
                        }
                    })
                    .show();
        } else {
            // Request permission. It's possible this can be auto answered if device policy
            // sets the permission in a given state or the user denied the request
            // previously and ticked the 'Don't ask again' checkbox.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSIONS_REQUEST_CODE);
        }
    }


    /**
     * Looks up the row's views once, so rebinding does not repeat findViewById.
     */
    static class CountDownViewHolder extends RecyclerView.ViewHolder {
        TextView resortTitle;
        TextView resortLocation;
        TextView bookingId;
        TextView checkInDate;
        TextView checkOutDate;
        TextView days;
        TextView hours;
        TextView minutes;
        TextView seconds;
        ImageView resortLogo;
        View twitterLayout;
        View facebookLayout;
        View countDownView;
        ScheduledFuture<?> countDownTask;

        CountDownViewHolder(View itemView) {
            super(itemView);
            resortLogo = itemView.findViewById(R.id.resort_logo);
            resortTitle = itemView.findViewById(R.id.resort_title);
            resortLocation = itemView.findViewById(R.id.resort_location);
            bookingId = itemView.findViewById(R.id.booking_id);
            checkInDate = itemView.findViewById(R.id.checkin_date);
            checkOutDate = itemView.findViewById(R.id.checkout_date);
            days = itemView.findViewById(R.id.countdown_days);
            hours = itemView.findViewById(R.id.countdown_hours);
            minutes = itemView.findViewById(R.id.countdown_minutes);
            seconds = itemView.findViewById(R.id.countdown_seconds);
            countDownView = itemView.findViewById(R.id.countdown_layout);
            twitterLayout = itemView.findViewById(R.id.share_twitter_layout);
            facebookLayout = itemView.findViewById(R.id.share_fb_layout);

        }


    }
}
