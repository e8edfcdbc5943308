/*
 * Binds the views of the content_sandals_foundation layout to final fields so callers avoid
 * repeated id lookups. Its root is a ScrollView holding text blocks, section header images, a
 * supporting image and a donate button. Both inflate overloads funnel into bind, which checks 23
 * child ids one after another and then builds the binding through the private constructor. The
 * first absent id stops the search and is reported in a NullPointerException, so a partial binding
 * is never returned.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentSandalsFoundationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CustomTextView aboutText1;

  @NonNull
  public final CustomTextView aboutText2;

  @NonNull
  public final CustomTextView aboutText3;

  /**
   * Bound to id about_text3, which is a different id from about_text_3 held by aboutText3; both
   * must be present in the layout for bind to succeed.
   */
  @NonNull
  public final CustomTextView aboutText31;

  @NonNull
  public final CustomTextView aboutText4;

  @NonNull
  public final ImageView communityHeader;

  @NonNull
  public final CustomTextView communityText;

  /**
   * Held as a LinearLayout that serves as the button, with its label found separately as
   * donateNowButtonText.
   */
  @NonNull
  public final LinearLayout donateNowButton;

  @NonNull
  public final CustomTextView donateNowButtonText;

  @NonNull
  public final ImageView educationHeader;

  @NonNull
  public final CustomTextView educationText;

  @NonNull
  public final ImageView environmentHeader;

  @NonNull
  public final CustomTextView environmentText;

  @NonNull
  public final ImageView headerImage;

  /**
   * The same object as rootView, because bind takes it from the root instead of searching the
   * children for it.
   */
  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView subtitle2;

  @NonNull
  public final CustomTextView subtitle3;

  @NonNull
  public final CustomTextView subtitle4;

  @NonNull
  public final CustomTextView subtitle5;

  @NonNull
  public final ImageView supportingImage;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView title2;

  @NonNull
  public final CustomTextView title3;

  /**
   * Private, so instances come only from bind, which has already checked every one of these
   * arguments against null.
   */
  private ContentSandalsFoundationBinding(@NonNull ScrollView rootView,
      @NonNull CustomTextView aboutText1, @NonNull CustomTextView aboutText2,
      @NonNull CustomTextView aboutText3, @NonNull CustomTextView aboutText31,
      @NonNull CustomTextView aboutText4, @NonNull ImageView communityHeader,
      @NonNull CustomTextView communityText, @NonNull LinearLayout donateNowButton,
      @NonNull CustomTextView donateNowButtonText, @NonNull ImageView educationHeader,
      @NonNull CustomTextView educationText, @NonNull ImageView environmentHeader,
      @NonNull CustomTextView environmentText, @NonNull ImageView headerImage,
      @NonNull ScrollView scroll, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView subtitle2, @NonNull CustomTextView subtitle3,
      @NonNull CustomTextView subtitle4, @NonNull CustomTextView subtitle5,
      @NonNull ImageView supportingImage, @NonNull CustomTextView title,
      @NonNull CustomTextView title2, @NonNull CustomTextView title3) {
    this.rootView = rootView;
    this.aboutText1 = aboutText1;
    this.aboutText2 = aboutText2;
    this.aboutText3 = aboutText3;
    this.aboutText31 = aboutText31;
    this.aboutText4 = aboutText4;
    this.communityHeader = communityHeader;
    this.communityText = communityText;
    this.donateNowButton = donateNowButton;
    this.donateNowButtonText = donateNowButtonText;
    this.educationHeader = educationHeader;
    this.educationText = educationText;
    this.environmentHeader = environmentHeader;
    this.environmentText = environmentText;
    this.headerImage = headerImage;
    this.scroll = scroll;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.subtitle3 = subtitle3;
    this.subtitle4 = subtitle4;
    this.subtitle5 = subtitle5;
    this.supportingImage = supportingImage;
    this.title = title;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSandalsFoundationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSandalsFoundationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create fitting layout params. Attaching happens
    // below, and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_sandals_foundation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout that lacks a required id fails here, right after
    // inflation, rather than later when a field is used.
    return bind(root);
  }

  @NonNull
  public static ContentSandalsFoundationBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out to report the id that was missing.
    int id;
    // Lookups run in the order of the fields, and the first missing id in that order is the one
    // reported. Later ids are not checked once one fails.
    missingId: {
      id = R.id.about_text_1;
      // The lookup is typed by its target variable, so a view of another class under this id
      // throws ClassCastException here instead of being reported as missing.
      CustomTextView aboutText1 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText1 == null) {
        break missingId;
      }

      id = R.id.about_text_2;
      CustomTextView aboutText2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText2 == null) {
        break missingId;
      }

      id = R.id.about_text_3;
      CustomTextView aboutText3 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText3 == null) {
        break missingId;
      }

      // This is about_text3 without the second underscore, a separate id from about_text_3 looked
      // up just above, and it fills aboutText31.
      id = R.id.about_text3;
      CustomTextView aboutText31 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText31 == null) {
        break missingId;
      }

      id = R.id.about_text_4;
      CustomTextView aboutText4 = ViewBindings.findChildViewById(rootView, id);
      if (aboutText4 == null) {
        break missingId;
      }

      id = R.id.community_header;
      ImageView communityHeader = ViewBindings.findChildViewById(rootView, id);
      if (communityHeader == null) {
        break missingId;
      }

      id = R.id.community_text;
      CustomTextView communityText = ViewBindings.findChildViewById(rootView, id);
      if (communityText == null) {
        break missingId;
      }

      id = R.id.donate_now_button;
      LinearLayout donateNowButton = ViewBindings.findChildViewById(rootView, id);
      if (donateNowButton == null) {
        break missingId;
      }

      id = R.id.donate_now_button_text;
      CustomTextView donateNowButtonText = ViewBindings.findChildViewById(rootView, id);
      if (donateNowButtonText == null) {
        break missingId;
      }

      id = R.id.education_header;
      ImageView educationHeader = ViewBindings.findChildViewById(rootView, id);
      if (educationHeader == null) {
        break missingId;
      }

      id = R.id.education_text;
      CustomTextView educationText = ViewBindings.findChildViewById(rootView, id);
      if (educationText == null) {
        break missingId;
      }

      id = R.id.environment_header;
      ImageView environmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (environmentHeader == null) {
        break missingId;
      }

      id = R.id.environment_text;
      CustomTextView environmentText = ViewBindings.findChildViewById(rootView, id);
      if (environmentText == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // The root itself is the scroll view, so it is cast rather than looked up. Because this cast
      // sits between lookups, a root that is not a ScrollView throws ClassCastException before
      // subtitle or any later id is checked.
      ScrollView scroll = (ScrollView) rootView;

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      CustomTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.subtitle3;
      CustomTextView subtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle3 == null) {
        break missingId;
      }

      id = R.id.subtitle4;
      CustomTextView subtitle4 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle4 == null) {
        break missingId;
      }

      id = R.id.subtitle5;
      CustomTextView subtitle5 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle5 == null) {
        break missingId;
      }

      id = R.id.supporting_image;
      ImageView supportingImage = ViewBindings.findChildViewById(rootView, id);
      if (supportingImage == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      CustomTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Last of the lookups. Once it passes, every constructor argument is known to be non-null.
      id = R.id.title3;
      CustomTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // rootView and scroll receive the same object, the root view cast to ScrollView.
      return new ContentSandalsFoundationBinding((ScrollView) rootView, aboutText1, aboutText2,
          aboutText3, aboutText31, aboutText4, communityHeader, communityText, donateNowButton,
          donateNowButtonText, educationHeader, educationText, environmentHeader, environmentText,
          headerImage, scroll, subtitle, subtitle2, subtitle3, subtitle4, subtitle5, supportingImage,
          title, title2, title3);
    }
    // Reached only by a break, with id naming the failed lookup. If donate_now_button_text is the
    // only id absent, the eight earlier lookups succeed. id then holds
    // R.id.donate_now_button_text, and the message ends with a name of the form
    // package:id/donate_now_button_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
