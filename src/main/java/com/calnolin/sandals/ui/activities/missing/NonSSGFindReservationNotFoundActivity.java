/*
 * Shows the reservation-not-found screen: it inflates its layout through view binding, installs
 * the toolbar as the action bar and calls setButtons from BaseActivity, keeping no state and
 * handling no input of its own.
 */
package com.calnolin.sandals.ui.activities.missing;

import android.os.Bundle;
import android.view.View;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityNonSsgfindReservationNotFoundBinding;

public class NonSSGFindReservationNotFoundActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNonSsgfindReservationNotFoundBinding binding = ActivityNonSsgfindReservationNotFoundBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.toolbar);
        setButtons();
    }

}
