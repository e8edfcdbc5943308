/*
 * Swaps bottom toolbar icons between their on and off drawables. clearSelection sets all six icons
 * to off, while highlightMenuItem turns one on without touching the rest. Callers therefore reset
 * first and then highlight to leave a single item selected. Both methods look views up inside the
 * given root and log any failure rather than throw.
 */
package com.calnolin.sandals.managers.ui;

import android.view.View;
import android.widget.ImageView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

public class BottomToolbarMenuManager {

    public static final String EXTRA_MENU_ITEM = "EXTRA_MENU_ITEM";

    /**
     * Only the six listed elements change an icon; any other value reaches the default branch and
     * does nothing. A null element throws at the switch and is caught and logged.
     */
    public static void highlightMenuItem(View view, BottomToolbarMenuElement element) {
        // If an id is absent from the view, findViewById returns null and the call on it throws;
        // the catch keeps the screen running with no highlight.
        try {
            switch (element) {
                case HOME:
                    ((ImageView) view.findViewById(R.id.home_nav))
                            .setImageResource(R.drawable.icon_home_on);
                    break;
                case PROFILE:
                    ((ImageView) view.findViewById(R.id.profile_nav))
                            .setImageResource(R.drawable.icon_profile_on);
                    break;
                case POINTS:
                    ((ImageView) view.findViewById(R.id.points_nav))
                            .setImageResource(R.drawable.icon_points_on);
                    break;
                case TRIPS:
                    ((ImageView) view.findViewById(R.id.trips_nav))
                            .setImageResource(R.drawable.icon_trips_on);
                    break;
                case INBOX:
                    ((ImageView) view.findViewById(R.id.inbox_nav))
                            .setImageResource(R.drawable.icon_inbox_on);
                    break;
                case CONTACT:
                    ((ImageView) view.findViewById(R.id.contact_nav))
                            .setImageResource(R.drawable.icon_contact_on);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Logger.error(BottomToolbarMenuManager.class, "Error: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Resets icons in order from home to contact; if one lookup fails, the icons before it are
     * already off and those after it keep their current drawables.
     */
    public static void clearSelection(View view) {
        try {
            ((ImageView) view.findViewById(R.id.home_nav))
                    .setImageResource(R.drawable.icon_home_off);
            ((ImageView) view.findViewById(R.id.profile_nav))
                    .setImageResource(R.drawable.icon_profile_off);
            ((ImageView) view.findViewById(R.id.points_nav))
                    .setImageResource(R.drawable.icon_points_off);
            ((ImageView) view.findViewById(R.id.trips_nav))
                    .setImageResource(R.drawable.icon_trips_off);
            ((ImageView) view.findViewById(R.id.inbox_nav))
                    .setImageResource(R.drawable.icon_inbox_off);
            ((ImageView) view.findViewById(R.id.contact_nav))
                    .setImageResource(R.drawable.icon_contact_off);
        } catch (Exception e) {
            Logger.error(BottomToolbarMenuManager.class, "Error: " + e.getMessage());
            e.printStackTrace();
        }
    }
}
