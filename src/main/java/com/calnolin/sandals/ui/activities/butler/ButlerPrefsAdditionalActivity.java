/*
 * Shows the second set of butler preference questions for a booking, loads them from the server
 * and posts the answers. setUI builds the layout, wires the continue button and the list, and then
 * starts the load. The fetched questions are copied into the butlerPrefs list that the adapter was
 * built with, and the account id from the same response is kept in accountId. When the network is
 * up, pressing continue runs validateExtraFields, which blocks submission while a required
 * checkbox in any active modal is unchecked and otherwise calls submitButlerPreferences. A
 * successful post opens the saved screen and closes this one.
 */
package com.calnolin.sandals.ui.activities.butler;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.APIClient;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.butler.ButlerExtraCheckbox;
import com.calnolin.sandals.data.remote.model.butler.ButlerExtraFields;
import com.calnolin.sandals.data.remote.model.butler.ButlerModal;
import com.calnolin.sandals.data.remote.model.butler.ButlerPreference;
import com.calnolin.sandals.data.remote.model.butler.ButlerPreferencesResponse;
import com.calnolin.sandals.data.remote.model.butler.ButlerQuestion;
import com.calnolin.sandals.databinding.ActivityButlerPrefsAdditionalBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.DialogHelper;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.butler.ButlerRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class ButlerPrefsAdditionalActivity extends BaseActivity {

    /**
     * These are intent extra keys: the rst code selects which preferences are fetched, and the
     * booking number is sent with the submission.
     */
    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
    public static final String EXTRA_BOOKING_NUMBER = "EXTRA_BOOKING_NUMBER";

    private ActivityButlerPrefsAdditionalBinding binding;
    private ButlerRecyclerViewAdapter butlerRecyclerViewAdapter;
    private List<ButlerQuestion> butlerPrefs;
    /**
     * Taken from the fetched preference; it stays 0 if the load failed or returned no response,
     * and it is passed as is to the ButlerPreference on submit.
     */
    private long accountId;

    @Override
    protected void onStart() {
        // Records this screen's subpage (4) for the current PAGE before super.onStart runs, so any
        // base-class code that reads these fields during start sees it; other PAGE values leave
        // both fields untouched.
        if (PAGE==2) {POINTS_SUBPAGE=4;}
        else if (PAGE==3) {TRIPS_SUBPAGE=4;}
        super.onStart();
    }

    @Override
    public void setUI() {
        binding = ActivityButlerPrefsAdditionalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons2();

        //SSG LOGO OR SANDALS LOGO
        if (SSG == 1) {
            binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);
        }

        //Home Menu button on nav bar highlighted
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.HOME);

        setKeyboardListener(binding.rootView);

        // Created once here and afterwards only changed in place, because the adapter keeps this
        // same list reference; replacing the list would leave the adapter showing a stale one.
        butlerPrefs = new ArrayList<>();

        binding.butlerPrefsAdditional.continueButton.setOnClickListener(v -> {
            if (APIClient.isNetworkAvailable()) {
                // Validation and posting start only when the network is reported available;
                // offline, the user gets a toast and no request is made.
                validateExtraFields();
            } else {
                Toast.makeText(this, getString(R.string.error_no_internet), Toast.LENGTH_LONG).show();
            }
        });

        // The adapter must exist before getButlerPreferences runs, since its callback calls
        // notifyDataSetChanged on it.
        setRecyclerView();
        getButlerPreferences();
    }

    private void setRecyclerView() {
        butlerRecyclerViewAdapter = new ButlerRecyclerViewAdapter(this, butlerPrefs);

        // A one-column vertical grid, which lays items out like a plain vertical list.
        binding.butlerPrefsAdditional.butlerRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, GridLayoutManager.VERTICAL, false));
        binding.butlerPrefsAdditional.butlerRecyclerView.setAdapter(butlerRecyclerViewAdapter);
    }

    /*
     * Retrieves the butler preferences for the rst code passed in the intent
     * */
    private void getButlerPreferences() {
        // The spinner shows until either callback hides it, and both paths also reveal the bottom
        // view, so the continue button appears even when loading fails.
        binding.progressView2.setVisibility(View.VISIBLE);
        String rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
        // The 11 is passed unchanged with the rst code; this listener is the only place where
        // butlerPrefs and accountId are filled.
        DataManager.getInstance().getButlerPreferences(11, rstCode, new DataManager.DataListener<BaseResponse<ButlerPreferencesResponse>>() {
            @Override
            public void onDataLoaded(BaseResponse<ButlerPreferencesResponse> baseResponse) {
                if (baseResponse != null && baseResponse.getResponse() !=null) {
                    ButlerPreferencesResponse response = baseResponse.getResponse();
                    List<ButlerQuestion> butlerQuestions = response.getPreference().getQuestions();
                    accountId = response.getPreference().getAccountId();
                    // A null or empty question list leaves any earlier contents in place rather
                    // than clearing the screen.
                    if (butlerQuestions != null && !butlerQuestions.isEmpty()){
                        butlerPrefs.clear();
                        butlerPrefs.addAll(butlerQuestions);
                        butlerRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
                binding.progressView2.setVisibility(View.GONE);
                binding.butlerPrefsAdditional.bottomView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Throwable e) {
                binding.progressView2.setVisibility(View.GONE);
                binding.butlerPrefsAdditional.bottomView.setVisibility(View.VISIBLE);
                Logger.error(ButlerPrefsAdditionalActivity.class, "Error: " + e.getMessage());
                e.printStackTrace();
            }
        });
    }

    /*
    * If all required checkboxes from all butler questions modal selected answers have been checked
    * then we proceed with saving the additional preferences, else we display an error message
    * */
    private void validateExtraFields() {
        // Example: a question with an active modal whose extra fields hold one required, unchecked
        // checkbox sets this flag, which shows the required_waiver dialog and posts nothing; the
        // same checkbox inside an inactive modal is ignored.
        boolean missingWaiverAgreement = false;
        for (ButlerQuestion butlerQuestion : butlerPrefs) {
            List<ButlerModal> modals = butlerQuestion.getModals();
            if (modals!=null && !modals.isEmpty()) {
                for (ButlerModal modal : butlerQuestion.getModals()) {
                    if (modal.isActive()) {
                        List<ButlerExtraCheckbox> checkboxes = getExtraFieldCheckboxes(modal.getExtraFields());
                        if (!checkboxes.isEmpty()) {
                            for (ButlerExtraCheckbox checkbox : checkboxes) {
                                if (checkbox.isRequired() && !checkbox.isChecked()) {
                                    missingWaiverAgreement = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!missingWaiverAgreement) {
            submitButlerPreferences();
        }
        else {
            DialogHelper.showErrorDialog(this, getString(R.string.error), getString(R.string.required_waiver));
        }
    }

    /**
     * Flattens the checkboxes of every extra field into one new list; a null or empty extraFields
     * gives an empty list, so the caller can test isEmpty without a null check.
     */
    private List<ButlerExtraCheckbox> getExtraFieldCheckboxes(List<ButlerExtraFields> extraFields) {
        List<ButlerExtraCheckbox> checkboxes = new ArrayList<>();

        if (extraFields != null && !extraFields.isEmpty()) {
            for (ButlerExtraFields extraField : extraFields) {
                List<ButlerExtraCheckbox> extraFieldCheckboxes = extraField.getCheckboxes();
                checkboxes.addAll(extraFieldCheckboxes);
            }
        }
        return  checkboxes;
    }

    /**
     * Submits the additional answers from butler preferences to sandals api
     */
    public void submitButlerPreferences() {
        binding.progressView2.setVisibility(View.VISIBLE);

        // A missing booking number extra falls back to 0.
        long bookingId = getIntent().getLongExtra(EXTRA_BOOKING_NUMBER, 0);
        // The question objects are the same ones the adapter displays, so any answers the adapter
        // has stored on them are what gets posted.
        ButlerPreference preference = new ButlerPreference(accountId, butlerPrefs, bookingId);
        DataManager.getInstance().postButlerPreferences(preference, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                binding.progressView2.setVisibility(View.GONE);
                // Any non-null response counts as success; a null response shows the save error
                // dialog and keeps the user here to retry.
                if (response != null) {
                    Logger.debug(ButlerPrefsAdditionalActivity.class, "Additional preferences have been sent successfully");
                    IntentHelper.startButlerPrefsSavedActivity(ButlerPrefsAdditionalActivity.this);
                    // Finishing after starting the saved screen takes this form off the back
                    // stack.
                    finish();
                } else {
                    DialogHelper.showErrorDialog(ButlerPrefsAdditionalActivity.this, getString(R.string.error), getString(R.string.error_unable_to_save_changes_1));
                }
            }

            @Override
            public void onError(Throwable e) {
                binding.progressView2.setVisibility(View.GONE);
                DialogHelper.showErrorDialog(ButlerPrefsAdditionalActivity.this, getString(R.string.error), getString(R.string.error_unable_to_save_changes_1));
                Logger.error(ButlerPrefsAdditionalActivity.class, "Error: " + e.getMessage());
                e.printStackTrace();
            }
        });
    }

    private void setKeyboardListener(View rootView) {
        // Hides the bottom navigation bar while the soft keyboard is shown and restores it when
        // the keyboard closes.
        DeviceHelper.setKeyboardListener(rootView, isKeyboardVisible -> binding.bottomNavBar.bottomNavBarLayout.setVisibility(isKeyboardVisible ? View.GONE : View.VISIBLE));
    }
}
