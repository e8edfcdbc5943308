/*
 * Lists a guest's reservations as one-line descriptions, each with a delete icon. Each row turns
 * the reservation's date string into a short weekday, month and time form through formatFecha,
 * compacts the AM/PM marker and appends the guest count. Tapping delete pushes that row's
 * reservation into a PublishSubject, which callers subscribe to through getReservationId.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.restaurants;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.restaurant.ListGuestReservations;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class ReservationsSectionRecyclerViewAdapter extends RecyclerView.Adapter<ReservationsSectionRecyclerViewAdapter.MealViewHolder> {


	private final PublishSubject<ListGuestReservations> onClickReservation = PublishSubject.create();
	private final Context context;
	private final ArrayList<ListGuestReservations> reservations;
	private int pos = 0;

	public ReservationsSectionRecyclerViewAdapter(Context context, ArrayList<ListGuestReservations> reservations, boolean validateOnly) {
		this.context = context;
		this.reservations = reservations;
	}


	@Override
	public MealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.reservations_section_type_recyclerview_item, parent, false);
		return new MealViewHolder(v);
	}

	@Override
	public void onBindViewHolder(final MealViewHolder holder, final int position) {
		final ListGuestReservations lgr = reservations.get(position);
        if (lgr != null) {
			// formatFecha returns null when the date does not parse, which sends the row to the
			// raw-date branch below.
			final String fecha = formatFecha(lgr.getDate());
			if (fecha != null) {
				String prefijo="";
				if(fecha.contains("PM"))
				{
					// Joins the marker to the time and adds a comma before the count, so a text
					// ending "- 7:30 PM" becomes "- 7:30pm," and then "- 7:30pm, 2 guests".
					prefijo=fecha.replace(" PM","pm,");
				}
				if(fecha.contains("AM"))
				{
					prefijo=fecha.replace(" AM","am,");
				}
				// Counts of 1 or less, including 0, take the singular word.
				if (lgr.getGuestCount() > 1) {
					holder.tvDescription.setText(prefijo + " " + lgr.getGuestCount() + " guests");
				} else {
					holder.tvDescription.setText(prefijo + " " + lgr.getGuestCount() + " guest");
				}
			} else {
				if (lgr.getGuestCount() > 1) {
					holder.tvDescription.setText(lgr.getDate() + " " + lgr.getGuestCount() + " guests");
				} else {
					holder.tvDescription.setText(lgr.getDate() + " " + lgr.getGuestCount() + " guest");
				}
			}
		}

			// The listener is replaced on every bind and captures this position's reservation, so
			// a recycled holder emits the item it now shows.
			holder.btnDelete.setOnClickListener((View v)->
			{
				   onClickReservation.onNext(lgr);
			    }


			);
	}

	@Override
	public int getItemCount() {
		return reservations.size();
	}

	public Observable<ListGuestReservations> getReservationId() {
		return onClickReservation;
	}

	/**
	 * Parses a year-month-day date with a 12-hour clock and AM/PM marker, then formats it as
	 * abbreviated weekday, abbreviated month, day and time. The US locale keeps names and markers
	 * in English, so the AM/PM checks in onBindViewHolder match. Any failure, including unparsable
	 * or null input, is printed and yields null.
	 */
	public static String formatFecha(String date) {
		SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
		SimpleDateFormat sdf2 = new SimpleDateFormat("EEE, MMM d - h:mm a", Locale.US);
		String fechaCorrecta = null;
		try {
			fechaCorrecta = sdf2.format(sdf1.parse(date));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return fechaCorrecta;
	}

	static class MealViewHolder extends RecyclerView.ViewHolder {
		private final TextView tvDescription;
		private final ImageView btnDelete;

		MealViewHolder(View view) {
			super(view);
			tvDescription = view.findViewById(R.id.tvDescription);
			btnDelete = view.findViewById(R.id.tvDelete);
		}
	}

}
