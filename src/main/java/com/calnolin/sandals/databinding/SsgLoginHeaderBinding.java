/*
 * Wraps a LinearLayout whose only required child is the emp_text CustomTextView. inflate creates
 * the tree from ssg_login_header and calls bind. bind resolves that child or throws a
 * NullPointerException naming emp_text.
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
import com.calnolin.sandals.widgets.CustomTextView;

public final class SsgLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView empText;

  private SsgLoginHeaderBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView empText) {
    this.rootView = rootView;
    this.empText = empText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsgLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsgLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attachToRoot false returns the header root itself for
    // bind.
    View root = inflater.inflate(R.layout.ssg_login_header, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsgLoginHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emp_text;
      CustomTextView empText = ViewBindings.findChildViewById(rootView, id);
      if (empText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new SsgLoginHeaderBinding((LinearLayout) rootView, empText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
