/*
 * Binds an inflated feedback_row layout whose root is a LinearLayout, exposing nineteen views
 * inside it: six option containers, each with a matching circle image, a rowName label, five
 * numbered text views and textNa. The inflate overloads inflate the layout and hand the root to
 * bind, and bind may also be called on a tree that is already inflated. bind resolves all nineteen
 * ids in a fixed order and constructs the binding only if every one is present; otherwise it
 * throws, naming the first absent id.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class FeedbackRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * option0 through option5 are RelativeLayout containers; each optionNCircle field holds the
   * ImageView looked up by id option_N_circle.
   */
  @NonNull
  public final RelativeLayout option0;

  @NonNull
  public final ImageView option0Circle;

  @NonNull
  public final RelativeLayout option1;

  @NonNull
  public final ImageView option1Circle;

  @NonNull
  public final RelativeLayout option2;

  @NonNull
  public final ImageView option2Circle;

  @NonNull
  public final RelativeLayout option3;

  @NonNull
  public final ImageView option3Circle;

  @NonNull
  public final RelativeLayout option4;

  @NonNull
  public final ImageView option4Circle;

  @NonNull
  public final RelativeLayout option5;

  @NonNull
  public final ImageView option5Circle;

  @NonNull
  public final CustomTextView rowName;

  /**
   * text1 to text5 come from ids text_1 to text_5, and textNa from text_na; unlike the options,
   * there is no text field numbered zero.
   */
  @NonNull
  public final CustomTextView text1;

  @NonNull
  public final CustomTextView text2;

  @NonNull
  public final CustomTextView text3;

  @NonNull
  public final CustomTextView text4;

  @NonNull
  public final CustomTextView text5;

  @NonNull
  public final CustomTextView textNa;

  /**
   * Private and reached only from bind. The argument order must match the call at the end of bind,
   * since neighbouring parameters share types and a swapped pair would still compile.
   */
  private FeedbackRowBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout option0,
      @NonNull ImageView option0Circle, @NonNull RelativeLayout option1,
      @NonNull ImageView option1Circle, @NonNull RelativeLayout option2,
      @NonNull ImageView option2Circle, @NonNull RelativeLayout option3,
      @NonNull ImageView option3Circle, @NonNull RelativeLayout option4,
      @NonNull ImageView option4Circle, @NonNull RelativeLayout option5,
      @NonNull ImageView option5Circle, @NonNull CustomTextView rowName,
      @NonNull CustomTextView text1, @NonNull CustomTextView text2, @NonNull CustomTextView text3,
      @NonNull CustomTextView text4, @NonNull CustomTextView text5, @NonNull CustomTextView textNa) {
    this.rootView = rootView;
    this.option0 = option0;
    this.option0Circle = option0Circle;
    this.option1 = option1;
    this.option1Circle = option1Circle;
    this.option2 = option2;
    this.option2Circle = option2Circle;
    this.option3 = option3;
    this.option3Circle = option3Circle;
    this.option4 = option4;
    this.option4Circle = option4Circle;
    this.option5 = option5;
    this.option5Circle = option5Circle;
    this.rowName = rowName;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.textNa = textNa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is added below when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // Local names keep the id's underscore, for example option_0, but the constructor stores
      // them in fields such as option0.
      id = R.id.option_0;
      RelativeLayout option_0 = ViewBindings.findChildViewById(rootView, id);
      if (option_0 == null) {
        break missingId;
      }

      id = R.id.option_0_circle;
      ImageView option0Circle = ViewBindings.findChildViewById(rootView, id);
      if (option0Circle == null) {
        break missingId;
      }

      id = R.id.option_1;
      RelativeLayout option_1 = ViewBindings.findChildViewById(rootView, id);
      if (option_1 == null) {
        break missingId;
      }

      id = R.id.option_1_circle;
      ImageView option1Circle = ViewBindings.findChildViewById(rootView, id);
      if (option1Circle == null) {
        break missingId;
      }

      id = R.id.option_2;
      RelativeLayout option_2 = ViewBindings.findChildViewById(rootView, id);
      if (option_2 == null) {
        break missingId;
      }

      id = R.id.option_2_circle;
      ImageView option2Circle = ViewBindings.findChildViewById(rootView, id);
      if (option2Circle == null) {
        break missingId;
      }

      id = R.id.option_3;
      RelativeLayout option_3 = ViewBindings.findChildViewById(rootView, id);
      if (option_3 == null) {
        break missingId;
      }

      id = R.id.option_3_circle;
      ImageView option3Circle = ViewBindings.findChildViewById(rootView, id);
      if (option3Circle == null) {
        break missingId;
      }

      id = R.id.option_4;
      RelativeLayout option_4 = ViewBindings.findChildViewById(rootView, id);
      if (option_4 == null) {
        break missingId;
      }

      id = R.id.option_4_circle;
      ImageView option4Circle = ViewBindings.findChildViewById(rootView, id);
      if (option4Circle == null) {
        break missingId;
      }

      id = R.id.option_5;
      RelativeLayout option_5 = ViewBindings.findChildViewById(rootView, id);
      if (option_5 == null) {
        break missingId;
      }

      id = R.id.option_5_circle;
      ImageView option5Circle = ViewBindings.findChildViewById(rootView, id);
      if (option5Circle == null) {
        break missingId;
      }

      // If every option and circle is present but row_name is not, the block is left after twelve
      // successful lookups, with id equal to R.id.row_name.
      id = R.id.row_name;
      CustomTextView rowName = ViewBindings.findChildViewById(rootView, id);
      if (rowName == null) {
        break missingId;
      }

      id = R.id.text_1;
      CustomTextView text_1 = ViewBindings.findChildViewById(rootView, id);
      if (text_1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      CustomTextView text_2 = ViewBindings.findChildViewById(rootView, id);
      if (text_2 == null) {
        break missingId;
      }

      id = R.id.text_3;
      CustomTextView text_3 = ViewBindings.findChildViewById(rootView, id);
      if (text_3 == null) {
        break missingId;
      }

      id = R.id.text_4;
      CustomTextView text_4 = ViewBindings.findChildViewById(rootView, id);
      if (text_4 == null) {
        break missingId;
      }

      id = R.id.text_5;
      CustomTextView text_5 = ViewBindings.findChildViewById(rootView, id);
      if (text_5 == null) {
        break missingId;
      }

      id = R.id.text_na;
      CustomTextView textNa = ViewBindings.findChildViewById(rootView, id);
      if (textNa == null) {
        break missingId;
      }

      // Arguments alternate each option with its circle for 0 through 5, then give rowName, the
      // five text views and textNa, matching the constructor's parameter order; the cast requires
      // a LinearLayout root.
      return new FeedbackRowBinding((LinearLayout) rootView, option_0, option0Circle, option_1,
          option1Circle, option_2, option2Circle, option_3, option3Circle, option_4, option4Circle,
          option_5, option5Circle, rowName, text_1, text_2, text_3, text_4, text_5, textNa);
    }
    // The message carries the package-qualified name from getResourceName, for example the text_na
    // entry when only that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
