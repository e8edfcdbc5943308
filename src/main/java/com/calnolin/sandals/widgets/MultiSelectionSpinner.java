/*
 * A spinner that, when tapped, opens a multi-choice dialog and lets at most LIMIT entries be
 * checked. setItems fills items and the parallel selection array and must run before a click or
 * setSelection; the dialog writes checks straight into selection, and getSelectedItems reads them
 * back. selectedItemsCount tracks how many are checked and is changed by the dialog, setSelection
 * and updateSelectedItems. The OK button hands control to the listener from
 * setOnPositiveButtonClickListener.
 */
package com.calnolin.sandals.widgets;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiSelectionSpinner extends androidx.appcompat.widget.AppCompatSpinner {

    private List<String> items;
    /**
     * selection[j] is true when items.get(j) is checked; both are replaced together in setItems.
     */
    private boolean[] selection;
    private ArrayAdapter<String> adapter;
    private int selectedItemsCount = 0;
    private DialogInterface.OnClickListener onClickListener;

    private static final int LIMIT = 5;

    public MultiSelectionSpinner(Context context) {
        super(context);
        init(context);
    }

    public MultiSelectionSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);

    }

    private void init(Context context) {
        adapter = new ArrayAdapter<>(context,
                android.R.layout.simple_spinner_item);

        // A no-op default, so OK only closes the dialog until a caller installs a listener.
        onClickListener = (dialogInterface, i) -> {

        };
    }

    public void setOnPositiveButtonClickListener(DialogInterface.OnClickListener listener) {
        onClickListener = listener;
    }

    public void updateSelectedItems(int updatedCount) {
        selectedItemsCount = updatedCount;
    }

    @Override
    public boolean performClick() {
        super.performClick();

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMultiChoiceItems(items.toArray(new String[0]), selection,
                    (dialog, which, isChecked) -> {
                        // The count changes before the limit test, so an over-limit check is
                        // undone: with 5 checked, a sixth makes 6, above LIMIT, so the entry is
                        // cleared in the array and the list view and the count returns to 5.
                        selectedItemsCount = isChecked ? selectedItemsCount+1 : selectedItemsCount-1;
                        selection[which] = isChecked;
                        if(selectedItemsCount > LIMIT) {
                            Toast.makeText(getContext(), "You selected too many.", Toast.LENGTH_SHORT).show();
                            selection[which]=false;
                            selectedItemsCount--;
                            ((AlertDialog) dialog).getListView().setItemChecked(which, false);
                        }
                    });

            builder.setPositiveButton("OK", onClickListener);
            builder.show();
        } catch (NullPointerException e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "There was a problem getting the information.", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    public void setItems(List<String> itemList) {
        items = itemList;
        selection = new boolean[items.size()];
        adapter.clear();
        adapter.add("");
        Arrays.fill(selection, false);
    }

    /**
     * Names match items ignoring case and unknown names are skipped; each match adds one to
     * selectedItemsCount on top of its current value.
     */
    public void setSelection(List<String> selection) {
        Arrays.fill(this.selection, false);
        for (String sel : selection) {
            for (int j = 0; j < items.size(); ++j) {
                if (items.get(j).equalsIgnoreCase(sel)) {
                    this.selection[j] = true;
                    selectedItemsCount++;
                }
            }
        }
    }

    /**
     * Results follow the order of items, not the order in which they were checked.
     */
    public List<String> getSelectedItems() {
        List<String> selectedItems = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selection[i]) {
                selectedItems.add(items.get(i));
            }
        }
        return selectedItems;
    }

    private String buildSelectedItemString() {
        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;
        for (int i = 0; i < items.size(); ++i) {
            if (selection[i]) {
                if (foundOne) {
                    sb.append(", ");
                }
                foundOne = true;
                sb.append(items.get(i));
            }
        }
        return sb.toString();
    }
}
