/*
 * Typed holder for a layout with a member benefits button, its CustomTextView label and numbered
 * ImageView buttons. Six children are looked up. Five are required; ssg12Button may be null, so
 * callers must check it before use. inflate creates ssg_events_offers_news and passes the tree to
 * bind. bind throws, naming the first required child it cannot find.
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

public final class SsgEventsOffersNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout memberBenefitsButton;

  @NonNull
  public final CustomTextView memberBenefitsButtonText;

  /**
   * bind stores whatever the lookup returns here, including null when the loaded layout has no
   * view with this id.
   */
  @Nullable
  public final ImageView ssg12Button;

  @NonNull
  public final ImageView ssg1Button;

  @NonNull
  public final ImageView ssg2Button;

  @NonNull
  public final ImageView ssg3Button;

  @NonNull
  public final ImageView ssg4Button;

  private SsgEventsOffersNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout memberBenefitsButton,
      @NonNull CustomTextView memberBenefitsButtonText, @Nullable ImageView ssg12Button,
      @NonNull ImageView ssg1Button, @NonNull ImageView ssg2Button,
      @NonNull ImageView ssg3Button, @NonNull ImageView ssg4Button) {
    this.rootView = rootView;
    this.memberBenefitsButton = memberBenefitsButton;
    this.memberBenefitsButtonText = memberBenefitsButtonText;
    this.ssg12Button = ssg12Button;
    this.ssg1Button = ssg1Button;
    this.ssg2Button = ssg2Button;
    this.ssg3Button = ssg3Button;
    this.ssg4Button = ssg4Button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsgEventsOffersNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsgEventsOffersNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToRoot false makes the inflater return this
    // layout's root for bind.
    View root = inflater.inflate(R.layout.ssg_events_offers_news, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsgEventsOffersNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required lookups run in this order: member benefits button, its text, then ssg1 to ssg4.
      // Each sets id first so a break can report it.
      id = R.id.member_benefits_button;
      LinearLayout memberBenefitsButton = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitsButton == null) {
        break missingId;
      }

      id = R.id.member_benefits_button_text;
      CustomTextView memberBenefitsButtonText = ViewBindings.findChildViewById(rootView, id);
      if (memberBenefitsButtonText == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      ImageView ssg12Button = ViewBindings.findChildViewById(rootView, R.id.ssg12_button);

      // The optional lookup above leaves id untouched. id is set again here, so a later failure
      // never names ssg12_button.
      id = R.id.ssg1_button;
      ImageView ssg1Button = ViewBindings.findChildViewById(rootView, id);
      if (ssg1Button == null) {
        break missingId;
      }

      id = R.id.ssg2_button;
      ImageView ssg2Button = ViewBindings.findChildViewById(rootView, id);
      if (ssg2Button == null) {
        break missingId;
      }

      id = R.id.ssg3_button;
      ImageView ssg3Button = ViewBindings.findChildViewById(rootView, id);
      if (ssg3Button == null) {
        break missingId;
      }

      id = R.id.ssg4_button;
      ImageView ssg4Button = ViewBindings.findChildViewById(rootView, id);
      if (ssg4Button == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new SsgEventsOffersNewsBinding((LinearLayout) rootView, memberBenefitsButton,
          memberBenefitsButtonText, ssg12Button, ssg1Button, ssg2Button, ssg3Button, ssg4Button);
    }
    // Resolves the last assigned id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
