/*
 * Lets schedule rows be swiped left or right to delete them through the adapter, painting a red
 * band and a trash icon behind the moving row. The constructor loads the icon and band once,
 * onChildDraw sizes them on each frame from the swipe offset, and getSwipeDirs blocks header-type
 * and locked rows.
 */
package com.calnolin.sandals.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;
import com.calnolin.sandals.models.activities.ScheduleActivityEvent;
import com.calnolin.sandals.ui.adapters.recyclerview.activities.ScheduleRecyclerViewAdapter;

public class SwipeToDeleteCallbackHelper extends ItemTouchHelper.SimpleCallback {

    public static final int SNACK_BAR_DURATION = 8 * 1000;
    private ScheduleRecyclerViewAdapter adapter;
    private final ColorDrawable background;
    private Drawable deleteIcon;

    public SwipeToDeleteCallbackHelper(final Context context, final ScheduleRecyclerViewAdapter adapter) {
        // No drag directions are given, so rows never reorder; both horizontal swipes are allowed
        // and treated alike.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
        deleteIcon = ContextCompat.getDrawable(context, R.drawable.icon_trash);
        background = new ColorDrawable(Color.RED);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Direction is ignored, so either swipe deletes; the adapter is given the row's current
        // position.
        adapter.deleteItem(viewHolder.getAdapterPosition());
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        int padding = 12;
        int leftMargin = padding * 2;
        // The icon's horizontal inset reuses its vertical gap, so it sits as far from the edge as
        // from the top: a 100 px row with a 24 px icon gives 38 px on both sides.
        int iconMargin = (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
        int top = itemView.getTop() + (itemView.getHeight() - deleteIcon.getIntrinsicHeight()) / 2;
        int bottom = top + deleteIcon.getIntrinsicHeight();

        if (dX > 0) {
            int left = itemView.getLeft() + iconMargin;
            int right = itemView.getLeft() + iconMargin + deleteIcon.getIntrinsicWidth();
            deleteIcon.setBounds(left, top, right, bottom);
            // The band grows with the swipe, reaching dX + 24 px from the left edge, and is inset
            // 12 px top and bottom.
            background.setBounds(itemView.getLeft(), itemView.getTop() + padding, itemView.getLeft() + ((int) dX) + leftMargin, itemView.getBottom() - padding);
        } else if (dX < 0) {
            int left = itemView.getRight() - iconMargin - deleteIcon.getIntrinsicWidth();
            int right = itemView.getRight() - iconMargin;
            deleteIcon.setBounds(left, top, right, bottom);

            // Mirrors the right swipe: dX is negative here, so the band starts 24 px before the
            // revealed area and runs to the right edge.
            background.setBounds(itemView.getRight() + ((int) dX) - leftMargin, itemView.getTop() + padding, itemView.getRight(), itemView.getBottom() - padding);
        } else { // view is unSwiped
            background.setBounds(0, 0, 0, 0);
        }

        // The band is drawn first so the icon paints on top of it.
        background.draw(c);
        deleteIcon.draw(c);
    }

    @Override
    public int getSwipeDirs(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // view type 0 rows cannot be swiped
        if (viewHolder.getItemViewType() == 0) return 0;
        int position = viewHolder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) return 0;
        // Only positions inside the event list are checked, and each element there is cast to
        // ScheduleActivityEvent; locked events cannot be swiped.
        if (adapter.getActivityEvents() != null && !adapter.getActivityEvents().isEmpty() && position < adapter.getActivityEvents().size()) {
            ScheduleActivityEvent event = (ScheduleActivityEvent) adapter.getActivityEvents().get(position);
            if (event != null && event.isLocked()) return 0;
        }

        // Otherwise falls back to the LEFT | RIGHT set in the constructor.
        return super.getSwipeDirs(recyclerView, viewHolder);
    }
}
