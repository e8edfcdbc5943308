/*
 * Holds typed references to a signature list item: agree and clear buttons, a check image, name
 * and signed-on text views, and a SignaturePad drawing surface. Creation takes one path. inflate
 * builds the tree from signature_recyclerview_item, optionally adds it to a parent, then calls
 * bind. bind looks up each required child in a fixed order and stops at the first absent one. All
 * fields are final and set once, so a binding always refers to the same view objects.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.calnolin.sandals.R;

public final class SignatureRecyclerviewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button signatureAgreeButton;

  @NonNull
  public final ImageView signatureCheck;

  @NonNull
  public final Button signatureClearButton;

  /**
   * Same object as the root, so this field and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout signatureLayout;

  @NonNull
  public final TextView signatureName;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final TextView signedOn;

  private SignatureRecyclerviewItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button signatureAgreeButton, @NonNull ImageView signatureCheck,
      @NonNull Button signatureClearButton, @NonNull LinearLayout signatureLayout,
      @NonNull TextView signatureName, @NonNull SignaturePad signaturePad,
      @NonNull TextView signedOn) {
    this.rootView = rootView;
    this.signatureAgreeButton = signatureAgreeButton;
    this.signatureCheck = signatureCheck;
    this.signatureClearButton = signatureClearButton;
    this.signatureLayout = signatureLayout;
    this.signatureName = signatureName;
    this.signaturePad = signaturePad;
    this.signedOn = signedOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done by hand below, so the
    // returned root is the item itself rather than the parent.
    View root = inflater.inflate(R.layout.signature_recyclerview_item, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureRecyclerviewItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: agree button, check, clear button, name, pad, signed-on. Each one
    // stores its id first, so only the first gap is reported even when several views are absent.
    missingId: {
      id = R.id.signature_agree_button;
      Button signatureAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (signatureAgreeButton == null) {
        break missingId;
      }

      id = R.id.signature_check;
      ImageView signatureCheck = ViewBindings.findChildViewById(rootView, id);
      if (signatureCheck == null) {
        break missingId;
      }

      id = R.id.signature_clear_button;
      Button signatureClearButton = ViewBindings.findChildViewById(rootView, id);
      if (signatureClearButton == null) {
        break missingId;
      }

      // Taken by cast instead of a search because this view is the root. A root that is not a
      // LinearLayout throws ClassCastException here, and the later lookups never run.
      LinearLayout signatureLayout = (LinearLayout) rootView;

      id = R.id.signature_name;
      TextView signatureName = ViewBindings.findChildViewById(rootView, id);
      if (signatureName == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signed_on;
      TextView signedOn = ViewBindings.findChildViewById(rootView, id);
      if (signedOn == null) {
        break missingId;
      }

      return new SignatureRecyclerviewItemBinding((LinearLayout) rootView, signatureAgreeButton,
          signatureCheck, signatureClearButton, signatureLayout, signatureName, signaturePad,
          signedOn);
    }
    // getResourceName turns the int id into package:type/entry text for the message, and the
    // failure is raised as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
