/*
 * Lists the user's saved favorites from a local copy of BaseActivity.favorites and opens the
 * matching detail screen when a row is tapped. The edit button switches the adapter into delete
 * mode. A delete removes the row at once and sends a delete request. That request either reloads
 * favorites or, on failure, rebuilds the list from the shared copy. setFavoritesList is the single
 * refresh path, used by onResume, by the InitialLoad callback and by the failure handler, and it
 * also closes the progress dialog.
 */
package com.calnolin.sandals.ui.activities;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivity;
import com.calnolin.sandals.data.remote.model.favorites.FavIncludedActivity;
import com.calnolin.sandals.data.remote.model.favorites.Favorite;
import com.calnolin.sandals.databinding.ActivityFavoritesBinding;
import com.calnolin.sandals.helpers.IntentHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.InitialLoad;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.FavoritesRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class FavoritesActivity extends BaseActivity implements InitialLoad.FavoritesCallBackListener {

	public static final String EXTRA_RST_CODE = "EXTRA_RST_CODE";
	/**
	 * Set to the tapped position before a detail screen starts; -1 means no row has been chosen
	 * yet.
	 */
	public static int index = -1;
	public static boolean loadFavorite;

	private ActivityFavoritesBinding binding;

	private List<Favorite> favorites;
    private FavoritesRecyclerViewAdapter favoritesRecyclerViewAdapter;

	private String rstCode;
	private BottomToolbarMenuElement menuElement;
	private boolean menuAvailable;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityFavoritesBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		setButtons2();

		// A missing menu extra falls back to highlighting HOME; EXTRA_MENU_AVAILABLE defaults to
		// false.
		if (getIntent() != null) {
			rstCode = getIntent().getStringExtra(EXTRA_RST_CODE);
			menuElement = (BottomToolbarMenuElement) getIntent().getSerializableExtra("EXTRA_MENU_ITEM");
			BottomToolbarMenuManager.highlightMenuItem(binding.rootView, menuElement == null ? BottomToolbarMenuElement.HOME : menuElement);
			menuAvailable = getIntent().getBooleanExtra("EXTRA_MENU_AVAILABLE", false);
		}

		// A separate list is filled from the shared favorites, so local removals do not touch
		// BaseActivity.favorites until a refresh copies it again.
		favorites = new ArrayList<>();
		favorites.addAll(BaseActivity.favorites);
		favoritesRecyclerViewAdapter = new FavoritesRecyclerViewAdapter(this, favorites);
		setFavoritesRecyclerView();

		binding.topNavBar.editButton.setVisibility(View.VISIBLE);
		binding.topNavBar.editButton.setOnClickListener( v -> changeEditIconVisibility());

		// The activity registers as the InitialLoad listener, so favorites updates reach
		// onFavoritesUpdate.
		InitialLoad.setFavoritesCallBackListener(this);
		favoriteClickListener();
		deleteClickListener();
	}

	/**
	 * Toggles delete mode; the edit icon swaps to a cancel icon while delete icons are visible in
	 * the rows.
	 */
	private void changeEditIconVisibility() {
		if (favoritesRecyclerViewAdapter.isDeleteIconVisible()) {
			binding.topNavBar.editButtonImage.setImageResource(R.drawable.nav_edit);
			favoritesRecyclerViewAdapter.setDeleteIconVisibility(false);
		} else {
			binding.topNavBar.editButtonImage.setImageResource(R.drawable.nav_cancel_edit);
			favoritesRecyclerViewAdapter.setDeleteIconVisibility(true);
		}
	}

	private void setFavoritesRecyclerView() {
		final int[] ATTRS = new int[]{android.R.attr.listDivider};

		// The divider comes from the theme's listDivider attribute; the TypedArray is recycled
		// only after the drawable has been read from it.
		TypedArray styledAttributes = getApplicationContext().obtainStyledAttributes(ATTRS);
		final Drawable divider = styledAttributes.getDrawable(0);

		int inset = getResources().getDimensionPixelSize(R.dimen.dimen_20);
		// Only the bottom edge is inset, by dimen_20, so each divider gets extra space below it.
		final InsetDrawable insetDivider = new InsetDrawable(divider, 0, 0, 0, inset);
		styledAttributes.recycle();

		final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
		dividerItemDecoration.setDrawable(insetDivider);

		binding.favoritesLayout.favoritesRecyclerView.setHasFixedSize(false);
		binding.favoritesLayout.favoritesRecyclerView.setLayoutManager(new GridLayoutManager(FavoritesActivity.this, 1, RecyclerView.VERTICAL, false));
		binding.favoritesLayout.favoritesRecyclerView.setItemAnimator(new DefaultItemAnimator());
		binding.favoritesLayout.favoritesRecyclerView.addItemDecoration(dividerItemDecoration);
		binding.favoritesLayout.favoritesRecyclerView.setAdapter(favoritesRecyclerViewAdapter);
	}

	private void favoriteClickListener() {
		// Each favorite type opens its own detail screen. For restaurants and included activities,
		// an empty rstCode falls back to the rstCode of the user's future booking at tripIndex.
		favoritesRecyclerViewAdapter.getPositionClicks().subscribe(pos -> {
			index = pos;
			Favorite favorite = favorites.get(pos);
			if (favorite != null) {
				if (favorite.getFavoriteType() == FavoriteType.RESTAURANT) {
					loadFavorite = true;
					if (!TextUtils.isEmpty(rstCode)) {
						IntentHelper.startRestaurantDetailActivity(this, rstCode, menuAvailable, menuElement);
					} else {
						IntentHelper.startRestaurantDetailActivity(this, user.futureBookings.get(tripIndex).rstCode, menuAvailable, menuElement);
					}
				} else if (favorite.getFavoriteType() == FavoriteType.ADDON) {
					loadFavorite = true;
					// Add-on favorites start the event screen with 0L and the rstCode as received,
					// without the trip fallback.
					IntentHelper.startOEEEventDetailsActivity(this, 0L, rstCode, menuElement);
				} else if (favorite.getFavoriteType() == FavoriteType.INCLUDED_ACTIVITY) {
					loadFavorite = true;
					IncludedActivity includedActivity = ((FavIncludedActivity) favorite).getIncludedActivity();
					if (!TextUtils.isEmpty(rstCode)) {
						IntentHelper.startIncludedActivitiesDetailsActivity(this, rstCode, includedActivity, menuElement);
					} else {
						IntentHelper.startIncludedActivitiesDetailsActivity(this, user.futureBookings.get(tripIndex).rstCode, includedActivity, menuElement);
					}
				}
			}
		});
	}

	private void deleteClickListener() {
		// The row is removed from the adapter right after the request is sent, without waiting for
		// the result. The edit image is hidden once the list is empty.
		favoritesRecyclerViewAdapter.getDeletePositionClicks().subscribe(pos -> {
			Favorite favorite = favorites.get(pos);
			if (favorite != null) {
				deleteFavorite(String.valueOf(favorite.getGueFavId()));
				favoritesRecyclerViewAdapter.remove(pos);
				binding.topNavBar.editButtonImage.setVisibility(favorites.isEmpty() ? View.GONE : View.VISIBLE);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		SandalsApplication.trackScreen(this, "Favourites", getClass().getSimpleName());
		setFavoritesList();
	}

	/**
	 * The list is cleared and refilled in place instead of being replaced, so the reference given
	 * to the adapter in onCreate is the one that gets refilled before notifyDataSetChanged.
	 */
	private void setFavoritesList() {
		if (favorites != null) {
			favorites.clear();
			favorites.addAll(BaseActivity.favorites);
			favoritesRecyclerViewAdapter.notifyDataSetChanged();
			binding.topNavBar.editButtonImage.setVisibility(favorites.isEmpty() ? View.GONE : View.VISIBLE);
		}
		safeClose(mProgressDialog);
	}

	private void deleteFavorite(final String id) {
		// The dialog shown here is closed by setFavoritesList or, when the response is null, by
		// the else branch below.
		mProgressDialog.show();
		DataManager.getInstance().deleteFavorite(id, new DataManager.DataListener<BaseResponse<Void>>() {
			@Override
			public void onDataLoaded(BaseResponse<Void> data) {
				// A non-null response counts as success and triggers a reload for the explicit
				// rstCode, or else for the current trip's booking.
				if (data != null) {
					if(!TextUtils.isEmpty(rstCode)) {
						reloadFavorites(rstCode);
					} else {
						reloadFavorites(user.futureBookings.get(tripIndex).rstCode);
					}
				} else {
					safeClose(mProgressDialog);
				}
			}

			@Override
			public void onError(Throwable e) {
				String message = e.getMessage();
				Logger.error(FavoritesActivity.class, "Error: " + message);
				e.printStackTrace();
				// Rebuild from the shared copy so the locally removed row comes back.
				runOnUiThread(FavoritesActivity.this::setFavoritesList);
			}
		});
	}

	@Override
	public void onFavoritesUpdate(int message) {
		// The callback can arrive off the main thread, so the refresh is posted to the UI thread
		// before it touches the adapter and views.
		runOnUiThread(this::setFavoritesList);
	}
}
