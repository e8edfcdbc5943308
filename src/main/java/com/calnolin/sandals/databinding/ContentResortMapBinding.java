/*
 * Binds the views of the content_resort_map layout to typed fields: both inflate overloads create
 * the layout and pass it to bind. bind looks up each required child by id and either builds the
 * binding or throws, naming the first missing id. The root LinearLayout is also exposed as
 * contentResortMap, so that field and getRoot() hold the same object.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.utilities.PinView;

public final class ContentResortMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentResortMap;

  @NonNull
  public final PinView imageView;

  @NonNull
  public final Spinner viewSpinner;

  private ContentResortMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentResortMap, @NonNull PinView imageView,
      @NonNull Spinner viewSpinner) {
    this.rootView = rootView;
    this.contentResortMap = contentResortMap;
    this.imageView = imageView;
    this.viewSpinner = viewSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentResortMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentResortMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets the parent supply layout
    // params without attaching the view. Attaching is then done by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.content_resort_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentResortMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each assignment to id comes before its break, because the code after this block reads id and
    // Java only accepts that read when every path out of the block has assigned it.
    missingId: {
      // The root itself becomes this field, so a root that is not a LinearLayout fails here with
      // ClassCastException before any lookup runs.
      LinearLayout contentResortMap = (LinearLayout) rootView;

      id = R.id.imageView;
      PinView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_spinner;
      Spinner viewSpinner = ViewBindings.findChildViewById(rootView, id);
      if (viewSpinner == null) {
        break missingId;
      }

      return new ContentResortMapBinding((LinearLayout) rootView, contentResortMap, imageView,
          viewSpinner);
    }
    // This is reached only through a break, so id holds the first missing view's id. For example,
    // when imageView exists but the spinner does not, the message ends in id/view_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
