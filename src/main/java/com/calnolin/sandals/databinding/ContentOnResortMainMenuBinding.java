/*
 * Holds the resort main menu layout's views as typed final fields, so callers do not repeat id
 * lookups. The inflate overloads build the view tree and pass its root to bind. bind finds each
 * required child by id in a fixed order and builds an instance only when every one is present. The
 * first id that cannot be found stops the lookups and becomes a NullPointerException naming that
 * resource. Instances keep no other state, and the private constructor sets every field once.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentOnResortMainMenuBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind also stores this same object as
   * contentOnResortMainMenu.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView beforeYouArriveText;

  @NonNull
  public final LinearLayout bottomInfoView;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout contentOnResortMainMenu;

  @NonNull
  public final RelativeLayout imageScrollerView;

  @NonNull
  public final CustomTextView learnMoreText;

  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final RecyclerView resortMenuRecyclerView;

  @NonNull
  public final LinearLayout shareOnFacebookButton;

  @NonNull
  public final CustomTextView shareOnFacebookText;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ContentOnResortMainMenuBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView beforeYouArriveText, @NonNull LinearLayout bottomInfoView,
      @NonNull LinearLayout contentOnResortMainMenu, @NonNull RelativeLayout imageScrollerView,
      @NonNull CustomTextView learnMoreText, @NonNull CircularProgressView progressView,
      @NonNull RecyclerView resortMenuRecyclerView, @NonNull LinearLayout shareOnFacebookButton,
      @NonNull CustomTextView shareOnFacebookText) {
    this.rootView = rootView;
    this.beforeYouArriveText = beforeYouArriveText;
    this.bottomInfoView = bottomInfoView;
    this.contentOnResortMainMenu = contentOnResortMainMenu;
    this.imageScrollerView = imageScrollerView;
    this.learnMoreText = learnMoreText;
    this.progressView = progressView;
    this.resortMenuRecyclerView = resortMenuRecyclerView;
    this.shareOnFacebookButton = shareOnFacebookButton;
    this.shareOnFacebookText = shareOnFacebookText;
  }

  /**
   * Narrows the View type of the ViewBinding interface to the LinearLayout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root gets no layout parameters from
   * a parent.
   */
  @NonNull
  public static ContentOnResortMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOnResortMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; the parent only supplies layout parameters, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.content_on_resort_main_menu, parent, false);
    // A true attachToParent dereferences parent, so callers passing true must also give a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, provided its root is a LinearLayout and it contains
   * every id below; it inflates nothing itself.
   */
  @NonNull
  public static ContentOnResortMainMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in this order, so when several views are missing the earliest one listed is
    // reported; id always holds the id of the lookup just tried.
    missingId: {
      id = R.id.before_you_arrive_text;
      CustomTextView beforeYouArriveText = ViewBindings.findChildViewById(rootView, id);
      if (beforeYouArriveText == null) {
        break missingId;
      }

      id = R.id.bottom_info_view;
      LinearLayout bottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoView == null) {
        break missingId;
      }

      // Cast rather than looked up; a root of another type throws ClassCastException here, before
      // the remaining lookups run.
      LinearLayout contentOnResortMainMenu = (LinearLayout) rootView;

      id = R.id.image_scroller_view;
      RelativeLayout imageScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollerView == null) {
        break missingId;
      }

      id = R.id.learn_more_text;
      CustomTextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.resort_menu_recycler_view;
      RecyclerView resortMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resortMenuRecyclerView == null) {
        break missingId;
      }

      id = R.id.share_on_facebook_button;
      LinearLayout shareOnFacebookButton = ViewBindings.findChildViewById(rootView, id);
      if (shareOnFacebookButton == null) {
        break missingId;
      }

      id = R.id.share_on_facebook_text;
      CustomTextView shareOnFacebookText = ViewBindings.findChildViewById(rootView, id);
      if (shareOnFacebookText == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; the root is cast again for the rootView field.
      return new ContentOnResortMainMenuBinding((LinearLayout) rootView, beforeYouArriveText,
          bottomInfoView, contentOnResortMainMenu, imageScrollerView, learnMoreText, progressView,
          resortMenuRecyclerView, shareOnFacebookButton, shareOnFacebookText);
    }
    // getResourceName gives the full package:type/entry name, so a missing progress view is
    // reported by its progress_view entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
