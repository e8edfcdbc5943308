/*
 * Wraps the maintenance_dialog layout, holding its LinearLayout root and the two TextViews as
 * final fields so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere from the same layout. bind finds every
 * child before it builds the object, so a returned binding never holds a null view. If a child is
 * missing, bind throws instead.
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

public final class MaintenanceDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView maintenanceDescription;

    @NonNull
    public final TextView maintenanceTitle;

    private MaintenanceDialogBinding(@NonNull LinearLayout rootView,
                                     @NonNull TextView maintenanceDescription,
                                     @NonNull TextView maintenanceTitle) {
        this.rootView = rootView;
        this.maintenanceDescription = maintenanceDescription;
        this.maintenanceTitle = maintenanceTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root gets no LayoutParams from a
        // container until a caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaintenanceDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToRoot) {
        // Passing false here and adding the view afterwards means inflate returns the layout's own
        // root, not the parent, so bind receives the LinearLayout. The parent still supplies
        // LayoutParams. When attachToRoot is true, parent must be non-null because addView is
        // called on it.
        View root = inflater.inflate(R.layout.maintenance_dialog, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaintenanceDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before it searches. After a break, id still holds the view that
        // was not found, so the exception names that view.
        missingId:
        {
            id = R.id.maintenance_description;
            TextView maintenanceDescription = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceDescription == null) {
                break missingId;
            }

            id = R.id.maintenance_title;
            TextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (maintenanceTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. A view of any other type fails
            // here with ClassCastException after both children were found.
            return new MaintenanceDialogBinding((LinearLayout) rootView, maintenanceDescription,
                    maintenanceTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the message names
        // the missing view rather than giving a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
