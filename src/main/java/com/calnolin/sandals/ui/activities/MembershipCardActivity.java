/*
 * Shows the member card for the signed-in user: full name, member id, enroll date and level. The
 * level text is shown uppercased, and its lowercased form picks one of eight card backgrounds. An
 * empty level leaves the status text unset and the card background at the layout's default, as
 * does a level that matches none of the eight names.
 */
package com.calnolin.sandals.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.databinding.ActivityMembershipCardBinding;
import com.calnolin.sandals.main.SandalsApplication;
import com.calnolin.sandals.managers.ui.BottomToolbarMenuManager;
import com.calnolin.sandals.models.abs.BottomToolbarMenuElement;

public class MembershipCardActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityMembershipCardBinding binding = ActivityMembershipCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setButtons();

        // This screen belongs under the PROFILE item of the bottom menu.
        BottomToolbarMenuManager.highlightMenuItem(binding.getRoot(), BottomToolbarMenuElement.PROFILE);

        binding.topNavBar.topNavLogo.setImageResource(R.drawable.ssg_logo_white);

        // Name is shown as first and last name separated by one space.
        binding.membershipCardLayout.name.setText(String.format("%s %s", user.firstName, user.lastName));
        binding.membershipCardLayout.memberId.setText(String.valueOf(user.ultraclubId));
        binding.membershipCardLayout.memberDate.setText(user.enrollDate);

        // With an empty level neither the status text nor the card background is changed.
        if (user != null && !TextUtils.isEmpty(user.currentMemberLevel)) {
            binding.membershipCardLayout.statusLevel.setText(user.currentMemberLevel.toUpperCase());

            // Matching the lowercased level makes case irrelevant, so "Pearl" shows "PEARL" on the
            // ssg_card_pearl background.
            switch (user.currentMemberLevel.toLowerCase()) {
                case "member": {
                    binding.membershipCardLayout.card.setBackground(ContextCompat.getDrawable(this, R.drawable.ssg_card_member));
                    break;
                }
                case "select": {
                    binding.membershipCardLayout.card.setBackground(ContextCompat.getDrawable(this, R.drawable.ssg_card_select));
                    break;
                }
                case "coral": {
                    binding.membershipCardLayout.card.setBackground(ContextCompat.getDrawable(this, R.drawable.ssg_card_coral));
                    break;
                }
                case "pearl": {
                    binding.membershipCardLayout.card.setBackground(ContextCompat.getDrawable(this, R.drawable.ssg_card_pearl));
                    break;
                }
                case "emerald": {
                    binding.membershipCardLayout.card.setBackground(ContextCompat.getDrawable(this, R.drawable.ssg_card_emerald));
                    break;
                }
                case "diamond": {
                    binding.membershipCardLayout.card.setBackground(ContextCompat.getDrawable(this, R.drawable.ssg_card_diamond));
                    break;
                }
                case "sapphire": {
                    binding.membershipCardLayout.card.setBackground(ContextCompat.getDrawable(this, R.drawable.ssg_card_sapphire));
                    break;
                }
                case "ambassador": {
                    binding.membershipCardLayout.card.setBackground(ContextCompat.getDrawable(this, R.drawable.ssg_card_ambassador));
                    break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SandalsApplication.trackScreen(this, "Membership Card", getClass().getSimpleName());
    }
}
