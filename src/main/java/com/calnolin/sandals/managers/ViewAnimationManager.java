/*
 * Animates a view's layout height so it grows from zero to a target height, or shrinks from a
 * given height until the view is hidden. Each frame sets layoutParams.height and calls
 * requestLayout. The duration grows with the height in dp: height × 2 / density milliseconds, so
 * 300 px at density 2.0 takes 300 ms.
 */
package com.calnolin.sandals.managers;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.recyclerview.widget.RecyclerView;

public class ViewAnimationManager {

    /**
     * expandedHeight is the height the view grows to. If the view already has that height, no
     * animation runs.
     */
    public static void expand(View view, int expandedHeight) {
        // Compares against the current layout height. A view left part-way by collapse (see below)
        // therefore animates again.
        if (view.getLayoutParams().height == expandedHeight) {
            return;
        }
        view.startAnimation(expandAnimation(view, expandedHeight));
    }

    public static void expandRecyclerView(RecyclerView recyclerView, int expandedHeight) {
        if (recyclerView.getLayoutParams().height == expandedHeight) {
            return;
        }

        // The view is set to height 0 and made visible when the animation is built, before it
        // starts.
        Animation animation = expandAnimation(recyclerView, expandedHeight);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting the same adapter again makes the RecyclerView drop its item views and
                // bind them afresh at the final height.
                recyclerView.setAdapter(recyclerView.getAdapter());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        recyclerView.startAnimation(animation);
    }

    /**
     * initialHeight is the height the animation shrinks from, not necessarily the view's current
     * height. A view that is already GONE is left as it is.
     */
    public static void collapse(View view, int initialHeight) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        final Animation animation = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                // On the last frame the view is hidden instead of being given height 0. Its layout
                // height stays at the last value set before that, which expand later compares
                // against.
                if(interpolatedTime == 1){
                    view.setVisibility(View.GONE);
                }else{
                    // The height falls in a straight line. For example, initialHeight 200 at time
                    // 0.5 gives 200 - 100 = 100.
                    view.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // The int product is divided by the float density and then truncated. For example, 300 px
        // at density 3.0 gives 600 / 3.0 = 200 ms.
        animation.setDuration((int)(initialHeight * 2 / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * Builds the animation and resets the view to height 0 and VISIBLE before it starts, so the
     * first frame does not show the old height.
     */
    private static Animation expandAnimation(final View view, int expandedHeight) {
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        final Animation animation = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                // The last frame uses expandedHeight exactly, because truncating expandedHeight ×
                // time could leave it a pixel short.
                view.getLayoutParams().height = (interpolatedTime == 1)
                        ? expandedHeight
                        : (int)(expandedHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration((int)(expandedHeight * 2 / view.getContext().getResources().getDisplayMetrics().density));
        return animation;
    }
}
