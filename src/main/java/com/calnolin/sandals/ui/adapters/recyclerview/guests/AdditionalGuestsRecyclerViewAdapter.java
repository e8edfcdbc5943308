/*
 * Binds a mixed list of check-in items to three row layouts chosen from each item type's ordinal:
 * editable guest rows, booking labels and special-occasion rows. Occasion rows write the user's
 * choices both back into the SpecialOccasion item and into a CheckInOccasion that is collected in
 * occasions and exposed through getOccasions. boundOccasions keeps one CheckInOccasion per
 * SpecialOccasion, so rebinding a row replaces its entry instead of adding another.
 * showErrorMessage switches the birthdate error on every guest row by rebinding the whole list.
 * Clicks on the occasion date field and touches on the guest spinner are handed to the
 * SpecialOccasionTouchListener supplied by the host.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.guests;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInOccasion;
import com.calnolin.sandals.data.remote.model.guests.CheckInAdditionalGuest;
import com.calnolin.sandals.data.remote.model.guests.PrimaryGuest;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.models.abs.CheckInAdditionalItem;
import com.calnolin.sandals.models.abs.ICheckInAdditionalItem;
import com.calnolin.sandals.models.checkin.CheckInBookingLabel;
import com.calnolin.sandals.models.checkin.SpecialOccasion;
import com.calnolin.sandals.utilities.AppTextWatcher;
import com.calnolin.sandals.utilities.StringHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapter responsible to handle the transformation of the guest data into UI
 * This class inflates the correct layout for each item depending on its type
 * (additional guest, booking label or special occasion)
 * This class also displays the date of birth error to the user when requested
 */

