/*
 * Shows the room details for an upcoming trip booking passed in the launching intent. onCreate
 * matches the booking's resort code against the inherited resorts list to fill the header and the
 * brand-specific suite text, and supplies a room category for a few resorts when the booking has
 * none. It then calls load, which starts the room details and room images requests one after the
 * other without waiting. A details response that holds a room switches the feature rows, sets the
 * texts, builds the amenities grid and only then requests amenities. A response with no room hands
 * off to loadRoomCount for a bounded number of retries.
 */
package com.calnolin.sandals.ui.activities.booking;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.room.Room;
import com.calnolin.sandals.data.remote.model.room.RoomAmenitiesResponse;
import com.calnolin.sandals.data.remote.model.room.RoomAmenity;
import com.calnolin.sandals.data.remote.model.room.RoomDetailsResponse;
import com.calnolin.sandals.data.remote.model.room.RoomImages;
import com.calnolin.sandals.data.remote.model.room.RoomImagesResponse;
import com.calnolin.sandals.databinding.ActivityUpcomingTripRoomDetailBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.models.checkin.CheckinBooking;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.ui.adapters.recyclerview.room.AmenitiesRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one booked room, with two tabs (features and amenities) and an image scroller fed
 * from the images response.
 */
public class UpcomingTripRoomDetailActivity extends BaseActivity {

    private ActivityUpcomingTripRoomDetailBinding binding;
    /**
     * Counts details responses in load that arrived without a room; load runs once per onCreate,
     * so the first such response makes this 1 and always passes the below-4 check.
     */
    private int countLoad = 0;
    /**
     * Counts room-less responses inside loadRoomCount; retries stop once it reaches 3, so a room
     * that never arrives costs four details requests in total: one from load and three from
     * loadRoomCount.
     */
    private int countLoadSecond = 0;

    /**
     * Created in setAmenitiesRecyclerView and handed to the adapter; getRoomAmenities clears and
     * refills it, so it must exist before any amenities response arrives.
     */
    private List<RoomAmenity> amenities;
    private AmenitiesRecyclerViewAdapter amenitiesRecyclerViewAdapter;

    /**
     * Chooses a sub-page value based on the inherited PAGE field (2 or 3) before the base class's
     * onStart runs; other PAGE values leave both sub-page fields as they were.
     */
    @Override
    protected void onStart() {
        if( PAGE == 2 ){
            POINTS_SUBPAGE = 2;


        }else if( PAGE == 3 ){
            TRIPS_SUBPAGE = 2;

        }

        // Called after the assignments so any use of these fields inside BaseActivity.onStart sees
        // the updated values.
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpcomingTripRoomDetailBinding.inflate( getLayoutInflater() );
        setContentView( binding.getRoot() );

        setSupportActionBar( binding.toolbar );

        // Sets up the inherited navigation buttons; points_nav and trips_nav, used below, are
        // highlighted only after this call.
        setButtons2();

        // When the inherited SSG flag equals 1, the top bar shows the alternate white logo in
        // place of the layout's default.
        if (SSG == 1){
            binding.topNavBar.topNavLogo.setImageResource( R.drawable.ssg_logo_white );
        }

        if (PAGE == 2){
            points_nav.setImageResource( R.drawable.icon_points_on );
        }else if (PAGE == 3){
            trips_nav.setImageResource( R.drawable.icon_trips_on );
        }

        // Default booking, but getSerializableExtra returns null when the extra is absent, so
        // booking can still end up null and the rest of the setup is skipped.
        CheckinBooking booking = new CheckinBooking();

        Intent intent = getIntent();
        if( intent != null ) {
            booking = (CheckinBooking) intent.getSerializableExtra( "BOOKING_EXTRA" );
        }

        Resort resort;

        // Everything below, including the data requests and tab listeners, runs only with a
        // booking; without one the screen stays at its layout defaults.
        if( booking != null ) {

            // Linear scan of the inherited resorts list; if several entries share the code the
            // last one wins, and with no match the empty Resort created here is used.
            resort = new Resort();
            for( int i = 0; i < resorts.size(); i++ ){
                if( resorts.get( i ).rstCode.equals( booking.getResort() ) ){
                    resort = resorts.get( i );
                }
            }

            binding.upcomingTrip.resortName.setText( resort.resortName.toUpperCase() );
            binding.upcomingTrip.bookingId.setText( booking.getBookNO() );
            binding.upcomingTrip.roomLocation.setText( resort.resortCity.toUpperCase() );

            // A brand code of "s" (any case) selects the love nest title, text and icon; every
            // other brand gets the together nest versions.
            if( resort.resortBrand.equalsIgnoreCase( "s" ) ){
                binding.upcomingTrip.roomFeaturesLayout.nestSuitesTitle.setText( getString( R.string.love_nest_suites ) );
                binding.upcomingTrip.roomFeaturesLayout.nestSuitesDescription.setText( getString( R.string.love_nest_suites_text ) );
                binding.upcomingTrip.roomFeaturesLayout.nestIcon.setImageResource( R.drawable.icon_lovenest_blue );
            }else{
                binding.upcomingTrip.roomFeaturesLayout.nestSuitesTitle.setText( getString( R.string.together_nest_suites ) );
                binding.upcomingTrip.roomFeaturesLayout.nestSuitesDescription.setText( getString( R.string.together_nest_suites_text ) );
                binding.upcomingTrip.roomFeaturesLayout.nestIcon.setImageResource( R.drawable.icon_togethernest_blue );
            }

            // Fallback room category for resorts whose bookings carry none
            if( TextUtils.isEmpty( booking.roomCategory ) && !TextUtils.isEmpty( booking.getResort() ) ){
                // Resorts not listed keep an empty category, and the empty value is passed on to
                // the requests.
                switch (booking.getResort()) {
                    case "SGO":
                        booking.roomCategory = "RJ";
                        break;
                    case "SMB":
                        booking.roomCategory = "PM";
                        break;
                    case "SRC":
                        booking.roomCategory = "OWB";
                        break;
                }
            }

            // Starts the details and images requests; the details callback later triggers the
            // amenities request.
            load(booking.getResort(), booking.roomCategory);

            // Each tab button shows its own panel and hides the other; the handlers do not depend
            // on which view was clicked.
            binding.upcomingTrip.featuresButton.setOnClickListener(v -> showFeaturesPage(v));
            binding.upcomingTrip.ammenitiesButton.setOnClickListener(v -> showAmenitiesPage(v));

            setSpannableText();
        }

    }

