/*
 * Binds the voice screen's layout to typed fields. The layout's root CoordinatorLayout must
 * contain one child, which is wrapped in its own binding class. inflate builds the tree from the
 * layout resource and passes it to bind, which either returns the pair or throws.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityVoiceAppBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentVoiceAppBinding voiceAppLayout;

  private ActivityVoiceAppBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentVoiceAppBinding voiceAppLayout) {
    this.rootView = rootView;
    this.voiceAppLayout = voiceAppLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView below does it, and it
    // throws if parent is null.
    View root = inflater.inflate(R.layout.activity_voice_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceAppBinding bind(@NonNull View rootView) {
    int id;
    // There is only one required child. A break from this block always reports the voice content
    // layout as missing.
    missingId: {
      id = R.id.voice_app_layout;
      View voiceAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (voiceAppLayout == null) {
        break missingId;
      }
      // The nested bind can throw on its own if the child layout lacks one of its required views.
      ContentVoiceAppBinding binding_voiceAppLayout = ContentVoiceAppBinding.bind(voiceAppLayout);

      // The cast throws ClassCastException if the layout's root is not a CoordinatorLayout.
      return new ActivityVoiceAppBinding((CoordinatorLayout) rootView, binding_voiceAppLayout);
    }
    // The id is resolved to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
