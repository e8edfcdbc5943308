/*
 * Holds typed references to the views of the activity_resort_details layout under a
 * CoordinatorLayout root: a bottom info bar, an image scroller, a learn-more label, a circular
 * progress indicator and the resort menu RecyclerView. The root is kept only in a private field
 * exposed through getRoot. bind checks the five IDs in order and throws a NullPointerException
 * naming the first one it cannot find. inflate builds the layout and calls bind.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ActivityResortDetailsBinding implements ViewBinding {
  /**
   * This is the only field that holds the root; there is no public rootView field, so callers
   * reach the root through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout bottomInfoView;

  @NonNull
  public final RelativeLayout imageScrollerView;

  @NonNull
  public final CustomTextView learnMoreText;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final RecyclerView resortMenuRecyclerView;

  private ActivityResortDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout bottomInfoView, @NonNull RelativeLayout imageScrollerView,
      @NonNull CustomTextView learnMoreText, @NonNull CircularProgressView progressView,
      @NonNull RecyclerView resortMenuRecyclerView) {
    this.rootView = rootView;
    this.bottomInfoView = bottomInfoView;
    this.imageScrollerView = imageScrollerView;
    this.learnMoreText = learnMoreText;
    this.progressView = progressView;
    this.resortMenuRecyclerView = resortMenuRecyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResortDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResortDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resort_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResortDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.bottom_info_view;
      LinearLayout bottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoView == null) {
        break missingId;
      }

      id = R.id.image_scroller_view;
      RelativeLayout imageScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollerView == null) {
        break missingId;
      }

      id = R.id.learn_more_text;
      CustomTextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      // progress_view must resolve to a CircularProgressView. A view of another type under that ID
      // fails with ClassCastException at this assignment rather than with the missing-view error.
      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.resort_menu_recycler_view;
      RecyclerView resortMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resortMenuRecyclerView == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup, so a missing child is reported
      // before a wrong root type.
      return new ActivityResortDetailsBinding((CoordinatorLayout) rootView, bottomInfoView,
          imageScrollerView, learnMoreText, progressView, resortMenuRecyclerView);
    }
    // id still holds the last ID assigned before the break, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
