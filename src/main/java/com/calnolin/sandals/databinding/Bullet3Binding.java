/*
 * Binds the bullet3 layout to typed fields. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up the two required TextViews and wraps them, with
 * the root, in a new instance. If either view is absent, bind throws a NullPointerException naming
 * the first id it could not find, so an instance never has null fields.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class Bullet3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final TextView text1;

  private Bullet3Binding(@NonNull LinearLayout rootView, @NonNull TextView bullet,
      @NonNull TextView text1) {
    this.rootView = rootView;
    this.bullet = bullet;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Bullet3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Bullet3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only for layout parameters. Attaching, if
    // requested, happens separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.bullet3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Bullet3Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bullet;
      // Lookups run bullet first, then text1; if both are missing, the break happens here and only
      // bullet is named.
      TextView bullet = ViewBindings.findChildViewById(rootView, id);
      if (bullet == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException after both lookups have succeeded.
      return new Bullet3Binding((LinearLayout) rootView, bullet, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
