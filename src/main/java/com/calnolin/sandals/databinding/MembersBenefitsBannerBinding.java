/*
 * Wraps the members_benefits_banner layout. Only its LinearLayout root is kept, since bind looks
 * up no children. inflate builds the view and passes it to bind, which checks for null and casts.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calnolin.sandals.R;

public final class MembersBenefitsBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private MembersBenefitsBannerBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MembersBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MembersBenefitsBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToRoot) {
        // Inflating with false returns the banner's own root. Attaching is done separately, and
        // requires a non-null parent when attachToRoot is true.
        View root = inflater.inflate(R.layout.members_benefits_banner, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MembersBenefitsBannerBinding bind(@NonNull View rootView) {
        // Explicit guard: a null view throws NullPointerException with the message "rootView"
        // instead of producing a binding around null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new MembersBenefitsBannerBinding((LinearLayout) rootView);
    }
}
