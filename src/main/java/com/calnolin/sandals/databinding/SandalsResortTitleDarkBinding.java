/*
 * Binds the dark resort title layout, which has a location, a logo and a title. inflate loads
 * R.layout.sandals_resort_title_dark and passes the root to bind. bind finds the three children by
 * ID in a fixed order, so callers get either a binding with every field set or a
 * NullPointerException naming the first missing view.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class SandalsResortTitleDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here resortLocation is a CustomTextView, as is resortTitle, so both fields give access to that
   * widget's own members.
   */
  @NonNull
  public final CustomTextView resortLocation;

  @NonNull
  public final ImageView resortLogo;

  @NonNull
  public final CustomTextView resortTitle;

  private SandalsResortTitleDarkBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView resortLocation, @NonNull ImageView resortLogo,
      @NonNull CustomTextView resortTitle) {
    this.rootView = rootView;
    this.resortLocation = resortLocation;
    this.resortLogo = resortLogo;
    this.resortTitle = resortTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandalsResortTitleDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SandalsResortTitleDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root, not parent, because attach is false. bind depends on
    // receiving that root.
    View root = inflater.inflate(R.layout.sandals_resort_title_dark, parent, false);
    // Attaching is done by hand and only on request, and it then needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandalsResortTitleDarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id before calling findChildViewById, so at a break id names the view that
    // was absent. Views after it are not checked.
    missingId: {
      id = R.id.resort_location;
      CustomTextView resortLocation = ViewBindings.findChildViewById(rootView, id);
      if (resortLocation == null) {
        break missingId;
      }

      id = R.id.resort_logo;
      ImageView resortLogo = ViewBindings.findChildViewById(rootView, id);
      if (resortLogo == null) {
        break missingId;
      }

      id = R.id.resort_title;
      CustomTextView resortTitle = ViewBindings.findChildViewById(rootView, id);
      if (resortTitle == null) {
        break missingId;
      }

      // The layout's root element has to be a LinearLayout for this cast to succeed.
      return new SandalsResortTitleDarkBinding((LinearLayout) rootView, resortLocation, resortLogo,
          resortTitle);
    }
    // getResourceName converts the numeric ID into a readable name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
