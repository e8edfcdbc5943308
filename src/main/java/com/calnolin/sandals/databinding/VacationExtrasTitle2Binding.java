/*
 * Gives typed access to the two text views of the vacation_extras_title_2 layout. inflate inflates
 * that layout and passes it to bind, which finds the subtitle and title by id and throws if either
 * is absent. A built binding therefore always holds both views and its LinearLayout root.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class VacationExtrasTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView vacationExtrasSubtitle;

  @NonNull
  public final CustomTextView vacationExtrasTitle;

  private VacationExtrasTitle2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView vacationExtrasSubtitle, @NonNull CustomTextView vacationExtrasTitle) {
    this.rootView = rootView;
    this.vacationExtrasSubtitle = vacationExtrasSubtitle;
    this.vacationExtrasTitle = vacationExtrasTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VacationExtrasTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacationExtrasTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from VacationExtrasTitleBinding; both look up the same two
    // ids, so a view from either layout binds with either class as long as its root is a
    // LinearLayout.
    View root = inflater.inflate(R.layout.vacation_extras_title_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VacationExtrasTitle2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // Subtitle is checked before title, so when both are missing the message names
    // vacation_extras_subtitle.
    missingId: {
      id = R.id.vacation_extras_subtitle;
      CustomTextView vacationExtrasSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (vacationExtrasSubtitle == null) {
        break missingId;
      }

      id = R.id.vacation_extras_title;
      CustomTextView vacationExtrasTitle = ViewBindings.findChildViewById(rootView, id);
      if (vacationExtrasTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other ViewGroup root throws ClassCastException
      // here.
      return new VacationExtrasTitle2Binding((LinearLayout) rootView, vacationExtrasSubtitle,
          vacationExtrasTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
