/*
 * Gives typed access to the views of the content_photo_shop layout, whose root is an
 * ObservableScrollView holding a header image, a list view, text views and a reservation layout.
 * inflate creates the tree and hands it to bind, and bind can also be called directly on an
 * existing tree. bind resolves each child by id in a fixed order and stops at the first one
 * missing. The constructor therefore only runs once every field can be filled.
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
import com.calnolin.sandals.utilities.ExpandedListViewAddonsIndex;
import com.calnolin.sandals.utilities.ObservableScrollView;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentPhotoShopBinding implements ViewBinding {
  @NonNull
  private final ObservableScrollView rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ExpandedListViewAddonsIndex lv;

  @NonNull
  public final CustomTextView reserveSession;

  @NonNull
  public final CustomTextView reserveSession2;

  @NonNull
  public final LinearLayout reserveSessionLayout;

  /**
   * This is the same object as rootView, exposed twice: once through getRoot and once under its
   * layout id.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView subtitle2;

  @NonNull
  public final CustomTextView title;

  private ContentPhotoShopBinding(@NonNull ObservableScrollView rootView,
      @NonNull ImageView headerImage, @NonNull ExpandedListViewAddonsIndex lv,
      @NonNull CustomTextView reserveSession, @NonNull CustomTextView reserveSession2,
      @NonNull LinearLayout reserveSessionLayout, @NonNull ObservableScrollView scrollView,
      @NonNull CustomTextView subtitle, @NonNull CustomTextView subtitle2,
      @NonNull CustomTextView title) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.lv = lv;
    this.reserveSession = reserveSession;
    this.reserveSession2 = reserveSession2;
    this.reserveSessionLayout = reserveSessionLayout;
    this.scrollView = scrollView;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @Override
  @NonNull
  public ObservableScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPhotoShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPhotoShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller attaches the view later. With true, parent must be
    // non-null for the addView call below.
    View root = inflater.inflate(R.layout.content_photo_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPhotoShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookup order decides which id gets reported. If header_image and title are both absent,
      // the exception names header_image.
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.lv;
      ExpandedListViewAddonsIndex lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.reserve_session;
      CustomTextView reserveSession = ViewBindings.findChildViewById(rootView, id);
      if (reserveSession == null) {
        break missingId;
      }

      id = R.id.reserve_session2;
      CustomTextView reserveSession2 = ViewBindings.findChildViewById(rootView, id);
      if (reserveSession2 == null) {
        break missingId;
      }

      id = R.id.reserve_session_layout;
      LinearLayout reserveSessionLayout = ViewBindings.findChildViewById(rootView, id);
      if (reserveSessionLayout == null) {
        break missingId;
      }

      // The scroll view is the root itself. ViewBindings.findChildViewById only searches below the
      // view it is given, so the root is cast here instead of looked up, and the cast needs the
      // root to be an ObservableScrollView.
      ObservableScrollView scrollView = (ObservableScrollView) rootView;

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

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ContentPhotoShopBinding((ObservableScrollView) rootView, headerImage, lv,
          reserveSession, reserveSession2, reserveSessionLayout, scrollView, subtitle, subtitle2,
          title);
    }
    // id still holds the id of the lookup that broke out. getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
