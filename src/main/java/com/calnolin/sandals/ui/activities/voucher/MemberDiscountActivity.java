/*
 * Shows the signed-in guest's name, loyalty member level, level card image and discount
 * percentage, all taken from the static user on BaseActivity. Nothing is filled in unless that
 * user exists and has a non-empty member level. The level is lowercased and mapped to an index by
 * the first switch, and the second switch uses that index to pick the card drawable and the
 * percentage inserted into the enjoy_discount string.
 */
package com.calnolin.sandals.ui.activities.voucher;

import android.os.Bundle;
import android.text.TextUtils;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityMemberDiscountBinding;

public class MemberDiscountActivity extends BaseActivity {
    private ActivityMemberDiscountBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceBundle) {
        super.onCreate(savedInstanceBundle);
        this.binding = ActivityMemberDiscountBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setButtons2();
        // Without a user or a level, the layout keeps its default contents.
        if (BaseActivity.user != null && !TextUtils.isEmpty(BaseActivity.user.currentMemberLevel)) {
            this.binding.usernameTextView.setText(String.format("%s %s", BaseActivity.user.firstName, BaseActivity.user.lastName));
            // Lowercasing makes the match below case-insensitive, e.g. "Pearl" becomes "pearl" and
            // selects index 2, while the label shows "PEARL".
            String currentMemberLevel = BaseActivity.user.currentMemberLevel.toLowerCase();
            this.binding.profileLevelTextView.setText(currentMemberLevel.toUpperCase());
            this.binding.asAMemberTextView.setText(getString(R.string.as_member));
            int levelIndex;
            // Any level not listed maps to -1, which leaves the card image and discount text unset
            // while the name and level are still shown.
            switch (currentMemberLevel) {
                case "emerald":
                    levelIndex = 0;
                    break;
                case "coral":
                    levelIndex = 1;
                    break;
                case "pearl":
                    levelIndex = 2;
                    break;
                case "ambassador":
                    levelIndex = 3;
                    break;
                case "diamond":
                    levelIndex = 4;
                    break;
                case "sapphire":
                    levelIndex = 5;
                    break;
                default:
                    levelIndex = -1;
                    break;
            }
            // Discount per level: emerald 15%, coral 10%, pearl 20%, ambassador 20%, diamond 15%,
            // sapphire 10%; each case returns right after setting the image and the text.
            switch (levelIndex) {
                case 0:
                    this.binding.profileLogoImageView.setImageResource(R.drawable.loyalty_card_emerald);
                    this.binding.enjoyDiscountTextView.setText(getString(R.string.enjoy_discount, "15%"));
                    return;
                case 1:
                    this.binding.profileLogoImageView.setImageResource(R.drawable.loyalty_card_coral);
                    this.binding.enjoyDiscountTextView.setText(getString(R.string.enjoy_discount, "10%"));
                    return;
                case 2:
                    this.binding.profileLogoImageView.setImageResource(R.drawable.loyalty_card_pearl);
                    this.binding.enjoyDiscountTextView.setText(getString(R.string.enjoy_discount, "20%"));
                    return;
                case 3:
                    this.binding.profileLogoImageView.setImageResource(R.drawable.loyalty_card_ambassador);
                    this.binding.enjoyDiscountTextView.setText(getString(R.string.enjoy_discount, "20%"));
                    return;
                case 4:
                    this.binding.profileLogoImageView.setImageResource(R.drawable.loyalty_card_diamond);
                    this.binding.enjoyDiscountTextView.setText(getString(R.string.enjoy_discount, "15%"));
                    return;
                case 5:
                    this.binding.profileLogoImageView.setImageResource(R.drawable.loyalty_card_sapphire);
                    this.binding.enjoyDiscountTextView.setText(getString(R.string.enjoy_discount, "10%"));
                    return;
                default:
                    return;
            }
        }
    }
}
