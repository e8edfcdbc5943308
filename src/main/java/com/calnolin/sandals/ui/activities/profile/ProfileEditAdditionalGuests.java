/*
 * Lets the user edit a travel partner's name, date of birth and T-shirt size, and the list of
 * children travelling with them, then saves both to the server. onCreate copies the user object's
 * data into working state through buildObjects, which also builds the children RecyclerView
 * adapter around tempGuestChildren. Rows are added or removed in that list here, and the adapter
 * is told the index each time. Saving runs in order: validFields checks the children,
 * saveTravelPartner sends the partner, and only when that call succeeds does saveNewEndpoint send
 * the children to create, update and delete. A non-null reply to that last call closes the screen.
 */
package com.calnolin.sandals.ui.activities.profile;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.abs.BaseResponse;
import com.calnolin.sandals.data.remote.model.guests.AdditionalGuestInfo;
import com.calnolin.sandals.databinding.ActivityProfileEditAdditionalGuestsBinding;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.helpers.DeviceHelper;
import com.calnolin.sandals.helpers.Logger;
import com.calnolin.sandals.main.Constants;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.main.interfaces.DatePickerOnClickListener;
import com.calnolin.sandals.managers.DataManager;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.AdditionalGuest;
import com.calnolin.sandals.models.GuestChildren;
import com.calnolin.sandals.models.PayloadFormatter;
import com.calnolin.sandals.models.PayloadModelAdditional;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;
import com.calnolin.sandals.ui.adapters.recyclerview.guests.ChildrenRecyclerViewAdapter;
import com.reginald.editspinner.EditSpinner;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class ProfileEditAdditionalGuests extends BaseActivity {
    /**
     * Index of the child row waiting to be removed, with -1 meaning none. The delete subscription
     * reads this shared static instead of the position the adapter emits. It removes that row and
     * then resets the value to -1, so a later delete event with no new index does nothing.
     */
    public static int DELETE_CHILD = -1;
    /**
     * Set by buildObjects: "U" when the stored travel partner already has a non-empty first name,
     * "C" otherwise.
     */
    public static String actionType = "C";
    /**
     * Working copy of the travel partner, seeded in buildObjects and overwritten from the form in
     * saveTravelPartner.
     */
    private final AdditionalGuest tempAdditionalGuest = new AdditionalGuest();
    /**
     * Holds both adapter subscriptions made in setChildrenRecyclerView, so onDestroy can dispose
     * them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Child ids handed to convertToPayload as deletions. It starts empty and is rebuilt by
     * saveNewEndpoint from deletedChildren.
     */
    List<Integer> additionalGuestToBeDeleted = new ArrayList<>();
    private ActivityProfileEditAdditionalGuestsBinding binding;
    /**
     * Latest list emitted by the adapter's update stream, and the list saveNewEndpoint serializes.
     * It stays null until the adapter first emits, and then convertToPayload produces no created
     * or updated entries.
     */
    private List<GuestChildren> rvChildrenList;
    private ChildrenRecyclerViewAdapter childrenRecyclerViewAdapter;
    /**
     * Rows shown by the adapter, which is given this same list; each add or remove here is
     * followed by the matching notify call at the same index.
     */
    private List<GuestChildren> tempGuestChildren;
    /**
     * Snapshots of rows removed since the last successful save. Only the success callback clears
     * it, so after a failed request a retry still builds their ids.
     */
    private List<GuestChildren> deletedChildren;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileEditAdditionalGuestsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);

        setButtons();
        if (SSG == 1) {
            binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);
        }
        BottomToolbarMenuManager.highlightMenuItem(binding.rootView, BottomToolbarMenuElement.HOME);
        setKeyboardListener(binding.rootView);

        // Both lists must exist before buildObjects runs, because it fills tempGuestChildren and
        // builds the adapter that addChild and the delete handler rely on.
        deletedChildren = new ArrayList<>();
        tempGuestChildren = new ArrayList<>();
        buildObjects();

        Typeface fontTA = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        binding.editGuestsLayout.travelPartnerFirstNameField.setTypeface(fontTA);
        binding.editGuestsLayout.travelPartnerLastNameField.setTypeface(fontTA);

        binding.editGuestsLayout.travelPartnerFirstNameField.setText(user.additionalGuest.firstName);
        binding.editGuestsLayout.travelPartnerLastNameField.setText(user.additionalGuest.lastName);

        // When the field already holds text, the picker opens on that parsed date; an empty field
        // opens the picker with no starting date. The chosen date is written back with
        // calendarToLongDateString, and that text is what the next tap parses.
        binding.editGuestsLayout.travelPartnerDobField.setOnClickListener(view -> {
            String string = binding.editGuestsLayout.travelPartnerDobField.getText().toString();
            Calendar date = null;
            if (!string.isEmpty()) {
                date = DateHelper.parseLongDateStringToCalendar(string);
            }
            DatePickerOnClickListener onClick = (view1, cal) -> binding.editGuestsLayout.travelPartnerDobField.setText(DateHelper.calendarToLongDateString(cal));
            if (null != date) {
                DateHelper.showDatePicker(this, true, onClick, date);
            } else {
                DateHelper.showDatePicker(this, true, onClick);
            }
        });

        binding.editGuestsLayout.addChildButton.setOnClickListener(view -> {
            if (tempGuestChildren != null) {
                addChild();
            }
        });

        setTShirtSizes();
        // Only the children rows are checked here; the travel partner fields go out as typed. On
        // failure the toast shows, and any error labels validFields set in visible rows stay
        // shown.
        binding.editGuestsLayout.saveChangesButton.setOnClickListener(view -> {
            if (validFields()) {
                saveTravelPartner();
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.please_fill_in_all_fields_2), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports this screen to analytics each time it returns to the foreground.
        SandalsApplication.trackScreen(this, "Edit Additional Guest Info", getClass().getSimpleName());
    }

    @Override
    protected void onDestroy() {
        // Sets the profile screen's static UPDATE flag whenever this screen is destroyed, saved or
        // not. The adapter subscriptions are disposed before super, so later adapter events no
        // longer reach these handlers.
        ProfileActivity.UPDATE = 1;
        this.compositeDisposable.dispose();
        super.onDestroy();
    }

    private void setChildrenRecyclerView() {
        // The adapter is given tempGuestChildren itself. addChild and the delete handler change
        // that list and then notify the adapter by index.
        childrenRecyclerViewAdapter = new ChildrenRecyclerViewAdapter(this, this, tempGuestChildren);
        binding.editGuestsLayout.editChildRecyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        binding.editGuestsLayout.editChildRecyclerView.setAdapter(childrenRecyclerViewAdapter);

        Disposable disposable = childrenRecyclerViewAdapter.getUpdateListChildren().subscribe(guestsChildrenList -> rvChildrenList = guestsChildrenList);
        // The emitted position is not used; DELETE_CHILD decides which row goes. The row is copied
        // into deletedChildren before removal so that saveNewEndpoint can still read its id and
        // created flag to decide whether a delete id is sent. Focus is cleared across the window
        // before the row leaves the list.
        Disposable disposable2 = childrenRecyclerViewAdapter.getDeleteGuest().subscribe(positionOfItemToDelete -> {
            try {
                runOnUiThread(() -> {
                    if (isValidPosition(DELETE_CHILD, tempGuestChildren)) {
                        GuestChildren child = new GuestChildren();
                        child.setChildId(tempGuestChildren.get(DELETE_CHILD).getChildId());
                        child.setDateOfBirth(tempGuestChildren.get(DELETE_CHILD).getDateOfBirth());
                        child.setTshirtSize(tempGuestChildren.get(DELETE_CHILD).getTshirtSize());
                        child.setGender(tempGuestChildren.get(DELETE_CHILD).getGender());
                        child.setFirstName(tempGuestChildren.get(DELETE_CHILD).getFirstName());
                        child.setLastName(tempGuestChildren.get(DELETE_CHILD).getLastName());
                        child.setCreated(tempGuestChildren.get(DELETE_CHILD).getIsCreated());
                        deletedChildren.add(child);
                        clearFocusFromAllViews();
                        // Removing from the list and notifying at the same index keeps adapter
                        // positions in step. Resetting to -1 afterwards makes a repeated event
                        // fail isValidPosition.
                        tempGuestChildren.remove(DELETE_CHILD);
                        childrenRecyclerViewAdapter.notifyItemRemoved(DELETE_CHILD);
                        DELETE_CHILD = -1;
                    }
                });
            } catch (IndexOutOfBoundsException ignored) {
                ignored.printStackTrace();
            } catch (IllegalArgumentException ignored) {
                ignored.printStackTrace();
            }
        });
        compositeDisposable.add(disposable);
        compositeDisposable.add(disposable2);
    }

    public void clearFocusFromAllViews() {
        // Starts from the window's decor root, so every view in the window is visited, not only
        // this layout.
        View rootView = getWindow().getDecorView().getRootView();
        clearFocusRecursively(rootView);
    }

    /**
     * Walks depth-first and calls clearFocus only on leaf views; ViewGroups themselves are passed
     * through without being cleared.
     */
    private void clearFocusRecursively(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                clearFocusRecursively(viewGroup.getChildAt(i));
            }
        } else {
            view.clearFocus();
        }
    }

    /**
     * True only for 0 through size minus one, so the idle value -1 is rejected and an empty list
     * always gives false.
     */
    private static boolean isValidPosition(int position, List<GuestChildren> list) {
        return position >= 0 && position < list.size();
    }

    /**
     * Fills the spinner from Constants.T_SHIRT_SIZES and selects the first entry equal, ignoring
     * case, to the stored size. With no match, including a null stored size, the spinner keeps its
     * default selection.
     */
    private void setTShirtSizes() {
        List<String> tShirtSizesList = new ArrayList<>(Arrays.asList(Constants.T_SHIRT_SIZES));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, tShirtSizesList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.editGuestsLayout.tShirtSpinner.setAdapter(adapter);
        for (int i = 0; i < tShirtSizesList.size(); i++) {
            if (tShirtSizesList.get(i).equalsIgnoreCase(user.additionalGuest.tshirtSize)) {
                binding.editGuestsLayout.tShirtSpinner.setSelection(i);
                break;
            }
        }
    }

    private void addChild() {
        // Allows at most 17 rows in total; at 17, a toast is shown and nothing is added.
        if (tempGuestChildren.size() < 17) {

            GuestChildren emptyGuestChild = new GuestChildren();
            // The new id is the current size minus one, or 1 for an empty list. With three rows
            // the new child gets id 2. With one row it gets 0, which convertToPayload later sends
            // as seq 1.
            if (!tempGuestChildren.isEmpty()) {
                emptyGuestChild.setChildId((tempGuestChildren.size() - 1));
            } else {
                emptyGuestChild.setChildId(1);
            }

            // The created flag sends this row to the create list in convertToPayload. If the row
            // is removed before saving, the flag also keeps its id out of the delete ids.
            emptyGuestChild.setCreated(true);
            emptyGuestChild.setDateOfBirth("");
            emptyGuestChild.setFirstName("");
            emptyGuestChild.setLastName("");
            emptyGuestChild.setTshirtSize("");
            emptyGuestChild.setGender("");

            tempGuestChildren.add(emptyGuestChild);
            // Notifies at the new last index, matching the append just made.
            childrenRecyclerViewAdapter.notifyItemInserted(tempGuestChildren.size() - 1);

        } else {
            Toast.makeText(this, "You have reached the limit of possible additional guests to add.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Rows with a bound view holder show their errors; rows scrolled off screen are checked
     * against the model alone. For bound rows, title and gender are read from the row's spinners,
     * while names and date of birth are read from the model.
     */
    private boolean validFields() {
        boolean output = false;
        int errors = 0;
        // An empty children list leaves errors at 0, so the method returns true. A row off screen
        // adds at most one error however many fields are empty, while a visible row adds one error
        // per failing field.
        for (int i = 0; i < tempGuestChildren.size(); i++) {
            GuestChildren child = tempGuestChildren.get(i);
            String firstName = child.getFirstName();
            String lastName = child.getLastName();
            String dob = child.getDateOfBirth();

            // Off-screen rows must also have title and gender in the model, since no spinner can
            // be read for them.
            if (binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i) == null) {
                if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(child.getTitle()) || TextUtils.isEmpty(child.getGender()) || TextUtils.isEmpty(dob)) {
                    errors++;
                }
                // The date is replaced in the model by getDateReverseFormat's result; if that
                // throws, the trace is printed and the stored text stays as it was.
                if (!TextUtils.isEmpty(dob)) {
                    try {
                        child.setDateOfBirth(DateHelper.getDateReverseFormat(dob));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Each check below looks the holder up again and shows or hides its own error label,
            // so a field that has been filled in loses its message on the next save.
            if (binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i) != null) {
                TextView firstNameError = Objects.requireNonNull(binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.first_name_field_error);
                if (TextUtils.isEmpty(firstName)) {
                    firstNameError.setVisibility(View.VISIBLE);
                    firstNameError.setText(getString(R.string.please_enter_guests_first_name));
                    errors++;
                } else {
                    firstNameError.setVisibility(View.GONE);
                    firstNameError.setText("");
                }
            }

            if (binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i) != null) {
                TextView last_name_field_error = Objects.requireNonNull(binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.last_name_field_error);
                if (TextUtils.isEmpty(lastName)) {
                    last_name_field_error.setVisibility(View.VISIBLE);
                    last_name_field_error.setText(getString(R.string.please_enter_guests_last_name));
                    errors++;
                } else {
                    last_name_field_error.setVisibility(View.GONE);
                    last_name_field_error.setText("");
                }
            }

            if (binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i) != null) {
                EditSpinner child_title_field_spinner = Objects.requireNonNull(binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.title_edit_spinner);
                TextView title_field_error = Objects.requireNonNull(binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.title_field_error);
                // Title is judged by the spinner's visible text, not by the model's title.
                if (TextUtils.isEmpty((child_title_field_spinner.getText().toString()))) {
                    title_field_error.setVisibility(View.VISIBLE);
                    title_field_error.setText(getString(R.string.please_enter_guests_title));
                    errors++;
                } else {
                    title_field_error.setVisibility(View.GONE);
                    title_field_error.setText("");
                }
            }

            // Gender
            if (binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i) != null) {
                EditSpinner child_gender_field_spinner = Objects.requireNonNull(binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.gender_edit_spinner);
                TextView gender_field_error = Objects.requireNonNull(binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.gender_field_error);
                // Gender is likewise judged by the spinner text, so a model gender the spinner
                // does not show still counts as an error.
                if (TextUtils.isEmpty(child_gender_field_spinner.getText().toString())) {
                    gender_field_error.setVisibility(View.VISIBLE);
                    gender_field_error.setText(getString(R.string.please_enter_guests_gender));
                    errors++;
                } else {
                    gender_field_error.setVisibility(View.GONE);
                    gender_field_error.setText("");
                }
            }

            if (binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i) != null) {
                TextView date_of_birth_field_error = Objects.requireNonNull(binding.editGuestsLayout.editChildRecyclerView.findViewHolderForAdapterPosition(i)).itemView.findViewById(R.id.date_of_birth_field_error);
                if (TextUtils.isEmpty(dob)) {
                    date_of_birth_field_error.setVisibility(View.VISIBLE);
                    date_of_birth_field_error.setText(getString(R.string.please_enter_valid_dob));
                    errors++;
                } else {
                    date_of_birth_field_error.setVisibility(View.GONE);
                    date_of_birth_field_error.setText("");
                    // Same in-place date conversion as for off-screen rows, reached only once the
                    // date is known to be non-empty.
                    try {
                        String formattedDate = DateHelper.getDateReverseFormat(dob);
                        //set temp value to the provided date
                        child.setDateOfBirth(formattedDate);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // Saving goes ahead only when every row, visible or not, produced no error.
        if (errors == 0) {
            output = true;
        }

        return output;
    }

    /**
     * Rows not flagged as created become update entries, and flagged rows become create entries;
     * the given deletion ids are attached unchanged. A null list yields empty create and update
     * lists.
     */
    private PayloadModelAdditional convertToPayload(List<GuestChildren> rvChildrenList, List<Integer> deletedGuestsIds) {
        PayloadModelAdditional payload = new PayloadModelAdditional();
        List<PayloadModelAdditional.AdditionalGuestToBeCreated> additionalGuestToBeCreatedList = new ArrayList<>();
        List<PayloadModelAdditional.AdditionalGuestToBeUpdated> additionalGuestToBeUpdatedList = new ArrayList<>();

        if (rvChildrenList != null) {
            for (int i = 0; i < rvChildrenList.size(); i++) {
                GuestChildren child = rvChildrenList.get(i);
                if (!child.getIsCreated()) {
                    PayloadModelAdditional.AdditionalGuestToBeUpdated additionalGuestToBeUpdated = new PayloadModelAdditional.AdditionalGuestToBeUpdated();
                    additionalGuestToBeUpdated.setBirth_date(child.getDateOfBirth());
                    additionalGuestToBeUpdated.setFirst_name(child.getFirstName());
                    additionalGuestToBeUpdated.setLast_name(child.getLastName());

                    // Handle the seq value for updated guests
                    if (child.getChildId() == 0) {
                        additionalGuestToBeUpdated.setSeq(1);
                    } else {
                        additionalGuestToBeUpdated.setSeq(child.getChildId());
                    }

                    additionalGuestToBeUpdated.setShirt_size(child.getTshirtSize());
                    additionalGuestToBeUpdated.setTitle(child.getTitle());

                    // Gender
                    if (child.getGender() == null) {
                        additionalGuestToBeUpdated.setGender("M");
                    }

                    if ("Male".equalsIgnoreCase(child.getGender())) {
                        additionalGuestToBeUpdated.setGender("M");
                    }

                    if ("Female".equalsIgnoreCase(child.getGender())) {
                        additionalGuestToBeUpdated.setGender("F");
                    }

                    additionalGuestToBeUpdatedList.add(additionalGuestToBeUpdated);
                } else {
                    PayloadModelAdditional.AdditionalGuestToBeCreated additionalGuestToBeCreated = new PayloadModelAdditional.AdditionalGuestToBeCreated();
                    additionalGuestToBeCreated.setTitle(child.getTitle());

                    // Gender
                    if (child.getGender() == null) {
                        additionalGuestToBeCreated.setGender("M");
                    }

                    if ("Male".equalsIgnoreCase(child.getGender())) {
                        additionalGuestToBeCreated.setGender("M");
                    }

                    if ("Female".equalsIgnoreCase(child.getGender())) {
                        additionalGuestToBeCreated.setGender("F");
                    }

                    additionalGuestToBeCreated.setBirth_date(child.getDateOfBirth());
                    additionalGuestToBeCreated.setFirst_name(child.getFirstName());
                    additionalGuestToBeCreated.setLast_name(child.getLastName());

                    // Handle the seq value for created guests
                    if (child.getChildId() == 0) {
                        additionalGuestToBeCreated.setSeq(1);
                    } else {
                        int seqValue = additionalGuestToBeUpdatedList.size() + additionalGuestToBeCreatedList.size() + 1;
                        additionalGuestToBeCreated.setSeq(seqValue);
                    }

                    additionalGuestToBeCreated.setShirt_size(child.getTshirtSize());
                    additionalGuestToBeCreatedList.add(additionalGuestToBeCreated);
                }
            }
        }

        payload.setAdditionalGuestToBeCreated(additionalGuestToBeCreatedList);
        payload.setAdditionalGuestToBeUpdated(additionalGuestToBeUpdatedList);
        payload.setAdditionalGuestToBeDeleted(deletedGuestsIds);

        return payload;
    }


    /**
     * The travel partner goes through the additional-guests call that carries it; once saved, the
     * children follow through saveNewEndpoint.
     */
    private void saveTravelPartner() {
        // Reads the form into tempAdditionalGuest. The date is converted only when the field has
        // text; otherwise the birthday loaded in buildObjects is sent.
        tempAdditionalGuest.firstName = binding.editGuestsLayout.travelPartnerFirstNameField.getText().toString();
        tempAdditionalGuest.lastName = binding.editGuestsLayout.travelPartnerLastNameField.getText().toString();
        String dob = binding.editGuestsLayout.travelPartnerDobField.getText().toString();
        if (!dob.isEmpty()) {
            tempAdditionalGuest.birthday = DateHelper.getDateReverseFormat(dob);
        }
        // String.valueOf turns the selected item into text, so with no selection at all the size
        // becomes the text "null".
        tempAdditionalGuest.tshirtSize = String.valueOf(binding.editGuestsLayout.tShirtSpinner.getSelectedItem());
        AdditionalGuestInfo additionalGuestInfo = new AdditionalGuestInfo();
        additionalGuestInfo.setAdditionalGuest(tempAdditionalGuest);
        // On success the progress view stays up, because saveNewEndpoint runs next and hides it
        // when its own call returns.
        binding.progressView.setVisibility(View.VISIBLE);
        DataManager.getInstance().putAdditionalGuests(additionalGuestInfo, new DataManager.DataListener<BaseResponse<Void>>() {
            @Override
            public void onDataLoaded(BaseResponse<Void> response) {
                saveNewEndpoint();
            }

            @Override
            public void onError(Throwable throwable) {
                binding.progressView.setVisibility(View.GONE);
                Logger.error(ProfileEditAdditionalGuests.class, "Error: " + throwable.getMessage());
                Toast.makeText(ProfileEditAdditionalGuests.this, getString(R.string.unable_to_save_changes_please_check_all_fields), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Sends the children taken from rvChildrenList, together with the deletion ids, after
     * PayloadFormatter has reformatted the dates.
     */
    private void saveNewEndpoint() {
        // Children with id 0 and new rows never saved are left out of the delete list. If nothing
        // was deleted, the list from any earlier save is sent again.
        if (!deletedChildren.isEmpty()) {
            List<Integer> additionalGuestsIdToBeDeleted = new ArrayList<>();

            for (GuestChildren children : deletedChildren) {
                if (children.getChildId() != 0 && !children.getIsCreated()) {
                    additionalGuestsIdToBeDeleted.add(children.getChildId());
                }
            }
            // Replaces the field instead of adding to it, so the ids match exactly the rows
            // removed since the last successful save.
            additionalGuestToBeDeleted = additionalGuestsIdToBeDeleted;
        }

        PayloadModelAdditional payloadProd = convertToPayload(rvChildrenList, additionalGuestToBeDeleted);
        PayloadFormatter formatter = new PayloadFormatter();
        PayloadModelAdditional formattedPayload = formatter.formatPayloadDates(payloadProd);
        System.out.println(formattedPayload);
        try {
            binding.progressView.setVisibility(View.VISIBLE);
            DataManager.getInstance().putAdditionalGuestsNew(formattedPayload, new DataManager.DataListener<BaseResponse<Void>>() {
                @Override
                public void onDataLoaded(BaseResponse<Void> response) {
                    // A null response leaves the screen open; in both cases the progress view is
                    // then hidden and deletedChildren is emptied.
                    if (null != response) {
                        Logger.debug(ProfileEditAdditionalGuests.class, getString(R.string.changes_were_saved));
                        Toast.makeText(ProfileEditAdditionalGuests.this, getString(R.string.changes_were_saved), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                    binding.progressView.setVisibility(View.GONE);
                    deletedChildren.clear();
                }

                @Override
                public void onError(Throwable throwable) {
                    // Failure keeps deletedChildren, so the next save rebuilds the same deletion
                    // ids.
                    binding.progressView.setVisibility(View.GONE);
                    String message = throwable.getMessage();
                    Logger.error(ProfileEditAdditionalGuests.class, "Error: " + message);
                    throwable.printStackTrace();
                    Toast.makeText(ProfileEditAdditionalGuests.this, getString(R.string.unable_to_save_changes_please_check_all_fields), Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the travel partner and children out of the user object into working state, then
     * creates the adapter. The user's own guestChildren list is sorted in place by child id, so
     * the rows appear in ascending id order.
     */
    private void buildObjects() {
        // set temp variables to user's additional guest/travel partner info
        tempAdditionalGuest.birthday = user.additionalGuest.birthday;
        tempAdditionalGuest.gender = user.additionalGuest.gender;
        tempAdditionalGuest.firstName = user.additionalGuest.firstName;
        tempAdditionalGuest.lastName = user.additionalGuest.lastName;
        tempAdditionalGuest.tshirtSize = user.additionalGuest.tshirtSize;

        // A missing or empty first name counts as a partner not yet stored.
        if (user.additionalGuest != null && user.additionalGuest.firstName != null && !user.additionalGuest.firstName.isEmpty()) {
            actionType = "U";
        } else {
            actionType = "C";
        }

        Collections.sort(user.guestChildren, (lhs, rhs) -> Integer.compare(lhs.getChildId(), rhs.getChildId()));

        for (GuestChildren migratedChild : user.guestChildren) {

            // Each child is copied field by field, so changes to the rows in tempGuestChildren
            // leave the user's stored children as they were. The created flag is not set on these
            // copies.
            GuestChildren tempChild = new GuestChildren();
            tempChild.setChildId(migratedChild.getChildId());
            tempChild.setDateOfBirth(migratedChild.getDateOfBirth());
            tempChild.setGender(migratedChild.getGender());
            tempChild.setTitle(migratedChild.getTitle());
            tempChild.setFirstName(migratedChild.getFirstName());
            tempChild.setLastName(migratedChild.getLastName());

            // An empty stored size leaves the copy's size at its default.
            if (!TextUtils.isEmpty(migratedChild.getTshirtSize())) {
                tempChild.setTshirtSize(migratedChild.getTshirtSize());
            }
            tempGuestChildren.add(tempChild);
        }
        // The adapter is built only after the list is filled, so its first layout shows every
        // stored child.
        setChildrenRecyclerView();
    }

    private void setKeyboardListener(View contentView) {
        // Hides the bottom navigation bar while the keyboard is visible and shows it again when
        // the keyboard closes.
        DeviceHelper.setKeyboardListener(contentView, isVisible -> {
            binding.bottomNavBar.bottomNavBarLayout.setVisibility(isVisible ? View.GONE : View.VISIBLE);
        });
    }
}
