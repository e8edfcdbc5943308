/*
 * Gives typed access to the views of the club_sandals_fragment layout. Either inflate overload
 * builds the view tree from that layout resource and passes its root to bind. bind looks up eleven
 * required descendants by id and hands them, with the root, to the private constructor. The root
 * must be a NestedScrollView, and a missing descendant makes bind throw a NullPointerException
 * naming the first id not found, in lookup order.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ClubSandalsFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView bottomBackgroundImage;

  @NonNull
  public final TextView clubSandalsFooterText1;

  @NonNull
  public final RecyclerView clubSandalsRecyclerView;

  @NonNull
  public final TextView clubSandalsTitle;

  @NonNull
  public final TextView luxuryIncludedVacation;

  @NonNull
  public final TextView luxuryIncludedVacationSubtitle;

  @NonNull
  public final TextView servicesAndAmenities;

  @NonNull
  public final TextView servicesAndAmenitiesSubtitle;

  @NonNull
  public final ImageView topBackgroundImage;

  @NonNull
  public final ImageView topImage;

  /**
   * Holds whatever descendant has the plain id view; because it is typed as View, bind accepts any
   * widget class under that id.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * each field is assigned once here and never again.
   */
  private ClubSandalsFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView bottomBackgroundImage, @NonNull TextView clubSandalsFooterText1,
      @NonNull RecyclerView clubSandalsRecyclerView, @NonNull TextView clubSandalsTitle,
      @NonNull TextView luxuryIncludedVacation, @NonNull TextView luxuryIncludedVacationSubtitle,
      @NonNull TextView servicesAndAmenities, @NonNull TextView servicesAndAmenitiesSubtitle,
      @NonNull ImageView topBackgroundImage, @NonNull ImageView topImage, @NonNull View view) {
    this.rootView = rootView;
    this.bottomBackgroundImage = bottomBackgroundImage;
    this.clubSandalsFooterText1 = clubSandalsFooterText1;
    this.clubSandalsRecyclerView = clubSandalsRecyclerView;
    this.clubSandalsTitle = clubSandalsTitle;
    this.luxuryIncludedVacation = luxuryIncludedVacation;
    this.luxuryIncludedVacationSubtitle = luxuryIncludedVacationSubtitle;
    this.servicesAndAmenities = servicesAndAmenities;
    this.servicesAndAmenitiesSubtitle = servicesAndAmenitiesSubtitle;
    this.topBackgroundImage = topBackgroundImage;
    this.topImage = topImage;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubSandalsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached, and its layout_ attributes
    // from XML have no parent type to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubSandalsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so LayoutInflater builds layout params for the root from
    // parent without adding it and returns the inflated root itself; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.club_sandals_fragment, parent, false);
    // A true attachToParent requires a non-null parent; the single-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubSandalsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break out of this block carries exactly the id that
    // failed; lookups run in the written order and stop at the first miss. Example: if top_image
    // is absent from the layout, the nine lookups before it succeed, id ends as R.id.top_image,
    // and the lookup for view never runs.
    missingId: {
      id = R.id.bottom_background_image;
      ImageView bottomBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomBackgroundImage == null) {
        break missingId;
      }

      id = R.id.club_sandals_footer_text_1;
      TextView clubSandalsFooterText1 = ViewBindings.findChildViewById(rootView, id);
      if (clubSandalsFooterText1 == null) {
        break missingId;
      }

      id = R.id.club_sandals_recycler_view;
      RecyclerView clubSandalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubSandalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.club_sandals_title;
      TextView clubSandalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (clubSandalsTitle == null) {
        break missingId;
      }

      id = R.id.luxury_included_vacation;
      TextView luxuryIncludedVacation = ViewBindings.findChildViewById(rootView, id);
      if (luxuryIncludedVacation == null) {
        break missingId;
      }

      id = R.id.luxury_included_vacation_subtitle;
      TextView luxuryIncludedVacationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (luxuryIncludedVacationSubtitle == null) {
        break missingId;
      }

      id = R.id.services_and_amenities;
      TextView servicesAndAmenities = ViewBindings.findChildViewById(rootView, id);
      if (servicesAndAmenities == null) {
        break missingId;
      }

      id = R.id.services_and_amenities_subtitle;
      TextView servicesAndAmenitiesSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesAndAmenitiesSubtitle == null) {
        break missingId;
      }

      id = R.id.top_background_image;
      ImageView topBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundImage == null) {
        break missingId;
      }

      id = R.id.top_image;
      ImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the root passed to bind is not a NestedScrollView.
      return new ClubSandalsFragmentBinding((NestedScrollView) rootView, bottomBackgroundImage,
          clubSandalsFooterText1, clubSandalsRecyclerView, clubSandalsTitle, luxuryIncludedVacation,
          luxuryIncludedVacationSubtitle, servicesAndAmenities, servicesAndAmenitiesSubtitle,
          topBackgroundImage, topImage, view);
    }
    // Turns the numeric id into its package:type/entry name, such as
    // com.calnolin.sandals:id/top_image, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning keeps the NonNull result of bind true, so a layout mismatch
    // surfaces at binding time rather than on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
