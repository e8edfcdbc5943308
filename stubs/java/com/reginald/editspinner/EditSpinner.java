/* Stand-in for the EditSpinner widget library (not served by any registry): not the real library; written from the app's calls. */
package com.reginald.editspinner;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.ListPopupWindow;

/**
 * A text field with a drop-down list of its adapter's items. Choosing an item puts the item's
 * text in the field, then tells the item click listener. A field that is not editable opens the
 * list on any tap; an editable one takes typing and opens the list on a tap on its drop-down
 * drawable (the drawable at its end).
 */
public class EditSpinner extends AppCompatEditText {
    private final ListPopupWindow popup;
    private ListAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    private boolean editable = true;

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new ListPopupWindow(context);
        popup.setAnchorView(this);
        popup.setModal(true);
        popup.setOnItemClickListener((parent, view, position, id) -> {
            setText(String.valueOf(adapter.getItem(position)));
            popup.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(parent, view, position, id);
            }
        });
    }

    /**
     * A null adapter leaves the field without a list.
     */
    public void setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        popup.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        if (editable) {
            setFocusableInTouchMode(true);
        } else {
            setFocusable(false);
        }
    }

    /**
     * Sets the drawable at the field's end, at its own size; null removes it.
     */
    public void setDropDownDrawable(Drawable drawable) {
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        setEndDrawable(drawable);
    }

    public void setDropDownDrawable(Drawable drawable, int width, int height) {
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
        }
        setEndDrawable(drawable);
    }

    private void setEndDrawable(Drawable drawable) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawable, drawables[3]);
    }

    /**
     * Opens the list when there is something to choose.
     */
    private void showDropDown() {
        if (adapter != null && adapter.getCount() > 0) {
            popup.show();
        }
    }

    @Override
    public boolean performClick() {
        if (!editable) {
            showDropDown();
        }
        return super.performClick();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (editable && event.getAction() == MotionEvent.ACTION_UP && onDropDownDrawable(event)) {
            showDropDown();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean onDropDownDrawable(MotionEvent event) {
        if (getCompoundDrawablesRelative()[2] == null) {
            return false;
        }
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            return event.getX() <= getTotalPaddingLeft();
        }
        return event.getX() >= getWidth() - getTotalPaddingRight();
    }

    @Override
    protected void onDetachedFromWindow() {
        popup.dismiss();
        super.onDetachedFromWindow();
    }
}
