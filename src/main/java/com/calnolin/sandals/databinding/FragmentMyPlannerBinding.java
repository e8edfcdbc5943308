/*
 * Gives typed access to a view tree whose LinearLayout root holds a RecyclerView, a nested
 * LinearLayout, a TextView, a CheckBox and a Button. Either inflate overload builds the tree and
 * hands its root to bind. bind finds all five children or throws, so a returned object is always
 * complete. No listener or adapter is attached here; callers do that through the public fields.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class FragmentMyPlannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView activitiesRecyclerView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView noteTextView;

  /**
   * Only a reference is held; reacting to toggles needs a listener registered by whoever holds
   * this object.
   */
  @NonNull
  public final CheckBox notificationsCheckBox;

  @NonNull
  public final Button viewAllActivitiesButton;

  private FragmentMyPlannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView activitiesRecyclerView, @NonNull LinearLayout emptyView,
      @NonNull TextView noteTextView, @NonNull CheckBox notificationsCheckBox,
      @NonNull Button viewAllActivitiesButton) {
    this.rootView = rootView;
    this.activitiesRecyclerView = activitiesRecyclerView;
    this.emptyView = emptyView;
    this.noteTextView = noteTextView;
    this.notificationsCheckBox = notificationsCheckBox;
    this.viewAllActivitiesButton = viewAllActivitiesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the new root rather than parent. Adding it
    // separately keeps that true when attachToParent is set, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_my_planner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPlannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.activities_recycler_view;
      RecyclerView activitiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (activitiesRecyclerView == null) {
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

      // If the first three are found but notifications_check_box is not, the block ends here with
      // id set to its resource id, and view_all_activities_button is never looked up.
      id = R.id.notifications_check_box;
      CheckBox notificationsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCheckBox == null) {
        break missingId;
      }

      id = R.id.view_all_activities_button;
      Button viewAllActivitiesButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllActivitiesButton == null) {
        break missingId;
      }

      return new FragmentMyPlannerBinding((LinearLayout) rootView, activitiesRecyclerView,
          emptyView, noteTextView, notificationsCheckBox, viewAllActivitiesButton);
    }
    // getResourceName converts the failing id into its package:type/entry name so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
