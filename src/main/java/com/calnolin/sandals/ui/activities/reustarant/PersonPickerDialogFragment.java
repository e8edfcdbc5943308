/*
 * Builds a multi-choice alert dialog listing guests. onCreateDialog rewrites each guest's first
 * and last names with an uppercase first letter and a lowercase rest, shows them all unchecked,
 * and records each check change in selectedPeopleList. Pressing OK hands that list to the listener
 * set through setListener; Cancel only dismisses the dialog.
 */
package com.calnolin.sandals.ui.activities.reustarant;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.calnolin.sandals.models.restaurant.Guest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PersonPickerDialogFragment  extends DialogFragment {

    private List<Guest> peopleList;
    /**
     * This list is not reset in onCreateDialog, so it lasts as long as this fragment instance.
     */
    private List<Guest> selectedPeopleList = new ArrayList<>();
    private PersonPickerListener listener;

    public interface PersonPickerListener {
        void onPeopleSelected(List<Guest> selectedPeople);
    }

    /**
     * The no-argument constructor gives an empty list, which produces a dialog with no items.
     */
    public PersonPickerDialogFragment() {
        this(new ArrayList<>());
    }

    public PersonPickerDialogFragment(List<Guest> peopleList) {
        this.peopleList = peopleList;
    }

    public void setListener(PersonPickerListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder  popupBuilder = new AlertDialog.Builder(getActivity());
        popupBuilder.setTitle("Choose One");

        // Replaces each entry of the list given to the constructor with a new Guest. For example,
        // "mARIA" becomes "Maria".
        for (int i = 0; i < peopleList.size(); i++) {
            Guest guest = peopleList.get(i);
            String firstName = guest.getFirstName().toLowerCase();
            String capitalizedFirstName = Character.toUpperCase(firstName.charAt(0)) + firstName.substring(1);
            String lastName = guest.getLastName().toLowerCase();
            String capitalizedLastName = Character.toUpperCase(lastName.charAt(0)) + lastName.substring(1);
            peopleList.set(i, new Guest(capitalizedFirstName, capitalizedLastName));
        }

        boolean[] checkedItems = new boolean[peopleList.size()];
        Arrays.fill(checkedItems, false);

        String[] peopleNames = new String[peopleList.size()];
        for ( int i = 0; i < peopleList.size(); i++) {
            Guest person = peopleList.get(i);
            peopleNames[i] = person.getFirstName() + " "  + person.getLastName();

        }
        // which is an index into peopleNames. It matches peopleList because both were filled in
        // the same order.
        popupBuilder.setMultiChoiceItems(peopleNames, checkedItems, (dialog, which, isChecked) -> {
            if (isChecked) {
                selectedPeopleList.add(peopleList.get(which));
            } else {
                selectedPeopleList.remove(peopleList.get(which));
            }
        });

        popupBuilder.setPositiveButton("OK", (dialog, id) -> {
            if (listener != null) {
                // Delivers the selection, which may be empty; the listener receives this
                // fragment's own list instance.
                listener.onPeopleSelected(selectedPeopleList);
            }
        });
        popupBuilder.setNegativeButton("Cancel", null);
        return popupBuilder.create();

    }
}
