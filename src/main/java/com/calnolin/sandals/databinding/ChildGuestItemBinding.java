/*
 * Gives final, typed references to the two CustomTextView children of the child_guest_item layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, which looks up child and then
 * child_field, and either builds the binding or throws naming the first id it could not find.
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

public final class ChildGuestItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView child;

  @NonNull
  public final CustomTextView childField;

  private ChildGuestItemBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView child,
      @NonNull CustomTextView childField) {
    this.rootView = rootView;
    this.child = child;
    this.childField = childField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildGuestItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildGuestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.child_guest_item, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildGuestItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break skips the return and reaches the throw with id still set to the failed lookup; for
    // example, if child is found but child_field is not, the message ends in id/child_field.
    missingId: {
      id = R.id.child;
      CustomTextView child = ViewBindings.findChildViewById(rootView, id);
      if (child == null) {
        break missingId;
      }

      id = R.id.child_field;
      CustomTextView childField = ViewBindings.findChildViewById(rootView, id);
      if (childField == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws a ClassCastException
      // otherwise, which happens only after both lookups succeed.
      return new ChildGuestItemBinding((LinearLayout) rootView, child, childField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
