/*
 * Wraps the content_included_activities_details layout with a ScrollView root: inflate builds the
 * tree from the layout resource, and bind resolves nine required children by id into public final
 * fields. The children are checked in a fixed order, and the first one that is absent ends binding
 * with an exception naming it, so a returned binding never holds a null field. The scroll field is
 * the root itself rather than a looked-up child.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.utilities.ExpandedListView;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentIncludedActivitiesDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout cardImageLayout;

  @NonNull
  public final CustomTextView description;

  /**
   * Typed as plain View, so the layout may use any view class under description_padding and bind
   * accepts it; only absence fails.
   */
  @NonNull
  public final View descriptionPadding;

  @NonNull
  public final ImageView favourite;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView title;

  /**
   * An ExpandedListView from the app's utilities package; bind only checks that it exists.
   */
  @NonNull
  public final ExpandedListView vikItemsList;

  @NonNull
  public final CustomTextView vikItemsTitle;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ContentIncludedActivitiesDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout cardImageLayout, @NonNull CustomTextView description,
      @NonNull View descriptionPadding, @NonNull ImageView favourite, @NonNull ImageView image,
      @NonNull ScrollView scroll, @NonNull CustomTextView subtitle, @NonNull CustomTextView title,
      @NonNull ExpandedListView vikItemsList, @NonNull CustomTextView vikItemsTitle) {
    this.rootView = rootView;
    this.cardImageLayout = cardImageLayout;
    this.description = description;
    this.descriptionPadding = descriptionPadding;
    this.favourite = favourite;
    this.image = image;
    this.scroll = scroll;
    this.subtitle = subtitle;
    this.title = title;
    this.vikItemsList = vikItemsList;
    this.vikItemsTitle = vikItemsTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIncludedActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates without a parent and leaves the tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIncludedActivitiesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate never attaches here; parent is only consulted for layout params, and the branch
    // below attaches by hand.
    View root = inflater.inflate(R.layout.content_included_activities_details, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must pass a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIncludedActivitiesDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.card_image_layout;
      RelativeLayout cardImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardImageLayout == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_padding;
      View descriptionPadding = ViewBindings.findChildViewById(rootView, id);
      if (descriptionPadding == null) {
        break missingId;
      }

      id = R.id.favourite;
      ImageView favourite = ViewBindings.findChildViewById(rootView, id);
      if (favourite == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a non-ScrollView root, before the last four lookups
      // run.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vik_items_list;
      // findChildViewById is generic, so the result is cast to ExpandedListView on assignment. A
      // different view type under vik_items_list fails with ClassCastException, not the
      // missing-view error.
      ExpandedListView vikItemsList = ViewBindings.findChildViewById(rootView, id);
      if (vikItemsList == null) {
        break missingId;
      }

      id = R.id.vik_items_title;
      CustomTextView vikItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vikItemsTitle == null) {
        break missingId;
      }

      return new ContentIncludedActivitiesDetailsBinding((ScrollView) rootView, cardImageLayout,
          description, descriptionPadding, favourite, image, scroll, subtitle, title, vikItemsList,
          vikItemsTitle);
    }
    // Shared error path: for a tree missing only favourite, the message ends with
    // com.calnolin.sandals:id/favourite.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
