/*
 * Draws a divider drawable along the bottom edge of RecyclerView children and reserves the same
 * height as bottom spacing under them. When positions is empty every item qualifies; once
 * addPositionToDraw has added any position, only those adapter positions get a divider and
 * spacing. getItemOffsets makes room for the divider, and onDraw paints it inside that room. Both
 * methods leave out the bottom-most item, though onDraw judges this by the last attached child
 * rather than the last adapter item.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.ArraySet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Set;

/**
 * Custom divider will be drawn below each item in the list except the last one
 */
public class DividerItemDecorator extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    /**
     * Adapter positions that get a divider; empty means every position qualifies.
     */
    private Set<Integer> positions;

    /**
     * Reused for every child, so its values are only meaningful right after
     * getDecoratedBoundsWithMargins fills it.
     */
    private final Rect mBounds = new Rect();

    public DividerItemDecorator(Drawable divider) {
        mDivider = divider;
        positions = new ArraySet<>();
    }

    public void addPositionToDraw(int position){
        if (positions != null) {
            positions.add(position);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        canvas.save();
        final int left;
        final int right;
        // With clip-to-padding, the divider spans only the content width, and the canvas is
        // clipped so dividers of partly scrolled children stay out of the padding.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        int childCount = parent.getChildCount();
        // Stops one short of the last attached child, so the bottom-most visible child gets no
        // divider even when more adapter items follow.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);
            if (!positions.isEmpty() && !positions.contains(parent.getChildAdapterPosition(child))) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, mBounds);
            // Adding translationY makes the divider follow animated children; a bottom of 300 and
            // an intrinsic height of 2 gives bounds 298 to 300, inside the offset reserved below.
            final int bottom = mBounds.bottom + Math.round(child.getTranslationY());
            final int top = bottom - mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
        canvas.restore();

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last adapter item gets an empty offset; others get a bottom offset only when listed
        // or when the set is empty, otherwise outRect is left as passed in.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            outRect.setEmpty();
        } else if (positions.contains(parent.getChildAdapterPosition(view)) || positions.isEmpty()) {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight()); // Set divider
        }
    }
}
