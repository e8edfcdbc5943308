/*
 * Copies guest profile data from remote responses into the shared static BaseActivity.user object.
 * There are three entry points: the full guest response, the non-SSG guest response, and
 * additional-guest info. Each one overwrites fields in place, so the last call wins, and fields a
 * call does not set keep their earlier values.
 */
package com.calnolin.sandals.data.converter;

import android.text.TextUtils;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.data.remote.model.guests.AdditionalGuestInfo;
import com.calnolin.sandals.data.remote.model.guests.Guest;
import com.calnolin.sandals.data.remote.model.guests.GuestPhone;
import com.calnolin.sandals.data.remote.model.guests.GuestsResponse;
import com.calnolin.sandals.data.remote.model.guests.MembershipInfo;
import com.calnolin.sandals.data.remote.model.guests.NonSsgGuestsResponse;

public class UserInfoConverter {

    /**
     * Requires a non-null guest and address, because both are dereferenced without checks. The
     * contact, address and name fields are always overwritten, even with nulls.
     */
    public static void convertUserInfo(GuestsResponse guestsResponse) {
        Guest guest = guestsResponse.getGuest();
        BaseActivity.user.email = guest.getPrimaryEmail();
        BaseActivity.user.birthday = guest.getDateOfBirth();
        BaseActivity.user.address1 = guest.getAddress().getAddressLine1();
        BaseActivity.user.address2 = guest.getAddress().getAddressLine2();
        BaseActivity.user.zipcode = guest.getAddress().getZipCode();
        BaseActivity.user.anniversary = guest.getWeddingAnniversary();
        BaseActivity.user.city = guest.getAddress().getCity();
        BaseActivity.user.state = guest.getAddress().getState();
        BaseActivity.user.country = guest.getAddress().getCountry();
        BaseActivity.user.phone = guest.getLandlinePhone();
        BaseActivity.user.mobilePhone = guest.getMobilePhone();
        BaseActivity.user.firstName = guest.getFirstName();
        BaseActivity.user.lastName = guest.getLastName();
        BaseActivity.user.tShirtSize = guest.gettShirtSize();
        // The SMS flag is set only when an account overview exists. Otherwise the user keeps its
        // previous value.
        if (guest.getAccountOverview() != null) {
            BaseActivity.user.isSMSSubscribed = guest.getAccountOverview().isPhoneSubscribed();
        }

        // Title and gender are replaced only when the response carries them, so a missing value
        // keeps the stored one.
        if (guestsResponse.getGuest() != null && guestsResponse.getGuest().getTitle() != null) {
            BaseActivity.user.titleGuest = guestsResponse.getGuest().getTitle();
        }

        if (guestsResponse.getGuest() != null && guestsResponse.getGuest().getGender() != null) {
            BaseActivity.user.genderGuest = guestsResponse.getGuest().getGender();
        }

        // guestNameId and gueId both receive the same guest name id. currentPoints is first taken
        // from the account overview and then replaced by the membership overview's value when that
        // overview is present.
        if (guest.getAccountOverview() != null) {
            BaseActivity.user.guestNameId = guest.getAccountOverview().getGuestNameId();
            BaseActivity.user.accountId = guest.getAccountOverview().getAccountId();
            BaseActivity.user.pointsToDate = guest.getAccountOverview().getPointsToDate();
            BaseActivity.user.pointsUsed = guest.getAccountOverview().getPointsUsed();
            BaseActivity.user.currentPoints = guest.getAccountOverview().getCurrentPoints();
            BaseActivity.user.gueId = guest.getAccountOverview().getGuestNameId();
            BaseActivity.user.username = guest.getAccountOverview().getUsername();
            BaseActivity.user.loyaltyPrograms = guest.getAccountOverview().getLoyaltyPrograms();
            MembershipInfo membershipInfo = guest.getAccountOverview().getMembershipOverview();
            if (membershipInfo != null) {
                BaseActivity.user.ultraclubId = membershipInfo.getUltraClubId();
                BaseActivity.user.currentPoints = membershipInfo.getCurrentPoints();
                BaseActivity.user.totalNights = membershipInfo.getTotalNights();
                BaseActivity.user.totalStays = membershipInfo.getTotalStays();
                BaseActivity.user.nextLevelNights = membershipInfo.getNextLevelNights();
                BaseActivity.user.nextLevelStays = membershipInfo.getNextLevelStays();
                BaseActivity.user.nextMemberLevel = membershipInfo.getNextMemberLevel();
                BaseActivity.user.currentMemberLevel = membershipInfo.getCurrentMemberLevel();
                BaseActivity.user.reedeemable = membershipInfo.getReedeemable();
                // Enroll date is only overwritten when the response carries one
                String enrollDate = guest.getAccountOverview().getEnrolledDate();
                if (enrollDate != null) {
                    BaseActivity.user.enrollDate = enrollDate;
                }
            }
        } else if (!TextUtils.isEmpty(guest.getUsername())) {
            BaseActivity.user.username = guest.getUsername();
        }
    }

