/*
 * Wraps an inflated content_voice_app layout, whose root is a LinearLayout, and exposes that root
 * together with a nested binding for the child with ID modal_layout. Callers either inflate the
 * layout through inflate, which then delegates to bind, or pass an existing root view to bind
 * directly; bind resolves the child and builds the holder through the private constructor.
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

public final class ContentVoiceAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root once and stores it in both fields.
   */
  @NonNull
  public final LinearLayout activityButlerVoiceService;

  /**
   * Holds the child binding built by VoiceAppModalBinding.bind from the modal_layout view, not the
   * raw view itself.
   */
  @NonNull
  public final VoiceAppModalBinding modalLayout;

  private ContentVoiceAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityButlerVoiceService, @NonNull VoiceAppModalBinding modalLayout) {
    this.rootView = rootView;
    this.activityButlerVoiceService = activityButlerVoiceService;
    this.modalLayout = modalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVoiceAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVoiceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters and bind
    // receives the layout root; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_voice_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVoiceAppBinding bind(@NonNull View rootView) {
    LinearLayout activityButlerVoiceService = (LinearLayout) rootView;

    View modalLayout = ViewBindings.findChildViewById(rootView, R.id.modal_layout);
    if (modalLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.modal_layout)));
    }
    VoiceAppModalBinding binding_modalLayout = VoiceAppModalBinding.bind(modalLayout);

    return new ContentVoiceAppBinding((LinearLayout) rootView, activityButlerVoiceService,
        binding_modalLayout);
  }
}
