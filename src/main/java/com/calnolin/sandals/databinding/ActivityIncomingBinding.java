/*
 * Gives typed access to the views of R.layout.activity_incoming: two Buttons, an ImageView and two
 * ToggleButtons under a RelativeLayout root. inflate creates the tree and passes it to bind, which
 * finds each view by id in a fixed order and throws on the first one missing. No nested binding
 * classes are involved, so each field is a plain widget.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityIncomingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button answerBtn;

  @NonNull
  public final Button hangupBtn;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ToggleButton muteBtn;

  @NonNull
  public final ToggleButton speaker;

  private ActivityIncomingBinding(@NonNull RelativeLayout rootView, @NonNull Button answerBtn,
      @NonNull Button hangupBtn, @NonNull ImageView imageView1, @NonNull ToggleButton muteBtn,
      @NonNull ToggleButton speaker) {
    this.rootView = rootView;
    this.answerBtn = answerBtn;
    this.hangupBtn = hangupBtn;
    this.imageView1 = imageView1;
    this.muteBtn = muteBtn;
    this.speaker = speaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind; this binding has a single root field, not a
    // separate public alias.
    return rootView;
  }

  @NonNull
  public static ActivityIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so the value returned here is the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_incoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomingBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is answer_btn, hangup_btn, imageView1, muteBtn, speaker; if several are
    // missing, only the first in that order is reported.
    missingId: {
      id = R.id.answer_btn;
      Button answerBtn = ViewBindings.findChildViewById(rootView, id);
      if (answerBtn == null) {
        break missingId;
      }

      id = R.id.hangup_btn;
      Button hangupBtn = ViewBindings.findChildViewById(rootView, id);
      if (hangupBtn == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.muteBtn;
      ToggleButton muteBtn = ViewBindings.findChildViewById(rootView, id);
      if (muteBtn == null) {
        break missingId;
      }

      id = R.id.speaker;
      ToggleButton speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      // The root cast happens only here, after all five children are found, so a
      // non-RelativeLayout root with all children present throws ClassCastException.
      return new ActivityIncomingBinding((RelativeLayout) rootView, answerBtn, hangupBtn,
          imageView1, muteBtn, speaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
