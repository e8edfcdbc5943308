/*
 * Binds the full-screen gallery layout, a LinearLayout root holding one CustomScrollGalleryView,
 * to typed fields. inflate creates the layout and calls bind. bind looks up the gallery by its id
 * and throws a NullPointerException naming that id if it is absent, so a returned binding always
 * holds a non-null gallery.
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
import com.calnolin.sandals.utilities.CustomScrollGalleryView;

public final class ActivityFullScreenGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomScrollGalleryView scrollGalleryView;

  private ActivityFullScreenGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomScrollGalleryView scrollGalleryView) {
    this.rootView = rootView;
    this.scrollGalleryView = scrollGalleryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.activity_full_screen_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenGalleryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the one that is missing.
    int id;
    // There is only one lookup, so the only id that can be reported is scroll_gallery_view.
    missingId: {
      id = R.id.scroll_gallery_view;
      CustomScrollGalleryView scrollGalleryView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGalleryView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // the gallery lookup succeeds.
      return new ActivityFullScreenGalleryBinding((LinearLayout) rootView, scrollGalleryView);
    }
    // Reached only when the gallery lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
