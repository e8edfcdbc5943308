/*
 * Binds each child guest in a shared list to an editable form row and writes user edits straight
 * back into the GuestChildren objects that list holds. onBindViewHolder fills the fields and then
 * attaches text watchers, a date picker, title and gender spinners, and a T-shirt spinner (through
 * setTShirtSizes), whose callbacks change the bound child. Every bind also emits the whole list on
 * updateListChildrens. A tap on the close icon goes through setDeleteLast, which stores the
 * position in ProfileEditAdditionalGuests.DELETE_CHILD and emits it on deleteGuest; the adapter
 * never removes items itself. Callers receive both streams through the two Observable getters.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.guests;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.main.Constants;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.models.GuestChildren;
import com.calnolin.sandals.ui.activities.profile.ProfileEditAdditionalGuests;
import com.calnolin.sandals.utilities.StringHelper;
import com.reginald.editspinner.EditSpinner;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class ChildrenRecyclerViewAdapter extends RecyclerView.Adapter<ChildrenRecyclerViewAdapter.ViewHolder> {
    private final Context context;
    private final Activity activity;
    private final List<GuestChildren> childList;

    public ChildrenRecyclerViewAdapter(Context context, Activity activity, List<GuestChildren> childList) {
        this.context = context;
        this.activity = activity;
        this.childList = childList;
    }

    @NonNull
    @Override
    public ChildrenRecyclerViewAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.edit_child_section, parent, false);
        return new ChildrenRecyclerViewAdapter.ViewHolder(view);
    }

    /**
     * Shared by every row as the backing data of the title and gender spinners; the index passed
     * to each item-click listener is looked up in these lists, so their order must match what the
     * spinners display.
     */
    List<String> titleList = new ArrayList<>(Arrays.asList("Mr.", "Mrs.", "Ms."));
    List<String> guestList = new ArrayList<>(Arrays.asList("Male", "Female"));

    /**
     * PublishSubject keeps no history: only subscribers attached at the moment of emission receive
     * a value, so a caller that subscribes after rows are bound misses earlier emissions.
     */
    private final PublishSubject<List<GuestChildren>> updateListChildrens = PublishSubject.create();
    private final PublishSubject<Integer> deleteGuest = PublishSubject.create();

    @Override
    public void onBindViewHolder(@NonNull ChildrenRecyclerViewAdapter.ViewHolder holder, int position) {
        final GuestChildren child = childList.get(position);
        // Emits the full list once per bind, so subscribers get it repeatedly: once for each
        // visible row and again whenever scrolling rebinds a recycled holder.
        updateListChildrens.onNext(childList);
        // Watchers from the holder's previous bind are detached before setText, otherwise they
        // would fire on the new text and write this row's names into the previously bound child.
        holder.firstName.removeTextChangedListener(holder.firstNameWatcher);
        holder.lastName.removeTextChangedListener(holder.lastNameWatcher);
        if (child != null) {
            holder.firstName.setText(childList.get(position).getFirstName());
            holder.lastName.setText(childList.get(position).getLastName());
            // A non-empty date is reformatted for display; if StringHelper.formatDateField3 throws
            // NumberFormatException the stored value is shown unchanged.
            if (!TextUtils.isEmpty(child.getDateOfBirth())) {
                try {
                    holder.date.setText(StringHelper.formatDateField3(child.getDateOfBirth()));
                } catch (NumberFormatException e) {
                    holder.date.setText(child.getDateOfBirth());
                }
            }
            setTShirtSizes(holder.tShirt, child);

            holder.date.setOnClickListener(
                    view -> {
                        // The picker opens on the date in the field, or on its default when the
                        // field is empty; a chosen date is written as a long date string to both
                        // the field and the child, replacing whatever format was stored before.
                        String dateStr = holder.date.getText().toString();
                        Calendar calendar = dateStr.isEmpty() ? null : DateHelper.parseLongDateStringToCalendar(dateStr);
                        DatePickerOnClickListener datePickerOkListener = (picker, calendar1) -> {
                            String date = DateHelper.calendarToLongDateString(calendar1);
                            holder.date.setText(date);
                            child.setDateOfBirth(date);
                        };
                        if (calendar != null)
                            DateHelper.showDatePicker(activity, true, datePickerOkListener, calendar);
                        else DateHelper.showDatePicker(activity, true, datePickerOkListener);
                    }
            );

            holder.firstNameWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Empty text is not stored, so clearing the field leaves the child's previous
                    // first name in place.
                    if (!s.toString().isEmpty()) {
                        child.setFirstName(s.toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            holder.firstName.addTextChangedListener(holder.firstNameWatcher);
            holder.lastNameWatcher = new TextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same rule as the first name: clearing the field keeps the old last name on
                    // the child.
                    if (!s.toString().isEmpty()) {
                        child.setLastName(s.toString());
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };
            holder.lastName.addTextChangedListener(holder.lastNameWatcher);

            holder.close.setOnClickListener(
                    view -> {
                        // NO_POSITION means the holder has no adapter position, for example while a removal
                        // is pending, so the tap is ignored. The position is read at tap time so
                        // it follows earlier removals.
                        if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION)
                        setDeleteLast(holder.getBindingAdapterPosition());
                    }
            );


            try {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context,
                        R.layout.custom_spinner_item,
                        titleList);
                arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                holder.titleSpinner.setAdapter(arrayAdapter);
                holder.titleSpinner.setEditable(false);
                holder.titleSpinner.setText(child.getTitle());
                // The clicked index is mapped through titleList and written to the child and to
                // the list entry at the bind-time position; if the list has shrunk since the bind,
                // the IndexOutOfBoundsException is caught and printed.
                holder.titleSpinner.setOnItemClickListener((parent, view, position1, id) -> {
                    holder.titleSpinner.setText(titleList.get(position1));
                    child.setTitle(titleList.get(position1));
                    try {
                        childList.get(position).setTitle(holder.titleSpinner.getText().toString());
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            try {
                ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context,
                        R.layout.custom_spinner_item,
                        guestList);
                arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_dropdown_item);
                holder.genderSpinner.setAdapter(arrayAdapter);
                holder.genderSpinner.setEditable(false);
                holder.genderSpinner.setText(child.getGender());
                childList.get(position).setGender(holder.genderSpinner.getText().toString());
                // Same mapping for gender through guestList; selecting index 1 stores "Female" on
                // both the child and the entry at the bind-time position.
                holder.genderSpinner.setOnItemClickListener((parent, view, position1, id) -> {
                    try {
                        child.setGender(guestList.get(position1));
                        holder.genderSpinner.setText(guestList.get(position1));
                        childList.get(position).setGender(holder.genderSpinner.getText().toString());
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }

            // Numbering is offset by two, so position 0 shows "Guest 2" and position 3 shows
            // "Guest 5".
            int i = position + 2;
            holder.titleCounterGuest.setText("Guest " + i);

             // Gender codes "M" and "F" (any case) are shown as "Male" and "Female", and any other
             // value is shown as stored; only the displayed text changes, and the child keeps the
             // code.
             holder.genderSpinner.setText(child.getGender());
            if (child.getGender().equalsIgnoreCase("M")) {
                holder.genderSpinner.setText("Male");
            }
            if (child.getGender().equalsIgnoreCase("F")) {
                holder.genderSpinner.setText("Female");
            }
            holder.titleSpinner.setText(child.getTitle());
        }
    }

    /**
     * Besides the looked-up views, the holder keeps the watchers it currently has attached, so the
     * next bind can detach exactly those.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        EditText firstName;
        EditText lastName;
        EditText date;
        Spinner tShirt;
        ImageView close;
        EditSpinner genderSpinner;
        EditSpinner titleSpinner;
        TextView titleCounterGuest;
        TextWatcher firstNameWatcher;
        TextWatcher lastNameWatcher;

        ViewHolder(View view) {
            super(view);
            firstName = view.findViewById(R.id.child_first_name_field);
            lastName = view.findViewById(R.id.child_last_name_field);
            date = view.findViewById(R.id.child_date_of_birth_field);
            tShirt = view.findViewById(R.id.t_shirt_spinner);
            close = view.findViewById(R.id.close);
            genderSpinner = view.findViewById(R.id.gender_edit_spinner);
            titleSpinner = view.findViewById(R.id.title_edit_spinner);
            titleCounterGuest = view.findViewById(R.id.current_counter_title);

        }
    }

    /**
     * Only stores the position in the static field and notifies subscribers; removing the item
     * from childList and notifying the adapter is left to whoever observes deleteGuest.
     */
    public void setDeleteLast(int position) {
        ProfileEditAdditionalGuests.DELETE_CHILD = position;
        deleteGuest.onNext(position);
    }


    public Observable<List<GuestChildren>> getUpdateListChildren() {
        return updateListChildrens;
    }

    public Observable<Integer> getDeleteGuest() {
        return deleteGuest;
    }

    @Override
    public int getItemCount() {
        return childList.size();
    }

    /**
     * Builds a fresh adapter from Constants.T_SHIRT_SIZES and selects the first entry that matches
     * the child's size, ignoring case. With no match, setSelection is never called and the spinner
     * keeps its default selection.
     */
    private void setTShirtSizes(Spinner spinner, GuestChildren child) {
        List<String> sizes = new ArrayList<>(Arrays.asList(Constants.T_SHIRT_SIZES));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.custom_spinner_item, sizes);
        arrayAdapter.setDropDownViewResource(R.layout.custom_spinner_item);
        spinner.setAdapter(arrayAdapter);
        for (int i = 0; i < sizes.size(); i++) {
            if (sizes.get(i).equalsIgnoreCase(child.getTshirtSize())) {
                spinner.setSelection(i);
                break;
            }
        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String tshirtSize = adapterView.getItemAtPosition(position).toString();
                // Empty entries and "N/A" are never stored, so choosing "N/A" leaves the child's
                // earlier size unchanged.
                if (!TextUtils.isEmpty(tshirtSize) && !tshirtSize.equalsIgnoreCase("N/A")) {
                    child.setTshirtSize(tshirtSize);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

}