    /**
     * Reads only the first address, so the address list must be non-empty. Email, birthday, title,
     * names and username are always overwritten, and this path fills title rather than titleGuest.
     */
    public static void convertUserInfo(NonSsgGuestsResponse nonSsgGuestResponse) {
        BaseActivity.user.address1 = nonSsgGuestResponse.getGuest().getAddresses().get(0).getAddressLine1();
        BaseActivity.user.address2 = nonSsgGuestResponse.getGuest().getAddresses().get(0).getAddressLine2();
        BaseActivity.user.city = nonSsgGuestResponse.getGuest().getAddresses().get(0).getCity();
        BaseActivity.user.state = nonSsgGuestResponse.getGuest().getAddresses().get(0).getState();
        BaseActivity.user.zipcode = nonSsgGuestResponse.getGuest().getAddresses().get(0).getZipCode();
        BaseActivity.user.country = nonSsgGuestResponse.getGuest().getAddresses().get(0).getCountry();
        if (nonSsgGuestResponse.getGuest().getPhones() != null && !nonSsgGuestResponse.getGuest().getPhones().isEmpty()) {
            for (GuestPhone guestPhone : nonSsgGuestResponse.getGuest().getPhones()) {
                // Phone type is matched case-insensitively. "home" fills phone, "mobile" fills
                // mobilePhone, and other types are ignored. If the same type appears more than
                // once, the last entry wins.
                if (guestPhone.getPhoneType().equalsIgnoreCase("home")) {
                    BaseActivity.user.phone = guestPhone.getPhone();
                } else if (guestPhone.getPhoneType().equalsIgnoreCase("mobile")) {
                    BaseActivity.user.mobilePhone = guestPhone.getPhone();
                }
            }
        }
        BaseActivity.user.email = nonSsgGuestResponse.getGuest().getEmail();
        BaseActivity.user.birthday = nonSsgGuestResponse.getGuest().getBirthday();
        BaseActivity.user.title = nonSsgGuestResponse.getGuest().getTitle();
        BaseActivity.user.firstName = nonSsgGuestResponse.getGuest().getFirstName();
        BaseActivity.user.lastName = nonSsgGuestResponse.getGuest().getLastName();
        BaseActivity.user.username = nonSsgGuestResponse.getGuest().getUsername();
    }

    /**
     * The additional guest is replaced only when present. The children list is always cleared
     * first, so repeated calls never duplicate children, and an absent or empty list leaves no
     * children.
     */
    public static void convertAdditionalGuestsInfo(AdditionalGuestInfo additionalInfo) {

        if (additionalInfo.getAdditionalGuest() != null) {
            BaseActivity.user.additionalGuest = additionalInfo.getAdditionalGuest();
        }

        BaseActivity.user.guestChildren.clear();
        if (additionalInfo.getChildren() != null && !additionalInfo.getChildren().isEmpty()) {
            BaseActivity.user.guestChildren.addAll(additionalInfo.getChildren());
        }

    }

}
