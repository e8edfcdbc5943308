/*
 * Inflates or attaches the chat screen layout and exposes its eleven required child views as final
 * fields, with a ConstraintLayout as the root. Both inflate overloads end in bind. bind looks up
 * every child id in a fixed order inside a labelled block. The first lookup that returns null
 * breaks out to one failure path, which turns the id it was seeking into a resource name and
 * throws. Once bind returns, every field is non-null and stays fixed for the life of the binding.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;

public final class ActivityGinaChatBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, handed out through getRoot. It is kept private, unlike
   * the child view fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final LinearLayout conversationLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final EditText messageField;

  @NonNull
  public final LinearLayout messageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageButton sendButton;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found.
   */
  private ActivityGinaChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull LinearLayout conversationLayout,
      @NonNull ImageView icon, @NonNull ImageButton menuButton, @NonNull EditText messageField,
      @NonNull LinearLayout messageView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageButton sendButton, @NonNull View separator, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.conversationLayout = conversationLayout;
    this.icon = icon;
    this.menuButton = menuButton;
    this.messageField = messageField;
    this.messageView = messageView;
    this.nestedScrollView = nestedScrollView;
    this.sendButton = sendButton;
    this.separator = separator;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no parent layout params apply to the root. This is the same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityGinaChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGinaChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and then added by hand. The parent
    // can still supply layout params during inflation. Passing attachToParent true with a null
    // parent throws at parent.addView.
    View root = inflater.inflate(R.layout.activity_gina_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Fresh inflations also go through bind, so a layout that lacks an id fails here rather than
    // at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityGinaChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. Only the return
    // statement leaves it on success.
    missingId: {
      // id is reassigned before each lookup, so after a break it names the view that was missing.
      // For example, if icon is absent, id equals R.id.icon and the message reports that name.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      LinearLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.message_field;
      EditText messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.message_view;
      LinearLayout messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes the root given to bind is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityGinaChatBinding((ConstraintLayout) rootView, backButton, conversationLayout,
          icon, menuButton, messageField, messageView, nestedScrollView, sendButton, separator,
          toolbar, toolbarTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