public class AdditionalGuestsRecyclerViewAdapter
        extends RecyclerView.Adapter<AdditionalGuestsRecyclerViewAdapter.ViewHolder> {

    private final Context context;
    private final List<ICheckInAdditionalItem> guestsList;
    private final Activity activity;
    /**
     * When true, every guest row shows the date-of-birth error; it is changed only through
     * showErrorMessage(boolean).
     */
    private boolean showErrorMessage;

    private final SpecialOccasionTouchListener occasionTouchListener;
    /**
     * One CheckInOccasion per bound special-occasion item, in order of first bind; a rebind
     * overwrites that item's slot in place.
     */
    private final List<CheckInOccasion> occasions;
    /**
     * Keyed by object identity, so each SpecialOccasion instance maps to the CheckInOccasion from
     * its latest bind, whatever its equals says.
     */
    private final Map<SpecialOccasion, CheckInOccasion> boundOccasions = new IdentityHashMap<>();

    public AdditionalGuestsRecyclerViewAdapter(Context context, Activity activity,
                                               SpecialOccasionTouchListener touchListener,
                                               List<ICheckInAdditionalItem> guestsList) {
        this.context = context;
        this.activity = activity;
        this.guestsList = guestsList;
        showErrorMessage = false;
        occasionTouchListener = touchListener;
        occasions = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // type is the ordinal from getItemViewType: 0 inflates the guest row, 1 the booking label,
        // and any other value the special-occasion layout.
        if (type == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.additional_guests_row, parent, false);
            return new ViewHolder(view);
        } else if (type == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.additional_guest_booking_label_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.additional_guest_special_occasion_item, parent, false);
            return new ViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A view type outside 0 to 2 leaves the row without any binding.
        switch (holder.getItemViewType()) {
            case 0: {
                getAdditionalGuestView(holder, position);
                break;
            }
            case 1: {
                getBookingLabelView(holder, position);
                break;
            }
            case 2: {
                getOccasionView(holder, position);
                break;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        ICheckInAdditionalItem item = guestsList.get(position);
        // A null item falls back to type 0; the guest binder then sees null and leaves the row as
        // it was.
        if (item != null) {
            return item.getAdditionalItemType().ordinal();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return guestsList.size();
    }

    public void showErrorMessage(boolean showError) {
        // Rebinds only when the flag really changes, so repeated calls with the same value do
        // nothing.
        if (showErrorMessage != showError) {
            showErrorMessage = showError;
            notifyDataSetChanged();
        }
    }

    public ICheckInAdditionalItem getGuest(int index) {
        // Only indexes past the end are turned into null; a negative index is not checked here.
        if (index >= guestsList.size()) {
            return null;
        }

        return guestsList.get(index);
    }

    /**
     * Returns the adapter's own list, so callers see entries replaced by later binds.
     */
    public List<CheckInOccasion> getOccasions() {
        return occasions;
    }

    private void getAdditionalGuestView(ViewHolder holder, int position) {
        // The cast relies on the view type having routed only guest items here; the label reads,
        // for example, "Additional Guest 2" from getGuestIndex.
        CheckInAdditionalGuest guest = (CheckInAdditionalGuest) guestsList.get(position);
        if (guest != null) {
            String firstName = guest.getFirstName();
            String lastName = guest.getLastName();
            String additionalGuestLabel = context.getString(R.string.additional_guest) + " " + getGuestIndex(guest);
            holder.additionalGuest.setText(additionalGuestLabel);
            holder.firstName.setText(firstName);
            holder.lastName.setText(lastName);
            holder.firstNameInputLayout.setHint(context.getString(R.string.first_name) + "*");
            holder.lastNameInputLayout.setHint(context.getString(R.string.last_name) + "*");
            holder.dateOfBirthInputLayout.setHint(context.getString(R.string.date_of_birth) + "*");
            if (showErrorMessage) {
                // The error is cleared before being enabled and set again, so a recycled row that
                // already showed it gets the message set anew.
                holder.dateOfBirthInputLayout.setError(null);
                holder.dateOfBirthInputLayout.setErrorEnabled(true);
                holder.dateOfBirthInputLayout.setError(context.getString(R.string.please_enter_valid_dob));
            } else {
                holder.dateOfBirthInputLayout.setError(null);
                holder.dateOfBirthInputLayout.setErrorEnabled(false);
            }

            // Both name fields are disabled on every bind so a recycled row does not keep a
            // previous guest's state; only names listed in the editable fields, matched
            // case-insensitively as "firstname" or "lastname", are enabled again.
            holder.firstName.setEnabled(false);
            holder.firstName.setClickable(false);
            holder.lastName.setEnabled(false);
            holder.lastName.setClickable(false);

            if (guest.getEditableFields() != null) {
                for (String s : guest.getEditableFields()) {
                    if (s.equalsIgnoreCase("firstname")) {
                        holder.firstName.setEnabled(true);
                        holder.firstName.setClickable(true);
                    } else if (s.equalsIgnoreCase("lastname")) {
                        holder.lastName.setEnabled(true);
                        holder.lastName.setClickable(true);
                    }
                }
            }

            try {
                // A birthdate that formatDateField3 rejects with a NumberFormatException is shown
                // as stored; an empty or null one clears the field.
                if (!TextUtils.isEmpty(guest.getBirthdate())) {
                    try {
                        holder.dateOfBirth.setText(StringHelper.formatDateField3(guest.getBirthdate()));
                    } catch (NumberFormatException ex) {
                        holder.dateOfBirth.setText(guest.getBirthdate());
                    }
                } else {
                    holder.dateOfBirth.setText("");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // The picker opens on the date parsed from the field's current text, or on its default
            // when the field is empty or parsing gives null; the chosen date is written only to
            // the field text.
            holder.dateOfBirth.setOnClickListener(v -> {
                String date = holder.dateOfBirth.getText().toString();
                Calendar calendar = null;
                if (!date.isEmpty()) {
                    calendar = DateHelper.parseLongDateStringToCalendar(date);
                }

                DatePickerOnClickListener datePickerOnClickListener = (dialog, cal) -> {
                    String intputDate = DateHelper.calendarToLongDateString(cal);
                    holder.dateOfBirth.setText(intputDate);
                };

                if (calendar != null) {
                    DateHelper.showDatePicker(activity, true, datePickerOnClickListener, calendar);
                } else {
                    DateHelper.showDatePicker(activity, true, datePickerOnClickListener);
                }
            });
        }
    }

    private void getBookingLabelView(ViewHolder holder, int position) {
        // Booking label rows show only the resort name.
        CheckInBookingLabel bookingLabel = (CheckInBookingLabel) guestsList.get(position);
        if (bookingLabel != null) {
            holder.label.setText(bookingLabel.getResortName());
        }
    }

    private void getOccasionView(ViewHolder holder, int position) {
        SpecialOccasion specialOccasion = (SpecialOccasion) guestsList.get(position);
        if (specialOccasion != null) {
            // A new occasion is built on every bind and takes the place of the one from an earlier
            // bind of this item in occasions. All listeners below write to this instance.
            CheckInOccasion occasion = new CheckInOccasion();
            occasion.setBookingNumber(specialOccasion.getBookingNumber());
            holder.specialOccasionRButton.setOnCheckedChangeListener(null);
            if (holder.occasionDateWatcher != null) {
                holder.occasionDateEditText.removeTextChangedListener(holder.occasionDateWatcher);
            }
            initSpecialOccasionView(holder, specialOccasion, occasion);
            // Checking the radio shows the details and replays the spinner's current position
            // through its listener, so the flag and occasion type are set even if the user never
            // touches the spinner; unchecking hides the details but leaves the item's flag as it
            // was.
            holder.specialOccasionRButton.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    holder.specialOccasionView.setVisibility(View.VISIBLE);
                    occasion.setSelected(true);
                    holder.specialOccasionSpinner.getOnItemSelectedListener().onItemSelected(holder.specialOccasionSpinner,
                            null, holder.specialOccasionSpinner.getSelectedItemPosition(), 0);
                } else {
                    holder.specialOccasionView.setVisibility(View.GONE);
                    occasion.setSelected(false);
                }
                holder.specialOccasionView.requestFocus();
            });

            // Every touch event is forwarded to the host; returning false lets the spinner still
            // handle the touch, and performClick on ACTION_UP keeps click handling for
            // accessibility.
            holder.occasionGuestSpinner.setOnTouchListener((v, event) -> {
                occasionTouchListener.onSpecialOccasionSpinnerClick(holder.occasionGuestSpinner, specialOccasion);

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.performClick();
                }
                holder.occasionGuestSpinner.requestFocus();
                return false;
            });

            holder.occasionGuestSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the shown "First Last" text, not a guest object.
                    occasion.setGuestName(holder.occasionGuestSpinner.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            holder.specialOccasionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Selections made while the radio is unchecked change neither visibility nor
                    // the flag.
                    if (!holder.specialOccasionRButton.isChecked()) {
                        return;
                    }
                    // A birthday (position 2) asks for the celebrating guest instead of a date;
                    // the other occasions ask for a date and hide the guest picker.
                    if (position == 2) {
                        holder.occasionDateEditText.setVisibility(View.GONE);
                        holder.occasionDateTextInputLayout.setVisibility(View.GONE);
                        holder.occasionGuestLabel.setVisibility(View.VISIBLE);
                        holder.occasionGuestLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.occasionDateEditText.setVisibility(View.VISIBLE);
                        holder.occasionDateTextInputLayout.setVisibility(View.VISIBLE);
                        holder.occasionGuestLabel.setVisibility(View.GONE);
                        holder.occasionGuestLayout.setVisibility(View.GONE);
                    }

                    // Positions follow the spinner entries: honeymoon, anniversary, birthday
                    switch (position) {
                        case 0: {
                            specialOccasion.setSpecialOccasionFlag("H");
                            occasion.setOccasionType("H");
                            break;
                        }
                        case 1: {
                            specialOccasion.setSpecialOccasionFlag("A");
                            occasion.setOccasionType("A");
                            break;
                        }
                        case 2: {
                            specialOccasion.setSpecialOccasionFlag("B");
                            occasion.setOccasionType("B");
                            break;
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // The watcher is kept on the holder so the next bind can remove it; each edit stores
            // the field text in occasion and its reversed-format date in the item.
            holder.occasionDateWatcher = new AppTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    occasion.setDate(editable.toString());
                    specialOccasion.setSpecialOccasionDate(DateHelper.getDateReverseFormat(occasion.getDate()));
                }
            };
            holder.occasionDateEditText.addTextChangedListener(holder.occasionDateWatcher);

            holder.occasionDateEditText.setOnClickListener(v -> {
                occasionTouchListener.onSpecialOccasionDateClick(specialOccasion, holder.occasionDateEditText);
            });

            // put hands back the occasion from this item's previous bind, and its slot is reused:
            // items A and B bound give [a1, b1], and rebinding A gives [a2, b1].
            CheckInOccasion previous = boundOccasions.put(specialOccasion, occasion);
            int previousIndex = previous == null ? -1 : occasions.indexOf(previous);
            if (previousIndex >= 0) {
                occasions.set(previousIndex, occasion);
            } else {
                occasions.add(occasion);
            }
        }
    }

    private void initSpecialOccasionView(ViewHolder holder, SpecialOccasion specialOccasion, CheckInOccasion occasion) {
        // The entry order here is what the position switch and the flag switch below depend on: 0
        // honeymoon, 1 anniversary, 2 birthday.
        List<String> list = new ArrayList<>();
        list.add(context.getString(R.string.honeymoon));
        list.add(context.getString(R.string.wedding_anniversary));
        list.add(context.getString(R.string.birthday));

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item, list);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.specialOccasionSpinner.setAdapter(dataAdapter);

        // A non-empty flag marks a saved occasion: its entry is selected, the occasion is marked
        // selected with that type and the radio is checked; an unrecognised flag still does all of
        // this but keeps the spinner's default entry.
        if (!TextUtils.isEmpty(specialOccasion.getSpecialOccasionFlag())) {
            boolean hasPrimaryGuests = false;
            switch (specialOccasion.getSpecialOccasionFlag()) {
                case "H": {
                    holder.specialOccasionSpinner.setSelection(0);
                    break;
                }
                case "B": {
                    holder.specialOccasionSpinner.setSelection(2);
                    hasPrimaryGuests = true;
                    break;
                }
                case "A": {
                    holder.specialOccasionSpinner.setSelection(1);
                    break;
                }
            }
            occasion.setSelected(true);
            occasion.setOccasionType(specialOccasion.getSpecialOccasionFlag());
            holder.specialOccasionRButton.setChecked(true);
            if (!TextUtils.isEmpty(specialOccasion.getSpecialOccasionDate())) {
                // The field shows the stored date through getDateFormatted while occasion keeps
                // the stored string itself; the watcher is not attached yet, so this setText is
                // not recorded.
                holder.occasionDateEditText.setText(DateHelper.getDateFormatted(specialOccasion.getSpecialOccasionDate()));
                occasion.setDate(specialOccasion.getSpecialOccasionDate());
            }
            holder.occasionGuestLabel.setVisibility(hasPrimaryGuests ? View.VISIBLE : View.GONE);
            holder.occasionGuestLayout.setVisibility(hasPrimaryGuests ? View.VISIBLE : View.GONE);

            if (hasPrimaryGuests) {
                // Keeps insertion order so the celebrating index matches the spinner position
                Set<String> primary = new LinkedHashSet<>();
                int celebratingIndex = -1;
                for (int i = 0; i < specialOccasion.getPrimaryGuests().size(); i++) {
                    PrimaryGuest guest = specialOccasion.getPrimaryGuests().get(i);
                    primary.add(guest.getFirstName() + " " + guest.getLastName());
                    if (guest.isCelebratingBirthday()) {
                        celebratingIndex = primary.size() - 1;
                    }
                }
                List<String> additional = new ArrayList<>();
                if (specialOccasion.getAdditionalGuests() != null) {
                    for (int i = 0; i < specialOccasion.getAdditionalGuests().size(); i++) {
                        CheckInAdditionalGuest guest = specialOccasion.getAdditionalGuests().get(i);
                        additional.add(guest.getFirstName() + " " + guest.getLastName());
                        if (guest.isCelebratingBirthday()) {
                            // Additional guests come after the primary names, so with two distinct
                            // primary names a celebrating additional guest at i = 1 lands at index
                            // 3; their names are not de-duplicated.
                            celebratingIndex = primary.size() + i;
                        }
                    }
                }

                // Primary names are put first so the combined order matches the indexes worked out
                // above.
                additional.addAll(0, primary);
                List<String> combinatedList = new ArrayList<>(additional);
                ArrayAdapter<String> guestAdapter = new ArrayAdapter<>(context,
                        android.R.layout.simple_spinner_item, combinatedList);

                guestAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                holder.occasionGuestSpinner.setAdapter(guestAdapter);

                // Preselects only when a celebrating guest was found; the guest name is set
                // directly because the spinner's selection listener is attached only after this
                // method returns.
                if (celebratingIndex != -1 && celebratingIndex < combinatedList.size()) {
                    holder.occasionGuestSpinner.setSelection(celebratingIndex);
                    occasion.setGuestName(holder.occasionGuestSpinner.getSelectedItem().toString());
                }
            }
        } else {
            // Without a flag the occasion starts unselected and its details are hidden.
            occasion.setSelected(false);
            holder.specialOccasionRButton.setChecked(false);
            holder.specialOccasionView.setVisibility(View.GONE);
        }
    }

    /**
     * Counts guest items from 1, restarting after each booking label: for [label, g1, g2, label,
     * g3], g3 gets 1; a guest not found gets the count of guests after the last label.
     */
    private int getGuestIndex(CheckInAdditionalGuest guest) {
        int index = 0;
        for (ICheckInAdditionalItem item : guestsList) {
            if (item.getAdditionalItemType() == CheckInAdditionalItem.BOOKING_LABEL) {
                index = 0;
            }
            if (item.getAdditionalItemType() == CheckInAdditionalItem.GUEST) {
                index++;
                if (guest == item) {
                    break;
                }
            }
        }
        return index;
    }


    /**
     * Holds the views of all three layouts; views missing from the inflated layout stay null, so
     * each binder touches only its own layout's fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView additionalGuest;
        EditText firstName;
        EditText lastName;
        EditText dateOfBirth;
        TextInputLayout firstNameInputLayout;
        TextInputLayout lastNameInputLayout;
        TextInputLayout dateOfBirthInputLayout;
        RadioButton specialOccasionRButton;
        LinearLayout specialOccasionView;
        Spinner specialOccasionSpinner;
        Spinner occasionGuestSpinner;
        EditText occasionDateEditText;
        LinearLayout occasionGuestLayout;
        TextView label;
        TextInputLayout occasionDateTextInputLayout;
        TextView occasionGuestLabel;
        /**
         * The date watcher added by the last occasion bind of this holder, so the next bind can
         * detach it.
         */
        AppTextWatcher occasionDateWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            additionalGuest = itemView.findViewById(R.id.additional_guest_text);
            firstName = itemView.findViewById(R.id.additional_guest_first_name_field);
            lastName = itemView.findViewById(R.id.additional_guest_last_name_field);
            dateOfBirth = itemView.findViewById(R.id.additional_guest_dob_field);
            firstNameInputLayout = itemView.findViewById(R.id.additional_guest_first_name);
            lastNameInputLayout = itemView.findViewById(R.id.additional_guest_last_name);
            dateOfBirthInputLayout = itemView.findViewById(R.id.additional_guest_dob);
            specialOccasionRButton = itemView.findViewById(R.id.special_occasion_yes);
            specialOccasionView = itemView.findViewById(R.id.special_occasion_view);
            specialOccasionSpinner = itemView.findViewById(R.id.special_occasion_spinner);
            occasionDateTextInputLayout = itemView.findViewById(R.id.date_of_occasion);
            occasionDateEditText = itemView.findViewById(R.id.date_of_occasion_field);
            occasionGuestLabel = itemView.findViewById(R.id.special_occasion_guest_label);
            occasionGuestLayout = itemView.findViewById(R.id.special_occasion_guest_layout);
            occasionGuestSpinner = itemView.findViewById(R.id.special_occasion_guest_spinner);
            label = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Implemented by the host to handle clicks on the occasion date field and touches on the guest
     * spinner of an occasion row.
     */
    public interface SpecialOccasionTouchListener {
        void onSpecialOccasionDateClick(SpecialOccasion specialOccasion, EditText editText);

        void onSpecialOccasionSpinnerClick(Spinner spinner, SpecialOccasion specialOccasion);
    }
}
