/*
 * Wraps the meal_type_recyclerview_item layout, exposing nine views under a LinearLayout root.
 * These include a CardView, a container LinearLayout, current and "Old" variants of the meal-type
 * and open-hours labels, a closed-reason label, a menu label and a plain View. inflate builds the
 * views and hands the root to bind. bind finds each child in a fixed sequence and builds the
 * binding only if all nine are present, so every public field is non-null once an instance exists.
 * Any missing child aborts with an exception naming the first one missed.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class MealTypeRecyclerviewItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardContract;

    @NonNull
    public final TextView closedReasonTextView;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView mealType;

    @NonNull
    public final TextView mealTypeOld;

    @NonNull
    public final TextView openHoursTextView;

    @NonNull
    public final TextView openHoursTextViewOld;

    @NonNull
    public final TextView tvMenu;

    @NonNull
    public final View view3;

    /**
     * Private, so instances are made only through bind, which guarantees none of these arguments
     * is null.
     */
    private MealTypeRecyclerviewItemBinding(@NonNull LinearLayout rootView,
                                            @NonNull CardView cardContract,
                                            @NonNull TextView closedReasonTextView,
                                            @NonNull LinearLayout llContainer,
                                            @NonNull TextView mealType,
                                            @NonNull TextView mealTypeOld,
                                            @NonNull TextView openHoursTextView,
                                            @NonNull TextView openHoursTextViewOld,
                                            @NonNull TextView tvMenu, @NonNull View view3) {
        this.rootView = rootView;
        this.cardContract = cardContract;
        this.closedReasonTextView = closedReasonTextView;
        this.llContainer = llContainer;
        this.mealType = mealType;
        this.mealTypeOld = mealTypeOld;
        this.openHoursTextView = openHoursTextView;
        this.openHoursTextViewOld = openHoursTextViewOld;
        this.tvMenu = tvMenu;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MealTypeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MealTypeRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToRoot) {
        // Inflating with attachToRoot false returns the item's own root view, which bind needs.
        // The optional addView below then attaches it. Calling with attachToRoot true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.meal_type_recyclerview_item, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MealTypeRecyclerviewItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookups form a chain of nine checks, and the first null ends the block. For example,
        // if both card_contract and tvMenu were absent, only card_contract is reported, because it
        // is searched first. Adding a new field means adding its lookup somewhere in this chain
        // and passing it to the constructor in the matching position.
        missingId:
        {
            id = R.id.card_contract;
            CardView cardContract = ViewBindings.findChildViewById(rootView, id);
            if (cardContract == null) {
                break missingId;
            }

            id = R.id.closed_reason_text_view;
            TextView closedReasonTextView = ViewBindings.findChildViewById(rootView, id);
            if (closedReasonTextView == null) {
                break missingId;
            }

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.meal_type;
            TextView mealType = ViewBindings.findChildViewById(rootView, id);
            if (mealType == null) {
                break missingId;
            }

            id = R.id.meal_typeOld;
            TextView mealTypeOld = ViewBindings.findChildViewById(rootView, id);
            if (mealTypeOld == null) {
                break missingId;
            }

            id = R.id.open_hours_text_view;
            TextView openHoursTextView = ViewBindings.findChildViewById(rootView, id);
            if (openHoursTextView == null) {
                break missingId;
            }

            id = R.id.open_hours_text_viewOld;
            TextView openHoursTextViewOld = ViewBindings.findChildViewById(rootView, id);
            if (openHoursTextViewOld == null) {
                break missingId;
            }

            id = R.id.tvMenu;
            TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvMenu == null) {
                break missingId;
            }

            id = R.id.view3;
            // view3 is typed as plain View, so any kind of view with this id satisfies the lookup.
            // Only its absence makes bind fail.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping two TextViews of the
            // same type would still compile, but would bind the wrong labels. The root must be a
            // LinearLayout for the cast to succeed.
            return new MealTypeRecyclerviewItemBinding((LinearLayout) rootView, cardContract,
                    closedReasonTextView, llContainer, mealType, mealTypeOld, openHoursTextView,
                    openHoursTextViewOld, tvMenu, view3);
        }
        // id holds whichever lookup failed last, and getResourceName converts it to the full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
