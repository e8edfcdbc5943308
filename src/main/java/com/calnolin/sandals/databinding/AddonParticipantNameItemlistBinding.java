/*
 * Holds typed references to the views of the addon_participant_name_itemlist layout so callers
 * reach them without repeated lookups. Both inflate overloads build the view tree and then hand it
 * to bind, which can also wrap a tree inflated elsewhere. bind resolves all thirteen child views
 * by resource id, in the order the fields are declared, and passes them to the private
 * constructor. If any child is absent, bind stops at the first missing one and throws a
 * NullPointerException naming its id, so a binding that is returned has every field set. The root
 * must be a LinearLayout because bind casts it.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class AddonParticipantNameItemlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView eventNumber;

  @NonNull
  public final LinearLayout eventNumberLayout;

  @NonNull
  public final EditText firstNameField;

  @NonNull
  public final LinearLayout firstNameLayout;

  @NonNull
  public final EditText lastNameField;

  @NonNull
  public final LinearLayout lastNameLayout;

  /**
   * Typed as plain View, so any kind of view carrying the overlap_view id satisfies the lookup.
   */
  @NonNull
  public final View overlapView;

  @NonNull
  public final CustomTextView primaryParticipantSubtext;

  @NonNull
  public final CustomTextView primaryParticipantText;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CheckBox useSameNameCheckbox;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private AddonParticipantNameItemlistBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView eventNumber, @NonNull LinearLayout eventNumberLayout,
      @NonNull EditText firstNameField, @NonNull LinearLayout firstNameLayout,
      @NonNull EditText lastNameField, @NonNull LinearLayout lastNameLayout,
      @NonNull View overlapView, @NonNull CustomTextView primaryParticipantSubtext,
      @NonNull CustomTextView primaryParticipantText, @NonNull CustomTextView subtitle,
      @NonNull ImageView thumbnail, @NonNull CustomTextView title,
      @NonNull CheckBox useSameNameCheckbox) {
    this.rootView = rootView;
    this.eventNumber = eventNumber;
    this.eventNumberLayout = eventNumberLayout;
    this.firstNameField = firstNameField;
    this.firstNameLayout = firstNameLayout;
    this.lastNameField = lastNameField;
    this.lastNameLayout = lastNameLayout;
    this.overlapView = overlapView;
    this.primaryParticipantSubtext = primaryParticipantSubtext;
    this.primaryParticipantText = primaryParticipantText;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.title = title;
    this.useSameNameCheckbox = useSameNameCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AddonParticipantNameItemlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddonParticipantNameItemlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to the parent's type, while
    // keeping attachToRoot false makes it return the item root itself; with true it would return
    // parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.addon_participant_name_itemlist, parent, false);
    // Attaching is done here by addView instead, so the tree is in the parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view whose tree already came from this layout; the order of the checks below decides
   * which id is reported when several are absent.
   */
  @NonNull
  public static AddonParticipantNameItemlistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on a miss, id holds the missing one.
    int id;
    // A break skips the constructor call and drops the views found so far; only passing the last
    // check reaches the return.
    missingId: {
      id = R.id.event_number;
      CustomTextView eventNumber = ViewBindings.findChildViewById(rootView, id);
      if (eventNumber == null) {
        break missingId;
      }

      id = R.id.event_number_layout;
      LinearLayout eventNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventNumberLayout == null) {
        break missingId;
      }

      id = R.id.first_name_field;
      EditText firstNameField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameField == null) {
        break missingId;
      }

      id = R.id.first_name_layout;
      LinearLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.last_name_field;
      EditText lastNameField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameField == null) {
        break missingId;
      }

      id = R.id.last_name_layout;
      LinearLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.overlap_view;
      View overlapView = ViewBindings.findChildViewById(rootView, id);
      if (overlapView == null) {
        break missingId;
      }

      id = R.id.primary_participant_subtext;
      CustomTextView primaryParticipantSubtext = ViewBindings.findChildViewById(rootView, id);
      if (primaryParticipantSubtext == null) {
        break missingId;
      }

      id = R.id.primary_participant_text;
      CustomTextView primaryParticipantText = ViewBindings.findChildViewById(rootView, id);
      if (primaryParticipantText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_same_name_checkbox;
      CheckBox useSameNameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (useSameNameCheckbox == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // of the bound tree is not a LinearLayout.
      return new AddonParticipantNameItemlistBinding((LinearLayout) rootView, eventNumber,
          eventNumberLayout, firstNameField, firstNameLayout, lastNameField, lastNameLayout,
          overlapView, primaryParticipantSubtext, primaryParticipantText, subtitle, thumbnail, title,
          useSameNameCheckbox);
    }
    // Converts the int id back to its full resource name for the message; for example, a layout
    // without the title view reports a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
