/*
 * Wraps the join_sgg_not_a_member layout, whose only bound view is its root LinearLayout. inflate
 * creates that root and bind wraps it, with no child lookups.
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

@SuppressWarnings("unused")
public final class JoinSggNotAMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView; the layout exposes no other views.
   */
  @NonNull
  public final LinearLayout selectRewardsMemberLayout;

  private JoinSggNotAMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout selectRewardsMemberLayout) {
    this.rootView = rootView;
    this.selectRewardsMemberLayout = selectRewardsMemberLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinSggNotAMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinSggNotAMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because the root is added here before bind
    // runs.
    View root = inflater.inflate(R.layout.join_sgg_not_a_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinSggNotAMemberBinding bind(@NonNull View rootView) {
    // With no children to look up, the only failures are a null root, caught here, and a root that
    // is not a LinearLayout, which fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout selectRewardsMemberLayout = (LinearLayout) rootView;

    return new JoinSggNotAMemberBinding((LinearLayout) rootView, selectRewardsMemberLayout);
  }
}
