/*
 * Holds typed references into a view tree whose LinearLayout root contains a RecyclerView, a
 * Button, a nested LinearLayout and four TextViews. inflate creates the tree and passes it to
 * bind, or bind is given a tree inflated elsewhere. bind checks all seven children in a fixed
 * order and either builds the object through the private constructor or throws. The object keeps
 * no state beyond these references, and nothing here sets adapters, listeners or text.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class FragmentDailyScheduleBinding implements ViewBinding {
  /**
   * getRoot returns this field with its LinearLayout type, so callers can use layout methods
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activitiesRecyclerView;

  @NonNull
  public final Button bookVacationExtrasButton;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView noteTextView;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titleTextView;

  private FragmentDailyScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activitiesRecyclerView, @NonNull Button bookVacationExtrasButton,
      @NonNull LinearLayout emptyView, @NonNull TextView noteTextView,
      @NonNull TextView subTitleTextView, @NonNull TextView textView2,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.bookVacationExtrasButton = bookVacationExtrasButton;
    this.emptyView = emptyView;
    this.noteTextView = noteTextView;
    this.subTitleTextView = subTitleTextView;
    this.textView2 = textView2;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards means bind always gets the
    // inflated root, never parent; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_daily_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyScheduleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // With the RecyclerView and button present but empty_view absent, the third check breaks out
      // with id equal to R.id.empty_view, and the four TextView lookups never run.
      id = R.id.activities_recycler_view;
      RecyclerView activitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.book_vacation_extras_button;
      Button bookVacationExtrasButton = ViewBindings.findChildViewById(rootView, id);
      if (bookVacationExtrasButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.note_text_view;
      TextView noteTextView = ViewBindings.findChildViewById(rootView, id);
      if (noteTextView == null) {
        break missingId;
      }

      // The id is spelled subTitle_text_view with a capital T, and the lookup depends on that
      // exact spelling.
      id = R.id.subTitle_text_view;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All seven lookups succeeded here; the cast still fails with ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentDailyScheduleBinding((LinearLayout) rootView, activitiesRecyclerView,
          bookVacationExtrasButton, emptyView, noteTextView, subTitleTextView, textView2,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
