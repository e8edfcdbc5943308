/*
 * Shows a club screen for a resort brand: it highlights the bottom toolbar item named in the
 * intent, then fills the fragment container with ClubSandalsFragment when the brand starts with
 * "S", or with ConciergeFragment otherwise.
 */
package com.calnolin.sandals.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.fragments.concierge.ClubSandalsFragment;
import com.calnolin.sandals.ui.fragments.concierge.ConciergeFragment;

public class ClubSandalsActivity extends BaseActivity {

    /**
     * Intent extra key for the brand; callers must put a String value, since it is read with
     * getStringExtra.
     */
    public static final String EXTRA_RESORT_BRAND = "EXTRA_RESORT_BRAND";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club_sandals);

        setButtons2();

        // Stays empty only when there is no intent, which leads to ConciergeFragment.
        String resortBrand = "";

        // Get data from intent (if available)
        if (getIntent() != null) {
            // The menu item is read under the key "EXTRA_MENU_ITEM"; when that extra is absent,
            // HOME is highlighted.
            BottomToolbarMenuElement menuItem = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");

            if (menuItem == null) {
                menuItem = BottomToolbarMenuElement.HOME;
            }

            // Highlight menu item
            View rootView = findViewById(R.id.root_view);
            BottomToolbarMenuManager.highlightMenuItem(rootView, menuItem);

            resortBrand = getIntent().getStringExtra(EXTRA_RESORT_BRAND);

            // A missing brand defaults to "S", so Club Sandals is the default. Only the first
            // character matters: "S" or "SX" opens ClubSandalsFragment, while "B" or an explicitly
            // passed empty string opens ConciergeFragment.
            if (resortBrand == null) {
                resortBrand = "S";
            }
        }
        // Open the corresponding fragment depending on the brand
        if (TextUtils.isEmpty(resortBrand) || !resortBrand.startsWith("S")) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ConciergeFragment.newInstance()).commit();
        } else {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, ClubSandalsFragment.newInstance()).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        SandalsApplication.trackScreen(this, "Club Sandals", getClass().getSimpleName());
    }

}
