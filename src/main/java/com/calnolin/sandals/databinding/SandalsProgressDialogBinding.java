/*
 * Binds the progress dialog layout, which holds a text message and a CircularProgressView from the
 * cpv library. inflate loads R.layout.sandals_progress_dialog and passes the root to bind. bind
 * finds both views by ID and throws NullPointerException naming the first one it cannot find.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.calnolin.sandals.R;

public final class SandalsProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  /**
   * This field is typed as the library's CircularProgressView, so its own methods are available
   * here without a cast.
   */
  @NonNull
  public final CircularProgressView progressView;

  private SandalsProgressDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull CircularProgressView progressView) {
    this.rootView = rootView;
    this.message = message;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandalsProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SandalsProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so inflate returns the layout root. Adding the root to parent is done
    // separately, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.sandals_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandalsProgressDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that failed. With message
    // missing, progress_view is never looked up.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.progress_view;
      CircularProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, otherwise the cast throws ClassCastException.
      return new SandalsProgressDialogBinding((LinearLayout) rootView, message, progressView);
    }
    // Only a break reaches this line. The resource name of id is added to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
