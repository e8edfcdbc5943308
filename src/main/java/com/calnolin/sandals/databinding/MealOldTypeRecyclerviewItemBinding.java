/*
 * Wraps the meal_old_type_recyclerview_item layout, a LinearLayout root holding a meal-type label
 * and an open-hours label. An instance comes from inflate, which funnels into bind, or from bind
 * on a view that already exists, such as a reused row. bind either returns a binding with both
 * TextViews resolved or throws, so callers can read mealType and openHoursTextView without null
 * checks.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class MealOldTypeRecyclerviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mealType;

    @NonNull
    public final TextView openHoursTextView;

    private MealOldTypeRecyclerviewItemBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView mealType,
                                               @NonNull TextView openHoursTextView) {
        this.rootView = rootView;
        this.mealType = mealType;
        this.openHoursTextView = openHoursTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MealOldTypeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that leaves the row detached. A list adapter would normally use the
        // three-argument form with its parent, so the row picks up that parent's LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MealOldTypeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToRoot) {
        // The view is inflated against parent but not attached, so the returned View is this
        // layout's root. Attaching happens separately below, and only when asked. If attachToRoot
        // is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.meal_old_type_recyclerview_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MealOldTypeRecyclerviewItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order: meal_type first, then open_hours_text_view. If meal_type
        // is missing, the block exits before the second search and the error reports meal_type.
        missingId:
        {
            id = R.id.meal_type;
            TextView mealType = ViewBindings.findChildViewById(rootView, id);
            if (mealType == null) {
                break missingId;
            }

            id = R.id.open_hours_text_view;
            TextView openHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (openHoursTextView == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new MealOldTypeRecyclerviewItemBinding((LinearLayout) rootView, mealType,
                    openHoursTextView);
        }
        // Runs only after a break, and uses the id of the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
