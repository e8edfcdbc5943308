/*
 * Wraps the account details layout, whose root is a LinearLayout holding two CustomTextView
 * children, and exposes those children as fields so callers skip repeated lookups. Both inflate
 * overloads load the layout and pass its root to bind, which finds each required child by id and
 * builds the instance; bind also works alone on a view that already holds this layout.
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

public final class AccountDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView accountDetailsText;

  @NonNull
  public final CustomTextView userName;

  private AccountDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView accountDetailsText, @NonNull CustomTextView userName) {
    this.rootView = rootView;
    this.accountDetailsText = accountDetailsText;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout parameters
    // and attaching happens separately below; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.account_details_text;
      CustomTextView accountDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsText == null) {
        break missingId;
      }

      id = R.id.user_name;
      CustomTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AccountDetailsBinding((LinearLayout) rootView, accountDetailsText, userName);
    }
    // getResourceName gives the full package:type/entry name, so if only the second lookup fails
    // the message ends with id/user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
