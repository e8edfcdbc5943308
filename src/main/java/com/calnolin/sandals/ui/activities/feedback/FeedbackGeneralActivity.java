/*
 * Shows the general feedback survey for a past trip and sends the answers. onCreate reads the trip
 * payload (finishing at once if it is missing), fills the resort header, wires the comment
 * counter, starts a 100 ms timer and builds the list, then getFeedback fetches the questions.
 * parseFeedbackResponse keeps only the "General" group: rated questions go into the feedback list
 * that the adapter shows, while the YesNo and Comment Block questions are kept only as ids. The
 * timer copies answer changes posted through the static CHANGE_ANSWER fields into that same list,
 * and submit reads it to build the request that postFeedback sends. On success the trip's survey
 * id is set to 0 and the specific feedback screen opens.
 */
package com.calnolin.sandals.ui.activities.feedback;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dynatrace.android.callback.Callback;
import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.feedback.FeedbackAnswer;
import com.calnolin.sandals.data.remote.model.feedback.FeedbackGroup;
import com.calnolin.sandals.data.remote.model.feedback.FeedbackModel;
import com.calnolin.sandals.databinding.ActivityFeedbackGeneralBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.Feedback;
import com.calnolin.sandals.models.FeedbackPayload;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.FeedbackRecyclerViewAdapter;
import com.calnolin.sandals.ui.adapters.recyclerview.addons.AddonsRecyclerViewItemDecoration;
import com.calnolin.sandals.utilities.AppTextWatcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackGeneralActivity extends BaseActivity{

    /**
     * Used only for the counter text: the remaining count shown is this minus the current length,
     * so typing 120 characters shows "380 characters".
     */
    private static final int MAX_COMMENT_LENGTH = 500;
    private String tripAdvisorLink;
    private FeedbackPayload feedbackPayload;
    private FeedbackRecyclerViewAdapter feedbackRecyclerViewAdapter;
    /**
     * One list instance shared by the adapter, the answer timer, parseFeedbackResponse and submit;
     * it is only cleared and refilled, never reassigned, so the adapter keeps seeing it.
     */
    private List<Feedback> feedback;
    private ActivityFeedbackGeneralBinding binding;
    private Timer answerTimer;

    /**
     * Public static hand-off: an index into feedback with -1 meaning nothing is pending, plus the
     * value to store there; the timer in onCreate applies and clears it.
     */
    public static int CHANGE_ANSWER = -1;
    public static int CHANGE_ANSWER_VALUE = 0;

    /**
     * All stay 0 until parseFeedbackResponse finds the matching questions; submit relies on
     * generalGroupId being non-zero and on radioQuestionId being above 0.
     */
    private int radioQuestionId, yesValue, noValue, commentsQuestionId, generalGroupId;

    @Override
    protected void onStart() {

        if (PAGE==2){
            POINTS_SUBPAGE = 6;
        }else if (PAGE==3){
            TRIPS_SUBPAGE = 6;
        }
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFeedbackGeneralBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        setButtons();

        setKeyboardListener(binding.getRoot());

        // Extras: resort advisor link and feedback payload
        if (getIntent() != null && getIntent().getExtras() != null) {
            tripAdvisorLink = getIntent().getExtras().getString("EXTRA_RESORT_ADVISOR");
            feedbackPayload = (FeedbackPayload) getIntent().getSerializableExtra("EXTRA_PAYLOAD");
        }

        // Without a payload every later step would dereference null, so the screen shows an error
        // and returns before any of them.
        if (feedbackPayload == null) {
            Toast.makeText(getApplicationContext(), "Error loading feedback info", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        if (SSG==1) binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);

        if (PAGE==2){
            BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.POINTS);
        }else if (PAGE==3){
            BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.TRIPS);
        }


        // The logo choice is a case-sensitive "Beaches" substring test; a null name throws here
        // and is caught so the rest of setup still runs.
        try {
            // Resort logo
            if (feedbackPayload.getResortName().contains("Beaches")) {
                Glide.with(this)
                        .load(R.drawable.beaches_logo_dark)
                        .dontAnimate()
                        .into(binding.feedbackGeneralLayout.resortTitleLayout.resortLogo);
            } else {
                Glide.with(this)
                        .load(R.drawable.sandals_logo_black)
                        .dontAnimate()
                        .into(binding.feedbackGeneralLayout.resortTitleLayout.resortLogo);
            }
        }catch (NullPointerException | OutOfMemoryError e) {
            e.printStackTrace();
        }

        Typeface arialTypeface = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        binding.feedbackGeneralLayout.additionalComments.setTypeface(arialTypeface);

        binding.feedbackGeneralLayout.max1000Characters.setText(getString(R.string.comment_max_characters, MAX_COMMENT_LENGTH));
        binding.feedbackGeneralLayout.additionalComments.addTextChangedListener(new AppTextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke resets the field background to white and recomputes the counter
                // below it.
                binding.feedbackGeneralLayout.additionalComments.setBackgroundColor(Color.parseColor("#FFFFFF"));
                // An empty field shows the "max characters" string; otherwise the remaining count
                // is shown, e.g. 500 - 42 = 458.
                if (binding.feedbackGeneralLayout.additionalComments.getText().toString().isEmpty()){
                    binding.feedbackGeneralLayout.max1000Characters.setText(getString(R.string.comment_max_characters, MAX_COMMENT_LENGTH));
                }else {
                    binding.feedbackGeneralLayout.max1000Characters.setText(String.format(Locale.US, "%d characters", MAX_COMMENT_LENGTH - binding.feedbackGeneralLayout.additionalComments.getText().toString().length()));
                }
            }
        });

        try {
            // Upper-cases first so that the brand words are matched in capitals; replace drops
            // every occurrence, so "Beaches Example Resort" becomes "EXAMPLE RESORT".
            binding.feedbackGeneralLayout.resortTitleLayout.resortTitle.setText(feedbackPayload.getResortName().toUpperCase()
                    .replace("SANDALS ", "")
                    .replace("BEACHES ", "")
            );
        }catch (NullPointerException e){
            e.printStackTrace();
        }
        binding.feedbackGeneralLayout.resortTitleLayout.resortLocation.setText(feedbackPayload.getLocation().toUpperCase());
        binding.feedbackGeneralLayout.resortTitleLayout.resortLocation.setTypeface(arialTypeface);

        binding.feedbackGeneralLayout.checkinCheckout.setTypeface(arialTypeface, Typeface.BOLD);
        try {
            if (!android.text.TextUtils.isEmpty(feedbackPayload.getCheckinCheckout())) {
                binding.feedbackGeneralLayout.checkinCheckout.setText(feedbackPayload.getCheckinCheckout().toUpperCase());
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }

        // Created before setFeedbackRecyclerView so that the adapter is handed this exact list.
        feedback = new ArrayList<>();

        // The Handler is built on the main thread here, so the timer, which runs on its own
        // thread, posts the list update back to the UI thread.
        Handler handler = new Handler();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    // Applies one pending change, e.g. CHANGE_ANSWER 2 with value 4 sets
                    // feedback.get(2).value to 4; an index past the list end is ignored, and
                    // either way the index goes back to -1 so the change is applied once.
                    if(CHANGE_ANSWER > -1){
                        try {
                            feedback.get(CHANGE_ANSWER).value = CHANGE_ANSWER_VALUE;
                        }catch (IndexOutOfBoundsException e){
                            e.printStackTrace();
                        }
                        CHANGE_ANSWER = -1;
                    }
                });
            }
        };
        // First run is immediate, then every 100 ms until onDestroy cancels the timer.
        answerTimer = new Timer();
        answerTimer.schedule(timerTask, 0, 100);

        // Must run before getFeedback so that the adapter exists when the parse calls
        // notifyDataSetChanged.
        setFeedbackRecyclerView();

        getFeedback();

        // Submission is tried only when the network is reported available; otherwise only a toast
        // is shown.
        binding.feedbackGeneralLayout.submitButton.setOnClickListener(v -> {
            Callback.onClick_enter(v);
            try {
                if (APIClient.isNetworkAvailable()) {
                    submit();
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
                }
            } finally {
                Callback.onClick_exit();
            }
        });

    }

    /**
     * Requests the survey by the payload's survey user id as a string. On success the "would you
     * return" block is shown only if a YesNo question was found; on error the progress view is
     * hidden and the error is logged, leaving the list empty with no retry.
     */
    private void getFeedback(){
        binding.progressView.setVisibility(View.VISIBLE);

        DataManager.getInstance().getFeedback(String.valueOf(feedbackPayload.getUserIdSurvey1()), new DataManager.DataListener<String>(){

            @Override
            public void onDataLoaded(String response) {
                binding.progressView.setVisibility(View.GONE);

                parseFeedbackResponse(response);

                binding.feedbackGeneralLayout.wouldYouReturnLayout.setVisibility(radioQuestionId > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(Throwable throwable) {
                binding.progressView.setVisibility(View.GONE);
                String errorMsg = throwable.getMessage();
                Logger.error(FeedbackGeneralActivity.class, "Error: " + errorMsg);
                throwable.printStackTrace();
            }
        });
    }

    private void parseFeedbackResponse(String response){
        try {
            // Cleared first so a repeated load does not duplicate questions.
            feedback.clear();
            // Any missing key throws JSONException, which ends the parse; questions added before
            // that stay in the list, but notifyDataSetChanged is then skipped.
            JSONObject jObject = new JSONObject(response);
            JSONObject jObjectData = jObject.getJSONObject("data");
            JSONArray jArrayP   = jObjectData.getJSONArray("groups");

            for (int i=0;i<jArrayP.length();i++) {
                // The group name is matched ignoring case; if several groups match, the last one's
                // id wins and their questions accumulate.
                if (jArrayP.getJSONObject(i).getString("groupName").equalsIgnoreCase("General")) {
                    generalGroupId = jArrayP.getJSONObject(i).getInt("groupId");
                    JSONArray jArrayI   = jArrayP.getJSONObject(i).getJSONArray("questions");

                    for (int j = 0;j < jArrayI.length(); j++) {
                        Feedback eachFeedback = new Feedback();
                        eachFeedback.groupId = jArrayP.getJSONObject(i).getInt("groupId");
                        eachFeedback.question = jArrayI.getJSONObject(j).getString("question");
                        eachFeedback.questionId = jArrayI.getJSONObject(j).getInt("questionId");
                        // typeName is compared case-sensitively; anything other than "YesNo" or
                        // "Comment Block" is treated as a rated question for the list.
                        if (!jArrayI.getJSONObject(j).getString("typeName").equals("YesNo") && !jArrayI.getJSONObject(j).getString("typeName").equals("Comment Block")) {
                            feedback.add(eachFeedback);
                        }else{
                            if(jArrayI.getJSONObject(j).getString("typeName").equals("YesNo")){
                                // Only one yes/no question is tracked; a later one overwrites the
                                // id.
                                radioQuestionId = jArrayI.getJSONObject(j).getInt("questionId");
                                JSONArray jArrayAnswer = jArrayI.getJSONObject(j).getJSONArray("answers");

                                for (int k = 0;k < jArrayAnswer.length(); k++) {
                                    // Records the answer ids whose text is "Yes" or "No" (ignoring
                                    // case); submit sends one of these ids, not the text.
                                    if(jArrayAnswer.getJSONObject(k).getString("value").equalsIgnoreCase("Yes")){
                                        yesValue = jArrayAnswer.getJSONObject(k).getInt("answerId");
                                    }
                                    if(jArrayAnswer.getJSONObject(k).getString("value").equalsIgnoreCase("No")){
                                        noValue = jArrayAnswer.getJSONObject(k).getInt("answerId");
                                    }
                                }
                            }else if(jArrayI.getJSONObject(j).getString("typeName").equals("Comment Block")){
                                commentsQuestionId = jArrayI.getJSONObject(j).getInt("questionId");
                            }
                        }
                    }
                }
            }
            feedbackRecyclerViewAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setFeedbackRecyclerView(){
        // Receives the shared feedback list, so later clear, add and value changes reach the
        // adapter.
        feedbackRecyclerViewAdapter = new FeedbackRecyclerViewAdapter(feedback, 0, false);

        AddonsRecyclerViewItemDecoration mDividerItemDecoration = new AddonsRecyclerViewItemDecoration(getResources().getDimensionPixelSize(R.dimen.dimen_20));
        binding.feedbackGeneralLayout.feedbackRecyclerView.addItemDecoration(mDividerItemDecoration);
        // A span count of 1 makes the grid a single vertical column.
        binding.feedbackGeneralLayout.feedbackRecyclerView.setLayoutManager(new GridLayoutManager(this,1, RecyclerView.VERTICAL, false));
        binding.feedbackGeneralLayout.feedbackRecyclerView.setAdapter(feedbackRecyclerViewAdapter);
    }

    private void postFeedback(FeedbackModel feedbackModel){

        DataManager.getInstance().postFeedback(2, feedbackModel, new DataManager.DataListener<BaseResponse<Void>>(){

            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                binding.progressView.setVisibility(View.GONE);

                // Any non-null response counts as success.
                if(response != null){
                    //After posting general feedback, update SurveyId1 to 0 of that Trip
                    FeedbackPayload payload = FeedbackGeneralActivity.this.feedbackPayload;
                    // Marks the general survey as done both in the cached booking at the payload's
                    // index and in the payload itself; the index must be valid for pastBookings or
                    // get throws.
                    BaseActivity.user.pastBookings.get(payload.getIndex()).userId_survey1 = 0;
                    payload.setUserIdSurvey1(0L);

                    // The updated payload is passed on, and this screen finishes so going back
                    // does not return to it.
                    IntentHelper.startFeedbackSpecificActivity(FeedbackGeneralActivity.this,
                            tripAdvisorLink, feedbackPayload);

                    finish();
                }else{
                    Toast.makeText(FeedbackGeneralActivity.this, getString(R.string.error_unable_to_save_changes), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                binding.progressView.setVisibility(View.GONE);
                // The payload is left unchanged, so the user can submit again.
                Toast.makeText(FeedbackGeneralActivity.this, getString(R.string.error_unable_to_save_changes), Toast.LENGTH_SHORT).show();
                String errorMsg = throwable.getMessage();
                Logger.error(FeedbackGeneralActivity.class, "Error: " + errorMsg);
                throwable.printStackTrace();
            }
        });
    }


    /**
     * Builds a single group with all answers under the General group's id. Before that group has
     * loaded nothing is sent.
     */
    private void submit(){

        if (generalGroupId == 0) {
            Toast.makeText(FeedbackGeneralActivity.this, getString(R.string.error_unable_to_save_changes), Toast.LENGTH_SHORT).show();
            return;
        }

        // Set visible here and hidden by both postFeedback callbacks.
        binding.progressView.setVisibility(View.VISIBLE);

        FeedbackModel feedbackModel = new FeedbackModel();

        feedbackModel.setUserId(feedbackPayload.getUserIdSurvey1());

        List<FeedbackAnswer> feedbackGroups = new ArrayList<>();
        // Only rated questions with a value above 0 are sent; 0 counts as unanswered, so values 5,
        // 0 and 3 give two answers.
        for (Feedback eachFeedback :feedback) {
            if(eachFeedback.value > 0) {
                feedbackGroups.add(new FeedbackAnswer(eachFeedback.questionId,String.valueOf(eachFeedback.value), false));
            }


        }
        // When Yes is not checked, including when neither button is, the No answer id is sent.
        if (radioQuestionId > 0) {
            FeedbackAnswer yesNoAnswer = new FeedbackAnswer();
            yesNoAnswer.setQuestionId(radioQuestionId);
            yesNoAnswer.setValue(String.valueOf(binding.feedbackGeneralLayout.radioYes.isChecked() ? yesValue : noValue));
            yesNoAnswer.setCommentBlock(false);
            feedbackGroups.add(yesNoAnswer);
        }

        // The comment is trimmed and added every time, with commentsQuestionId still 0 if the
        // response had no Comment Block question.
        String comments = android.text.TextUtils.isEmpty(binding.feedbackGeneralLayout.additionalComments.getText().toString()) ? "" : binding.feedbackGeneralLayout.additionalComments.getText().toString().trim();
        feedbackGroups.add(new FeedbackAnswer(commentsQuestionId, comments, true));
        // Every answer goes under the single General group id.
        feedbackModel.setGroups(Collections.singletonList(new FeedbackGroup(generalGroupId, feedbackGroups)));

        postFeedback(feedbackModel);
    }


    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Feedback", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // Null check because onCreate returns early without a payload, before the timer is
        // created; cancelling stops further posts after the activity is gone.
        if (answerTimer != null) {
            answerTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Hides the bottom navigation bar while the keyboard is open and shows it again when it
     * closes.
     */
    private void setKeyboardListener(View v){
        DeviceHelper.setKeyboardListener(v, isOpen -> {
                binding.bottomNavBar.bottomNavBarLayout.setVisibility(isOpen ? View.GONE : View.VISIBLE);
        });
    }
}
