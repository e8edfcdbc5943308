/*
 * Shows golf shuttle information for the resort whose code arrives in the EXTRA_RST_CODE extra.
 * The code is matched case-insensitively against ResortProgram names to choose the header, the
 * footer visibility and the GolfShuttleOchoRiosFragment it hosts. Separately, the code is looked
 * up in the resorts list to find a golf booking URL; the edit button appears only when one exists
 * and opens a confirmation modal whose button launches that link. Leaving the activity destroys
 * the ShuttlesRepository instance.
 */
package com.calnolin.sandals.ui.activities.resorts.shuttle;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.repository.ShuttlesRepository;
import com.calnolin.sandals.databinding.ActivityGolfShuttleBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.abs.ResortProgram;
import com.calnolin.sandals.models.resort.Resort;
import com.calnolin.sandals.ui.fragments.shuttle.GolfShuttleOchoRiosFragment;

import java.util.ArrayList;

public class GolfShuttleActivity extends BaseActivity {

    public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";

    private ActivityGolfShuttleBinding binding;

    private String rstCode;
    /**
     * Starts empty and is only ever replaced by a non-empty resort URL, which is also when the
     * edit button is made visible.
     */
    private String resortGolfBookingUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGolfShuttleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setButtons2();
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.HOME);

        rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
        if (!TextUtils.isEmpty(rstCode)) {
            addFragment(rstCode);
        }

        // Each press of the edit button re-registers both modal listeners, replacing the previous
        // ones, before showing the modal.
        binding.editInformationButton.setOnClickListener(v -> {
            binding.tierConfirmation.tierConfirmationModal.setVisibility(View.VISIBLE);
            binding.tierConfirmation.tierConfirmationButton.setOnClickListener(v1 -> {
                openWebView();
            });
            binding.tierConfirmation.closeModal.setOnClickListener(v1 -> {
                binding.tierConfirmation.tierConfirmationModal.setVisibility(View.GONE);
            });
        });
        // Runs even when the extra was missing; a null code matches no resort, so the button ends
        // up hidden.
        getResortLink(rstCode);
    }

    public void getResortLink(String rstCode) {
        // When resorts is null nothing here runs and the edit button keeps its layout visibility.
        if (resorts != null) {
            Resort resort = buscarResortPorCodigo(resorts, rstCode);
            if (resort != null) {
                if (resort.resortGolfBookingUrl != null && !resort.resortGolfBookingUrl.isEmpty()) {
                    resortGolfBookingUrl = resort.resortGolfBookingUrl;
                    binding.editInformationButton.setVisibility(View.VISIBLE);
                } else {
                    binding.editInformationButton.setVisibility(View.GONE);
                }
            } else {
                binding.editInformationButton.setVisibility(View.GONE);
                Logger.debug(GolfShuttleActivity.class, "No se encontro ningun resort");
            }
        }
    }

    /**
     * Linear scan returning the first resort whose code equals the search value exactly
     * (case-sensitive), or null when none matches.
     */
    public static Resort buscarResortPorCodigo(ArrayList<Resort> resortList, String codigoBuscado) {
        for (Resort resort : resortList) {
            if (resort.rstCode.equals(codigoBuscado)) {
                return resort;
            }
        }
        return null; // Si no se encontró ningún resort con el código proporcionado
    }

    private void openWebView() {
        IntentHelper.openLink(this, resortGolfBookingUrl);
    }

    /**
     * Resolves the code to a ResortProgram by name ignoring case, so "brp" selects BRP; an
     * unmatched code adds nothing.
     */
    private void addFragment(String rstCode) {
        ResortProgram program = null;
        ResortProgram[] values = ResortProgram.values();
        for (ResortProgram resortProgram : values) {
            if (resortProgram.name().equalsIgnoreCase(rstCode)) {
                program = resortProgram;
                break;
            }
        }
        if (program != null) {
            Bundle arguments = new Bundle();
            arguments.putString(EXTRA_RST_CODE, rstCode);
            Fragment golfFragment = null;
            // Both groups use the same header and fragment; they differ only in the footer, made
            // INVISIBLE (space kept) for BRP and SGO and VISIBLE for the other three.
            switch (program) {
                case BRP:
                case SGO:
                    binding.descriptionFooter.setVisibility(View.INVISIBLE);
                    binding.headerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.golf_shuttle_header));
                    golfFragment = GolfShuttleOchoRiosFragment.newInstance(arguments);
                    break;
                case SLU:
                case SHC:
                case SGL:
                    binding.descriptionFooter.setVisibility(View.VISIBLE);
                    binding.headerImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.golf_shuttle_header));
                    golfFragment = GolfShuttleOchoRiosFragment.newInstance(arguments);
                    break;
            }

            // Programs outside the five cases leave golfFragment null; the container check stops a
            // second fragment being added when the activity is recreated and the fragment manager
            // has already restored one.
            if (golfFragment != null && getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
                getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, golfFragment).commit();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the repository's shared instance before the activity's own teardown.
        ShuttlesRepository.destroyInstance();
        super.onDestroy();
    }
}
