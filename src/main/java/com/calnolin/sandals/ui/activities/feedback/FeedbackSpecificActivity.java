/*
 * Shows a feedback survey for one past booking and posts the answers. onCreate reads a
 * FeedbackPayload and a link from the intent, fills the resort header, then fetches the survey
 * groups on a background thread and sorts each group's questions into seven lists in feedbackMap,
 * keyed by group name. Each list backs its own RecyclerView with a type number from 1 to 7. Rating
 * changes arrive through the public static CHANGE_ANSWER fields, which a 100 ms Timer polls and
 * copies into the matching Feedback on the main thread. On submit, questions with a value above 0
 * are packed per group into a FeedbackModel and posted through DataManager.
 */
package com.calnolin.sandals.ui.activities.feedback;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.feedback.FeedbackAnswer;
import com.calnolin.sandals.data.remote.model.feedback.FeedbackGroup;
import com.calnolin.sandals.data.remote.model.feedback.FeedbackModel;
import com.calnolin.sandals.databinding.ActivityFeedbackSpecificBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Feedback;
import com.calnolin.sandals.models.FeedbackPayload;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.activities.PointsActivity;
import com.calnolin.sandals.ui.activities.TripsActivity;
import com.calnolin.sandals.ui.adapters.recyclerview.FeedbackRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.addons.AddonsRecyclerViewItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackSpecificActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every view reference in this class goes through it.
     */
    private ActivityFeedbackSpecificBinding binding;

    /**
     * Read from the EXTRA_PAYLOAD extra. onCreate finishes and returns when it is null, so every
     * later use assumes it is set.
     */
    private FeedbackPayload feedbackPayload;
    /**
     * Seven lists created in onCreate before the fetch starts. The same list objects are handed to
     * the adapters, mutated by the timer task and read by submit, so they must not be replaced
     * after setRecyclerViews runs.
     */
    private Map<String, List<Feedback>> feedbackMap;
    /**
     * Server group ids, assigned inside each group's question loop. A group that never arrives, or
     * arrives with no questions, leaves its id at 0, and setFeedbackPayload still sends that 0 for
     * the six named groups.
     */
    private int groupIdAccommodations;
    private int groupIdResort;
    private int groupIdGuestServices;
    private int groupIdAirportTransfers;
    private int groupIdFoodBeverage;
    private int groupIdActivities;
    /**
     * A non-zero value is the only signal setFeedbackPayload uses to include the extra group. When
     * several unmatched groups arrive, the last one's id wins.
     */
    private int groupIdOther;
    /**
     * Title for the extra section, overwritten by each unmatched groupName, so it ends up holding
     * the last one parsed.
     */
    private String otherName = "";
    /**
     * Taken from the EXTRA_RESORT_ADVISOR extra and passed unchanged to the thank-you screen after
     * a successful post.
     */
    private String tripAdvisorLink;
    /**
     * Polling timer started in onCreate; kept as a field so onDestroy can cancel it.
     */
    private Timer changeAnswerTimer;

    //Keys of the feedback groups in the map
    private static final String ACCOMMODATIONS = "Accommodations";
    /**
     * Map keys. The parser also compares the server's groupName, ignoring case, against string
     * literals equal to these keys.
     */
    private static final String RESORT = "Resort";
    private static final String GUEST_SERVICES = "Guest Services";
    private static final String AIRPORT_TRANSFER = "Airport Transfer";
    private static final String FOOD_BEVERAGE = "Food & Beverage";
    private static final String ACTIVITIES = "Activities";
    private static final String OTHER = "Other";

    //Variables for mirroring the recyclerView ratings and clicks
    public static int CHANGE_ANSWER = -1;
    /**
     * CHANGE_ANSWER_TYPE picks the list (1 accommodations through 7 other, the same numbers passed
     * to the adapters in setRecyclerViews), CHANGE_ANSWER is the row index with -1 meaning nothing
     * pending, and CHANGE_ANSWER_VALUE is the rating. Being static, they hold one pending change
     * shared by every instance. A newer write before the next tick replaces the older one.
     * Applying a change resets the index and type, but not the value.
     */
    public static int CHANGE_ANSWER_TYPE = 0;
    public static int CHANGE_ANSWER_VALUE = 0;

    /**
     * Sets POINTS_SUBPAGE to 7 before super.onStart() runs, so the base class sees the new subpage
     * during its own onStart. Any other PAGE value leaves it unchanged.
     */
    @Override
    protected void onStart() {
        //Coming from the points or trips page, we mark the feedback subpage
        if (PAGE == 2 || PAGE == 3)
            POINTS_SUBPAGE = 7;

        super.onStart();
    }

    /**
     * Cancel stops further ticks. Runnables the handler has already queued may still run after
     * this point.
     */
    @Override
    protected void onDestroy() {
        if (changeAnswerTimer != null) changeAnswerTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Inflates the layout, reads the intent, fills the header, starts the answer-polling
        // timer, launches the survey fetch and wires the submit button. The fetch result lands
        // asynchronously, after onCreate has returned.
        super.onCreate(savedInstanceState);

        binding = ActivityFeedbackSpecificBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        setButtons();

        // Both extras are read only when extras exist. Otherwise the payload stays null and the
        // check below finishes the activity.
        if (getIntent() != null && getIntent().getExtras() != null) {
            tripAdvisorLink = getIntent().getExtras().getString("EXTRA_RESORT_ADVISOR");
            feedbackPayload = (FeedbackPayload) getIntent().getSerializableExtra("EXTRA_PAYLOAD");
        }

        //In the SSG app we use the white logo
        if (SSG == 1) binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);

        //Without a feedback payload we cannot complete the page
        if (feedbackPayload == null) {
            // The return is needed because everything below dereferences feedbackPayload.
            Toast.makeText(getApplicationContext(), "Error loading feedback info", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        //Highlights the navbar for the page, either points or trips
        if (PAGE == 2) BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.POINTS);
        else if (PAGE == 3) BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.TRIPS);


        // A resort name containing the word checked here gets the dark logo. Any other name gets
        // the black logo. Both loads skip Glide's fade animation.
        if (feedbackPayload.getResortName().contains("Beaches"))
            Glide.with(this)
                    .load(R.drawable.beaches_logo_dark)
                    .dontAnimate()
                    .into(binding.feedbackLayout.resortTitleLayout.resortLogo);
        else
            Glide.with(this)
                        .load(R.drawable.sandals_logo_black)
                        .dontAnimate()
                        .into(binding.feedbackLayout.resortTitleLayout.resortLogo);

        // The Arial font is loaded once from assets and reused for the check-in text, the location
        // and, after the fetch, the extra section's title.
        Typeface arial = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        binding.feedbackLayout.checkinCheckout.setTypeface(arial, Typeface.BOLD);

        // Both brand prefixes, each with its trailing space, are removed wherever they occur in
        // the name, not only at the start, and the remainder is uppercased. For example, a name of
        // a prefix followed by "Bay" shows as "BAY".
        binding.feedbackLayout.resortTitleLayout.resortTitle.setText(feedbackPayload.getResortName().replace("Sandals ", "").replace("Beaches ", "").toUpperCase());
        binding.feedbackLayout.resortTitleLayout.resortLocation.setText(feedbackPayload.getLocation().toUpperCase());
        binding.feedbackLayout.resortTitleLayout.resortLocation.setTypeface(arial);

        // The country code is compared ignoring case, so "gb" also hides the button. The click
        // listener is still attached below, but it cannot be reached while the button is gone.
        if (PrefHelper.getCountryCode(getApplicationContext()).equalsIgnoreCase("GB"))
            binding.feedbackLayout.learnMoreButton.setVisibility(View.GONE);
        binding.feedbackLayout.learnMoreButton.setOnClickListener(view -> IntentHelper.openLink(this, "https://www.brand.example/sweepstakes/?openLightbox=true"));

        // Only a non-empty value replaces the layout's own check-in text.
        if (!TextUtils.isEmpty(feedbackPayload.getCheckinCheckout())) {
            binding.feedbackLayout.checkinCheckout.setText(feedbackPayload.getCheckinCheckout());
        }

        //We create our feedback data map
        feedbackMap = new HashMap<>();
        // All seven lists exist before parsing, so the map lookups during the parse, in
        // setRecyclerViews and in setFeedbackPayload find a list for every key.
        feedbackMap.put(ACCOMMODATIONS, new ArrayList<>());
        feedbackMap.put(RESORT, new ArrayList<>());
        feedbackMap.put(GUEST_SERVICES, new ArrayList<>());
        feedbackMap.put(AIRPORT_TRANSFER, new ArrayList<>());
        feedbackMap.put(FOOD_BEVERAGE, new ArrayList<>());
        feedbackMap.put(ACTIVITIES, new ArrayList<>());
        feedbackMap.put(OTHER, new ArrayList<>());

        //Creates a Timer and TimerTask for the recyclerView changes
        final Handler handler = new Handler();
        // Runs every tick. When CHANGE_ANSWER is above -1, it writes CHANGE_ANSWER_VALUE into the
        // Feedback at that index of the list chosen by CHANGE_ANSWER_TYPE. Example: type 3, index
        // 2, value 4 sets GUEST_SERVICES row 2 to 4, then resets the index to -1 and the type to
        // 0.
        TimerTask changeAnswer = new TimerTask() {
            @Override
            public void run() {
                //Set ui updates to run on the main thread
                handler.post(() -> {
                    //Check if any of the ratings need changes
                    if (CHANGE_ANSWER > -1) {
                        // Each branch is the same write against a different key. A type outside 1
                        // to 7 matches no branch, so the pending index is left set and checked
                        // again on every tick.
                        if (CHANGE_ANSWER_TYPE == 1) {
                            try {
                                // An index past the list's end throws and is caught. The reset
                                // below still runs, so the same bad request is not retried on
                                // every tick.
                                feedbackMap.get(ACCOMMODATIONS).get(CHANGE_ANSWER).value = CHANGE_ANSWER_VALUE;
                            } catch (Exception e) {}
                            CHANGE_ANSWER = -1;
                            CHANGE_ANSWER_TYPE = 0;
                        } else if (CHANGE_ANSWER_TYPE == 2) {
                            try {
                                feedbackMap.get(RESORT).get(CHANGE_ANSWER).value = CHANGE_ANSWER_VALUE;

                            } catch (Exception e) {}
                            CHANGE_ANSWER = -1;
                            CHANGE_ANSWER_TYPE = 0;
                        } else if (CHANGE_ANSWER_TYPE == 3) {
                            try {
                                feedbackMap.get(GUEST_SERVICES).get(CHANGE_ANSWER).value = CHANGE_ANSWER_VALUE;
                            } catch (Exception e) {}
                            CHANGE_ANSWER = -1;
                            CHANGE_ANSWER_TYPE = 0;
                        } else if (CHANGE_ANSWER_TYPE == 4) {
                            try {
                                feedbackMap.get(AIRPORT_TRANSFER).get(CHANGE_ANSWER).value = CHANGE_ANSWER_VALUE;

                            } catch (Exception e) {}
                            CHANGE_ANSWER = -1;
                            CHANGE_ANSWER_TYPE = 0;
                        } else if (CHANGE_ANSWER_TYPE == 5) {
                            try {
                                feedbackMap.get(FOOD_BEVERAGE).get(CHANGE_ANSWER).value = CHANGE_ANSWER_VALUE;
                            } catch (Exception e) {}
                            CHANGE_ANSWER = -1;
                            CHANGE_ANSWER_TYPE = 0;
                        } else if (CHANGE_ANSWER_TYPE == 6) {
                            try {
                                feedbackMap.get(ACTIVITIES).get(CHANGE_ANSWER).value = CHANGE_ANSWER_VALUE;
                            } catch (Exception e) {}
                            CHANGE_ANSWER = -1;
                            CHANGE_ANSWER_TYPE = 0;
                        } else if (CHANGE_ANSWER_TYPE == 7) {
                            try {
                                feedbackMap.get(OTHER).get(CHANGE_ANSWER).value = CHANGE_ANSWER_VALUE;
                            } catch (Exception e) {}
                            CHANGE_ANSWER = -1;
                            CHANGE_ANSWER_TYPE = 0;
                        }
                    }
                });
            }
        };
        //Schedules our TimerTask to run every 100ms
        changeAnswerTimer = new Timer();
        // Starts with no delay and a 100 ms period, so a rating reaches feedbackMap at most about
        // 100 ms after it is written to the static fields.
        changeAnswerTimer.schedule(changeAnswer,0,100);


        // Shown before the fetch starts and hidden in the UI-thread callback, whether the parse
        // succeeds or not.
        binding.progressView.setVisibility(View.VISIBLE);
        new Thread() {
            public void run() {
                //Get userID and send get request
                String userID = "" + feedbackPayload.getUserIdSurvey2();
                // A blocking GET on this worker thread. The surveyId of 3 matches the survey
                // number postFeedback uses when it sends the answers.
                String get_feedback = APIClient.GET("api/feedback/"+userID+"?surveyId=3");
                // Parsing moves back to the UI thread because it touches views and fills the same
                // lists the adapters will read.
                runOnUiThread(() -> {
                    binding.progressView.setVisibility(View.GONE);
                    //Try to parse the get_feedback JSONObject and retrieve the feedback array data
                    try {
                        // Expected shape: data.groups[], each with groupName, groupId and
                        // questions[], where each question has a question and a questionId. A
                        // missing key throws JSONException and ends the parse.
                        JSONObject thread_res = new JSONObject(get_feedback);
                        JSONArray arr = thread_res.getJSONObject("data").getJSONArray("groups");
                        for (int items = 0; items < arr.length(); items++) {
                            //Checks if item is Accommodations Header and appends the questions to the relative list in the map
                            if (arr.getJSONObject(items).getString("groupName").equalsIgnoreCase("Accommodations")) {
                                JSONArray values = arr.getJSONObject(items).getJSONArray("questions");
                                for (int values_items = 0; values_items < values.length(); values_items++) {
                                    Feedback feedback = new Feedback();
                                    feedback.groupId = arr.getJSONObject(items).getInt("groupId");
                                    feedback.question = values.getJSONObject(values_items).getString("question");
                                    feedback.questionId = values.getJSONObject(values_items).getInt("questionId");
                                    //Appends the question to the ACCOMMODATIONS list
                                    if (feedbackMap.get(ACCOMMODATIONS) != null)
                                        feedbackMap.get(ACCOMMODATIONS).add(feedback);
                                    //Retrieves the ACCOMMODATIONS groupId for the post request
                                    groupIdAccommodations = feedback.groupId;
                                }
                            }
                            //Checks if item is Resort Header and appends the questions to the relative list in the map
                            else if (arr.getJSONObject(items).getString("groupName").equalsIgnoreCase("Resort")) {
                                JSONArray values = arr.getJSONObject(items).getJSONArray("questions");
                                for (int values_items = 0; values_items < values.length(); values_items++) {
                                    Feedback feedback = new Feedback();
                                    feedback.groupId = arr.getJSONObject(items).getInt("groupId");
                                    feedback.question = values.getJSONObject(values_items).getString("question");
                                    feedback.questionId = values.getJSONObject(values_items).getInt("questionId");
                                    //Appends the question to the RESORT list
                                    if (feedbackMap.get(RESORT) != null)
                                        feedbackMap.get(RESORT).add(feedback);
                                    //Retrieves the RESORT groupId for the post request
                                    groupIdResort = feedback.groupId;
                                }
                            }
                            //Checks if item is Guest Services Header and appends the questions to the relative list in the map
                            else if (arr.getJSONObject(items).getString("groupName").equalsIgnoreCase("Guest Services")) {
                                JSONArray values = arr.getJSONObject(items).getJSONArray("questions");
                                for (int values_items = 0; values_items < values.length(); values_items++) {
                                    Feedback feedback = new Feedback();
                                    feedback.groupId = arr.getJSONObject(items).getInt("groupId");
                                    feedback.question = values.getJSONObject(values_items).getString("question");
                                    feedback.questionId = values.getJSONObject(values_items).getInt("questionId");
                                    //Appends the question to the GUEST_SERVICES list
                                    if (feedbackMap.get(GUEST_SERVICES) != null)
                                        feedbackMap.get(GUEST_SERVICES).add(feedback);
                                    //Retrieves the GUEST_SERVICES groupId for the post request
                                    groupIdGuestServices = feedback.groupId;
                                }
                            }
                            //Checks if item is Airport Transfer Header and appends the questions to the relative list in the map
                            else if (arr.getJSONObject(items).getString("groupName").equalsIgnoreCase("Airport Transfer")) {
                                JSONArray values = arr.getJSONObject(items).getJSONArray("questions");
                                for (int values_items = 0; values_items < values.length(); values_items++) {
                                    Feedback feedback = new Feedback();
                                    feedback.groupId = arr.getJSONObject(items).getInt("groupId");
                                    feedback.question = values.getJSONObject(values_items).getString("question");
                                    feedback.questionId = values.getJSONObject(values_items).getInt("questionId");
                                    //Appends the question to the AIRPORT_TRANSFER list
                                    if (feedbackMap.get(AIRPORT_TRANSFER) != null)
                                        feedbackMap.get(AIRPORT_TRANSFER).add(feedback);
                                    //Retrieves the AIRPORT_TRANSFER groupId for the post request
                                    groupIdAirportTransfers = feedback.groupId;
                                }
                            }
                            //Checks if item is Food & Beverage Header and appends the questions to the relative list in the map
                            else if (arr.getJSONObject(items).getString("groupName").equalsIgnoreCase("Food & Beverage")) {
                                JSONArray values = arr.getJSONObject(items).getJSONArray("questions");
                                for (int values_items = 0; values_items < values.length(); values_items++) {
                                    Feedback feedback = new Feedback();
                                    feedback.groupId = arr.getJSONObject(items).getInt("groupId");
                                    feedback.question = values.getJSONObject(values_items).getString("question");
                                    feedback.questionId = values.getJSONObject(values_items).getInt("questionId");
                                    //Appends the question to the FOOD_BEVERAGE list
                                    if (feedbackMap.get(FOOD_BEVERAGE) != null)
                                        feedbackMap.get(FOOD_BEVERAGE).add(feedback);
                                    //Retrieves the FOOD_BEVERAGE groupId for the post request
                                    groupIdFoodBeverage = feedback.groupId;
                                }
                            }
                            //Checks if item is Activities Header and appends the questions to the relative list in the map
                            else if (arr.getJSONObject(items).getString("groupName").equalsIgnoreCase("Activities")) {
                                JSONArray values = arr.getJSONObject(items).getJSONArray("questions");
                                for (int values_items = 0; values_items < values.length(); values_items++) {
                                    Feedback feedback = new Feedback();
                                    feedback.groupId = arr.getJSONObject(items).getInt("groupId");
                                    feedback.question = values.getJSONObject(values_items).getString("question");
                                    feedback.questionId = values.getJSONObject(values_items).getInt("questionId");
                                    //Appends the question to the ACTIVITIES list
                                    if (feedbackMap.get(ACTIVITIES) != null)
                                        feedbackMap.get(ACTIVITIES).add(feedback);
                                    //Retrieves the ACTIVITIES groupId for the post request
                                    groupIdActivities = feedback.groupId;
                                }
                            }
                            //If it is not in any of the main names, we display a new section
                            else {
                                // Any name that matches none of the six is treated as the extra
                                // group. Several such groups are all merged into the OTHER list,
                                // with the last name and id kept. This is the only place the extra
                                // section's title bar and list are made visible.
                                otherName = arr.getJSONObject(items).getString("groupName");
                                binding.feedbackLayout.otherTitleBar.setVisibility(View.VISIBLE);
                                binding.feedbackLayout.feedbackOtherList.setVisibility(View.VISIBLE);
                                JSONArray values = arr.getJSONObject(items).getJSONArray("questions");
                                for (int values_items = 0; values_items < values.length(); values_items++) {
                                    Feedback feedback = new Feedback();
                                    feedback.groupId = arr.getJSONObject(items).getInt("groupId");
                                    feedback.question = values.getJSONObject(values_items).getString("question");
                                    feedback.questionId = values.getJSONObject(values_items).getInt("questionId");
                                    //Appends the question to the OTHER list
                                    if (feedbackMap.get(OTHER) != null)
                                        feedbackMap.get(OTHER).add(feedback);
                                    //Retrieves the OTHER groupId for the post request
                                    groupIdOther = feedback.groupId;
                                }
                            }

                        }
                    } catch (JSONException e) {
                        // Questions added before the failure stay in their lists. The recycler
                        // views below are still built from whatever was parsed.
                        e.printStackTrace();
                    }

                    //Creates all 7 recyclerViews separately
                    setRecyclerViews();
                    binding.feedbackLayout.otherText.setTypeface(arial);
                    // The extra section's title is set after the parse; that section is shown only
                    // when an unmatched group arrived.
                    binding.feedbackLayout.otherText.setText(otherName);
                });
            }

        }.start();

        //If the submit button is clicked and we are online, we submit our feedback payload
        binding.feedbackLayout.submitButton.setOnClickListener(v -> {
            // Offline taps only show a toast. Nothing is built or sent, and the progress view is
            // not shown.
            if (APIClient.isNetworkAvailable()) {
                submit();
            } else {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        });
    }

    //Creates all 7 recyclerViews separately
    private void setRecyclerViews() {
        // One decoration instance, with 2dp spacing from resources, is shared by all seven lists.
        AddonsRecyclerViewItemDecoration itemDecoration =
                new AddonsRecyclerViewItemDecoration(getResources()
                        .getDimensionPixelSize(R.dimen.dimen_2));
        binding.feedbackLayout.feedbackAccommodationsList.addItemDecoration(itemDecoration);
        binding.feedbackLayout.feedbackAccommodationsList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        // Each adapter gets the map's list object itself plus its type number, which matches the
        // CHANGE_ANSWER_TYPE branch that writes to the same list.
        binding.feedbackLayout.feedbackAccommodationsList.setAdapter(new FeedbackRecyclerViewAdapter(feedbackMap.get(ACCOMMODATIONS), 1, true));
        binding.feedbackLayout.feedbackResortList.addItemDecoration(itemDecoration);
        binding.feedbackLayout.feedbackResortList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.feedbackLayout.feedbackResortList.setAdapter(new FeedbackRecyclerViewAdapter(feedbackMap.get(RESORT), 2, true));
        binding.feedbackLayout.feedbackGuestServicesList.addItemDecoration(itemDecoration);
        binding.feedbackLayout.feedbackGuestServicesList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.feedbackLayout.feedbackGuestServicesList.setAdapter(new FeedbackRecyclerViewAdapter(feedbackMap.get(GUEST_SERVICES), 3, true));
        binding.feedbackLayout.feedbackAirportTransfersList.addItemDecoration(itemDecoration);
        binding.feedbackLayout.feedbackAirportTransfersList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.feedbackLayout.feedbackAirportTransfersList.setAdapter(new FeedbackRecyclerViewAdapter(feedbackMap.get(AIRPORT_TRANSFER), 4, true));
        binding.feedbackLayout.feedbackFoodAndBeveragesList.addItemDecoration(itemDecoration);
        binding.feedbackLayout.feedbackFoodAndBeveragesList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.feedbackLayout.feedbackFoodAndBeveragesList.setAdapter(new FeedbackRecyclerViewAdapter(feedbackMap.get(FOOD_BEVERAGE), 5, true));
        binding.feedbackLayout.feedbackActivitiesList.addItemDecoration(itemDecoration);
        binding.feedbackLayout.feedbackActivitiesList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.feedbackLayout.feedbackActivitiesList.setAdapter(new FeedbackRecyclerViewAdapter(feedbackMap.get(ACTIVITIES), 6, true));
        binding.feedbackLayout.feedbackOtherList.addItemDecoration(itemDecoration);
        binding.feedbackLayout.feedbackOtherList.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.feedbackLayout.feedbackOtherList.setAdapter(new FeedbackRecyclerViewAdapter(feedbackMap.get(OTHER), 7, true));
    }

    //Format the feedback payload with userId, groups and questions
    private FeedbackModel setFeedbackPayload() {
        // Built from the current contents of feedbackMap, so it includes every change the timer
        // applied before the tap. A change still pending in the static fields is not included.
        FeedbackModel feedback = new FeedbackModel();
        feedback.setUserId(feedbackPayload.getUserIdSurvey2());
        List<FeedbackGroup> feedbackGroups = new ArrayList<>();

        //Gathers all the data for the groups, questions and values
        List<FeedbackAnswer> temp1 = initFeedbackList(feedbackMap.get(ACCOMMODATIONS));
        List<FeedbackAnswer> temp2 = initFeedbackList(feedbackMap.get(RESORT));
        List<FeedbackAnswer> temp3 = initFeedbackList(feedbackMap.get(GUEST_SERVICES));
        List<FeedbackAnswer> temp4 = initFeedbackList(feedbackMap.get(AIRPORT_TRANSFER));
        List<FeedbackAnswer> temp5 = initFeedbackList(feedbackMap.get(FOOD_BEVERAGE));
        List<FeedbackAnswer> temp6 = initFeedbackList(feedbackMap.get(ACTIVITIES));
        List<FeedbackAnswer> temp7 = initFeedbackList(feedbackMap.get(OTHER));
        // The six named groups are always added, even with an empty answer list or an id still at
        // 0.
        feedbackGroups.add(new FeedbackGroup(groupIdAccommodations, temp1));
        feedbackGroups.add(new FeedbackGroup(groupIdResort, temp2));
        feedbackGroups.add(new FeedbackGroup(groupIdGuestServices, temp3));
        feedbackGroups.add(new FeedbackGroup(groupIdAirportTransfers, temp4));
        feedbackGroups.add(new FeedbackGroup(groupIdFoodBeverage, temp5));
        feedbackGroups.add(new FeedbackGroup(groupIdActivities, temp6));

        //If an other group was received, we create a post request group for it
        if (groupIdOther != 0)
            feedbackGroups.add(new FeedbackGroup(groupIdOther, temp7));
        feedback.setGroups(feedbackGroups);

        return feedback;
    }

    //Converts the answered questions of the passed data into a new feedbackAnswer list and returns it
    private List<FeedbackAnswer> initFeedbackList(List<Feedback> dataArray) {
        List<FeedbackAnswer> temp = new ArrayList<>();
        // A null list yields an empty answer list rather than an exception.
        if (dataArray != null) {
            for (Feedback data : dataArray) {
                // Only values above 0 are sent, so rows whose value was never set above 0 are left
                // out. Example: values 0, 4, 0, 5 give two answers, "4" and "5", each with its
                // questionId.
                if (data.value > 0)
                    temp.add(
                            new FeedbackAnswer(data.questionId, String.valueOf(data.value), false));
            }
        }
        return temp;
    }

    private void submit() {
        // The progress view is hidden again in either callback of postFeedback.
        binding.progressView.setVisibility(View.VISIBLE);
        FeedbackModel feedbackData = setFeedbackPayload();
        postFeedback(feedbackData);
    }


    //Post the data using the data manager
    private void postFeedback(FeedbackModel feedbackData) {
        // Survey number 3, the same one used for the GET. Both callbacks hide the progress view
        // first.
        DataManager.getInstance().postFeedback(3, feedbackData, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> data) {
                binding.progressView.setVisibility(View.GONE);
                // A null response is handled like a failure: the user stays on the form with a
                // toast.
                if (data != null) {
                    //Updates the user data model
                    user.pastBookings.get(feedbackPayload.getIndex()).userId_survey2 = 0;

                    // Static flags on the points and trips screens, set so those screens know to
                    // refresh.
                    PointsActivity.REFRESH = true;
                    TripsActivity.REFRESH = true;
                    IntentHelper.startFeedbackThankYouActivity(FeedbackSpecificActivity.this, tripAdvisorLink);
                    // Finishing means the back button from the thank-you screen does not return to
                    // the submitted form.
                    finish();
                } else
                    Toast.makeText(FeedbackSpecificActivity.this, getString(R.string.error_unable_to_save_changes), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Throwable t) {
                binding.progressView.setVisibility(View.GONE);
                Toast.makeText(FeedbackSpecificActivity.this, getString(R.string.error_unable_to_save_changes), Toast.LENGTH_SHORT).show();
                // The user sees a generic toast, while the throwable's message is logged with this
                // class as the tag.
                String message = t.getMessage();
                Logger.error(FeedbackSpecificActivity.class, "Error: " + message);
                t.printStackTrace();
            }
        });
    }

}
