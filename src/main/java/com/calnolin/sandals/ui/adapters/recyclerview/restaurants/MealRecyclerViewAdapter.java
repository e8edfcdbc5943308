/*
 * Lists a restaurant's meals, each row showing the meal type, its opening hours in compact 12-hour
 * form, an optional closed reason and a menu link. Tapping the menu passes the row's Meal to the
 * listener given through setOnPDFClickListener. A PublishSubject of PositionItem is exposed to
 * subscribers through getPositionClicks.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.restaurant.Meal;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantSchedule;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.models.restaurant.PositionItem;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class MealRecyclerViewAdapter extends RecyclerView.Adapter<MealRecyclerViewAdapter.MealViewHolder> {

	public interface OnPDFClickListener {
		void OnPDFClickListener(Meal meal);
	}


	private final PublishSubject<PositionItem> onClickSubject = PublishSubject.create();
	private final Context context;
	private final List<Meal> meals;
	private OnPDFClickListener OnPDFClickListener;

	public MealRecyclerViewAdapter(Context context, List<Meal> meals) {
		this.context = context;
		this.meals = meals;
	}

	public void setOnPDFClickListener(OnPDFClickListener listener) {
		this.OnPDFClickListener = listener;
	}

	@Override
	public MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.meal_type_recyclerview_item, parent, false);
		return new MealViewHolder(v);
	}

	@Override
	public void onBindViewHolder(final MealViewHolder holder, final int position) {
		final Meal meal = meals.get(position);

		// String.valueOf turns a null meal into the text "null", so the debug log runs before the
		// null check below.
		String mealToString = String.valueOf(meal);
		Logger.debug(MealRecyclerViewAdapter.class, "MEAL " + position + ": " + mealToString);

		// A null meal or an empty type skips all binding for the row, including the menu click.
		if (meal != null && !TextUtils.isEmpty(meal.getType())) {
			holder.mealType.setText(meal.getType()
					.concat(":"));

			RestaurantSchedule schedule = meal.getSchedule();

			// Hours need a start time. The end time is appended after " - " only when present, so
			// a start-only schedule shows one time.
			if (schedule != null && !TextUtils.isEmpty(schedule.getStartTime())) {
				StringBuilder text = new StringBuilder(
						DateHelper.convert24to12TimeFormatNoSpace(schedule.getStartTime()));
				if (!TextUtils.isEmpty(schedule.getEndTime())) {
					text.append(" - ")
							.append(DateHelper.convert24to12TimeFormatNoSpace(schedule.getEndTime()));
				}
				// Lowercases the AM/PM markers in both times.
				text = new StringBuilder(text.toString()
				.replace("PM","pm")
						.replace("AM","am"));

				// Remueve el 0 del pricipio si hay.
				if (text.toString().startsWith("0"))
				{
					// replaceFirst removes only the first zero, so just the start time loses its
					// leading digit: a text starting "07:00am" becomes "7:00am".
					text = new StringBuilder(text.toString().replaceFirst("0", ""));
				}
				holder.schedule.setText(text.toString());
			} else {
				// Resets the hours on a recycled holder when there is no start time.
				holder.schedule.setText("");
			}

			// GONE collapses the closed-reason view, so it takes no space when there is no reason.
			if (meal.getClosedReason() != null) {
				holder.closedReason.setVisibility(View.VISIBLE);
				holder.closedReason.setText(meal.getClosedReason());
			} else {
				holder.closedReason.setVisibility(View.GONE);
			}

			if (meals.size() == 3)
			{
				LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				layoutParams.setMarginStart(1);
			}
			// The lambda reads the listener field at tap time, so a listener set after binding
			// still receives this row's meal.
			holder.menu.setOnClickListener(view -> {
				        OnPDFClickListener.OnPDFClickListener(meal);
				    }
        );
		}


	}

	@Override
	public int getItemCount() {
		return meals.size();
	}

	/**
	 * Typed as Observable, so callers get the subscribing side of the subject.
	 */
	public Observable<PositionItem> getPositionClicks() {
		return onClickSubject;
	}

	static class MealViewHolder extends RecyclerView.ViewHolder {

		private final TextView mealType;
		private final TextView schedule;
		private final TextView closedReason;
		private final TextView menu;

		MealViewHolder(View view) {
			super(view);
			mealType = view.findViewById(R.id.meal_type);
			schedule = view.findViewById(R.id.open_hours_text_view);
			closedReason = view.findViewById(R.id.closed_reason_text_view);
			menu = view.findViewById(R.id.tvMenu);
		}

	}

}
