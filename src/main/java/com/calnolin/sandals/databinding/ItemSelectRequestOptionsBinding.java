/*
 * Gives typed access to the views of the item_select_request_options layout. It includes a text
 * field, two RecyclerViews, a ScrollView and an app-specific CustomTextView. inflate creates the
 * tree and passes its root to bind. bind looks up fifteen child views by ID in a fixed order and
 * stops at the first one that is absent. It then passes those fifteen views, plus the root twice
 * (as rootView and reservedLayout), to the private constructor. Callers must fill the
 * RecyclerViews and read the EditText themselves; this class only holds the references.
 */
package com.calnolin.sandals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

@SuppressWarnings("unused")
public final class ItemSelectRequestOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardContract;

  @NonNull
  public final ImageView chevronButtonPlus;

  @NonNull
  public final EditText customEditText;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final LinearLayout llAddguest;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llContainer;

  /**
   * Refers to the root LinearLayout and not to a child, so changes to it affect the whole item.
   */
  @NonNull
  public final LinearLayout reservedLayout;

  @NonNull
  public final ScrollView scrollRVDietary;

  @NonNull
  public final RecyclerView selectGuestDietaryRecyclerView;

  @NonNull
  public final RecyclerView selectGuestOccassionsRecyclerView;

  @NonNull
  public final TextView tvAvaible;

  @NonNull
  public final TextView tvAvaibleLimit;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as the app's CustomTextView and not as plain TextView. The view found under tvNameGuest
   * must be that class or a subclass of it.
   */
  @NonNull
  public final CustomTextView tvNameGuest;

  @NonNull
  public final View view3;

  /**
   * Seventeen parameters: the root, then each child in the same alphabetical order as the fields.
   * bind must pass them in exactly this order.
   */
  private ItemSelectRequestOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardContract, @NonNull ImageView chevronButtonPlus,
      @NonNull EditText customEditText, @NonNull ImageView ivPoint,
      @NonNull LinearLayout llAddguest, @NonNull LinearLayout llComments,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout reservedLayout,
      @NonNull ScrollView scrollRVDietary,
      @NonNull RecyclerView selectGuestDietaryRecyclerView,
      @NonNull RecyclerView selectGuestOccassionsRecyclerView, @NonNull TextView tvAvaible,
      @NonNull TextView tvAvaibleLimit, @NonNull TextView tvDescription,
      @NonNull CustomTextView tvNameGuest, @NonNull View view3) {
    this.rootView = rootView;
    this.cardContract = cardContract;
    this.chevronButtonPlus = chevronButtonPlus;
    this.customEditText = customEditText;
    this.ivPoint = ivPoint;
    this.llAddguest = llAddguest;
    this.llComments = llComments;
    this.llContainer = llContainer;
    this.reservedLayout = reservedLayout;
    this.scrollRVDietary = scrollRVDietary;
    this.selectGuestDietaryRecyclerView = selectGuestDietaryRecyclerView;
    this.selectGuestOccassionsRecyclerView = selectGuestOccassionsRecyclerView;
    this.tvAvaible = tvAvaible;
    this.tvAvaibleLimit = tvAvaibleLimit;
    this.tvDescription = tvDescription;
    this.tvNameGuest = tvNameGuest;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectRequestOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() and supply layout parameters if
    // the XML ones are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectRequestOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is needed when attachToParent is true, because the root is added with
    // addView before bind validates it.
    View root = inflater.inflate(R.layout.item_select_request_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectRequestOptionsBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in declaration order, so when several IDs are absent the error names the
    // earliest one. For example, if both ll_addguest and tvAvaible are absent, the message reports
    // ll_addguest.
    missingId: {
      id = R.id.card_contract;
      CardView cardContract = ViewBindings.findChildViewById(rootView, id);
      if (cardContract == null) {
        break missingId;
      }

      id = R.id.chevron_button_plus;
      ImageView chevronButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (chevronButtonPlus == null) {
        break missingId;
      }

      id = R.id.customEditText;
      EditText customEditText = ViewBindings.findChildViewById(rootView, id);
      if (customEditText == null) {
        break missingId;
      }

      id = R.id.ivPoint;
      ImageView ivPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.ll_addguest;
      LinearLayout llAddguest = ViewBindings.findChildViewById(rootView, id);
      if (llAddguest == null) {
        break missingId;
      }

      id = R.id.llComments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // The cast happens in the middle of the lookups. A non-LinearLayout root therefore passes
      // the first seven checks and then throws ClassCastException instead of the missing-view
      // error.
      LinearLayout reservedLayout = (LinearLayout) rootView;

      id = R.id.scrollRVDietary;
      ScrollView scrollRVDietary = ViewBindings.findChildViewById(rootView, id);
      if (scrollRVDietary == null) {
        break missingId;
      }

      id = R.id.select_guest_dietary_recycler_view;
      RecyclerView selectGuestDietaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectGuestDietaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_guest_occassions_recycler_view;
      RecyclerView selectGuestOccassionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectGuestOccassionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvAvaible;
      TextView tvAvaible = ViewBindings.findChildViewById(rootView, id);
      if (tvAvaible == null) {
        break missingId;
      }

      id = R.id.tvAvaibleLimit;
      TextView tvAvaibleLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvAvaibleLimit == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNameGuest;
      // findChildViewById returns its result as the assigned type. If a view with this ID exists
      // but is not a CustomTextView, a ClassCastException is thrown here and not a
      // NullPointerException.
      CustomTextView tvNameGuest = ViewBindings.findChildViewById(rootView, id);
      if (tvNameGuest == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      return new ItemSelectRequestOptionsBinding((LinearLayout) rootView, cardContract,
          chevronButtonPlus, customEditText, ivPoint, llAddguest, llComments, llContainer,
          reservedLayout, scrollRVDietary, selectGuestDietaryRecyclerView,
          selectGuestOccassionsRecyclerView, tvAvaible, tvAvaibleLimit, tvDescription, tvNameGuest,
          view3);
    }
    // Turns the integer held in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
