/*
 * Binds the reward_level layout, exposing for each of eight tier names a LinearLayout container
 * and a TextView label, plus one CustomTextView for the level text. Inflation and binding share
 * one path: inflate loads the layout and hands the root to bind, which must find all seventeen
 * children before the private constructor runs. Lookups run in the alphabetical order of the ID
 * names, so that order decides which missing view is reported when several are absent. The root
 * has to be a LinearLayout, matching the return type of getRoot.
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

import com.calnolin.sandals.R;
import com.calnolin.sandals.widgets.CustomTextView;

public final class RewardLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ambassador;

  @NonNull
  public final LinearLayout coral;

  @NonNull
  public final LinearLayout diamond;

  @NonNull
  public final LinearLayout emerald;

  /**
   * Typed as CustomTextView rather than a plain TextView, so the layout must declare that class,
   * or a subclass of it, under level_text.
   */
  @NonNull
  public final CustomTextView levelText;

  /**
   * Eight level-type labels, one per tier name, are held from here on; the binding only stores
   * them and sets no text, visibility or listeners.
   */
  @NonNull
  public final TextView levelTypeAmbassador;

  @NonNull
  public final TextView levelTypeCoral;

  @NonNull
  public final TextView levelTypeDiamond;

  @NonNull
  public final TextView levelTypeEmerald;

  @NonNull
  public final TextView levelTypeMember;

  @NonNull
  public final TextView levelTypePearl;

  @NonNull
  public final TextView levelTypeSapphire;

  @NonNull
  public final TextView levelTypeSelect;

  @NonNull
  public final LinearLayout member;

  @NonNull
  public final LinearLayout pearl;

  @NonNull
  public final LinearLayout sapphire;

  @NonNull
  public final LinearLayout select;

  /**
   * Takes every view already resolved by bind; being private, it cannot be handed a null view from
   * outside, which is what lets the fields be marked non-null.
   */
  private RewardLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ambassador,
      @NonNull LinearLayout coral, @NonNull LinearLayout diamond, @NonNull LinearLayout emerald,
      @NonNull CustomTextView levelText, @NonNull TextView levelTypeAmbassador,
      @NonNull TextView levelTypeCoral, @NonNull TextView levelTypeDiamond,
      @NonNull TextView levelTypeEmerald, @NonNull TextView levelTypeMember,
      @NonNull TextView levelTypePearl, @NonNull TextView levelTypeSapphire,
      @NonNull TextView levelTypeSelect, @NonNull LinearLayout member, @NonNull LinearLayout pearl,
      @NonNull LinearLayout sapphire, @NonNull LinearLayout select) {
    this.rootView = rootView;
    this.ambassador = ambassador;
    this.coral = coral;
    this.diamond = diamond;
    this.emerald = emerald;
    this.levelText = levelText;
    this.levelTypeAmbassador = levelTypeAmbassador;
    this.levelTypeCoral = levelTypeCoral;
    this.levelTypeDiamond = levelTypeDiamond;
    this.levelTypeEmerald = levelTypeEmerald;
    this.levelTypeMember = levelTypeMember;
    this.levelTypePearl = levelTypePearl;
    this.levelTypeSapphire = levelTypeSapphire;
    this.levelTypeSelect = levelTypeSelect;
    this.member = member;
    this.pearl = pearl;
    this.sapphire = sapphire;
    this.select = select;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied, which matters if this view
    // is later added to a container by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView afterwards rather than by the inflater, so when it is
    // true the parent argument cannot be null.
    View root = inflater.inflate(R.layout.reward_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardLevelBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each failed check breaks out of this labeled block with id left at the failed lookup,
    // skipping the constructor call.
    missingId: {
      id = R.id.ambassador;
      LinearLayout ambassador = ViewBindings.findChildViewById(rootView, id);
      if (ambassador == null) {
        break missingId;
      }

      id = R.id.coral;
      LinearLayout coral = ViewBindings.findChildViewById(rootView, id);
      if (coral == null) {
        break missingId;
      }

      id = R.id.diamond;
      LinearLayout diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.emerald;
      LinearLayout emerald = ViewBindings.findChildViewById(rootView, id);
      if (emerald == null) {
        break missingId;
      }

      id = R.id.level_text;
      // The generic lookup is cast to CustomTextView on assignment; a plain TextView under this ID
      // throws ClassCastException here instead of reaching the missing-view message.
      CustomTextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.level_type_ambassador;
      TextView levelTypeAmbassador = ViewBindings.findChildViewById(rootView, id);
      if (levelTypeAmbassador == null) {
        break missingId;
      }

      id = R.id.level_type_coral;
      TextView levelTypeCoral = ViewBindings.findChildViewById(rootView, id);
      if (levelTypeCoral == null) {
        break missingId;
      }

      id = R.id.level_type_diamond;
      TextView levelTypeDiamond = ViewBindings.findChildViewById(rootView, id);
      if (levelTypeDiamond == null) {
        break missingId;
      }

      id = R.id.level_type_emerald;
      TextView levelTypeEmerald = ViewBindings.findChildViewById(rootView, id);
      if (levelTypeEmerald == null) {
        break missingId;
      }

      id = R.id.level_type_member;
      TextView levelTypeMember = ViewBindings.findChildViewById(rootView, id);
      if (levelTypeMember == null) {
        break missingId;
      }

      // Example: a layout lacking both pearl and level_type_pearl fails here, at the eleventh
      // lookup, so only level_type_pearl is named and pearl is never checked.
      id = R.id.level_type_pearl;
      TextView levelTypePearl = ViewBindings.findChildViewById(rootView, id);
      if (levelTypePearl == null) {
        break missingId;
      }

      id = R.id.level_type_sapphire;
      TextView levelTypeSapphire = ViewBindings.findChildViewById(rootView, id);
      if (levelTypeSapphire == null) {
        break missingId;
      }

      id = R.id.level_type_select;
      TextView levelTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (levelTypeSelect == null) {
        break missingId;
      }

      id = R.id.member;
      LinearLayout member = ViewBindings.findChildViewById(rootView, id);
      if (member == null) {
        break missingId;
      }

      id = R.id.pearl;
      LinearLayout pearl = ViewBindings.findChildViewById(rootView, id);
      if (pearl == null) {
        break missingId;
      }

      id = R.id.sapphire;
      LinearLayout sapphire = ViewBindings.findChildViewById(rootView, id);
      if (sapphire == null) {
        break missingId;
      }

      id = R.id.select;
      LinearLayout select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      return new RewardLevelBinding((LinearLayout) rootView, ambassador, coral, diamond, emerald,
          levelText, levelTypeAmbassador, levelTypeCoral, levelTypeDiamond, levelTypeEmerald,
          levelTypeMember, levelTypePearl, levelTypeSapphire, levelTypeSelect, member, pearl,
          sapphire, select);
    }
    // Turns the integer ID into its package:id/name resource name, so the exception message names
    // the layout entry that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
