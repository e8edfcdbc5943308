/*
 * Wraps the account type help layout, a LinearLayout root with one required LinearLayout child,
 * and exposes that child as closeModal. Either inflate overload loads the layout and passes its
 * root to bind, which checks for the child by id and throws if it is absent.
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

public final class AccountTypeHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout closeModal;

  private AccountTypeHelpBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout closeModal) {
    this.rootView = rootView;
    this.closeModal = closeModal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountTypeHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountTypeHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, if any, only provides layout parameters; addView
    // then attaches only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.account_type_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountTypeHelpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.close_modal;
      LinearLayout closeModal = ViewBindings.findChildViewById(rootView, id);
      if (closeModal == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      return new AccountTypeHelpBinding((LinearLayout) rootView, closeModal);
    }
    // Only one id is checked, so on this path id is always R.id.close_modal and the message names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
