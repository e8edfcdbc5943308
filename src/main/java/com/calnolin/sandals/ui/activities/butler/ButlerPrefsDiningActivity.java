/*
 * Shows the dining butler preference questions for a booking, lets the user answer them and posts
 * the answers before moving on to the additional preferences screen. setUI inflates the layout,
 * builds the adapter over the shared butlerPrefs list, starts the fetch and then wires the
 * continue button. The fetch fills butlerPrefs and accountId and rewrites question 28 before it is
 * shown. submitButlerPreferences sends both back and, on success, opens
 * ButlerPrefsAdditionalActivity with the rst code and booking number taken from this screen's
 * intent. Screen views are reported in onResume.
 */
package com.calnolin.sandals.ui.activities.butler;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.butler.ButlerPreference;
import com.calnolin.sandals.data.remote.model.butler.ButlerPreferencesResponse;
import com.calnolin.sandals.data.remote.model.butler.ButlerQuestion;
import com.calnolin.sandals.data.remote.model.butler.ButlerQuestionOption;
import com.calnolin.sandals.databinding.ActivityButlerPrefsDiningBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.butler.ButlerRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ButlerPrefsDiningActivity extends BaseActivity {

    /**
     * These extra keys are read from this screen's intent: the rst code chooses the preferences to
     * fetch, and both values are forwarded to the next screen on success.
     */
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    public static final String EXTRA_BOOKING_NUMBER = "EXTRA_BOOKING_NUMBER";

    private ActivityButlerPrefsDiningBinding binding;
    private ButlerRecyclerViewAdapter butlerRecyclerViewAdapter;
    private List<ButlerQuestion> butlerPrefs;
    /**
     * Set from the fetched preference; it stays 0 when no response arrived.
     */
    private long accountId;

    @Override
    protected void onStart() {
        // Stores subpage 3 for PAGE 2 or 3 before super.onStart runs, one step before the
        // additional screen's 4 and the saved screen's 5.
        if (PAGE==2) {POINTS_SUBPAGE=3;}
        else if (PAGE==3) {TRIPS_SUBPAGE=3;}
        super.onStart();
    }

    @Override
    public void setUI() {
        binding = ActivityButlerPrefsDiningBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        //SSG LOGO OR SANDALS LOGO
        if (SSG == 1) {
            binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);
        }

        //Home Menu button on nav bar highlighted
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.HOME);

        setKeyboardListener(binding.rootView);

        // Must be created before setRecyclerView so the adapter receives this instance; later
        // loads clear and refill it rather than replace it.
        butlerPrefs = new ArrayList<>();
        setRecyclerView();
        getButlerPreferences();

        // Continue submits directly, with no required-checkbox check like the one on the
        // additional screen; offline it only shows a toast.
        binding.butlerPrefsDining.continueButton.setOnClickListener(v -> {
            if (APIClient.isNetworkAvailable()) {
                submitButlerPreferences();
            } else {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void setRecyclerView() {
        butlerRecyclerViewAdapter = new ButlerRecyclerViewAdapter(this, butlerPrefs);

        binding.butlerPrefsDining.butlerRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.butlerPrefsDining.butlerRecyclerView.setAdapter(butlerRecyclerViewAdapter);
    }

    /*
    * Retrieves the butler preferences for the rst code passed in the intent; the question with id 28
    * gets question type 4 and its options in reverse order
    * */
    private void getButlerPreferences() {
        binding.progressView2.setVisibility(View.VISIBLE);
        String rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
        // The 7 is passed unchanged with the rst code; only this callback fills butlerPrefs and
        // accountId.
        DataManager.getInstance().getButlerPreferences(7, rstCode, new DataManager.DataListener<BaseResponse<ButlerPreferencesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ButlerPreferencesResponse> baseResponse) {
                if (baseResponse != null && baseResponse.getResponse() !=null) {
                    ButlerPreferencesResponse response = baseResponse.getResponse();
                    List<ButlerQuestion> butlerQuestions = response.getPreference().getQuestions();
                    accountId = response.getPreference().getAccountId();
                    if (butlerQuestions != null && !butlerQuestions.isEmpty()){
                        // Each question is rewritten in place before it is copied into
                        // butlerPrefs, so the adapter only ever sees the changed type and order.
                        // For example, question 28's options [A, B, C] become [C, B, A].
                        for (ButlerQuestion question : butlerQuestions) {
                            if (question.getQuestionId() == 28) {
                                question.setQuestionTypeId(4);
                                List<ButlerQuestionOption> butlerQuestionOptions = question.getQuestionOptions();
                                // Collections.reverse changes the list it is given, and setting
                                // that list back makes sure the question holds the reversed order
                                // whether or not the getter returned its own list.
                                Collections.reverse(butlerQuestionOptions);
                                question.setQuestionOptions(butlerQuestionOptions);
                            }
                        }
                        butlerPrefs.clear();
                        butlerPrefs.addAll(butlerQuestions);
                        butlerRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
                // Both callbacks hide the spinner and reveal the bottom view, so continue is
                // available even after a failed load.
                binding.progressView2.setVisibility(View.GONE);
                binding.butlerPrefsDining.bottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                binding.progressView2.setVisibility(View.GONE);
                binding.butlerPrefsDining.bottomView.setVisibility(View.VISIBLE);
                Logger.error(ButlerPrefsDiningActivity.class, "Error: " + e.getMessage());
                e.printStackTrace();
            }
        });
    }

    /**
     * Submits the butler preferences related to dining to sandals api
     */
    private void submitButlerPreferences() {
        binding.progressView2.setVisibility(View.VISIBLE);
        // Unlike on the additional screen, this request is built without a booking id.
        ButlerPreference preference = new ButlerPreference(accountId, butlerPrefs);
        DataManager.getInstance().postButlerPreferences(preference, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                binding.progressView2.setVisibility(View.GONE);
                // Any non-null response counts as success; this activity is not finished, so
                // pressing back on the additional screen returns here.
                if (response != null) {
                    Logger.debug(ButlerPrefsDiningActivity.class, "Preferences have been sent successfully");

                    // The extras are read again from this activity's intent so the next screen
                    // fetches for the same rst code; a missing booking number becomes 0.
                    Intent intent = getIntent();
                    String rstCode = intent.getStringExtra(EXTRA_RST_CODE);
                    long bookingNumber = intent.getLongExtra(EXTRA_BOOKING_NUMBER, 0);

                    IntentHelper.startButlerPrefsAdditionalActivity(ButlerPrefsDiningActivity.this, rstCode, bookingNumber);
                } else {
                    // A failure only shows a short toast and leaves the answers on screen for
                    // another try.
                    Toast.makeText(ButlerPrefsDiningActivity.this, getString(R.string.error_unable_to_save_changes_1), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.progressView2.setVisibility(View.GONE);
                Toast.makeText(ButlerPrefsDiningActivity.this, getString(R.string.error_unable_to_save_changes_1), Toast.LENGTH_SHORT).show();
                Logger.error(ButlerPrefsDiningActivity.class, "Error: " + e.getMessage());
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the activity resumes, reports the screen under the name "Butler Preferences"
        // together with this class's simple name.
        SandalsApplication.trackScreen(this, "Butler Preferences", getClass().getSimpleName());
    }

    private void setKeyboardListener(View rootView) {
        // Hides the bottom navigation bar while the keyboard is up and shows it again when the
        // keyboard closes.
        DeviceHelper.setKeyboardListener(rootView, isKeyboardVisible -> binding.bottomNavBar.bottomNavBarLayout.setVisibility(isKeyboardVisible ? View.GONE : View.VISIBLE));
    }
}