    /**
     * Activates the features tab: shows its panel with white button, white bar and highlight text
     * colour, and gives the amenities tab a dark background, dark grey bar and grey text while
     * hiding its panel. showAmenitiesPage is the exact mirror.
     */
    private void showFeaturesPage(View v) {

        binding.upcomingTrip.roomFeaturesLayout.featuresView.setVisibility(View.VISIBLE);
        binding.upcomingTrip.featuresButton.setBackgroundResource(R.drawable.white_rounded_bg);
        binding.upcomingTrip.featuresBgBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.upcomingTrip.featuresButtonText.setTextColor(Color.parseColor("#1DC5FF"));

        binding.upcomingTrip.ammenitiesView.setVisibility(View.GONE);
        binding.upcomingTrip.ammenitiesButton.setBackgroundResource(R.drawable.dark_rounded_bg_5);
        binding.upcomingTrip.amenitiesBgBar.setBackgroundColor(Color.parseColor("#444444"));
        binding.upcomingTrip.ammenitiesButtonText.setTextColor(Color.parseColor("#ACACAC"));

    }

    /**
     * Mirror of showFeaturesPage: the amenities panel becomes visible with active styling and the
     * features panel is hidden with inactive styling.
     */
    private void showAmenitiesPage(View v) {

        binding.upcomingTrip.ammenitiesView.setVisibility(View.VISIBLE);
        binding.upcomingTrip.ammenitiesButton.setBackgroundResource(R.drawable.white_rounded_bg);
        binding.upcomingTrip.amenitiesBgBar.setBackgroundColor(Color.parseColor("#FFFFFF"));
        binding.upcomingTrip.ammenitiesButtonText.setTextColor(Color.parseColor("#1DC5FF"));

        binding.upcomingTrip.roomFeaturesLayout.featuresView.setVisibility(View.GONE);
        binding.upcomingTrip.featuresButton.setBackgroundResource(R.drawable.dark_rounded_bg_5);
        binding.upcomingTrip.featuresBgBar.setBackgroundColor(Color.parseColor("#444444"));
        binding.upcomingTrip.featuresButtonText.setTextColor(Color.parseColor("#ACACAC"));

    }

