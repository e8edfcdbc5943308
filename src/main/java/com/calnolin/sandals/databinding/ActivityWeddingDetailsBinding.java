/*
 * Binds the activity_wedding_details layout to typed fields: the scroll container, the recycler
 * views for the wedding info, options, package prices and special comments, the total and details
 * text, and the pay-balance card. inflate builds the tree, and bind then looks up twelve required
 * children in a fixed order. The top and bottom bars are included layouts, so bind wraps each in
 * its own nested binding. The first missing id ends the search and is reported in an exception, so
 * a returned binding always has every field set.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityWeddingDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Held as a nested binding for the included bottom bar; topNavBar is held the same way.
   */
  @NonNull
  public final BottomNavBarBinding bottomNavBar;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView packagePriceRecyclerview;

  @NonNull
  public final LinearLayout payBalanceLayout;

  @NonNull
  public final CardView specialCommentsCardView;

  @NonNull
  public final RecyclerView specialCommentsRecyclerview;

  @NonNull
  public final TopNavBarBinding topNavBar;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final TextView weddingDetailsTextView;

  @NonNull
  public final RecyclerView weddingInfoRecyclerview;

  @NonNull
  public final RecyclerView weddingOprionsRecyclerview;

  @NonNull
  public final CardView weddingPayBalanceCardView;

  /**
   * Called only from bind, after all twelve children have been found.
   */
  private ActivityWeddingDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavBarBinding bottomNavBar, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView packagePriceRecyclerview, @NonNull LinearLayout payBalanceLayout,
      @NonNull CardView specialCommentsCardView,
      @NonNull RecyclerView specialCommentsRecyclerview, @NonNull TopNavBarBinding topNavBar,
      @NonNull TextView totalTextView, @NonNull TextView weddingDetailsTextView,
      @NonNull RecyclerView weddingInfoRecyclerview,
      @NonNull RecyclerView weddingOprionsRecyclerview,
      @NonNull CardView weddingPayBalanceCardView) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.nestedScrollView = nestedScrollView;
    this.packagePriceRecyclerview = packagePriceRecyclerview;
    this.payBalanceLayout = payBalanceLayout;
    this.specialCommentsCardView = specialCommentsCardView;
    this.specialCommentsRecyclerview = specialCommentsRecyclerview;
    this.topNavBar = topNavBar;
    this.totalTextView = totalTextView;
    this.weddingDetailsTextView = weddingDetailsTextView;
    this.weddingInfoRecyclerview = weddingInfoRecyclerview;
    this.weddingOprionsRecyclerview = weddingOprionsRecyclerview;
    this.weddingPayBalanceCardView = weddingPayBalanceCardView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeddingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeddingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a non-null parent only supplies layout params. The root is added by hand
    // when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_wedding_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeddingDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it still names the lookup that failed.
    int id;
    missingId: {
      id = R.id.bottom_nav_bar;
      // Looked up as a plain View because it is an included layout; BottomNavBarBinding.bind then
      // resolves the children inside it.
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      BottomNavBarBinding bindingBottomNavBar = BottomNavBarBinding.bind(bottomNavBar);

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Lookups run in this order. If both total_text_view and wedding_info_recyclerview are
      // absent, only total_text_view is reported, because the first break ends the search.
      id = R.id.package_price_recyclerview;
      RecyclerView packagePriceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceRecyclerview == null) {
        break missingId;
      }

      id = R.id.pay_balance_layout;
      LinearLayout payBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (payBalanceLayout == null) {
        break missingId;
      }

      id = R.id.special_comments_card_view;
      CardView specialCommentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (specialCommentsCardView == null) {
        break missingId;
      }

      id = R.id.special_comments_recyclerview;
      RecyclerView specialCommentsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (specialCommentsRecyclerview == null) {
        break missingId;
      }

      id = R.id.top_nav_bar;
      // The included top bar's container must exist here before TopNavBarBinding.bind is given it,
      // so a missing bar is reported as top_nav_bar and not as any of its inner ids.
      View topNavBar = ViewBindings.findChildViewById(rootView, id);
      if (topNavBar == null) {
        break missingId;
      }
      TopNavBarBinding bindingTopNavBar = TopNavBarBinding.bind(topNavBar);

      id = R.id.total_text_view;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.wedding_details_text_view;
      TextView weddingDetailsTextView = ViewBindings.findChildViewById(rootView, id);
      if (weddingDetailsTextView == null) {
        break missingId;
      }

      id = R.id.wedding_info_recyclerview;
      RecyclerView weddingInfoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (weddingInfoRecyclerview == null) {
        break missingId;
      }

      id = R.id.wedding_oprions_recyclerview;
      RecyclerView weddingOprionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (weddingOprionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.wedding_pay_balance_card_view;
      CardView weddingPayBalanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (weddingPayBalanceCardView == null) {
        break missingId;
      }

      // The root is the view passed in, so it is cast rather than looked up; the cast requires a
      // CoordinatorLayout.
      return new ActivityWeddingDetailsBinding((CoordinatorLayout) rootView, bindingBottomNavBar,
          nestedScrollView, packagePriceRecyclerview, payBalanceLayout, specialCommentsCardView,
          specialCommentsRecyclerview, bindingTopNavBar, totalTextView, weddingDetailsTextView,
          weddingInfoRecyclerview, weddingOprionsRecyclerview, weddingPayBalanceCardView);
    }
    // Reached only through a break; id holds the first required view not found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
