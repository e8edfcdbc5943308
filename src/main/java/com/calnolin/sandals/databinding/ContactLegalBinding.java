/*
 * Binds the contact_legal layout, a LinearLayout root with three footer TextViews. It can be
 * inflated on its own. ContentAppIndex1Binding.bind also calls it on a view already inside that
 * screen. Either way the view passed to bind must be a LinearLayout containing all three ids.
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

public final class ContactLegalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactUsFooter;

  @NonNull
  public final TextView legalInfoFooter;

  @NonNull
  public final TextView privacyInfoFooter;

  private ContactLegalBinding(@NonNull LinearLayout rootView, @NonNull TextView contactUsFooter,
      @NonNull TextView legalInfoFooter, @NonNull TextView privacyInfoFooter) {
    this.rootView = rootView;
    this.contactUsFooter = contactUsFooter;
    this.legalInfoFooter = legalInfoFooter;
    this.privacyInfoFooter = privacyInfoFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactLegalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactLegalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contact_legal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactLegalBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of checks decides which id is reported: contact_us_footer, then
      // legal_info_footer, then privacy_info_footer.
      id = R.id.contact_us_footer;
      TextView contactUsFooter = ViewBindings.findChildViewById(rootView, id);
      if (contactUsFooter == null) {
        break missingId;
      }

      id = R.id.legal_info_footer;
      TextView legalInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (legalInfoFooter == null) {
        break missingId;
      }

      id = R.id.privacy_info_footer;
      TextView privacyInfoFooter = ViewBindings.findChildViewById(rootView, id);
      if (privacyInfoFooter == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a LinearLayout, including a view
      // handed over by another binding.
      return new ContactLegalBinding((LinearLayout) rootView, contactUsFooter, legalInfoFooter,
          privacyInfoFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
