/*
 * Binds the add-on category results layout: a RelativeLayout root with a header image, four custom
 * text views, a list and a scroll view. inflate produces the view tree and calls bind, which
 * resolves all seven children by ID in a fixed order. The binding is constructed only after every
 * lookup succeeds. The first ID that is not found ends the search, and its resource name goes into
 * the NullPointerException thrown at the end.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentOeecategoryResultsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomTextView addonCategory;

  @NonNull
  public final CustomTextView addonCategoryResults;

  @NonNull
  public final CustomTextView addonCategoryResultsNumber;

  @NonNull
  public final CustomTextView addonCategorySubtitle;

  @NonNull
  public final RecyclerView addonsRecyclerView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final NestedScrollView scroll;

  private ContentOeecategoryResultsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomTextView addonCategory,
      @NonNull CustomTextView addonCategoryResults,
      @NonNull CustomTextView addonCategoryResultsNumber,
      @NonNull CustomTextView addonCategorySubtitle,
      @NonNull RecyclerView addonsRecyclerView, @NonNull ImageView headerImage,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.addonCategory = addonCategory;
    this.addonCategoryResults = addonCategoryResults;
    this.addonCategoryResultsNumber = addonCategoryResultsNumber;
    this.addonCategorySubtitle = addonCategorySubtitle;
    this.addonsRecyclerView = addonsRecyclerView;
    this.headerImage = headerImage;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOeecategoryResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOeecategoryResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so attaching happens once, below, and only
    // when asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.content_oeecategory_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOeecategoryResultsBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order of the fields, so the reported ID is the earliest missing one:
    // if both header_image and scroll are absent, header_image is named because it is looked up
    // first.
    missingId: {
      id = R.id.addon_category;
      CustomTextView addonCategory = ViewBindings.findChildViewById(rootView, id);
      if (addonCategory == null) {
        break missingId;
      }

      id = R.id.addon_category_results;
      CustomTextView addonCategoryResults = ViewBindings.findChildViewById(rootView, id);
      if (addonCategoryResults == null) {
        break missingId;
      }

      id = R.id.addon_category_results_number;
      // Each lookup is typed by the assignment, so a view with the right ID but a different class
      // fails with ClassCastException rather than the missing-view error.
      CustomTextView addonCategoryResultsNumber = ViewBindings.findChildViewById(rootView, id);
      if (addonCategoryResultsNumber == null) {
        break missingId;
      }

      id = R.id.addon_category_subtitle;
      CustomTextView addonCategorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addonCategorySubtitle == null) {
        break missingId;
      }

      id = R.id.addons_recycler_view;
      RecyclerView addonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Only the root is cast here; the cast throws ClassCastException when bind is given a view
      // that is not a RelativeLayout.
      return new ContentOeecategoryResultsBinding((RelativeLayout) rootView, addonCategory,
          addonCategoryResults, addonCategoryResultsNumber, addonCategorySubtitle,
          addonsRecyclerView, headerImage, scroll);
    }
    // The name has the form package:id/entry, for example "com.calnolin.sandals:id/scroll", so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException even though the cause is a layout that lacks a
    // required view, so callers catching by type must expect it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
