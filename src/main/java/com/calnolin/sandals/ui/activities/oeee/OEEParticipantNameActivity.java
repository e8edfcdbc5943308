/*
 * Collects a first and last name for each add-on in the current trip's shopping cart, then either
 * opens the checkout screen or, when the cart total is zero, places the order itself. onCreate
 * binds the layout, fills the cart badge and resort header, and lists
 * shoppingCarts.get(tripIndex).addonsInCart in a one-column grid. The continue button runs
 * validateNames, which writes the names back onto the cart's Addon objects. submit then requests a
 * transaction token, and checkout sends a payload built from those Addons by setCheckoutPayload; a
 * successful response is tracked and opens the confirmation screen. A timer polls the static
 * backToMainClose flag so that another screen can close this one.
 */
package com.calnolin.sandals.ui.activities.oeee;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.addon.AddOnRate;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonCheckout;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonCheckoutResponse;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonGuest;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonShoppingCart;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonShoppingCartItem;
import com.calnolin.sandals.data.remote.model.addon.transaction.AddonTransaction;
import com.calnolin.sandals.data.remote.model.addon.transaction.OrderSummary;
import com.calnolin.sandals.databinding.ActivityOeeparticipantNameBinding;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.ErrorParser;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.helpers.PrefHelper;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.models.addon.Addon;
import com.calnolin.sandals.ui.activities.resorts.OnResortMainMenuActivity;
import com.calnolin.sandals.ui.adapters.AddonsParticipantRecyclerViewAdapter;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class OEEParticipantNameActivity extends BaseActivity {
	
	/**
	 * Static, so it is shared by all instances; onCreate resets it to 0, and once it is set to 1
	 * the polling task finishes the activity.
	 */
	public static int backToMainClose;
	
	private ActivityOeeparticipantNameBinding binding;
	private BottomToolbarMenuElement menuElement;
	/**
	 * Read once in onCreate and left at 0 when the cart is missing, which greys the cart icon and
	 * makes the cart button do nothing.
	 */
	private int itemsCount = 0;
	/**
	 * Set by setCheckoutPayload and later passed to trackPurchase, so checkout must build the
	 * payload before it tracks the purchase.
	 */
	private double total = 0;
	/**
	 * Created only when the cart loads; onDestroy cancels it.
	 */
	private Timer timer;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivityOeeparticipantNameBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		setSupportActionBar(binding.toolbar);
		setButtons2();
		if (getIntent() != null) {
			// menuElement may be null; highlighting then falls back to HOME, and the null value is
			// passed on to the next screens.
			menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
			BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);
		}
		setKeyboardListener(binding.rootView);
		binding.participantNameLayout.completionLayout.completionImage1.setImageResource(R.drawable.complete_circle_grey_check);
		binding.participantNameLayout.completionLayout.completionText1.setText("");
		binding.participantNameLayout.completionLayout.completionImage2.setImageResource(R.drawable.complete_circle_blue);
		binding.topNavBar.inCartButton.setVisibility(View.VISIBLE);
		try {
			// Either exception leaves itemsCount at 0 so the badge still renders; the cart check
			// further down decides whether the screen stays open.
			itemsCount = shoppingCarts.get(tripIndex).addonsInCart.size();
		} catch (IndexOutOfBoundsException | NullPointerException e) {
			e.printStackTrace();
		}
		binding.topNavBar.itemsInCart.setText(String.format(Locale.US, "%d", itemsCount));
		if (itemsCount == 0) {
			binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_lightgrey);
		} else {
			binding.topNavBar.cart.setImageResource(R.drawable.cart_icon_white);
		}
		binding.topNavBar.inCartButton.setVisibility(View.VISIBLE);
		binding.topNavBar.inCartButton.setOnClickListener(view -> {
			if (itemsCount > 0) {
				IntentHelper.startOEEViewCartActivity(this, menuElement);
			}
		});
		binding.participantNameLayout.continueButton.setOnClickListener(view -> {
			if (validateNames()) {
				// Sums totalPrice over the first itemsCount add-ons of the current trip.
				double totalCheck = 0f;
				if (shoppingCarts.size() > tripIndex) {
					for (int i = 0; i < itemsCount; i++) {
						totalCheck  += shoppingCarts.get(tripIndex).addonsInCart.get(i).totalPrice;
					}
				}
				// Paid items go through the checkout screen, free ones are submitted directly
				if ((int) totalCheck > 0) {
					IntentHelper.startOEECheckoutActivity(this, menuElement);
				} else {
					submit();
				}
			}
		});
		if (OnResortMainMenuActivity.booking != null && !TextUtils.isEmpty(OnResortMainMenuActivity.booking.resortName)) {
			// Resort names starting with "Beaches" get the Beaches logo; any other non-empty name
			// gets the Sandals logo.
			if (OnResortMainMenuActivity.booking.resortName.startsWith("Beaches")) {
				binding.participantNameLayout.resortTitleLayout.resortLogo.setImageResource(R.drawable.beaches_logo_dark);
			} else {
				binding.participantNameLayout.resortTitleLayout.resortLogo.setImageResource(R.drawable.sandals_logo_black);
			}
			binding.participantNameLayout.resortTitleLayout.resortTitle.setText(OnResortMainMenuActivity.booking.resortName);
			binding.participantNameLayout.resortTitleLayout.resortLocation.setText(PrefHelper.geResortTitleDescription(this));
			try {
				binding.participantNameLayout.dateRange.setText(String.format("%s - %s", StringHelper.grabDate(OnResortMainMenuActivity.booking.checkIn), StringHelper.grabDate(OnResortMainMenuActivity.booking.checkOut)));
			} catch (NullPointerException e) {
				binding.participantNameLayout.dateRange.setText(StringHelper.grabDate(OnResortMainMenuActivity.booking.checkIn));
			}
		}
		// A missing list, an index past the end or a null entry shows a toast and closes the
		// screen, so setList is only reached with an existing cart.
		if (shoppingCarts == null || shoppingCarts.size() <= tripIndex || shoppingCarts.get(tripIndex) == null) {
			Toast.makeText(getApplicationContext(), "Error loading shopping cart", Toast.LENGTH_LONG).show();
			finish();
		} else {
			setList(shoppingCarts.get(tripIndex).addonsInCart);
			backToMainClose = 0;
			final Handler handler = new Handler();
			timer = new Timer();
			// Polls for a request from another screen to close this one
			TimerTask doAsynchronousTask = new TimerTask() {
				public void run() {
					if (backToMainClose == 1) {
						// cancel stops only this task; the Timer itself is cancelled in onDestroy.
						this.cancel();
						finish();
					}
					handler.post(() -> {});
				}
			};
			// First check after 100 ms, then every 200 ms, on the Timer's own background thread.
			timer.schedule(doAsynchronousTask, 100, 200);
		}
	}
	
	@Override
	protected void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
	
	/**
	 * The adapter receives the cart's own list, so row i corresponds to addonsInCart.get(i), which
	 * validateNames relies on when it stores names.
	 */
	private void setList(ArrayList<Addon> list) {
		AddonsParticipantRecyclerViewAdapter adapter = new AddonsParticipantRecyclerViewAdapter(this, list);
		binding.participantNameLayout.participantRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
		binding.participantNameLayout.participantRecyclerView.setAdapter(adapter);
	}
	
	/**
	 * Reads names from the RecyclerView's attached child views, marks each empty field light red
	 * (#FFBBBB) and counts it; returns true only when the count stays 0. Example: two rows, box
	 * unchecked, row 0 complete and row 1 missing a last name gives count 1, so row 0's names are
	 * stored, row 1's last name turns red, a toast appears and false is returned.
	 */
	private boolean validateNames() {
		int count = 0;
		// Assumes at least one row is attached; the checkbox is always taken from the first row,
		// so every loop pass sees the same checked state.
		CheckBox checkBox = binding.participantNameLayout.participantRecyclerView.getChildAt(0).findViewById(R.id.use_same_name_checkbox);
		for (int i = 0; i < binding.participantNameLayout.participantRecyclerView.getChildCount(); i++) {
			if (!checkBox.isChecked()) {
				LinearLayout firstNameLayout = binding.participantNameLayout.participantRecyclerView.getChildAt(i).findViewById(R.id.first_name_layout);
				LinearLayout lastNameLayout = binding.participantNameLayout.participantRecyclerView.getChildAt(i).findViewById(R.id.last_name_layout);
				// Highlights are cleared before checking, so fields fixed since the last attempt
				// lose their red background.
				firstNameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
				lastNameLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
				EditText firstNameEditText = binding.participantNameLayout.participantRecyclerView.getChildAt(i).findViewById(R.id.first_name_field);
				EditText lastNameEditText = binding.participantNameLayout.participantRecyclerView.getChildAt(i).findViewById(R.id.last_name_field);
				String firstNameString = firstNameEditText.getText().toString().trim();
				String lastNameString = lastNameEditText.getText().toString().trim();
				if (firstNameString.isEmpty() || lastNameString.isEmpty()) {
					if (firstNameString.isEmpty()) {
						count += 1;
						firstNameLayout.setBackgroundColor(Color.parseColor("#FFBBBB"));
					}
					if (lastNameString.isEmpty()) {
						count += 1;
						lastNameLayout.setBackgroundColor(Color.parseColor("#FFBBBB"));
					}
				} else {
					// Only rows with both names are written back; a row with an empty field keeps
					// its earlier names.
					if (shoppingCarts.size() > tripIndex) {
						shoppingCarts.get(tripIndex).addonsInCart.get(i).primaryUserFirstName = firstNameString;
						shoppingCarts.get(tripIndex).addonsInCart.get(i).primaryUserLastName = lastNameString;
					}
				}
			} else {
				// Checked branch: each pass clears every row's highlight but reads only row 0's
				// fields. With three rows and row 0 set to Ann and Lee, all three addons get Ann
				// Lee. An empty field in row 0 adds 1 to count on every pass.
				for (int j = 0; j < binding.participantNameLayout.participantRecyclerView.getChildCount(); j++) {
					binding.participantNameLayout.participantRecyclerView.getChildAt(j).findViewById(R.id.first_name_layout).setBackgroundColor(Color.parseColor("#FFFFFF"));
					binding.participantNameLayout.participantRecyclerView.getChildAt(j).findViewById(R.id.last_name_layout).setBackgroundColor(Color.parseColor("#FFFFFF"));
				}
				binding.participantNameLayout.participantRecyclerView.getChildAt(0).findViewById(R.id.first_name_layout).setBackgroundColor(Color.parseColor("#FFFFFF"));
				binding.participantNameLayout.participantRecyclerView.getChildAt(0).findViewById(R.id.last_name_layout).setBackgroundColor(Color.parseColor("#FFFFFF"));
				String firstNameString = ((EditText) binding.participantNameLayout.participantRecyclerView.getChildAt(0).findViewById(R.id.first_name_field)).getText().toString().trim();
				String lastNameString = ((EditText) binding.participantNameLayout.participantRecyclerView.getChildAt(0).findViewById(R.id.last_name_field)).getText().toString().trim();
				if (firstNameString.isEmpty() || lastNameString.isEmpty()) {
					if (firstNameString.isEmpty()) {
						count += 1;
						binding.participantNameLayout.participantRecyclerView.getChildAt(0).findViewById(R.id.first_name_layout).setBackgroundColor(Color.parseColor("#FFBBBB"));
					}
					if (lastNameString.isEmpty()) {
						count += 1;
						binding.participantNameLayout.participantRecyclerView.getChildAt(0).findViewById(R.id.last_name_layout).setBackgroundColor(Color.parseColor("#FFBBBB"));
					}
				} else {
					if (shoppingCarts.size() > tripIndex) {
						shoppingCarts.get(tripIndex).addonsInCart.get(i).primaryUserFirstName = firstNameString;
						shoppingCarts.get(tripIndex).addonsInCart.get(i).primaryUserLastName = lastNameString;
					}
				}
			}
		}
		// Any highlighted field makes count non-zero, so the user gets a toast and the continue
		// action stops.
		if (count == 0) {
			return true;
		} else {
			Toast.makeText(context, getString(R.string.please_revise_highlighted_fields), Toast.LENGTH_LONG).show();
			return false;
		}
	}
	
	/**
	 * Shows the progress view and asks for a transaction; a token is passed to checkout. A null
	 * response or an error only hides the progress view and logs, with no message to the user.
	 */
	private void submit() {
		binding.progressView.setVisibility(View.VISIBLE);
		DataManager.getInstance().addTransaction(new DataManager.DataListener<BaseResponse<AddonTransaction>>() {
			@Override
			public void onDataLoaded(BaseResponse<AddonTransaction> result) {
				if (result != null && result.getResponse() != null) {
					String transactionToken = result.getResponse().getTransToken();
					Logger.debug(OEEParticipantNameActivity.class, "transactionToken: " + transactionToken);
					checkout(transactionToken);
				} else {
					binding.progressView.setVisibility(View.GONE);
					Logger.error(OEEParticipantNameActivity.class, "Getting transaction token error");
				}
			}
			
			@Override
			public void onError(Throwable error) {
				binding.progressView.setVisibility(View.GONE);
				String message = error.getMessage();
				Logger.error(OEEParticipantNameActivity.class, "Error: " + message);
				error.printStackTrace();
			}
		});
	}
	
	/**
	 * Builds one AddonShoppingCartItem per rate whose quantity is above zero. Its guest list
	 * repeats the primary user's full name qty times: an adult rate with qty 2 and a child rate
	 * with qty 0 give one item with ["Ann Lee", "Ann Lee"]. The total adds each addon's totalPrice
	 * once, whatever the quantities.
	 */
	private AddonCheckout setCheckoutPayload(String transactionToken, List<Addon> list) {
		AddonCheckout checkout = new AddonCheckout();
		checkout.setTransToken(transactionToken);
		// Requires OnResortMainMenuActivity.booking to be set.
		checkout.setBookingNumber(OnResortMainMenuActivity.booking.bookingNumber);
		// With an empty list, no shopping cart or total is set on the payload, but comments are
		// still set.
		if (list != null && !list.isEmpty()) {
			List<AddonShoppingCartItem> cartItemList = new ArrayList<>();
			// Reset so that a repeated checkout does not add to the previous total.
			total = 0;
			for (Addon addon: list) {
				Map<AddOnRate, Integer> map = addon.getAddOnRateTypesMap();
				for (Map.Entry<AddOnRate, Integer> entry: map.entrySet()) {
					int qty = entry.getValue();
					if (qty > 0) {
						int rateId = entry.getKey().getAddOnScheduleRateId();
						AddonShoppingCartItem cartItem = new AddonShoppingCartItem();
						cartItem.setAddOnEventDate(addon.date);
						cartItem.setAddOnScheduleInventoryId(addon.addOnScheduleInventoryId);
						cartItem.setAddOnScheduleRateId(rateId);
						cartItem.setAddOnScheduleId(addon.addOnScheduleId);
						cartItem.setAddOnId(addon.addOnId);
						cartItem.setAddOnGuestQty(qty);
						List<String> guestNames = new ArrayList<>();
						String name = addon.primaryUserFirstName + " " + addon.primaryUserLastName;
						for (int i = 0; i < qty; i++) {
							guestNames.add(name);
						}
						cartItem.setAddOnGuestNames(guestNames);
						cartItemList.add(cartItem);
					}
				}
				total += addon.totalPrice;
			}
			AddonShoppingCart shoppingCart = new AddonShoppingCart(cartItemList);
			checkout.setShoppingCart(shoppingCart);
			checkout.setTotalPurchase((float) total);
		}
		checkout.setComments("");
		// The concatenation uses the checkout object's toString for the debug log.
		String jsonTransactionObj = "" + checkout;
		Logger.debug(OEEParticipantNameActivity.class, "jsonTransactionObj: " + jsonTransactionObj);
		return checkout;
	}
	
	private void checkout(String transactionToken) {
		// A new list holding the cart's Addon references, so a missing cart yields an empty
		// payload instead of a null.
		List<Addon> addonList = new ArrayList<>();
		if (shoppingCarts != null && shoppingCarts.size() > tripIndex && shoppingCarts.get(tripIndex) != null) {
			addonList.addAll(shoppingCarts.get(tripIndex).addonsInCart);
		}
		AddonCheckout checkout = setCheckoutPayload(transactionToken, addonList);
		DataManager.getInstance().checkout(checkout, new DataManager.DataListener<BaseResponse<AddonCheckoutResponse>>() {
			@Override
			public void onDataLoaded(BaseResponse<AddonCheckoutResponse> result) {
				binding.progressView.setVisibility(View.GONE);
				// A null result or response only hides the progress view, and the user stays on
				// this screen.
				if (result != null && result.getResponse() != null) {
					Logger.debug(OEEParticipantNameActivity.class, "Checkout completed");
					OrderSummary orderSummary = result.getResponse().getOrderSummary();
					AddonGuest guest = result.getResponse().getGuest();
					String orderId = "";
					String email = "";
					// orderId and email stay empty strings unless both the order summary and the
					// guest are present.
					if (orderSummary != null && guest != null) {
						orderId = String.valueOf(orderSummary.getAddOnBookingId());
						email = guest.getEmail();
					}
					// total is the field filled by setCheckoutPayload in this same checkout call.
					trackPurchase(addonList, total);
					IntentHelper.startOEEConfirmationActivity(OEEParticipantNameActivity.this, orderId, email, menuElement);
				}
			}
			
			@Override
			public void onError(Throwable error) {
				binding.progressView.setVisibility(View.GONE);
				// Error handling is delegated to ErrorParser with the application context.
				ErrorParser.parseGeneralError(getApplicationContext(), error);
				String message = error.getMessage();
				Logger.debug(OEECheckoutActivity.class, "Error: " + message);
			}
		});
	}
	
	private void setKeyboardListener(View rootView) {
		// Hides the bottom navigation bar while the soft keyboard is open and shows it again when
		// it closes.
		DeviceHelper.setKeyboardListener(rootView, isOpen -> binding.bottomNavBar.bottomNavBarLayout.setVisibility(isOpen ? View.GONE : View.VISIBLE));
	}
	
	/**
	 * Reports the first add-on's id, category, name and date together with the total for the whole
	 * cart; an empty or null list reports nothing.
	 */
	private void trackPurchase(List<Addon> addonList, double total) {
		if (addonList != null && !addonList.isEmpty()) {
			Addon addon = addonList.get(0);
			SandalsApplication.trackPurchase(this, addon.addOnId, addon.addOnCategoryName, addon.addOnName, total, addon.date, "");
		}
	}
}
