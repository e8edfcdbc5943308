/*
 * Binds the golf shuttle screen, whose root is a CoordinatorLayout. It exposes two custom text
 * views, an edit button row, a fragment container, a header image and a scroll view, plus a nested
 * TierConfirmationBinding for an included layout. Lookups run in a fixed order, and the included
 * view is found by id and then passed to TierConfirmationBinding.bind. An exception thrown inside
 * that nested bind propagates out of this one. The root is held twice, as the private rootLayout
 * behind getRoot and as the public rootView field, and both refer to the same object.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ActivityGolfShuttleBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field. getRoot returns this one.
   */
  @NonNull
  private final CoordinatorLayout rootLayout;

  @NonNull
  public final CustomTextView descriptionFooter;

  @NonNull
  public final LinearLayout editInformationButton;

  @NonNull
  public final CustomTextView editInformationButtonText;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Public alias of the root, filled from the rootView1 cast in bind. It is identical to
   * rootLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A binding for the included tier confirmation layout rather than a raw View, so its children
   * are reached through this object.
   */
  @NonNull
  public final TierConfirmationBinding tierConfirmation;

  private ActivityGolfShuttleBinding(@NonNull CoordinatorLayout rootLayout,
      @NonNull CustomTextView descriptionFooter, @NonNull LinearLayout editInformationButton,
      @NonNull CustomTextView editInformationButtonText,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ImageView headerImage,
      @NonNull NestedScrollView nestedScrollView, @NonNull CoordinatorLayout rootView,
      @NonNull TierConfirmationBinding tierConfirmation) {
    this.rootLayout = rootLayout;
    this.descriptionFooter = descriptionFooter;
    this.editInformationButton = editInformationButton;
    this.editInformationButtonText = editInformationButtonText;
    this.fragmentContainer = fragmentContainer;
    this.headerImage = headerImage;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.tierConfirmation = tierConfirmation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityGolfShuttleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGolfShuttleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_golf_shuttle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGolfShuttleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labelled block. Any null lookup breaks to the error path, with id still holding the id
    // that was being sought.
    missingId: {
      id = R.id.description_footer;
      CustomTextView descriptionFooter = ViewBindings.findChildViewById(rootView, id);
      if (descriptionFooter == null) {
        break missingId;
      }

      id = R.id.edit_information_button;
      LinearLayout editInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (editInformationButton == null) {
        break missingId;
      }

      id = R.id.edit_information_button_text;
      CustomTextView editInformationButtonText = ViewBindings.findChildViewById(rootView, id);
      if (editInformationButtonText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The cast comes before the tier confirmation lookup. A root that is not a CoordinatorLayout
      // therefore throws ClassCastException here, even if later views are also missing.
      CoordinatorLayout rootView1 = (CoordinatorLayout) rootView;

      id = R.id.tier_confirmation;
      // Fetched as a plain View because it is the root of an included layout. Its own children are
      // bound on the next line.
      View tierConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tierConfirmation == null) {
        break missingId;
      }
      TierConfirmationBinding binding_tierConfirmation = TierConfirmationBinding.bind(tierConfirmation);

      // The first argument and rootView1 are the same object, so rootLayout and rootView end up
      // equal.
      return new ActivityGolfShuttleBinding((CoordinatorLayout) rootView, descriptionFooter,
          editInformationButton, editInformationButtonText, fragmentContainer, headerImage,
          nestedScrollView, rootView1, binding_tierConfirmation);
    }
    // Only a break reaches this line. The thrown message names the first id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
