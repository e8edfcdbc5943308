/*
 * Shows the details of one scheduled item, identified by intent extras for id, type, location and
 * time. An id of 0 means the item cannot be loaded, so the screen toasts an error and closes. The
 * type picks the source: "resort-activity" (any case) loads event info, and any other value,
 * including empty or null, loads add-on details. Both paths send image paths to setEventImages and
 * the name and description to setInfo. Location and time always come from the intent, not the
 * response. Any load error hides the image scroller, shows a toast and finishes.
 */
package com.calnolin.sandals.ui.activities.includedactivities.planner;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.activities.EventImage;
import com.calnolin.sandals.data.remote.model.activities.EventInfoResponse;
import com.calnolin.sandals.data.remote.model.activities.ScheduleEvent;
import com.calnolin.sandals.data.remote.model.addon.AddonDetails;
import com.calnolin.sandals.data.remote.model.addon.AddonDetailsResponse;
import com.calnolin.sandals.databinding.ActivityScheduleEventBinding;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;

import java.util.ArrayList;
import java.util.List;

public class ScheduleEventActivity extends BaseActivity {

    private ActivityScheduleEventBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityScheduleEventBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        // Zero serves as "no id", because getIntExtra returns 0 when EVENT_ID_EXTRA is missing.
        int eventId = 0;
        String eventLocation = "";
        String eventTime = "";
        String eventType = "";

        Intent data = getIntent();
        if (data != null) {
            eventId = getIntent().getIntExtra("EVENT_ID_EXTRA", 0);
            eventLocation = getIntent().getStringExtra("EVENT_LOCATION_EXTRA");
            eventTime = getIntent().getStringExtra("EVENT_TIME_EXTRA");
            eventType = getIntent().getStringExtra("EVENT_TYPE_EXTRA");
        }

        // Only a non-zero id is fetched; otherwise the user sees the error toast and the screen
        // closes before anything loads.
        if (eventId != 0) {
            getEventInfo(eventId, eventType, eventLocation, eventTime);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.error_loading_event_info), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    /**
     * A null or empty list shows the spacer instead of the scroller. For example, three paths
     * become a three-element array passed to imageScroller, and the scroller is made visible.
     */
    private void setEventImages(List<String> imagesList) {
        if (imagesList != null && !imagesList.isEmpty()) {
            String[] images = new String[imagesList.size()];
            // The array is presized to the list's size, so toArray fills it and returns that same
            // array.
            images = imagesList.toArray(images);
            imageScroller(images);

            binding.spaceView.setVisibility(View.GONE);
            binding.imageScrollerView.setVisibility(View.VISIBLE);
        }
        else {
            binding.imageScrollerView.setVisibility(View.GONE);
            binding.spaceView.setVisibility(View.VISIBLE);
        }
    }

    private void setInfo(String title, String description, String location, String time) {
        // An empty title returns before touching any view, so description, location and time are
        // also left as the layout defines them.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        binding.title.setText(title);
        if (!TextUtils.isEmpty(description)) {
            // The description is rendered as HTML. An empty description leaves the view's existing
            // text.
            binding.description.setText(Html.fromHtml(description));
        }

        // The location row is hidden when empty, but its text is still set, which can be null.
        binding.locationLayout.setVisibility(!TextUtils.isEmpty(location) ? View.VISIBLE : View.GONE);
        binding.locationTextView.setText(location);

        binding.timeLayout.setVisibility(!TextUtils.isEmpty(time) ? View.VISIBLE : View.GONE);
        binding.timeTextView.setText(time);
    }

    private void getEventInfo(int eventId, String eventType, String eventLocation, String eventTime) {
        mProgressDialog.show();

        // The isEmpty check guards against a null type before equalsIgnoreCase; every other value
        // falls to the add-on branch.
        if (!TextUtils.isEmpty(eventType) && eventType.equalsIgnoreCase("resort-activity")) {
            DataManager.getInstance().getEventInfo(eventId, new DataManager.DataListener<BaseResponse<EventInfoResponse>>() {
                @Override
                public void onDataLoaded(BaseResponse<EventInfoResponse> baseResponse) {
                    if (baseResponse != null && baseResponse.getResponse() != null) {
                        ScheduleEvent scheduleEvent = baseResponse.getResponse().getEvent();
                        List <String> images = new ArrayList<>();

                        if (scheduleEvent.getImages() != null) {
                            for (EventImage image : scheduleEvent.getImages()) {
                                // A main image is inserted at the front and the others are
                                // appended. For example, [A, B(main), C] becomes [B, A, C]. If
                                // several images are marked main, the last one ends up first.
                                if (image.isMainImage()) {
                                    images.add(0, image.getPath());
                                } else {
                                    images.add(image.getPath());
                                }
                            }

                            // This runs only when the event has an image list, so otherwise the
                            // scroller keeps its layout visibility.
                            setEventImages(images);
                        }
                        setInfo(scheduleEvent.getName(), scheduleEvent.getDescription(), eventLocation, eventTime);
                    }

                    safeClose(mProgressDialog);
                }

                @Override
                public void onError(Throwable e) {
                    safeClose(mProgressDialog);
                    // Hides the scroller before the error toast and finish.
                    setEventImages(null);

                    String message = e.getMessage();
                    Logger.error(ScheduleEventActivity.class, "Error: " + message);

                    Toast.makeText(getApplicationContext(), getString(R.string.error_loading_event_info), Toast.LENGTH_LONG).show();
                    finish();
                }
            });
        } else {
            DataManager.getInstance().getAddonDetails(eventId, new DataManager.DataListener<BaseResponse<AddonDetailsResponse>>() {
                @Override
                public void onDataLoaded(BaseResponse<AddonDetailsResponse> baseResponse) {
                    if (baseResponse != null && baseResponse.getResponse() != null) {
                        AddonDetails addonDetails = baseResponse.getResponse().getInformation();

                        // Only the "normal" image paths are used; a missing paths object or list
                        // hides the scroller.
                        if (addonDetails.getImagePaths()!= null && addonDetails.getImagePaths().getNormal() != null) {
                            setEventImages(addonDetails.getImagePaths().getNormal());
                        }
                        else {
                            setEventImages(null);
                        }

                        setInfo(addonDetails.getAddOnName(), addonDetails.getAddOnDescription(), eventLocation, eventTime);
                    }

                    safeClose(mProgressDialog);
                }

                @Override
                public void onError(Throwable e) {
                    safeClose(mProgressDialog);
                    setEventImages(null);

                    String message = e.getMessage();
                    Logger.error(ScheduleEventActivity.class, "Error: " + message);

                    Toast.makeText(getApplicationContext(), getString(R.string.error_loading_event_info), Toast.LENGTH_LONG).show();
                    finish();
                }
            });
        }
    }
}
