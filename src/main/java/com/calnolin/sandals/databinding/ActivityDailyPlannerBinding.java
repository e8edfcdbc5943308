/*
 * Binds the activity_daily_planner layout: a CoordinatorLayout root with an app bar, a program
 * spinner, a tab switcher, a view pager, filter and calendar lists, PDF download controls and an
 * included confirmation toast. inflate turns the layout resource into a view tree and passes its
 * root to bind. bind finds each required child by ID in a fixed order, wraps the included toast in
 * its own binding and builds the object through the private constructor. Callers then read the
 * public fields. The first child that cannot be found stops bind with a NullPointerException
 * naming its ID.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.NoSwipeViewPager;
import com.calnolin.sandals.widgets.SwitchMultiButton;

public final class ActivityDailyPlannerBinding implements ViewBinding {
  /**
   * Private root served by getRoot; the public rootView field refers to the same CoordinatorLayout
   * instance.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final RecyclerView calendarEventRecyclerView;

  /**
   * A nested binding rather than a plain view, wrapping the included subtree found under
   * R.id.confirmation_toast so its children are reached through this field.
   */
  @NonNull
  public final ConfirmationToastAddonBinding confirmationToast;

  @NonNull
  public final ImageView downloadPdfImageView;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView filterRecyclerView;

  @NonNull
  public final ImageView gradientBg;

  @NonNull
  public final NoSwipeViewPager navigationViewPager;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final TextView plannerDateTextView;

  @NonNull
  public final SwitchMultiButton plannerTabs;

  @NonNull
  public final Spinner programSpinner;

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout spinnerLayout;

  private ActivityDailyPlannerBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull AppBarLayout appbarLayout, @NonNull RecyclerView calendarEventRecyclerView,
      @NonNull ConfirmationToastAddonBinding confirmationToast,
      @NonNull ImageView downloadPdfImageView, @NonNull LinearLayout filterLayout,
      @NonNull RecyclerView filterRecyclerView, @NonNull ImageView gradientBg,
      @NonNull NoSwipeViewPager navigationViewPager, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout pdfLayout, @NonNull TextView plannerDateTextView,
      @NonNull SwitchMultiButton plannerTabs, @NonNull Spinner programSpinner,
      @NonNull CoordinatorLayout rootView, @NonNull LinearLayout spinnerLayout) {
    this.rootView_ = rootView_;
    this.appbarLayout = appbarLayout;
    this.calendarEventRecyclerView = calendarEventRecyclerView;
    this.confirmationToast = confirmationToast;
    this.downloadPdfImageView = downloadPdfImageView;
    this.filterLayout = filterLayout;
    this.filterRecyclerView = filterRecyclerView;
    this.gradientBg = gradientBg;
    this.navigationViewPager = navigationViewPager;
    this.nestedScrollView = nestedScrollView;
    this.pdfLayout = pdfLayout;
    this.plannerDateTextView = plannerDateTextView;
    this.plannerTabs = plannerTabs;
    this.programSpinner = programSpinner;
    this.rootView = rootView;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDailyPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, leaving the returned root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result equal to the layout's own root, which bind needs; attaching
    // is done separately with addView, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_daily_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyPlannerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break out of this block, it identifies
    // the view that was missing. Lookups stop at the first miss, so only one missing ID is
    // reported even if several are absent.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_event_recycler_view;
      RecyclerView calendarEventRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (calendarEventRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmation_toast;
      // Looked up as a plain View because this ID marks an included layout; its own children are
      // resolved by ConfirmationToastAddonBinding.bind on the next step.
      View confirmationToast = ViewBindings.findChildViewById(rootView, id);
      if (confirmationToast == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything it throws surfaces before later IDs such
      // as download_pdf_image_view are checked.
      ConfirmationToastAddonBinding binding_confirmationToast = ConfirmationToastAddonBinding.bind(confirmationToast);

      id = R.id.download_pdf_image_view;
      ImageView downloadPdfImageView = ViewBindings.findChildViewById(rootView, id);
      if (downloadPdfImageView == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      LinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_recycler_view;
      RecyclerView filterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterRecyclerView == null) {
        break missingId;
      }

      id = R.id.gradient_bg;
      ImageView gradientBg = ViewBindings.findChildViewById(rootView, id);
      if (gradientBg == null) {
        break missingId;
      }

      id = R.id.navigation_view_pager;
      NoSwipeViewPager navigationViewPager = ViewBindings.findChildViewById(rootView, id);
      if (navigationViewPager == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pdf_layout;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.planner_date_text_view;
      TextView plannerDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (plannerDateTextView == null) {
        break missingId;
      }

      id = R.id.planner_tabs;
      SwitchMultiButton plannerTabs = ViewBindings.findChildViewById(rootView, id);
      if (plannerTabs == null) {
        break missingId;
      }

      id = R.id.program_spinner;
      Spinner programSpinner = ViewBindings.findChildViewById(rootView, id);
      if (programSpinner == null) {
        break missingId;
      }

      // The cast sits between the program_spinner and spinner_layout lookups, so a root that is
      // not a CoordinatorLayout throws ClassCastException before spinner_layout is checked. This
      // value becomes the public rootView field, while the constructor's first argument, cast
      // again, becomes the private one.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = R.id.spinner_layout;
      LinearLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, alphabetical by field name with the
      // private root first; reordering them would silently swap same-typed views such as the two
      // RecyclerViews, the two ImageViews or the three LinearLayouts.
      return new ActivityDailyPlannerBinding((CoordinatorLayout) rootView, appbarLayout,
          calendarEventRecyclerView, binding_confirmationToast, downloadPdfImageView, filterLayout,
          filterRecyclerView, gradientBg, navigationViewPager, nestedScrollView, pdfLayout,
          plannerDateTextView, plannerTabs, programSpinner, rootView_, spinnerLayout);
    }
    // For example, if planner_tabs were absent, the break leaves id at R.id.planner_tabs, and the
    // message becomes the fixed prefix followed by that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
