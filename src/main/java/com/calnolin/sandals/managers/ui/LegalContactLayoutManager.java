/*
 * Wires the legal, contact and privacy footer items in a shared layout to open web pages. The
 * country code is read from preferences on each tap, not at setup, so the legal and contact
 * targets follow whatever code is stored at click time. The privacy target is the same for every
 * country.
 */
package com.calnolin.sandals.managers.ui;

import android.content.Context;
import android.view.View;

import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;

public class LegalContactLayoutManager {

    private final View view;

    public LegalContactLayoutManager(View view) {
        this.view = view;
    }

    public void setOnClickListener(Context context) {
        try {
            // With a null view nothing is registered. A missing footer id throws during setup and
            // is logged, and any listeners set before it stay in place.
            if (view != null) {
                view.findViewById(R.id.legal_info_footer).setOnClickListener(v -> {
                    // The comparison ignores case, so a stored "gb" also picks the first link.
                    if ((PrefHelper.getCountryCode(context)).equalsIgnoreCase("GB")) {
                        IntentHelper.openLink(context, "https://www.loyalty-uk.example/terms/");
                    } else {
                        IntentHelper.openLink(context, "https://www.loyalty.example/terms/");
                    }
                });

                view.findViewById(R.id.contact_us_footer).setOnClickListener(v -> {
                    if ((PrefHelper.getCountryCode(context)).equalsIgnoreCase("GB")) {
                        IntentHelper.openLink(context, "http://www.resort-uk.example/contact/");
                    } else IntentHelper.openLink(context, "https://www.resort.example/contact/");
                });

                view.findViewById(R.id.privacy_info_footer).setOnClickListener(v -> {
                    IntentHelper.openLink(context, "https://www.resort.example/privacy-center/");
                });
            }
        } catch (Exception e) {
            Logger.error(LegalContactLayoutManager.class, "Error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
