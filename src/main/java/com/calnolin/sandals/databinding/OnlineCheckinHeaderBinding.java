/*
 * Wraps the online_checkin_header layout. Only its LinearLayout root is kept, since bind looks up
 * no children. Both inflate overloads pass the inflated view to bind, which checks it and casts
 * it.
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

public final class OnlineCheckinHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private OnlineCheckinHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineCheckinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the header detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineCheckinHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent,
                                                     boolean attachToRoot) {
        // Inflating with false returns the header root itself. Attaching with addView happens only
        // when asked, and then requires a non-null parent.
        View root = inflater.inflate(R.layout.online_checkin_header, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineCheckinHeaderBinding bind(@NonNull View rootView) {
        // A null argument fails at once with a NullPointerException carrying the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The cast throws ClassCastException if the root of the view passed in is not a
        // LinearLayout.
        return new OnlineCheckinHeaderBinding((LinearLayout) rootView);
    }
}
