/*
 * Wraps one inflated layout whose root is a NestedScrollView and exposes 65 of its descendant
 * views as typed, final, non-null fields. The two inflate overloads inflate the layout resource
 * and pass its root to bind, which is the only place an instance is built. bind looks each child
 * up by resource ID in a fixed order. It stops at the first lookup that returns null and throws an
 * exception naming that ID, so a returned binding never holds a missing view. Callers keep the
 * binding and reach views through its fields or through getRoot instead of calling findViewById
 * again.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentNonSsgupcomingTripBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object as the public scroll field,
   * because bind passes the cast rootView for both arguments.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Fields are declared in alphabetical order of their layout IDs, and the constructor parameters,
   * the assignments and the lookups in bind follow that same order; a new view has to be added at
   * the matching position in all four places.
   */
  @NonNull
  public final CustomTextView amountPaid;

  @NonNull
  public final CustomTextView amountPaidText;

  @NonNull
  public final CustomTextView balanceDue;

  @NonNull
  public final CustomTextView balanceDueDate;

  @NonNull
  public final CustomTextView balanceDueDateText;

  /**
   * Typed as a plain View, so only View methods (visibility, background, layout params) are usable
   * on it without a cast; bind still fails if the ID is absent.
   */
  @NonNull
  public final View balanceDueDivider;

  @NonNull
  public final CustomTextView balanceDueText;

  @NonNull
  public final CustomTextView beforeYouArriveText;

  @NonNull
  public final LinearLayout bookingDetailsLayout;

  /**
   * Only a reference to the RecyclerView is held here; nothing in this class sets an adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView bookingDetailsRecyclerView;

  /**
   * Declared as a framework TextView, unlike most text fields here, which are CustomTextView; code
   * that needs CustomTextView behaviour on it would need its type changed here and in bind.
   */
  @NonNull
  public final TextView bookingPosition;

  @NonNull
  public final LinearLayout bottomInfoView;

  @NonNull
  public final CardView butlerCardView;

  /**
   * Distinct from butlerPrefsButton below: this is an ImageView and that one is a LinearLayout,
   * each bound from its own ID.
   */
  @NonNull
  public final ImageView butlerPreferencesButton;

  @NonNull
  public final LinearLayout butlerPrefsButton;

  /**
   * The three dot fields follow alphabetical order (one, three, two), not numeric order, in the
   * fields, constructor and lookups alike.
   */
  @NonNull
  public final TextView dotOne;

  @NonNull
  public final TextView dotThree;

  @NonNull
  public final TextView dotTwo;

  @NonNull
  public final CustomTextView flightInformationTitle;

  @NonNull
  public final LinearLayout flightInformationView;

  @NonNull
  public final LinearLayout footerView;

  @NonNull
  public final CustomTextView learnMoreText;

  @NonNull
  public final CustomTextView leavingFlight1ArrivingText;

  @NonNull
  public final CustomTextView leavingFlight1ArrivingTime;

  @NonNull
  public final CustomTextView leavingFlight1Details;

  @NonNull
  public final CustomTextView leavingFlight2ArrivingText;

  @NonNull
  public final CustomTextView leavingFlight2ArrivingTime;

  @NonNull
  public final CustomTextView leavingFlight2Details;

  /**
   * Container view for the second leaving-flight rows, typed LinearLayout, so child views inside
   * it are also bound as separate fields rather than reached through it.
   */
  @NonNull
  public final LinearLayout leavingFlight2View;

  @NonNull
  public final LinearLayout leavingFlightCardView;

  @NonNull
  public final CustomTextView leavingFlightFlight1Text;

  @NonNull
  public final CustomTextView leavingFlightFlight2Text;

  @NonNull
  public final CustomTextView leavingFlightsText;

  /**
   * Second RecyclerView in this binding; like the other one, only the reference is held.
   */
  @NonNull
  public final RecyclerView packagePriceRecyclerview;

  @NonNull
  public final CardView payBalanceCardView;

  @NonNull
  public final LinearLayout payBalanceDueButton;

  @NonNull
  public final ImageView payBalanceDueButtonImage;

  @NonNull
  public final LinearLayout payBalanceLayout;

  @NonNull
  public final LinearLayout paymentInformationLayout;

  @NonNull
  public final CustomTextView paymentInformationTitle;

  @NonNull
  public final LinearLayout paymentInformationView;

  @NonNull
  public final LinearLayout positionLayout;

  @NonNull
  public final CustomTextView returningFlight1DepartingText;

  @NonNull
  public final CustomTextView returningFlight1DepartingTime;

  @NonNull
  public final CustomTextView returningFlight1Details;

  @NonNull
  public final CustomTextView returningFlight2DepartingText;

  @NonNull
  public final CustomTextView returningFlight2DepartingTime;

  @NonNull
  public final CustomTextView returningFlight2Details;

  @NonNull
  public final LinearLayout returningFlight2View;

  @NonNull
  public final LinearLayout returningFlightCardView;

  @NonNull
  public final CustomTextView returningFlightFlight1Text;

  @NonNull
  public final CustomTextView returningFlightFlight2Text;

  @NonNull
  public final CustomTextView returningFlightsText;

  /**
   * Not looked up by ID: bind casts the root view itself, so scroll == getRoot() on every
   * instance.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout shareOnFacebookButton;

  @NonNull
  public final CustomTextView shareOnFacebookText;

  @NonNull
  public final CustomTextView totalDue;

  @NonNull
  public final CustomTextView totalDueText;

  @NonNull
  public final LinearLayout travelProtectionPlanLayout;

  @NonNull
  public final CustomTextView upcomingTripTitle;

  @NonNull
  public final LinearLayout viewMemberDiscountLayout;

  @NonNull
  public final LinearLayout viewVoucherLayout;

  @NonNull
  public final LinearLayout viewWeddingLayout;

  @NonNull
  public final LinearLayout weddingLayout;

  /**
   * Last field in alphabetical order and also the last lookup in bind, so it is the last ID that
   * can be reported as missing.
   */
  @NonNull
  public final CardView weddingPayBalanceCardView;

  /**
   * Private, so instances come only from bind; the long positional list has many adjacent
   * parameters of the same type (for example CustomTextView), and swapping two arguments in the
   * call would compile and silently wire the wrong views.
   */
  private ContentNonSsgupcomingTripBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomTextView amountPaid, @NonNull CustomTextView amountPaidText,
      @NonNull CustomTextView balanceDue, @NonNull CustomTextView balanceDueDate,
      @NonNull CustomTextView balanceDueDateText, @NonNull View balanceDueDivider,
      @NonNull CustomTextView balanceDueText, @NonNull CustomTextView beforeYouArriveText,
      @NonNull LinearLayout bookingDetailsLayout, @NonNull RecyclerView bookingDetailsRecyclerView,
      @NonNull TextView bookingPosition, @NonNull LinearLayout bottomInfoView,
      @NonNull CardView butlerCardView, @NonNull ImageView butlerPreferencesButton,
      @NonNull LinearLayout butlerPrefsButton, @NonNull TextView dotOne,
      @NonNull TextView dotThree, @NonNull TextView dotTwo,
      @NonNull CustomTextView flightInformationTitle,
      @NonNull LinearLayout flightInformationView, @NonNull LinearLayout footerView,
      @NonNull CustomTextView learnMoreText, @NonNull CustomTextView leavingFlight1ArrivingText,
      @NonNull CustomTextView leavingFlight1ArrivingTime,
      @NonNull CustomTextView leavingFlight1Details,
      @NonNull CustomTextView leavingFlight2ArrivingText,
      @NonNull CustomTextView leavingFlight2ArrivingTime,
      @NonNull CustomTextView leavingFlight2Details, @NonNull LinearLayout leavingFlight2View,
      @NonNull LinearLayout leavingFlightCardView,
      @NonNull CustomTextView leavingFlightFlight1Text,
      @NonNull CustomTextView leavingFlightFlight2Text, @NonNull CustomTextView leavingFlightsText,
      @NonNull RecyclerView packagePriceRecyclerview, @NonNull CardView payBalanceCardView,
      @NonNull LinearLayout payBalanceDueButton, @NonNull ImageView payBalanceDueButtonImage,
      @NonNull LinearLayout payBalanceLayout, @NonNull LinearLayout paymentInformationLayout,
      @NonNull CustomTextView paymentInformationTitle, @NonNull LinearLayout paymentInformationView,
      @NonNull LinearLayout positionLayout,
      @NonNull CustomTextView returningFlight1DepartingText,
      @NonNull CustomTextView returningFlight1DepartingTime,
      @NonNull CustomTextView returningFlight1Details,
      @NonNull CustomTextView returningFlight2DepartingText,
      @NonNull CustomTextView returningFlight2DepartingTime,
      @NonNull CustomTextView returningFlight2Details, @NonNull LinearLayout returningFlight2View,
      @NonNull LinearLayout returningFlightCardView,
      @NonNull CustomTextView returningFlightFlight1Text,
      @NonNull CustomTextView returningFlightFlight2Text,
      @NonNull CustomTextView returningFlightsText, @NonNull NestedScrollView scroll,
      @NonNull LinearLayout shareOnFacebookButton, @NonNull CustomTextView shareOnFacebookText,
      @NonNull CustomTextView totalDue, @NonNull CustomTextView totalDueText,
      @NonNull LinearLayout travelProtectionPlanLayout,
      @NonNull CustomTextView upcomingTripTitle, @NonNull LinearLayout viewMemberDiscountLayout,
      @NonNull LinearLayout viewVoucherLayout, @NonNull LinearLayout viewWeddingLayout,
      @NonNull LinearLayout weddingLayout, @NonNull CardView weddingPayBalanceCardView) {
    // Each assignment copies the reference passed in; the views are not cloned, so changes made
    // through a field show up on the displayed hierarchy.
    this.rootView = rootView;
    this.amountPaid = amountPaid;
    this.amountPaidText = amountPaidText;
    this.balanceDue = balanceDue;
    this.balanceDueDate = balanceDueDate;
    this.balanceDueDateText = balanceDueDateText;
    this.balanceDueDivider = balanceDueDivider;
    this.balanceDueText = balanceDueText;
    this.beforeYouArriveText = beforeYouArriveText;
    this.bookingDetailsLayout = bookingDetailsLayout;
    this.bookingDetailsRecyclerView = bookingDetailsRecyclerView;
    this.bookingPosition = bookingPosition;
    this.bottomInfoView = bottomInfoView;
    this.butlerCardView = butlerCardView;
    this.butlerPreferencesButton = butlerPreferencesButton;
    this.butlerPrefsButton = butlerPrefsButton;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.flightInformationTitle = flightInformationTitle;
    this.flightInformationView = flightInformationView;
    this.footerView = footerView;
    this.learnMoreText = learnMoreText;
    this.leavingFlight1ArrivingText = leavingFlight1ArrivingText;
    this.leavingFlight1ArrivingTime = leavingFlight1ArrivingTime;
    this.leavingFlight1Details = leavingFlight1Details;
    this.leavingFlight2ArrivingText = leavingFlight2ArrivingText;
    this.leavingFlight2ArrivingTime = leavingFlight2ArrivingTime;
    this.leavingFlight2Details = leavingFlight2Details;
    this.leavingFlight2View = leavingFlight2View;
    this.leavingFlightCardView = leavingFlightCardView;
    this.leavingFlightFlight1Text = leavingFlightFlight1Text;
    this.leavingFlightFlight2Text = leavingFlightFlight2Text;
    this.leavingFlightsText = leavingFlightsText;
    this.packagePriceRecyclerview = packagePriceRecyclerview;
    this.payBalanceCardView = payBalanceCardView;
    this.payBalanceDueButton = payBalanceDueButton;
    this.payBalanceDueButtonImage = payBalanceDueButtonImage;
    this.payBalanceLayout = payBalanceLayout;
    this.paymentInformationLayout = paymentInformationLayout;
    this.paymentInformationTitle = paymentInformationTitle;
    this.paymentInformationView = paymentInformationView;
    this.positionLayout = positionLayout;
    this.returningFlight1DepartingText = returningFlight1DepartingText;
    this.returningFlight1DepartingTime = returningFlight1DepartingTime;
    this.returningFlight1Details = returningFlight1Details;
    this.returningFlight2DepartingText = returningFlight2DepartingText;
    this.returningFlight2DepartingTime = returningFlight2DepartingTime;
    this.returningFlight2Details = returningFlight2Details;
    this.returningFlight2View = returningFlight2View;
    this.returningFlightCardView = returningFlightCardView;
    this.returningFlightFlight1Text = returningFlightFlight1Text;
    this.returningFlightFlight2Text = returningFlightFlight2Text;
    this.returningFlightsText = returningFlightsText;
    // Assigned from its own parameter although bind passes the same object as rootView, which
    // leaves two fields pointing at one view.
    this.scroll = scroll;
    this.shareOnFacebookButton = shareOnFacebookButton;
    this.shareOnFacebookText = shareOnFacebookText;
    this.totalDue = totalDue;
    this.totalDueText = totalDueText;
    this.travelProtectionPlanLayout = travelProtectionPlanLayout;
    this.upcomingTripTitle = upcomingTripTitle;
    this.viewMemberDiscountLayout = viewMemberDiscountLayout;
    this.viewVoucherLayout = viewVoucherLayout;
    this.viewWeddingLayout = viewWeddingLayout;
    this.weddingLayout = weddingLayout;
    this.weddingPayBalanceCardView = weddingPayBalanceCardView;
  }

  /**
   * Returns the private rootView, narrowed to NestedScrollView, so callers can use scroll-view
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Same object that inflate added to the parent, if any, and the object to pass to
    // setContentView or to return from a fragment's view-creation callback.
    return rootView;
  }

  /**
   * Convenience form with no parent and no attachment; because no parent is given, the layout_*
   * attributes on the layout's root are not turned into LayoutParams, and the caller's container
   * supplies them when the view is added.
   */
  @NonNull
  public static ContentNonSsgupcomingTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null-parent case never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it is used directly in addView;
   * when false the parent may be null or non-null and only affects layout params.
   */
  @NonNull
  public static ContentNonSsgupcomingTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false; a non-null parent is still passed so that
    // LayoutInflater builds LayoutParams for the root from the parent's type, while attaching is
    // left to the step below.
    View root = inflater.inflate(R.layout.content_non_ssgupcoming_trip, parent, false);
    // Attaching by hand after inflating, instead of passing attachToParent to inflate, keeps root
    // pointing at the inflated layout root; LayoutInflater with attachToRoot true would return the
    // parent instead, and bind would then search the wrong view.
    if (attachToParent) {
      // Adds the root as the last child of parent, using the LayoutParams built during inflation.
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing ID throws only after the view has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, not only one produced by inflate; the view must be a NestedScrollView
   * containing every listed ID, otherwise this throws instead of returning a partial binding.
   */
  @NonNull
  public static ContentNonSsgupcomingTripBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single failure exit: any null lookup breaks out of it, skipping the
    // constructor call and falling through to the exception below; a normal finish returns from
    // inside the block, so code after it runs only on failure.
    missingId: {
      // Setting id before each lookup is what lets the error message report the right view; moving
      // this assignment after the lookup would report the previous ID.
      id = R.id.amount_paid;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null if nothing matches; the generic return is checked at this assignment, so a
      // view with this ID but an incompatible class throws ClassCastException here rather than
      // returning null.
      CustomTextView amountPaid = ViewBindings.findChildViewById(rootView, id);
      // A null here means this ID is absent from the hierarchy under rootView; every lookup below
      // has the same check, so no null can reach the constructor.
      if (amountPaid == null) {
        break missingId;
      }

      id = R.id.amount_paid_text;
      CustomTextView amountPaidText = ViewBindings.findChildViewById(rootView, id);
      if (amountPaidText == null) {
        break missingId;
      }

      id = R.id.balance_due;
      CustomTextView balanceDue = ViewBindings.findChildViewById(rootView, id);
      if (balanceDue == null) {
        break missingId;
      }

      id = R.id.balance_due_date;
      CustomTextView balanceDueDate = ViewBindings.findChildViewById(rootView, id);
      if (balanceDueDate == null) {
        break missingId;
      }

      id = R.id.balance_due_date_text;
      CustomTextView balanceDueDateText = ViewBindings.findChildViewById(rootView, id);
      if (balanceDueDateText == null) {
        break missingId;
      }

      id = R.id.balance_due_divider;
      View balanceDueDivider = ViewBindings.findChildViewById(rootView, id);
      if (balanceDueDivider == null) {
        break missingId;
      }

      id = R.id.balance_due_text;
      CustomTextView balanceDueText = ViewBindings.findChildViewById(rootView, id);
      if (balanceDueText == null) {
        break missingId;
      }

      id = R.id.before_you_arrive_text;
      CustomTextView beforeYouArriveText = ViewBindings.findChildViewById(rootView, id);
      if (beforeYouArriveText == null) {
        break missingId;
      }

      id = R.id.booking_details_layout;
      LinearLayout bookingDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsLayout == null) {
        break missingId;
      }

      // If the hierarchy holds two views with the same ID, the lookup returns the first one found
      // while walking the children in order, and later duplicates are not bound.
      id = R.id.booking_details_recycler_view;
      RecyclerView bookingDetailsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.booking_position;
      TextView bookingPosition = ViewBindings.findChildViewById(rootView, id);
      if (bookingPosition == null) {
        break missingId;
      }

      id = R.id.bottom_info_view;
      LinearLayout bottomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (bottomInfoView == null) {
        break missingId;
      }

      id = R.id.butler_card_view;
      CardView butlerCardView = ViewBindings.findChildViewById(rootView, id);
      if (butlerCardView == null) {
        break missingId;
      }

      id = R.id.butler_preferences_button;
      ImageView butlerPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (butlerPreferencesButton == null) {
        break missingId;
      }

      id = R.id.butler_prefs_button;
      LinearLayout butlerPrefsButton = ViewBindings.findChildViewById(rootView, id);
      if (butlerPrefsButton == null) {
        break missingId;
      }

      // Dot lookups run in the same alphabetical order as the fields: with dot_three absent and
      // dot_two present, the error names dot_three, because it is checked first.
      id = R.id.dot_one;
      TextView dotOne = ViewBindings.findChildViewById(rootView, id);
      if (dotOne == null) {
        break missingId;
      }

      id = R.id.dot_three;
      TextView dotThree = ViewBindings.findChildViewById(rootView, id);
      if (dotThree == null) {
        break missingId;
      }

      id = R.id.dot_two;
      TextView dotTwo = ViewBindings.findChildViewById(rootView, id);
      if (dotTwo == null) {
        break missingId;
      }

      id = R.id.flight_information_title;
      CustomTextView flightInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightInformationTitle == null) {
        break missingId;
      }

      id = R.id.flight_information_view;
      LinearLayout flightInformationView = ViewBindings.findChildViewById(rootView, id);
      if (flightInformationView == null) {
        break missingId;
      }

      id = R.id.footer_view;
      LinearLayout footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.learn_more_text;
      CustomTextView learnMoreText = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreText == null) {
        break missingId;
      }

      id = R.id.leaving_flight_1_arriving_text;
      CustomTextView leavingFlight1ArrivingText = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlight1ArrivingText == null) {
        break missingId;
      }

      id = R.id.leaving_flight_1_arriving_time;
      CustomTextView leavingFlight1ArrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlight1ArrivingTime == null) {
        break missingId;
      }

      id = R.id.leaving_flight_1_details;
      CustomTextView leavingFlight1Details = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlight1Details == null) {
        break missingId;
      }

      id = R.id.leaving_flight_2_arriving_text;
      CustomTextView leavingFlight2ArrivingText = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlight2ArrivingText == null) {
        break missingId;
      }

      id = R.id.leaving_flight_2_arriving_time;
      CustomTextView leavingFlight2ArrivingTime = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlight2ArrivingTime == null) {
        break missingId;
      }

      id = R.id.leaving_flight_2_details;
      CustomTextView leavingFlight2Details = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlight2Details == null) {
        break missingId;
      }

      id = R.id.leaving_flight_2_view;
      LinearLayout leavingFlight2View = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlight2View == null) {
        break missingId;
      }

      id = R.id.leaving_flight_card_view;
      LinearLayout leavingFlightCardView = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlightCardView == null) {
        break missingId;
      }

      id = R.id.leaving_flight_flight_1_text;
      CustomTextView leavingFlightFlight1Text = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlightFlight1Text == null) {
        break missingId;
      }

      id = R.id.leaving_flight_flight_2_text;
      CustomTextView leavingFlightFlight2Text = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlightFlight2Text == null) {
        break missingId;
      }

      id = R.id.leaving_flights_text;
      CustomTextView leavingFlightsText = ViewBindings.findChildViewById(rootView, id);
      if (leavingFlightsText == null) {
        break missingId;
      }

      // Failures are reported one at a time: if both this ID and a later one are missing, only
      // this one is named, and the later one is found only after this one is added to the layout.
      id = R.id.package_price_recyclerview;
      RecyclerView packagePriceRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (packagePriceRecyclerview == null) {
        break missingId;
      }

      id = R.id.pay_balance_card_view;
      CardView payBalanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (payBalanceCardView == null) {
        break missingId;
      }

      id = R.id.pay_balance_due_button;
      LinearLayout payBalanceDueButton = ViewBindings.findChildViewById(rootView, id);
      if (payBalanceDueButton == null) {
        break missingId;
      }

      id = R.id.pay_balance_due_button_image;
      ImageView payBalanceDueButtonImage = ViewBindings.findChildViewById(rootView, id);
      if (payBalanceDueButtonImage == null) {
        break missingId;
      }

      id = R.id.pay_balance_layout;
      LinearLayout payBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (payBalanceLayout == null) {
        break missingId;
      }

      id = R.id.payment_information_layout;
      LinearLayout paymentInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentInformationLayout == null) {
        break missingId;
      }

      id = R.id.payment_information_title;
      CustomTextView paymentInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentInformationTitle == null) {
        break missingId;
      }

      id = R.id.payment_information_view;
      LinearLayout paymentInformationView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInformationView == null) {
        break missingId;
      }

      id = R.id.position_layout;
      LinearLayout positionLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionLayout == null) {
        break missingId;
      }

      // Returning-flight lookups come after all leaving-flight and payment lookups, so a layout
      // missing views from several groups reports the alphabetically first missing ID.
      id = R.id.returning_flight_1_departing_text;
      CustomTextView returningFlight1DepartingText = ViewBindings.findChildViewById(rootView, id);
      if (returningFlight1DepartingText == null) {
        break missingId;
      }

      id = R.id.returning_flight_1_departing_time;
      CustomTextView returningFlight1DepartingTime = ViewBindings.findChildViewById(rootView, id);
      if (returningFlight1DepartingTime == null) {
        break missingId;
      }

      id = R.id.returning_flight_1_details;
      CustomTextView returningFlight1Details = ViewBindings.findChildViewById(rootView, id);
      if (returningFlight1Details == null) {
        break missingId;
      }

      id = R.id.returning_flight_2_departing_text;
      CustomTextView returningFlight2DepartingText = ViewBindings.findChildViewById(rootView, id);
      if (returningFlight2DepartingText == null) {
        break missingId;
      }

      id = R.id.returning_flight_2_departing_time;
      CustomTextView returningFlight2DepartingTime = ViewBindings.findChildViewById(rootView, id);
      if (returningFlight2DepartingTime == null) {
        break missingId;
      }

      id = R.id.returning_flight_2_details;
      CustomTextView returningFlight2Details = ViewBindings.findChildViewById(rootView, id);
      if (returningFlight2Details == null) {
        break missingId;
      }

      id = R.id.returning_flight_2_view;
      LinearLayout returningFlight2View = ViewBindings.findChildViewById(rootView, id);
      if (returningFlight2View == null) {
        break missingId;
      }

      id = R.id.returning_flight_card_view;
      LinearLayout returningFlightCardView = ViewBindings.findChildViewById(rootView, id);
      if (returningFlightCardView == null) {
        break missingId;
      }

      id = R.id.returning_flight_flight_1_text;
      CustomTextView returningFlightFlight1Text = ViewBindings.findChildViewById(rootView, id);
      if (returningFlightFlight1Text == null) {
        break missingId;
      }

      id = R.id.returning_flight_flight_2_text;
      CustomTextView returningFlightFlight2Text = ViewBindings.findChildViewById(rootView, id);
      if (returningFlightFlight2Text == null) {
        break missingId;
      }

      id = R.id.returning_flights_text;
      CustomTextView returningFlightsText = ViewBindings.findChildViewById(rootView, id);
      if (returningFlightsText == null) {
        break missingId;
      }

      // The root itself is cast here rather than looked up; a root of another class throws
      // ClassCastException at this point, before any of the later IDs (share_on_facebook_button
      // onward) are checked, but after all earlier IDs have been found.
      NestedScrollView scroll = (NestedScrollView) rootView;

      // Lookups resume after the cast; the id variable was not changed by the cast, so it still
      // holds the previous ID until this line reassigns it.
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

      id = R.id.total_due;
      CustomTextView totalDue = ViewBindings.findChildViewById(rootView, id);
      if (totalDue == null) {
        break missingId;
      }

      id = R.id.total_due_text;
      CustomTextView totalDueText = ViewBindings.findChildViewById(rootView, id);
      if (totalDueText == null) {
        break missingId;
      }

      id = R.id.travel_protection_plan_layout;
      LinearLayout travelProtectionPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (travelProtectionPlanLayout == null) {
        break missingId;
      }

      id = R.id.upcoming_trip_title;
      CustomTextView upcomingTripTitle = ViewBindings.findChildViewById(rootView, id);
      if (upcomingTripTitle == null) {
        break missingId;
      }

      id = R.id.view_member_discount_layout;
      LinearLayout viewMemberDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMemberDiscountLayout == null) {
        break missingId;
      }

      id = R.id.view_voucher_layout;
      LinearLayout viewVoucherLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucherLayout == null) {
        break missingId;
      }

      id = R.id.view_wedding_layout;
      LinearLayout viewWeddingLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewWeddingLayout == null) {
        break missingId;
      }

      id = R.id.wedding_layout;
      LinearLayout weddingLayout = ViewBindings.findChildViewById(rootView, id);
      if (weddingLayout == null) {
        break missingId;
      }

      // Final lookup; passing this check means all 64 ID lookups and the root cast have succeeded.
      id = R.id.wedding_pay_balance_card_view;
      CardView weddingPayBalanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (weddingPayBalanceCardView == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block; rootView is cast again for the first
      // argument and also passed as scroll, so both fields reference one view.
      return new ContentNonSsgupcomingTripBinding((NestedScrollView) rootView, amountPaid,
          amountPaidText, balanceDue, balanceDueDate, balanceDueDateText, balanceDueDivider,
          balanceDueText, beforeYouArriveText, bookingDetailsLayout, bookingDetailsRecyclerView,
          bookingPosition, bottomInfoView, butlerCardView, butlerPreferencesButton, butlerPrefsButton,
          dotOne, dotThree, dotTwo, flightInformationTitle, flightInformationView, footerView,
          learnMoreText, leavingFlight1ArrivingText, leavingFlight1ArrivingTime,
          leavingFlight1Details, leavingFlight2ArrivingText, leavingFlight2ArrivingTime,
          leavingFlight2Details, leavingFlight2View, leavingFlightCardView, leavingFlightFlight1Text,
          leavingFlightFlight2Text, leavingFlightsText, packagePriceRecyclerview, payBalanceCardView,
          payBalanceDueButton, payBalanceDueButtonImage, payBalanceLayout, paymentInformationLayout,
          paymentInformationTitle, paymentInformationView, positionLayout, returningFlight1DepartingText,
          returningFlight1DepartingTime, returningFlight1Details, returningFlight2DepartingText,
          returningFlight2DepartingTime, returningFlight2Details, returningFlight2View,
          returningFlightCardView, returningFlightFlight1Text, returningFlightFlight2Text,
          returningFlightsText, scroll, shareOnFacebookButton, shareOnFacebookText, totalDue,
          totalDueText, travelProtectionPlanLayout, upcomingTripTitle, viewMemberDiscountLayout,
          viewVoucherLayout, viewWeddingLayout, weddingLayout, weddingPayBalanceCardView);
    }
    // Runs only after a break; getResourceName turns the numeric ID into its package:type/entry
    // name, so the message shows a readable resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled with a NullPointerException that carries the resource name, and it
    // reports only the first missing ID in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
