/*
 * Adds a bottom gap below each list item except the last, so rows are spaced apart without
 * trailing space after the final one. The gap height comes either from a dimension resource or
 * from a pixel value the caller passes in.
 */
package com.calnolin.sandals.ui.adapters.recyclerview.addons;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.sandals.R;

public class AddonsRecyclerViewItemDecoration extends RecyclerView.ItemDecoration {
    private final int decorationHeight;

    public AddonsRecyclerViewItemDecoration(Context context) {
        this.decorationHeight = context.getResources().getDimensionPixelSize(R.dimen.dimen_40);
    }

    public AddonsRecyclerViewItemDecoration(int decorationHeight) {
        this.decorationHeight = decorationHeight;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        if (parent == null) return;

        int position = parent.getChildAdapterPosition(view);
        // This holds the last index, not the size: with 5 items it is 4, so positions 0 to 3 get
        // the gap. NO_POSITION (-1), which can occur during removal animations, is excluded by the
        // position >= 0 test.
        int adapterSize = parent.getAdapter().getItemCount() - 1;

        if (position >= 0 && position < adapterSize) {
            outRect.bottom = decorationHeight;
        }
    }
}
