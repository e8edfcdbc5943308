/*
 * Binds the credit_cards layout, a LinearLayout root holding four ImageViews for the amex,
 * discover, master and visa cards, to typed fields. inflate builds the tree and defers to bind,
 * which looks up each image by ID inside a labeled block and throws NullPointerException naming
 * the first one it cannot find.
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

public final class CreditCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amexCard;

  @NonNull
  public final ImageView discoverCard;

  @NonNull
  public final ImageView masterCard;

  @NonNull
  public final ImageView visaCard;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private CreditCardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView amexCard,
      @NonNull ImageView discoverCard, @NonNull ImageView masterCard, @NonNull ImageView visaCard) {
    this.rootView = rootView;
    this.amexCard = amexCard;
    this.discoverCard = discoverCard;
    this.masterCard = masterCard;
    this.visaCard = visaCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters but nothing is attached here, so the returned root is the
    // layout itself; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.credit_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in the order amex, discover, master, visa; the first absent one is the ID
      // reported.
      id = R.id.amex_card;
      ImageView amexCard = ViewBindings.findChildViewById(rootView, id);
      if (amexCard == null) {
        break missingId;
      }

      id = R.id.discover_card;
      ImageView discoverCard = ViewBindings.findChildViewById(rootView, id);
      if (discoverCard == null) {
        break missingId;
      }

      id = R.id.master_card;
      ImageView masterCard = ViewBindings.findChildViewById(rootView, id);
      if (masterCard == null) {
        break missingId;
      }

      id = R.id.visa_card;
      ImageView visaCard = ViewBindings.findChildViewById(rootView, id);
      if (visaCard == null) {
        break missingId;
      }

      // The cast succeeds only if the layout root is a LinearLayout; otherwise ClassCastException
      // is raised instead of the missing-view error.
      return new CreditCardsBinding((LinearLayout) rootView, amexCard, discoverCard, masterCard,
          visaCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