    /**
     * Turns characters 126 to 145 (end excluded) of the accessibility description into an
     * underlined link in the main colour that opens the accessibility guide page.
     */
    private void setSpannableText() {
        final Spannable text_ = Spannable.Factory.getInstance()
                .newSpannable(this.getString(R.string.amenities_access_description));
        text_.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                IntentHelper.openLink(UpcomingTripRoomDetailActivity.this,
                        "https://www.resort-brand.example/accessibility-guide/");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(UpcomingTripRoomDetailActivity.this.getColor(R.color.colorMain));
                ds.setUnderlineText(true);
            }
        }, 126, 145, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod is what makes the ClickableSpan react to taps; without it the text
        // only looks like a link.
        binding.upcomingTrip.roomFeaturesLayout.physicallyChallengedAccessDescription.setMovementMethod(LinkMovementMethod.getInstance());
        binding.upcomingTrip.roomFeaturesLayout.physicallyChallengedAccessDescription.setText(text_);
    }

    /**
     * Fires two independent asynchronous requests; their callbacks can arrive in either order and
     * each updates its own part of the screen.
     */
    private void load(String resortId, String roomCategory) {

        DataManager.getInstance().getRoomDetails(resortId, roomCategory, new DataManager.DataListener<BaseResponse<RoomDetailsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<RoomDetailsResponse> response) {
                // A null response or body is ignored without retry or message; only a body with a
                // null room leads to a retry.
                if (response != null && response.getResponse() != null) {
                    Room room = response.getResponse().getRoom();
                    if(room!=null) {
                        binding.upcomingTrip.roomFeaturesLayout.butlerService.setVisibility(room.isButlerService() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.roomService.setVisibility(room.isRoomService() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.carService.setVisibility(room.isPrivateCarTransfer() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.clubSandals.setVisibility(room.isConciergeService() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.togetherNestSuites.setVisibility(room.getFeatures().isLoveNest() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.freeWifi.setVisibility(room.getFeatures().isWifi() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.outdoorTubs.setVisibility(room.getFeatures().isTubs() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.physicallyChallengedAccess.setVisibility(room.isHandicapFriendly() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.rollsRoyceTransfers.setVisibility(room.isRollsRoyceTransfer() ? View.VISIBLE : View.GONE);
                        // The washer and dryer row is hidden whatever the room data says.
                        binding.upcomingTrip.roomFeaturesLayout.inroomWasherDryer.setVisibility(View.GONE);

                        binding.upcomingTrip.resortDescription.setText(room.getRoomDescription());

                        // With no category view both the label and the value are hidden, so no
                        // empty "view" line remains.
                        if (!TextUtils.isEmpty(room.getRoomCategoryView())) {
                            binding.upcomingTrip.roomView.setText(room.getRoomCategoryView());
                        } else {
                            binding.upcomingTrip.roomViewText.setVisibility(View.GONE);
                            binding.upcomingTrip.roomView.setVisibility(View.GONE);
                        }
                        binding.upcomingTrip.roomTitle.setText(room.getRoomCategoryName());

                        // Must come before getRoomAmenities: it creates the list and adapter that
                        // the amenities callback clears and fills.
                        setAmenitiesRecyclerView();
                        getRoomAmenities(resortId, roomCategory);
                    }else{
                        countLoad++;
                        // Hands off to loadRoomCount instead of calling load again, so the images
                        // request is not repeated.
                        if( countLoad < 4 ) loadRoomCount(resortId, roomCategory);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                // Details failures show a toast and are logged, with no retry; image and amenities
                // failures below are only logged.
                Toast.makeText(
                        UpcomingTripRoomDetailActivity.this,
                        getString(R.string.error_unable_to_load_room_details),
                        Toast.LENGTH_LONG).show();
                String message = error.getMessage();
                Logger.error(UpcomingTripRoomDetailActivity.class, "Error: " + message);
                error.printStackTrace();
            }
        });

        DataManager.getInstance().getRoomImages(resortId, roomCategory, new DataManager.DataListener<BaseResponse<RoomImagesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<RoomImagesResponse> response) {
                if (response != null && response.getResponse() != null) {
                    if (response.getResponse().getImages() != null) {
                        RoomImages swipper = response.getResponse().getImages();

                        // Collects large image URLs with the main images first and the additional
                        // ones after; a missing section or list is skipped, so the array may be
                        // empty.
                        List<String> large = new ArrayList<>();
                        if (swipper.getMain() != null) {
                            if (swipper.getMain().getLarge() != null) {
                                large.addAll(swipper.getMain().getLarge());
                            }
                        }
                        if (swipper.getAdditional() != null) {
                            if (swipper.getAdditional().getLarge() != null) {
                                large.addAll(swipper.getAdditional().getLarge());
                            }
                        }

                        // imageScroller is inherited and receives the combined URLs as an array.
                        imageScroller(large.toArray(new String[0]));

                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                String message = error.getMessage();
                Logger.error(UpcomingTripRoomDetailActivity.class, "Error: " + message);
                error.printStackTrace();
            }
        });
    }

    /**
     * Retry path for details responses with no room: same handling as load, but without the images
     * request and with its own counter, recursing while countLoadSecond stays below 3.
     */
    private void loadRoomCount(String resortId, String roomCategory) {

        DataManager.getInstance().getRoomDetails(resortId, roomCategory, new DataManager.DataListener<BaseResponse<RoomDetailsResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<RoomDetailsResponse> response) {
                if (response != null && response.getResponse() != null) {
                    Room room = response.getResponse().getRoom();
                    if(room!=null) {
                        binding.upcomingTrip.roomFeaturesLayout.butlerService.setVisibility(room.isButlerService() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.roomService.setVisibility(room.isRoomService() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.carService.setVisibility(room.isPrivateCarTransfer() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.clubSandals.setVisibility(room.isConciergeService() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.togetherNestSuites.setVisibility(room.getFeatures().isLoveNest() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.freeWifi.setVisibility(room.getFeatures().isWifi() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.outdoorTubs.setVisibility(room.getFeatures().isTubs() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.physicallyChallengedAccess.setVisibility(room.isHandicapFriendly() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.rollsRoyceTransfers.setVisibility(room.isRollsRoyceTransfer() ? View.VISIBLE : View.GONE);
                        binding.upcomingTrip.roomFeaturesLayout.inroomWasherDryer.setVisibility(View.GONE);

                        binding.upcomingTrip.resortDescription.setText(room.getRoomDescription());

                        if (!TextUtils.isEmpty(room.getRoomCategoryView())) {
                            binding.upcomingTrip.roomView.setText(room.getRoomCategoryView());
                        } else {
                            binding.upcomingTrip.roomViewText.setVisibility(View.GONE);
                            binding.upcomingTrip.roomView.setVisibility(View.GONE);
                        }
                        binding.upcomingTrip.roomTitle.setText(room.getRoomCategoryName());

                        setAmenitiesRecyclerView();
                        getRoomAmenities(resortId, roomCategory);
                    }else{
                        countLoadSecond++;
                        // Example: three room-less responses here raise countLoadSecond to 1, 2
                        // and 3; the first two trigger another call, the third stops the retries.
                        if( countLoadSecond < 3 ) loadRoomCount(resortId, roomCategory);
                    }
                }
            }

            @Override
            public void onError(Throwable error) {
                Toast.makeText(
                        UpcomingTripRoomDetailActivity.this,
                        getString(R.string.error_unable_to_load_room_details),
                        Toast.LENGTH_LONG).show();
                String message = error.getMessage();
                Logger.error(UpcomingTripRoomDetailActivity.class, "Error: " + message);
                error.printStackTrace();
            }
        });

    }

    /**
     * Replaces the grid contents with the amenities from the response, then tells the adapter to
     * redraw.
     */
    private void getRoomAmenities(String resortId, String roomCategoryId) {

        DataManager.getInstance().getRoomAmenities(resortId, roomCategoryId, new DataManager.DataListener<BaseResponse<RoomAmenitiesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<RoomAmenitiesResponse> t) {
                if (t != null && t.getResponse() != null) {
                    // Clears first, so a repeated response does not duplicate entries.
                    amenities.clear();
                    amenities.addAll(t.getResponse().getRoomAmenities());
                    amenitiesRecyclerViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Throwable error) {
                String message = error.getMessage();
                Logger.error(UpcomingTripRoomDetailActivity.class, "Error: " + message);
                error.printStackTrace();
            }
        });

    }

    /**
     * Builds a new list and adapter each time a room loads, shown as a vertical grid with two
     * columns.
     */
    private void setAmenitiesRecyclerView() {
        amenities = new ArrayList<>();
        amenitiesRecyclerViewAdapter = new AmenitiesRecyclerViewAdapter(amenities);
        binding.upcomingTrip.amenitiesRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false));
        binding.upcomingTrip.amenitiesRecyclerView.setAdapter(amenitiesRecyclerViewAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to the app's tracking under the name "Room Details" and the
        // activity's simple class name each time it comes to the foreground.
        SandalsApplication.trackScreen(this, "Room Details", getClass().getSimpleName());
    }

}
