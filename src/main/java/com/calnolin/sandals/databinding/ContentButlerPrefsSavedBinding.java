/*
 * Binds the content_butler_prefs_saved layout: a RelativeLayout root with a LinearLayout button,
 * the text view inside that button's ID, and two title/subtitle pairs. The inflate overloads
 * inflate the layout and pass the result to bind. bind resolves the six children by ID in order,
 * stopping at the first one not found. It throws naming that ID, or returns a binding whose fields
 * are all non-null.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class ContentButlerPrefsSavedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bookVacationExtrasButton;

  @NonNull
  public final CustomTextView bookVacationExtrasButtonText;

  @NonNull
  public final CustomTextView subtitle;

  @NonNull
  public final CustomTextView subtitle2;

  @NonNull
  public final CustomTextView title;

  @NonNull
  public final CustomTextView title2;

  /**
   * Reached only from bind once all six views are found.
   */
  private ContentButlerPrefsSavedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bookVacationExtrasButton,
      @NonNull CustomTextView bookVacationExtrasButtonText, @NonNull CustomTextView subtitle,
      @NonNull CustomTextView subtitle2, @NonNull CustomTextView title,
      @NonNull CustomTextView title2) {
    this.rootView = rootView;
    this.bookVacationExtrasButton = bookVacationExtrasButton;
    this.bookVacationExtrasButtonText = bookVacationExtrasButtonText;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment; the root's layout_* attributes are therefore not applied against
   * a parent.
   */
  @NonNull
  public static ContentButlerPrefsSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentButlerPrefsSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root, which bind needs;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.content_butler_prefs_saved, parent, false);
    // parent must not be null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentButlerPrefsSavedBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id on the failing ID for the message after the
    // block.
    missingId: {
      id = R.id.book_vacation_extras_button;
      LinearLayout bookVacationExtrasButton = ViewBindings.findChildViewById(rootView, id);
      if (bookVacationExtrasButton == null) {
        break missingId;
      }

      id = R.id.book_vacation_extras_button_text;
      CustomTextView bookVacationExtrasButtonText = ViewBindings.findChildViewById(rootView, id);
      if (bookVacationExtrasButtonText == null) {
        break missingId;
      }

      id = R.id.subtitle;
      CustomTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle2;
      CustomTextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.id.title;
      CustomTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      CustomTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a different root type throws
      // ClassCastException after the lookups succeed.
      return new ContentButlerPrefsSavedBinding((RelativeLayout) rootView, bookVacationExtrasButton,
          bookVacationExtrasButtonText, subtitle, subtitle2, title, title2);
    }
    // Only reached by a break; turns the stored ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
