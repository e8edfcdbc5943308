/*
 * Shows the current trip's add-on cart (`shoppingCarts` at `tripIndex`) as a list with a total
 * price, an item-count badge and buttons to continue, add more, edit or remove items. Other
 * screens and the list adapter communicate with it through static fields instead of callbacks. A
 * 100 ms timer polls `REMOVE_ID` and `VIEW_ID` to open the delete modal or the edit screen. The
 * back button sets `backToMainClose` on every OEE screen, and each screen's own polling then
 * closes it.
 */
package com.calnolin.sandals.ui.activities.oeee;

import android.graphics.Typeface;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityOeeviewCartBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.addon.Addon;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.ui.adapters.AddonsCartAdapter;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class OEEViewCartActivity extends BaseActivity {
	/**
	 * Index into the current trip's `addonsInCart` that is waiting for removal, or -1 for none.
	 * While it is above -1 the polling task shows the confirmation modal. The cancel and remove
	 * buttons both reset it to -1.
	 */
	public static int REMOVE_ID = -1;
	/**
	 * Index of the cart add-on to open for editing, or -1 for none. The polling task consumes it
	 * and resets it, so each request launches the details screen once.
	 */
	public static int VIEW_ID = -1;
	public static final String EDITED_GROUP_EXTRA = "EDITED_GROUP_EXTRA";
	public static final String EDITED_ADDON_NAME_EXTRA = "EDITED_ADDON_NAME_EXTRA";
	//for toast
	private int confirmationToastCounter = 0;
	/**
	 * Set to 1 by the back button. The polling task then finishes this activity. `setUI` resets it
	 * to 0 so a reopened cart is not closed at once.
	 */
	public static int backToMainClose = 0;
	/**
	 * Stays 0 until the first scroll event after the list has children, then becomes 1. This makes
	 * the forced scroll to the top happen only once.
	 */
	private int newLoad = 0;
	/**
	 * Count cached by `setShoppingCart` and written to the badge by `setList`.
	 */
	private int items = 0;
	private ActivityOeeviewCartBinding binding;
	private BottomToolbarMenuElement menuElement;
	private Timer timer;

	@Override
	public void onStart() {
		super.onStart();

		try {
			// On an empty cart this is -1, so the following `get` throws and the catch turns the
			// whole dedupe into a no-op; a missing trip index fails the same way.
			int lastAddon = shoppingCarts.get(tripIndex).addonsInCart.size() - 1;
			Addon addon = shoppingCarts.get(tripIndex).addonsInCart.get(lastAddon);

			// Drops earlier entries that share the last add-on's `addOnId`, keeping the newest.
			// The bound is re-read each pass and `i--` re-checks the shifted slot. For ids
			// [5,7,5]: i=0 matches and is removed, leaving [7,5]; i returns to 0 with bound 1;
			// 7≠5, so the result is [7,5].
			for (int i = 0; i < shoppingCarts.get(tripIndex).addonsInCart.size() - 1; i++) {
				if (shoppingCarts.get(tripIndex).addonsInCart.get(i).addOnId == addon.addOnId) {
					shoppingCarts.get(tripIndex).addonsInCart.remove(i--);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// Stops the polling timer so its tasks no longer run against this destroyed activity.
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void setUI() {
		binding = ActivityOeeviewCartBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setSupportActionBar(binding.toolbar);
		setButtons2();

		// if bottom bar menu is not clicked, highlight the HOME by default
		if (getIntent() != null) {
			menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
			BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);

			String groupName = getIntent().getStringExtra(EDITED_GROUP_EXTRA);
			final String addonName = getIntent().getStringExtra(EDITED_ADDON_NAME_EXTRA);

			// The toast appears only when both extras are present. The addon name is wrapped in
			// bold HTML, which `confirmationToast` renders through `Html.fromHtml`.
			if (!TextUtils.isEmpty(groupName) && !TextUtils.isEmpty(addonName)) {
				confirmationToast(groupName, "<b>" + addonName + "</b> " + getString(R.string.has_been_edited_in_your_cart));
			}
		}

		binding.topNavBar.inCartButton.setVisibility(View.VISIBLE);
		// Runs before `setList` so `items` is already current when `setList` writes the badge
		// text.
		setShoppingCart();

		binding.oeeViewCartLayout.continueButton.setOnClickListener(v -> {
			IntentHelper.startOEEParticipantNameActivity(OEEViewCartActivity.this, menuElement);
			overridePendingTransition(0, 0);
		});

		binding.oeeViewCartLayout.moreButton.setOnClickListener(v -> {
			IntentHelper.startOEEIndexActivity(OEEViewCartActivity.this, menuElement);
			// Finishes the cart so going back from the index screen does not return to this stale
			// copy.
			finish();
		});
		binding.oeeViewCartLayout.totalPrice.setText(getTotalPrice());

		if (OnResortMainMenuActivity.booking != null && !TextUtils.isEmpty(OnResortMainMenuActivity.booking.resortName)) {
			// Picks the logo by the resort name's "Beaches" prefix; every other name gets the
			// other logo.
			if (OnResortMainMenuActivity.booking.resortName.startsWith("Beaches")) {
				binding.oeeViewCartLayout.resortTitleLayout.resortLogo.setImageResource(R.drawable.beaches_logo_dark);
			} else {
				binding.oeeViewCartLayout.resortTitleLayout.resortLogo.setImageResource(R.drawable.sandals_logo_black);
			}
			binding.oeeViewCartLayout.resortTitleLayout.resortTitle.setText(OnResortMainMenuActivity.booking.resortName);
			binding.oeeViewCartLayout.resortTitleLayout.resortLocation.setText(PrefHelper.geResortTitleDescription(this));

			try {
				binding.oeeViewCartLayout.dateRange.setText(StringHelper.grabDate(OnResortMainMenuActivity.booking.checkIn) + " - " + StringHelper.grabDate(OnResortMainMenuActivity.booking.checkOut));
			} catch (NullPointerException e) {
				// If building the date range throws `NullPointerException`, only the check-in date
				// is shown.
				binding.oeeViewCartLayout.dateRange.setText(StringHelper.grabDate(OnResortMainMenuActivity.booking.checkIn));
			}
		}

		try {
			setList(shoppingCarts.get(tripIndex).addonsInCart);
		} catch (IndexOutOfBoundsException pE) {
			pE.printStackTrace();
		}

		// Delete/remove addon from cart
		// cancel button
		binding.deleteLayout.addonDeleteConfirmationModalCancelButton.setOnClickListener(v -> {
			REMOVE_ID = -1;
			binding.deleteLayout.addonDeleteConfirmationModal.setVisibility(View.GONE);
		});

		binding.deleteLayout.addonDeleteConfirmationModalRemoveButton.setOnClickListener(v -> {
			try {
				if (!shoppingCarts.get(tripIndex).addonsInCart.isEmpty()) {
					// -1 means no pending removal; an out-of-range index is caught below.
					if (REMOVE_ID > -1) {
						shoppingCarts.get(tripIndex).addonsInCart.remove(REMOVE_ID);
						setShoppingCart();
					}
				}
			} catch (NullPointerException | IndexOutOfBoundsException pE) {
				pE.printStackTrace();
			}
			REMOVE_ID = -1;
			binding.deleteLayout.addonDeleteConfirmationModal.setVisibility(View.GONE);
			// Rebuilds the list only when the trip exists. The total is always recomputed and
			// becomes 0 if the trip is missing.
			if (shoppingCarts.size() > tripIndex) {
				setList(shoppingCarts.get(tripIndex).addonsInCart);
			}
			binding.oeeViewCartLayout.totalPrice.setText(getTotalPrice());
		});

		backToMainClose = 0;
		// Created on the UI thread here, so its posts run on the main thread and the nested
		// `runOnUiThread` executes immediately.
		final Handler handler = new Handler();

		// Polls every 100 ms for close requests, pending removals and addons opened for editing
		TimerTask doAsynchronousTask = new TimerTask() {
			@Override
			public void run() {
				// `finish` is called from the timer thread. After `cancel` this run still
				// continues and posts the UI check below once more.
				if (backToMainClose == 1) {
					cancel();
					finish();
				}

				handler.post(() -> runOnUiThread(() -> {
					if (REMOVE_ID > -1) {
						if (!binding.deleteLayout.addonDeleteConfirmationModal.isShown()) {
							binding.deleteLayout.addonDeleteConfirmationModal.setVisibility(View.VISIBLE);
						}
					}

					// Publishes the chosen add-on into static fields of the category and details
					// screens, starts the details screen in edit mode and records `EDIT_INDEX`.
					// Resetting `VIEW_ID` afterwards keeps the next tick from launching it again.
					if ((VIEW_ID > -1) && (shoppingCarts.size() > tripIndex)) {
						OEECategoryResultsActivity.addOnId = shoppingCarts.get(tripIndex).addonsInCart.get(VIEW_ID).addOnId;
						OEEIndexActivity.categoryName = shoppingCarts.get(tripIndex).addonsInCart.get(VIEW_ID).addOnCategoryName;
						OEEEventDetailsActivity.detailsType = 0;
						OEEEventDetailsActivity.isEditing = true;
						OEEEventDetailsActivity.editAddon = shoppingCarts.get(tripIndex).addonsInCart.get(VIEW_ID);
						IntentHelper.startOEEEventDetailsActivity(OEEViewCartActivity.this, OnResortMainMenuActivity.booking.bookingNumber, OnResortMainMenuActivity.booking.rstCode, menuElement);
						overridePendingTransition(0, 0);

						OEECategoryResultsActivity.selectedAddon = shoppingCarts.get(tripIndex).addonsInCart.get(VIEW_ID);
						OEEEventDetailsActivity.EDIT_INDEX = VIEW_ID;
						VIEW_ID = -1;
					}
				}));
			}
		};
		timer = new Timer();
		// First run after 100 ms, then every 100 ms until cancelled.
		timer.schedule(doAsynchronousTask, 100, 100);


		// Back button (Sandals/Beaches)

		binding.oeeViewCartLayout.backButtonLayout.backToMainButton.setOnClickListener(v -> {
			// Each flagged OEE screen closes itself; this one finishes on its next timer tick.
			backToMainClose = 1;
			OEEParticipantNameActivity.backToMainClose = 1;
			OEEIndexActivity.backToMainClose = 1;
			OEEEventDetailsActivity.backToMainClose = 1;
			OEECheckoutActivity.backToMainClose = 1;
			OEECategoryResultsActivity.backToMainClose = 1;
		});
	}

	private Spanned getTotalPrice() {
		// Sums `totalPrice` over every add-on, for example 40.5 + 59.5 = 100.0. A missing trip
		// leaves it at 0.
		double totalprice1 = 0;
		try {
			for (int e = 0; e < shoppingCarts.get(tripIndex).addonsInCart.size(); e++) {
				totalprice1 = totalprice1 + shoppingCarts.get(tripIndex).addonsInCart.get(e).totalPrice;
			}
		} catch (IndexOutOfBoundsException pE) {
			pE.printStackTrace();
		}
		return StringHelper.formatPrice2(totalprice1);
	}

	private void setList(ArrayList<Addon> addons) {

		binding.oeeViewCartLayout.addonsListView.setDivider(null);
		binding.oeeViewCartLayout.addonsListView.setActivated(false);
		// A new adapter is built on each call, so the list reflects the cart after a removal.
		AddonsCartAdapter adapter = new AddonsCartAdapter(this, addons);
		binding.oeeViewCartLayout.addonsListView.setAdapter(adapter);
		binding.oeeViewCartLayout.addonsListView.setDividerHeight(60);

		Typeface iconFont = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
		binding.topNavBar.itemsInCart.setTypeface(iconFont);
		binding.topNavBar.itemsInCart.setText(String.valueOf(items));

		//remove continue button
		if (shoppingCarts.size() > tripIndex && shoppingCarts.get(tripIndex).addonsInCart.isEmpty()) {

			binding.oeeViewCartLayout.continueButton.setVisibility(View.GONE);
			binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
		} else {

			binding.oeeViewCartLayout.continueButton.setVisibility(View.VISIBLE);
			binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);
		}

		// The first scroll event after the list has rows forces the view back to the top. Because
		// `newLoad` is never reset, later `setList` calls do not repeat this.
		binding.oeeViewCartLayout.scrollView.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {

			if (binding.oeeViewCartLayout.addonsListView.getChildCount() > 0) {
				if (newLoad == 0) {
					scrollView.scrollTo(0, 0);
					newLoad = 1;
				}
			}
		});
	}

	private void setShoppingCart() {
		try {
			// If the trip index is missing, `items` keeps its previous value.
			items = shoppingCarts.get(tripIndex).addonsInCart.size();
		} catch (IndexOutOfBoundsException pE) {
			pE.printStackTrace();
		}

		if (items > 0) {
			binding.topNavBar.itemsInCart.setText(String.valueOf(items));
			binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);
		} else {
			// The badge is hidden once the count reaches zero.
			binding.topNavBar.itemsInCart.setVisibility(View.GONE);
			binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
		}
	}

	private void confirmationToast(String title, String message) {
		binding.confirmationLayout.toastAddon.setVisibility(View.VISIBLE);
		// Both animations are loaded up front. The fade-out is started later by the counter task.
		final Animation animationFadein = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.modal_fade_in);
		final Animation animationFadeout = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.modal_fade_out);
		binding.confirmationLayout.toastAddon.startAnimation(animationFadein);
		binding.confirmationLayout.messageAddon.setText(Html.fromHtml(message));
		binding.confirmationLayout.titleAddon.setText(title);

		final Handler handler = new Handler();
		// A separate local `Timer`, independent of the polling timer, and it is not cancelled in
		// `onDestroy`.
		Timer timer = new Timer();
		TimerTask doAsynchronousTask = new TimerTask() {
			@Override
			public void run() {
				// The counter ticks every 100 ms on the main thread. The fade-out starts at 25
				// ticks (about 2.5 s). At 30 ticks (about 3 s) the toast is hidden, the counter is
				// reset and the task and its timer stop.
				if (confirmationToastCounter >= 30) {
					runOnUiThread(() -> binding.confirmationLayout.toastAddon.setVisibility(View.GONE));
					// The counter is a shared field, so it is reset here before the next toast
					// uses it.
					confirmationToastCounter = 0;
					cancel();
					timer.cancel();
					return;
				}
				handler.post(() -> {
					confirmationToastCounter++;
					if (confirmationToastCounter == 25)
						runOnUiThread(() -> binding.confirmationLayout.toastAddon.startAnimation(animationFadeout));
				});
			}
		};

		timer.schedule(doAsynchronousTask, 100, 100);
	}
}
