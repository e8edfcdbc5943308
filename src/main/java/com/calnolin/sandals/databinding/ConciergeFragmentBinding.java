/*
 * Binds the concierge_fragment layout, whose root is a NestedScrollView, to typed fields: one
 * RecyclerView, five TextViews, one ImageView and one plain View. inflate creates the tree and
 * passes its root to bind. bind resolves each child by id and builds the binding, or throws naming
 * the first id it could not find.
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

public final class ConciergeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as NestedScrollView, so callers can use its scrolling methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Only the view itself is bound here; its layout manager and adapter are set by whoever holds
   * the binding.
   */
  @NonNull
  public final RecyclerView clubSandalsRecyclerView;

  @NonNull
  public final TextView comeTv;

  @NonNull
  public final TextView conciergeTv;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView servicesAndAmenities;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBackgroundImage;

  @NonNull
  public final View view;

  private ConciergeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView clubSandalsRecyclerView, @NonNull TextView comeTv,
      @NonNull TextView conciergeTv, @NonNull TextView description,
      @NonNull TextView servicesAndAmenities, @NonNull TextView title,
      @NonNull ImageView topBackgroundImage, @NonNull View view) {
    this.rootView = rootView;
    this.clubSandalsRecyclerView = clubSandalsRecyclerView;
    this.comeTv = comeTv;
    this.conciergeTv = conciergeTv;
    this.description = description;
    this.servicesAndAmenities = servicesAndAmenities;
    this.title = title;
    this.topBackgroundImage = topBackgroundImage;
    this.view = view;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConciergeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConciergeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take the parent's layout params without being added,
    // so root is always the layout's own top view. Attaching happens next, and only when asked.
    View root = inflater.inflate(R.layout.concierge_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConciergeFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are checked in this fixed order; if both come_tv and title are missing, come_tv
      // is the one named in the exception.
      id = R.id.club_sandals_recycler_view;
      RecyclerView clubSandalsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (clubSandalsRecyclerView == null) {
        break missingId;
      }

      id = R.id.come_tv;
      TextView comeTv = ViewBindings.findChildViewById(rootView, id);
      if (comeTv == null) {
        break missingId;
      }

      id = R.id.concierge_tv;
      TextView conciergeTv = ViewBindings.findChildViewById(rootView, id);
      if (conciergeTv == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.services_and_amenities;
      TextView servicesAndAmenities = ViewBindings.findChildViewById(rootView, id);
      if (servicesAndAmenities == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_background_image;
      ImageView topBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (topBackgroundImage == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new ConciergeFragmentBinding((NestedScrollView) rootView, clubSandalsRecyclerView,
          comeTv, conciergeTv, description, servicesAndAmenities, title, topBackgroundImage, view);
    }
    // Here id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
