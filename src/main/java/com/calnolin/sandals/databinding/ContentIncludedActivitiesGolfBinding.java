/*
 * Wraps the content_included_activities_golf layout, rooted in a NestedScrollView, with two
 * RecyclerViews, text views, an edit button and a header image. inflate creates the view tree and
 * passes its root to bind, which resolves seven children by id in a fixed order and stores them
 * with the root; scroll reuses the root itself. If any child is absent, bind throws an exception
 * naming the first missing id instead of returning.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentIncludedActivitiesGolfBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Paired with newCategoriesRecyclerView; both are required, and bind only checks that each
   * exists.
   */
  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final CustomTextView description;

  /**
   * Only the container is typed LinearLayout here; its text view is bound separately as
   * editInformationButtonText.
   */
  @NonNull
  public final LinearLayout editInformationButton;

  @NonNull
  public final CustomTextView editInformationButtonText;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final RecyclerView newCategoriesRecyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final CustomTextView title;

  private ContentIncludedActivitiesGolfBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView categoriesRecyclerView, @NonNull CustomTextView description,
      @NonNull LinearLayout editInformationButton,
      @NonNull CustomTextView editInformationButtonText, @NonNull ImageView headerImage,
      @NonNull RecyclerView newCategoriesRecyclerView, @NonNull NestedScrollView scroll,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.description = description;
    this.editInformationButton = editInformationButton;
    this.editInformationButtonText = editInformationButtonText;
    this.headerImage = headerImage;
    this.newCategoriesRecyclerView = newCategoriesRecyclerView;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentIncludedActivitiesGolfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached tree whose root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentIncludedActivitiesGolfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // Attaching is done below only when asked.
    View root = inflater.inflate(R.layout.content_included_activities_golf, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentIncludedActivitiesGolfBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.description;
      CustomTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.new_categories_recycler_view;
      RecyclerView newCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (newCategoriesRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, and doubles as the scroll field. A root of another type
      // throws ClassCastException here, before title is checked.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view, so every constructor argument is
      // non-null.
      return new ContentIncludedActivitiesGolfBinding((NestedScrollView) rootView,
          categoriesRecyclerView, description, editInformationButton, editInformationButtonText,
          headerImage, newCategoriesRecyclerView, scroll, title);
    }
    // For a tree lacking both recycler views, only categories_recycler_view is named, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
