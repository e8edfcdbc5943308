/*
 * Holds typed references to the activity_resorts layout, a CoordinatorLayout screen with several
 * parts: top and bottom navigation bars, a nested scroll view, country name and resort count
 * labels, the resorts RecyclerView, footer views, a contact-legal block and two phone info blocks.
 * inflate builds the layout and hands it to bind. bind resolves eleven IDs in a fixed order and
 * throws a NullPointerException naming the first one that is absent. Five of the children are
 * included layouts wrapped in their own binding classes, the other six are kept as views, and the
 * root is exposed only through getRoot.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ActivityResortsBinding implements ViewBinding {
  /**
   * This is the only field that holds the root; there is no public rootView here, so callers use
   * getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final ContactLegalBinding contactLegalLayout;

  @NonNull
  public final CustomTextView countryNameTextView;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The two phone info blocks are typed with different binding classes: PhoneInfoBinding for
   * phone_info_no_ssg and PhoneInfo2Binding for phone_info_ssg.
   */
  @NonNull
  public final PhoneInfoBinding phoneInfoNoSsg;

  @NonNull
  public final PhoneInfo2Binding phoneInfoSsg;

  @NonNull
  public final CustomTextView resortsCountTextView;

  @NonNull
  public final RecyclerView resortsRecyclerView;

  @NonNull
  public final TopNavBarBinding topNavBar;

  private ActivityResortsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar,
      @NonNull ContactLegalBinding contactLegalLayout,
      @NonNull CustomTextView countryNameTextView, @NonNull RelativeLayout footerLayout,
      @NonNull LinearLayout footerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull PhoneInfoBinding phoneInfoNoSsg, @NonNull PhoneInfo2Binding phoneInfoSsg,
      @NonNull CustomTextView resortsCountTextView, @NonNull RecyclerView resortsRecyclerView,
      @NonNull TopNavBarBinding topNavBar) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.contactLegalLayout = contactLegalLayout;
    this.countryNameTextView = countryNameTextView;
    this.footerLayout = footerLayout;
    this.footerView = footerView;
    this.nestedScrollView = nestedScrollView;
    this.phoneInfoNoSsg = phoneInfoNoSsg;
    this.phoneInfoSsg = phoneInfoSsg;
    this.resortsCountTextView = resortsCountTextView;
    this.resortsRecyclerView = resortsRecyclerView;
    this.topNavBar = topNavBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResortsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResortsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_resorts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResortsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the exception names only
      // the first, such as bottom_nav_bar before contact_legal_layout.
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      // Each included view is bound as soon as it is found, so earlier nested bindings are built
      // even if a later lookup fails.
      BottomNavBarBinding binding_bottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.contact_legal_layout;
      View contactLegalLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLegalLayout == null) {
        break missingId;
      }
      ContactLegalBinding binding_contactLegalLayout = ContactLegalBinding.bind(contactLegalLayout);

      id = R.id.country_name_text_view;
      CustomTextView countryNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTextView == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.phone_info_no_ssg;
      View phoneInfoNoSsg = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoNoSsg == null) {
        break missingId;
      }
      PhoneInfoBinding binding_phoneInfoNoSsg = PhoneInfoBinding.bind(phoneInfoNoSsg);

      // This block is looked up separately from phone_info_no_ssg, and both blocks must be present
      // for bind to succeed.
      id = R.id.phone_info_ssg;
      View phoneInfoSsg = ViewBindings.findChildViewById(rootView, id);
      if (phoneInfoSsg == null) {
        break missingId;
      }
      PhoneInfo2Binding binding_phoneInfoSsg = PhoneInfo2Binding.bind(phoneInfoSsg);

      id = R.id.resorts_count_text_view;
      CustomTextView resortsCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (resortsCountTextView == null) {
        break missingId;
      }

      id = R.id.resorts_recycler_view;
      RecyclerView resortsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resortsRecyclerView == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding binding_topNavBar = TopNavBarBinding.bind(topNavBar);

      // The root is cast only here, after all eleven lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new ActivityResortsBinding((CoordinatorLayout) rootView, binding_bottomNavBar,
          binding_contactLegalLayout, countryNameTextView, footerLayout, footerView,
          nestedScrollView, binding_phoneInfoNoSsg, binding_phoneInfoSsg, resortsCountTextView,
          resortsRecyclerView, binding_topNavBar);
    }
    // id still holds the ID whose lookup failed; a missing top bar yields a name of the form
    // package:id/top_nav_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
