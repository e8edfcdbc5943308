/*
 * Binds the views of the content_oeeevent_details layout to typed final fields, so callers can
 * reach each widget without doing their own lookups. Callers get an instance from one of the two
 * inflate overloads, which inflate the layout and pass its root to bind, or by calling bind on a
 * root they have already inflated. bind looks up every required id under the root in a fixed order
 * and wraps the two included layouts in their own binding classes. It builds the object only after
 * every lookup succeeds; the first missing id stops it with a NullPointerException that names that
 * id. After construction the fields never change, and getRoot returns the RelativeLayout that was
 * bound.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

/**
 * The class is final and its constructor is private, so every instance comes from bind, either
 * directly or through inflate. That guarantees no field was filled without first passing bind's
 * null checks.
 */
public final class ContentOeeeventDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which is the ViewBinding contract. bind fills it by
   * casting the root it was given, so the layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addToCartButton;

  @NonNull
  public final LinearLayout addedToCartView;

  @NonNull
  public final CustomTextView addonCategory;

  @NonNull
  public final CustomTextView addonCategorySubtitle;

  @NonNull
  public final CustomTextView addonCategoryTitle;

  @NonNull
  public final RecyclerView addonRatesRecyclerView;

  @NonNull
  public final CustomTextView addonTitle;

  @NonNull
  public final RelativeLayout alreadyAddedToCartView;

  @NonNull
  public final LinearLayout alreadyPurchasedLayout;

  /**
   * Holds a nested binding object rather than the raw included view. bind first finds the view
   * with id back_button_layout, then passes it to BackToMainButtonBinding.bind.
   */
  @NonNull
  public final BackToMainButtonBinding backButtonLayout;

  @NonNull
  public final LinearLayout cancelationPolicy;

  @NonNull
  public final CustomTextView cancelationPolicyText;

  @NonNull
  public final LinearLayout checkOutNowButton;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final LinearLayout dateSpinnerView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final LinearLayout durationLayout;

  @NonNull
  public final ImageView durationLayoutLine;

  @NonNull
  public final CustomTextView durationText;

  @NonNull
  public final CustomTextView durationTitle;

  @NonNull
  public final TextView eventAvailability;

  @NonNull
  public final CustomTextView eventTotalPrice;

  @NonNull
  public final RelativeLayout eventTotalPriceContainer;

  @NonNull
  public final CustomTextView eventTotalPriceText;

  @NonNull
  public final CustomTextView footerCategoryText;

  @NonNull
  public final LinearLayout frequentlyAskedQuestions;

  @NonNull
  public final CustomTextView frequentlyAskedQuestionsText;

  /**
   * Like backButtonLayout, this field holds a nested binding. It is built by passing the view
   * found under image_scroller_layout to ImageScrollerBinding.bind, so the included layout's
   * children are reached through this object.
   */
  @NonNull
  public final ImageScrollerBinding imageScrollerLayout;

  @NonNull
  public final LinearLayout imageScrollerView;

  /**
   * A separate view from imageScrollerView, with its own id image_scroller_view2 and a different
   * type, RelativeLayout. The two are not interchangeable when a caller changes visibility or
   * layout.
   */
  @NonNull
  public final RelativeLayout imageScrollerView2;

  @NonNull
  public final CustomTextView overviewDescription;

  @NonNull
  public final TextView overviewTitle;

  @NonNull
  public final RecyclerView pricesRecyclerView;

  @NonNull
  public final CustomTextView pricingIncludesText;

  @NonNull
  public final LinearLayout pricingLayout;

  /**
   * progressView and progressView2 come from two distinct ids, progress_view and progress_view2.
   * Each is looked up and null-checked on its own, so the layout must contain both.
   */
  @NonNull
  public final CircularProgressView progressView;

  @NonNull
  public final CircularProgressView progressView2;

  @NonNull
  public final CustomTextView purchasedDuration;

  @NonNull
  public final CustomTextView purchasedDurationText;

  @NonNull
  public final CustomTextView purchasedEventDate;

  @NonNull
  public final CustomTextView purchasedEventDateText;

  @NonNull
  public final CustomTextView purchasedGuests;

  @NonNull
  public final CustomTextView purchasedGuestsText;

  @NonNull
  public final CustomTextView purchasedPrimaryGuest;

  @NonNull
  public final CustomTextView purchasedPrimaryGuestText;

  @NonNull
  public final CustomTextView purchasedPurchasePrice;

  @NonNull
  public final CustomTextView purchasedPurchasePriceText;

  @NonNull
  public final CustomTextView purchasedTime;

  @NonNull
  public final CustomTextView purchasedTimeText;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final LinearLayout selectOptionsLayout;

  @NonNull
  public final Spinner timeSpinner;

  @NonNull
  public final LinearLayout timeSpinnerView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout viewMoreExtrasButton;

  /**
   * Last field in declaration order. Its id, zeroSchedules_text, keeps the mixed-case spelling
   * used in the layout, which differs from the snake_case of every other id here.
   */
  @NonNull
  public final TextView zeroSchedulesText;

  /**
   * Takes every field value as a parameter, in exactly the order the fields are declared. bind's
   * final call must pass its locals in that same order; most parameters share a type, so swapping
   * two neighbours would compile but attach the wrong view to a field.
   */
  private ContentOeeeventDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addToCartButton, @NonNull LinearLayout addedToCartView,
      @NonNull CustomTextView addonCategory, @NonNull CustomTextView addonCategorySubtitle,
      @NonNull CustomTextView addonCategoryTitle, @NonNull RecyclerView addonRatesRecyclerView,
      @NonNull CustomTextView addonTitle, @NonNull RelativeLayout alreadyAddedToCartView,
      @NonNull LinearLayout alreadyPurchasedLayout, @NonNull BackToMainButtonBinding backButtonLayout,
      @NonNull LinearLayout cancelationPolicy, @NonNull CustomTextView cancelationPolicyText,
      @NonNull LinearLayout checkOutNowButton, @NonNull Spinner dateSpinner,
      @NonNull LinearLayout dateSpinnerView, @NonNull TextView dateText,
      @NonNull LinearLayout durationLayout, @NonNull ImageView durationLayoutLine,
      @NonNull CustomTextView durationText, @NonNull CustomTextView durationTitle,
      @NonNull TextView eventAvailability, @NonNull CustomTextView eventTotalPrice,
      @NonNull RelativeLayout eventTotalPriceContainer,
      @NonNull CustomTextView eventTotalPriceText, @NonNull CustomTextView footerCategoryText,
      @NonNull LinearLayout frequentlyAskedQuestions,
      @NonNull CustomTextView frequentlyAskedQuestionsText,
      @NonNull ImageScrollerBinding imageScrollerLayout, @NonNull LinearLayout imageScrollerView,
      @NonNull RelativeLayout imageScrollerView2, @NonNull CustomTextView overviewDescription,
      @NonNull TextView overviewTitle, @NonNull RecyclerView pricesRecyclerView,
      @NonNull CustomTextView pricingIncludesText, @NonNull LinearLayout pricingLayout,
      @NonNull CircularProgressView progressView,
      @NonNull CircularProgressView progressView2, @NonNull CustomTextView purchasedDuration,
      @NonNull CustomTextView purchasedDurationText,
      @NonNull CustomTextView purchasedEventDate,
      @NonNull CustomTextView purchasedEventDateText,
      @NonNull CustomTextView purchasedGuests,
      @NonNull CustomTextView purchasedGuestsText,
      @NonNull CustomTextView purchasedPrimaryGuest,
      @NonNull CustomTextView purchasedPrimaryGuestText,
      @NonNull CustomTextView purchasedPurchasePrice,
      @NonNull CustomTextView purchasedPurchasePriceText,
      @NonNull CustomTextView purchasedTime,
      @NonNull CustomTextView purchasedTimeText, @NonNull ScrollView scroll,
      @NonNull LinearLayout selectOptionsLayout, @NonNull Spinner timeSpinner,
      @NonNull LinearLayout timeSpinnerView, @NonNull TextView timeText,
      @NonNull LinearLayout viewMoreExtrasButton, @NonNull TextView zeroSchedulesText) {
    // Plain assignments with no checks. The non-null guarantee depends entirely on bind, which is
    // the constructor's only caller.
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.addedToCartView = addedToCartView;
    this.addonCategory = addonCategory;
    this.addonCategorySubtitle = addonCategorySubtitle;
    this.addonCategoryTitle = addonCategoryTitle;
    this.addonRatesRecyclerView = addonRatesRecyclerView;
    this.addonTitle = addonTitle;
    this.alreadyAddedToCartView = alreadyAddedToCartView;
    this.alreadyPurchasedLayout = alreadyPurchasedLayout;
    // Stores the nested binding that bind already created, not the included View, so callers reach
    // that layout's children through backButtonLayout.
    this.backButtonLayout = backButtonLayout;
    this.cancelationPolicy = cancelationPolicy;
    this.cancelationPolicyText = cancelationPolicyText;
    this.checkOutNowButton = checkOutNowButton;
    this.dateSpinner = dateSpinner;
    this.dateSpinnerView = dateSpinnerView;
    this.dateText = dateText;
    this.durationLayout = durationLayout;
    this.durationLayoutLine = durationLayoutLine;
    this.durationText = durationText;
    this.durationTitle = durationTitle;
    this.eventAvailability = eventAvailability;
    this.eventTotalPrice = eventTotalPrice;
    this.eventTotalPriceContainer = eventTotalPriceContainer;
    this.eventTotalPriceText = eventTotalPriceText;
    this.footerCategoryText = footerCategoryText;
    this.frequentlyAskedQuestions = frequentlyAskedQuestions;
    this.frequentlyAskedQuestionsText = frequentlyAskedQuestionsText;
    // Stores the ImageScrollerBinding created in bind from the view with id image_scroller_layout.
    this.imageScrollerLayout = imageScrollerLayout;
    this.imageScrollerView = imageScrollerView;
    this.imageScrollerView2 = imageScrollerView2;
    this.overviewDescription = overviewDescription;
    this.overviewTitle = overviewTitle;
    this.pricesRecyclerView = pricesRecyclerView;
    this.pricingIncludesText = pricingIncludesText;
    this.pricingLayout = pricingLayout;
    this.progressView = progressView;
    this.progressView2 = progressView2;
    this.purchasedDuration = purchasedDuration;
    this.purchasedDurationText = purchasedDurationText;
    this.purchasedEventDate = purchasedEventDate;
    this.purchasedEventDateText = purchasedEventDateText;
    this.purchasedGuests = purchasedGuests;
    this.purchasedGuestsText = purchasedGuestsText;
    this.purchasedPrimaryGuest = purchasedPrimaryGuest;
    this.purchasedPrimaryGuestText = purchasedPrimaryGuestText;
    this.purchasedPurchasePrice = purchasedPurchasePrice;
    this.purchasedPurchasePriceText = purchasedPurchasePriceText;
    this.purchasedTime = purchasedTime;
    this.purchasedTimeText = purchasedTimeText;
    this.scroll = scroll;
    this.selectOptionsLayout = selectOptionsLayout;
    this.timeSpinner = timeSpinner;
    this.timeSpinnerView = timeSpinnerView;
    this.timeText = timeText;
    this.viewMoreExtrasButton = viewMoreExtrasButton;
    this.zeroSchedulesText = zeroSchedulesText;
  }

  /**
   * Returns the same RelativeLayout instance that bind received and cast. This is the view a
   * caller adds to a hierarchy or returns from a fragment's view-creation callback.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience overload that inflates with no parent and without attaching. Without a parent,
   * LayoutInflater has no parent to generate layout params from, so layout attributes set on the
   * root element are not turned into layout params.
   */
  @NonNull
  public static ContentOeeeventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false is the only combination of the three-argument form
    // that needs no parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it directly. When attachToParent is false, parent may be null and is used only during
   * inflation.
   */
  @NonNull
  public static ContentOeeeventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. In that case LayoutInflater returns the inflated
    // layout root rather than parent, which bind needs. Passing parent still lets the inflater
    // build layout params suited to it.
    View root = inflater.inflate(R.layout.content_oeeevent_details, parent, false);
    // Attachment is done here by hand, after inflation, so that root stays the layout's own top
    // view. For example, with a FrameLayout parent and attachToParent true, root gets FrameLayout
    // params and is then added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup throws with the view already attached to
    // parent.
    return bind(root);
  }

  /**
   * Checks that every required id exists under rootView and has the declared type, then builds the
   * binding. The fixed order of lookups decides which id is reported when several are missing:
   * only the first one found missing is named.
   */
  @NonNull
  public static ContentOeeeventDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A labeled block replaces a separate null check and exception per view. Any break jumps past
    // the return to the shared error path after the block, where id still holds the id that
    // failed.
    missingId: {
      // Assigning id before the lookup is what lets the error path report this exact view if it is
      // missing.
      id = R.id.add_to_cart_button;
      // findChildViewById is generic, so the assignment itself casts the result to LinearLayout.
      // If the view under this id has another class, the result is a ClassCastException, not the
      // NullPointerException below.
      LinearLayout addToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (addToCartButton == null) {
        // Leaves the block at the first missing view. None of the later ids are looked up, and no
        // binding object is created.
        break missingId;
      }

      id = R.id.added_to_cart_view;
      LinearLayout addedToCartView = ViewBindings.findChildViewById(rootView, id);
      if (addedToCartView == null) {
        break missingId;
      }

      id = R.id.addon_category;
      CustomTextView addonCategory = ViewBindings.findChildViewById(rootView, id);
      if (addonCategory == null) {
        break missingId;
      }

      id = R.id.addon_category_subtitle;
      CustomTextView addonCategorySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (addonCategorySubtitle == null) {
        break missingId;
      }

      id = R.id.addon_category_title;
      CustomTextView addonCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonCategoryTitle == null) {
        break missingId;
      }

      id = R.id.addon_rates_recycler_view;
      RecyclerView addonRatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addonRatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.addon_title;
      CustomTextView addonTitle = ViewBindings.findChildViewById(rootView, id);
      if (addonTitle == null) {
        break missingId;
      }

      id = R.id.already_added_to_cart_view;
      RelativeLayout alreadyAddedToCartView = ViewBindings.findChildViewById(rootView, id);
      if (alreadyAddedToCartView == null) {
        break missingId;
      }

      id = R.id.already_purchased_layout;
      LinearLayout alreadyPurchasedLayout = ViewBindings.findChildViewById(rootView, id);
      if (alreadyPurchasedLayout == null) {
        break missingId;
      }

      // Included layouts are looked up as plain View because only their nested binding is stored.
      // The null check still applies, so a missing include is reported like any other view.
      id = R.id.back_button_layout;
      View backButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }
      // The nested bind runs right away, before the rest of the lookups. An error inside the
      // included layout therefore surfaces first, even if a later id in this layout is also
      // missing.
      BackToMainButtonBinding binding_backButtonLayout = BackToMainButtonBinding.bind(backButtonLayout);

      id = R.id.cancelation_policy;
      LinearLayout cancelationPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cancelationPolicy == null) {
        break missingId;
      }

      id = R.id.cancelation_policy_text;
      CustomTextView cancelationPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (cancelationPolicyText == null) {
        break missingId;
      }

      id = R.id.check_out_now_button;
      LinearLayout checkOutNowButton = ViewBindings.findChildViewById(rootView, id);
      if (checkOutNowButton == null) {
        break missingId;
      }

      id = R.id.date_spinner;
      Spinner dateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinner == null) {
        break missingId;
      }

      id = R.id.date_spinner_view;
      LinearLayout dateSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinnerView == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.duration_layout;
      LinearLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      id = R.id.duration_layout_line;
      ImageView durationLayoutLine = ViewBindings.findChildViewById(rootView, id);
      if (durationLayoutLine == null) {
        break missingId;
      }

      id = R.id.duration_text;
      CustomTextView durationText = ViewBindings.findChildViewById(rootView, id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.duration_title;
      CustomTextView durationTitle = ViewBindings.findChildViewById(rootView, id);
      if (durationTitle == null) {
        break missingId;
      }

      id = R.id.event_availability;
      TextView eventAvailability = ViewBindings.findChildViewById(rootView, id);
      if (eventAvailability == null) {
        break missingId;
      }

      id = R.id.event_total_price;
      CustomTextView eventTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (eventTotalPrice == null) {
        break missingId;
      }

      id = R.id.event_total_price_container;
      RelativeLayout eventTotalPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventTotalPriceContainer == null) {
        break missingId;
      }

      id = R.id.event_total_price_text;
      CustomTextView eventTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (eventTotalPriceText == null) {
        break missingId;
      }

      id = R.id.footer_category_text;
      CustomTextView footerCategoryText = ViewBindings.findChildViewById(rootView, id);
      if (footerCategoryText == null) {
        break missingId;
      }

      id = R.id.frequently_asked_questions;
      LinearLayout frequentlyAskedQuestions = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyAskedQuestions == null) {
        break missingId;
      }

      id = R.id.frequently_asked_questions_text;
      CustomTextView frequentlyAskedQuestionsText = ViewBindings.findChildViewById(rootView, id);
      if (frequentlyAskedQuestionsText == null) {
        break missingId;
      }

      // Second included layout, handled in the same two steps as back_button_layout: a
      // null-checked lookup as View, then wrapping in its own binding class.
      id = R.id.image_scroller_layout;
      View imageScrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollerLayout == null) {
        break missingId;
      }
      // Like the back button include, this nested bind must succeed before any of the following
      // ids are checked.
      ImageScrollerBinding binding_imageScrollerLayout = ImageScrollerBinding.bind(imageScrollerLayout);

      id = R.id.image_scroller_view;
      LinearLayout imageScrollerView = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollerView == null) {
        break missingId;
      }

      // Despite the similar name, this id is looked up separately from image_scroller_view and
      // expects a RelativeLayout, not a LinearLayout.
      id = R.id.image_scroller_view2;
      RelativeLayout imageScrollerView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageScrollerView2 == null) {
        break missingId;
      }

      id = R.id.overview_description;
      CustomTextView overviewDescription = ViewBindings.findChildViewById(rootView, id);
      if (overviewDescription == null) {
        break missingId;
      }

      id = R.id.overview_title;
      TextView overviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (overviewTitle == null) {
        break missingId;
      }

      id = R.id.prices_recycler_view;
      RecyclerView pricesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (pricesRecyclerView == null) {
        break missingId;
      }

      id = R.id.pricing_includes_text;
      CustomTextView pricingIncludesText = ViewBindings.findChildViewById(rootView, id);
      if (pricingIncludesText == null) {
        break missingId;
      }

      id = R.id.pricing_layout;
      LinearLayout pricingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricingLayout == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The second progress view is required just like the first. A layout that kept only
      // progress_view would stop here with this id in the message.
      id = R.id.progress_view2;
      CircularProgressView progressView2 = ViewBindings.findChildViewById(rootView, id);
      if (progressView2 == null) {
        break missingId;
      }

      id = R.id.purchased_duration;
      CustomTextView purchasedDuration = ViewBindings.findChildViewById(rootView, id);
      if (purchasedDuration == null) {
        break missingId;
      }

      id = R.id.purchased_duration_text;
      CustomTextView purchasedDurationText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedDurationText == null) {
        break missingId;
      }

      id = R.id.purchased_event_date;
      CustomTextView purchasedEventDate = ViewBindings.findChildViewById(rootView, id);
      if (purchasedEventDate == null) {
        break missingId;
      }

      id = R.id.purchased_event_date_text;
      CustomTextView purchasedEventDateText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedEventDateText == null) {
        break missingId;
      }

      id = R.id.purchased_guests;
      CustomTextView purchasedGuests = ViewBindings.findChildViewById(rootView, id);
      if (purchasedGuests == null) {
        break missingId;
      }

      id = R.id.purchased_guests_text;
      CustomTextView purchasedGuestsText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedGuestsText == null) {
        break missingId;
      }

      id = R.id.purchased_primary_guest;
      CustomTextView purchasedPrimaryGuest = ViewBindings.findChildViewById(rootView, id);
      if (purchasedPrimaryGuest == null) {
        break missingId;
      }

      id = R.id.purchased_primary_guest_text;
      CustomTextView purchasedPrimaryGuestText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedPrimaryGuestText == null) {
        break missingId;
      }

      id = R.id.purchased_purchase_price;
      CustomTextView purchasedPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasedPurchasePrice == null) {
        break missingId;
      }

      id = R.id.purchased_purchase_price_text;
      CustomTextView purchasedPurchasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedPurchasePriceText == null) {
        break missingId;
      }

      id = R.id.purchased_time;
      CustomTextView purchasedTime = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTime == null) {
        break missingId;
      }

      id = R.id.purchased_time_text;
      CustomTextView purchasedTimeText = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTimeText == null) {
        break missingId;
      }

      // The ScrollView is found like any other child. It is not treated as the root, which is
      // always the rootView passed in.
      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.select_options_layout;
      LinearLayout selectOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectOptionsLayout == null) {
        break missingId;
      }

      id = R.id.time_spinner;
      Spinner timeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinner == null) {
        break missingId;
      }

      id = R.id.time_spinner_view;
      LinearLayout timeSpinnerView = ViewBindings.findChildViewById(rootView, id);
      if (timeSpinnerView == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_more_extras_button;
      LinearLayout viewMoreExtrasButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreExtrasButton == null) {
        break missingId;
      }

      // The last check. Once it passes, every local is non-null and the return below is reached.
      id = R.id.zeroSchedules_text;
      TextView zeroSchedulesText = ViewBindings.findChildViewById(rootView, id);
      if (zeroSchedulesText == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after every lookup has succeeded. A
      // root of another type throws ClassCastException at this point, not the missing-view
      // exception.
      return new ContentOeeeventDetailsBinding((RelativeLayout) rootView, addToCartButton,
          addedToCartView, addonCategory, addonCategorySubtitle, addonCategoryTitle,
          addonRatesRecyclerView, addonTitle, alreadyAddedToCartView, alreadyPurchasedLayout,
          binding_backButtonLayout, cancelationPolicy, cancelationPolicyText, checkOutNowButton,
          dateSpinner, dateSpinnerView, dateText, durationLayout, durationLayoutLine, durationText,
          durationTitle, eventAvailability, eventTotalPrice, eventTotalPriceContainer,
          eventTotalPriceText, footerCategoryText, frequentlyAskedQuestions,
          frequentlyAskedQuestionsText, binding_imageScrollerLayout, imageScrollerView,
          imageScrollerView2, overviewDescription, overviewTitle, pricesRecyclerView,
          pricingIncludesText, pricingLayout, progressView, progressView2, purchasedDuration,
          purchasedDurationText, purchasedEventDate, purchasedEventDateText, purchasedGuests,
          purchasedGuestsText, purchasedPrimaryGuest, purchasedPrimaryGuestText,
          purchasedPurchasePrice, purchasedPurchasePriceText, purchasedTime, purchasedTimeText,
          scroll, selectOptionsLayout, timeSpinner, timeSpinnerView, timeText,
          viewMoreExtrasButton, zeroSchedulesText);
    }
    // Reached only through a break, so id is the first id that failed. getResourceName turns it
    // into the package:id/name form. For example, if date_spinner is absent, the message ends with
    // the package name followed by :id/date_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always surfaces as a NullPointerException carrying the resolved name. Callers
    // that catch it can read which view was absent from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
