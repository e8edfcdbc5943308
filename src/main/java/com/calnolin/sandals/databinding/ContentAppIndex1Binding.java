/*
 * Binds the content_app_index1 layout: a RelativeLayout root with two themed panels, each with a
 * background and a title image. It also holds login and signup buttons with their CustomTextView
 * labels, and an embedded contact_legal block. bind resolves each child by id in field order. The
 * contact_legal_layout view is passed to ContactLegalBinding.bind, so its footer texts are reached
 * through the nested contactLegalLayout binding. A missing id at either level ends in a
 * NullPointerException naming it.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentAppIndex1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout beachesTheme;

  @NonNull
  public final ImageView beachesThemeBackground;

  @NonNull
  public final ImageView beachesTitle;

  /**
   * A nested binding rather than a View: its root is the embedded view, and its own fields hold
   * the footer TextViews.
   */
  @NonNull
  public final ContactLegalBinding contactLegalLayout;

  /**
   * The buttons are LinearLayouts; their text lives in the separate loginButtonText and
   * signupButtonText fields.
   */
  @NonNull
  public final LinearLayout loginButton;

  @NonNull
  public final CustomTextView loginButtonText;

  @NonNull
  public final RelativeLayout sandalsTheme;

  @NonNull
  public final ImageView sandalsThemeBackground;

  @NonNull
  public final ImageView sandalsTitle;

  @NonNull
  public final LinearLayout signupButton;

  /**
   * signupButton has two label views, numbered 1 and 2.
   */
  @NonNull
  public final CustomTextView signupButtonText1;

  @NonNull
  public final CustomTextView signupButtonText2;

  private ContentAppIndex1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout beachesTheme, @NonNull ImageView beachesThemeBackground,
      @NonNull ImageView beachesTitle, @NonNull ContactLegalBinding contactLegalLayout,
      @NonNull LinearLayout loginButton, @NonNull CustomTextView loginButtonText,
      @NonNull RelativeLayout sandalsTheme, @NonNull ImageView sandalsThemeBackground,
      @NonNull ImageView sandalsTitle, @NonNull LinearLayout signupButton,
      @NonNull CustomTextView signupButtonText1, @NonNull CustomTextView signupButtonText2) {
    this.rootView = rootView;
    this.beachesTheme = beachesTheme;
    this.beachesThemeBackground = beachesThemeBackground;
    this.beachesTitle = beachesTitle;
    this.contactLegalLayout = contactLegalLayout;
    this.loginButton = loginButton;
    this.loginButtonText = loginButtonText;
    this.sandalsTheme = sandalsTheme;
    this.sandalsThemeBackground = sandalsThemeBackground;
    this.sandalsTitle = sandalsTitle;
    this.signupButton = signupButton;
    this.signupButtonText1 = signupButtonText1;
    this.signupButtonText2 = signupButtonText2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAppIndex1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAppIndex1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so root is always this layout's top view, which bind
    // expects; parent still supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_app_index1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAppIndex1Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.beaches_theme;
      RelativeLayout beachesTheme = ViewBindings.findChildViewById(rootView, id);
      if (beachesTheme == null) {
        break missingId;
      }

      id = R.id.beaches_theme_background;
      ImageView beachesThemeBackground = ViewBindings.findChildViewById(rootView, id);
      if (beachesThemeBackground == null) {
        break missingId;
      }

      id = R.id.beaches_title;
      ImageView beachesTitle = ViewBindings.findChildViewById(rootView, id);
      if (beachesTitle == null) {
        break missingId;
      }

      id = R.id.contact_legal_layout;
      // Looked up as a plain View; its concrete type is checked by the LinearLayout cast inside
      // ContactLegalBinding.bind, not here.
      View contactLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLegalLayout == null) {
        break missingId;
      }
      // If a footer TextView is missing inside the embedded view, the nested bind throws its own
      // NullPointerException with that inner id. The exception propagates from this call, and the
      // ids after contact_legal_layout are never checked.
      ContactLegalBinding binding_contactLegalLayout = ContactLegalBinding.bind(contactLegalLayout);

      id = R.id.login_button;
      LinearLayout loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_button_text;
      CustomTextView loginButtonText = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonText == null) {
        break missingId;
      }

      id = R.id.sandals_theme;
      RelativeLayout sandalsTheme = ViewBindings.findChildViewById(rootView, id);
      if (sandalsTheme == null) {
        break missingId;
      }

      id = R.id.sandals_theme_background;
      ImageView sandalsThemeBackground = ViewBindings.findChildViewById(rootView, id);
      if (sandalsThemeBackground == null) {
        break missingId;
      }

      id = R.id.sandals_title;
      ImageView sandalsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sandalsTitle == null) {
        break missingId;
      }

      id = R.id.signup_button;
      LinearLayout signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.signup_button_text1;
      CustomTextView signupButtonText1 = ViewBindings.findChildViewById(rootView, id);
      if (signupButtonText1 == null) {
        break missingId;
      }

      id = R.id.signup_button_text2;
      CustomTextView signupButtonText2 = ViewBindings.findChildViewById(rootView, id);
      if (signupButtonText2 == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw embedded view; contactLegalLayout.getRoot() gives
      // back that view.
      return new ContentAppIndex1Binding((RelativeLayout) rootView, beachesTheme,
          beachesThemeBackground, beachesTitle, binding_contactLegalLayout, loginButton,
          loginButtonText, sandalsTheme, sandalsThemeBackground, sandalsTitle, signupButton,
          signupButtonText1, signupButtonText2);
    }
    // id is whichever lookup in this method came back null; failures inside the nested bind never
    // reach this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
