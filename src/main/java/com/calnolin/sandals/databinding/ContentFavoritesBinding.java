/*
 * Binds the content_favorites layout, a NestedScrollView root containing a RecyclerView and a
 * TextView. The inflate overloads inflate the layout and hand its root to bind. bind finds both
 * children by ID and reuses the root itself as the scroll field. It throws naming the first ID it
 * could not find.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ContentFavoritesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView favoritesRecyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView title;

  private ContentFavoritesBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView favoritesRecyclerView, @NonNull NestedScrollView scroll,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.favoritesRecyclerView = favoritesRecyclerView;
    this.scroll = scroll;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind requires.
    View root = inflater.inflate(R.layout.content_favorites, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the ID being searched, so a break reports the right one.
    missingId: {
      id = R.id.favorites_recycler_view;
      RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favoritesRecyclerView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-NestedScrollView root throws ClassCastException
      // before title is searched.
      NestedScrollView scroll = (NestedScrollView) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentFavoritesBinding((NestedScrollView) rootView, favoritesRecyclerView, scroll,
          title);
    }
    // Reached only by a break; turns the failing ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
