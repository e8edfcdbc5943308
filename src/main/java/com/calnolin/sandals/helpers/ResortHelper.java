/*
 * Resolves resort codes to ResortProgram entries by a case-insensitive match on the enum constant
 * name, then derives a brand, display name, sibling resort list or feature flag from the match.
 * The disclaimer builders take a CheckInDetails and emit one untitled text when every booking
 * shares a code; otherwise they emit one titled text per run of equal codes. Short names come from
 * the static BaseActivity.resorts list, which getResortShortNames copies into a new map on each
 * call. No state is kept between calls.
 */
package com.calnolin.sandals.helpers;

import android.content.Context;
import android.text.TextUtils;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInBooking;
import com.calnolin.sandals.data.remote.model.checkin.details.CheckInDetails;
import com.calnolin.sandals.main.Constants;
import com.calnolin.sandals.models.abs.ResortProgram;
import com.calnolin.sandals.models.resort.Resort;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResortHelper {

    /**
     * Returns the first space-separated word of the matched program's text, so a text like
     * "Sandals X" gives "Sandals". A text without a space is returned whole, and an unmatched code
     * comes back unchanged.
     */
    public static String getResortBrandByRstCode(final String rstCode) {
        for (final ResortProgram resortProgram : ResortProgram.values()) {
            if (resortProgram.name().equalsIgnoreCase(rstCode)) {
                return resortProgram.getText().contains(" ") ? resortProgram.getText().split(" ")[0] : resortProgram.getText();
            }
        }

        return rstCode;
    }

    /**
     * Inverse of getResortNameByRstCode: matches the whole display text, ignoring case, and yields
     * the enum constant name, or an empty string when nothing matches.
     */
    public static String getRstCodeByResortName(final String resortName) {
        for (final ResortProgram resortProgram : ResortProgram.values()) {
            if (resortProgram.getText().equalsIgnoreCase(resortName)) {
                return resortProgram.name();
            }
        }

        return "";
    }

    /**
     * Unmatched codes, null included, come back unchanged, so callers still get the raw code to
     * show.
     */
    public static String getResortNameByRstCode(final String rstCode) {
        for (final ResortProgram resortProgram : ResortProgram.values()) {
            if (resortProgram.name().equalsIgnoreCase(rstCode)) {
                return resortProgram.getText();
            }
        }

        return rstCode;
    }

    /**
     * Rebuilds the whole short-name map for one lookup. The key match is exact and case-sensitive,
     * unlike the enum lookups, and a code absent from BaseActivity.resorts gives null.
     */
    public static String getResortShortNameByRstCode(final String rstCode) {
        return getResortShortNames().get(rstCode);
    }

    /**
     * Finds where the code's display text sits in programResorts, comparing ignoring case, so the
     * list must hold display texts rather than codes. With a list [X, Y] and a code whose text is
     * "y", it returns 1. It returns -1 for an empty code, a null or empty list, an unknown code,
     * or a text absent from the list.
     */
    public static int getProgramIndex(String rstCode, List<String> programResorts) {
        final int indexNotFound = -1;
        if (TextUtils.isEmpty(rstCode) || programResorts == null || programResorts.isEmpty()) return indexNotFound;
        for (final ResortProgram resortProgram : ResortProgram.values()) {
            if (resortProgram.name().equalsIgnoreCase(rstCode)) {
                for (int index = 0; index < programResorts.size(); index++) {
                    if (resortProgram.getText().equalsIgnoreCase(programResorts.get(index))) {
                        return index;
                    }
                }
            }
        }

        return indexNotFound;
    }

    /**
     * Returns a new list filled from a Constants array, so callers may change it without touching
     * that array. Codes in the same case group get the same contents; an unknown code, or one in
     * no group, yields an empty list.
     */
    public static List<String> getProgramResorts(final String rstCode) {
        final List<String> resorts = new ArrayList<>();
        ResortProgram resortProgramFound = null;

        for (final ResortProgram resortProgram : ResortProgram.values()) {
            if (resortProgram.name().equalsIgnoreCase(rstCode)) {
                resortProgramFound = resortProgram;
                break;
            }
        }

        if (resortProgramFound == null) return resorts;

        switch (resortProgramFound) {
            case SMB:
            case SRC:
            case SNG:
            case SGO:
            case BRP:
            case SWH:
                resorts.addAll(Arrays.asList(Constants.MOBAY_RESORTS));
                break;
            case SLU:
            case SGL:
            case SHC:
                resorts.addAll(Arrays.asList(Constants.ST_LUCIA_RESORTS));
                break;
            case SBD:
            case SBR:
                resorts.addAll(Arrays.asList(Constants.BARBADOS_RESORTS));
                break;
            default:
                break;
        }

        return resorts;
    }

    /**
     * True only for the codes listed in the switch, which include every code grouped in
     * getProgramResorts. Unknown codes and null give false.
     */
    public static boolean isDailyPlannerResort(final String rstCode) {
        ResortProgram resortProgramFound = null;

        for (final ResortProgram resortProgram : ResortProgram.values()) {
            if (resortProgram.name().equalsIgnoreCase(rstCode)) {
                resortProgramFound = resortProgram;
                break;
            }
        }

        if (resortProgramFound == null) return false;

        switch (resortProgramFound) {
            case SMB:
            case SRC:
            case SNG:
            case SGO:
            case BRP:
            case SWH:
            case SLU:
            case SGL:
            case SHC:
            case SBD:
            case SBR:
            case SRB:
            case SDR:
            case SCR:
            case BNG:
            case BBO:
            case SAT:
            case SEB:
            case SLS:
            case BTC:
            case SSV:
                return true;
            default:
                return false;
        }
    }

    /**
     * Accepts a subset of the daily-planner codes; unknown codes give false.
     */
    public static boolean isGolfShuttleResort(final String rstCode) {
        ResortProgram resortProgramFound = null;

        for (final ResortProgram resortProgram : ResortProgram.values()) {
            if (resortProgram.name().equalsIgnoreCase(rstCode)) {
                resortProgramFound = resortProgram;
                break;
            }
        }

        if (resortProgramFound == null) return false;

        switch (resortProgramFound) {
            case SGO:
            case BRP:
            case SLU:
            case SGL:
            case SHC:
                return true;
            default:
                return false;
        }
    }

    /**
     * With one booking, or all bookings on the same code, a single disclaimer names the place as "
     * resort". Otherwise a titled disclaimer is added only when a booking's code differs from the
     * one before it, so only adjacent repeats collapse: codes A, A, B, A give three texts for A,
     * B, A. Texts are separated by a blank line, trim drops the trailing ones, and one newline is
     * appended. Null details or no bookings give an empty string.
     */
    public static String getResortDisclaimers(final Context context, final CheckInDetails checkInDetails) {
        if (checkInDetails != null && checkInDetails.getBookings() != null && !checkInDetails.getBookings().isEmpty()) {
            if (checkInDetails.getBookings().size() == 1 || resortsMatch(checkInDetails)) {
                return getDisclaimer(context, checkInDetails.getBookings().get(0), false).concat("\n");
            } else {
                CheckInBooking prevBooking = null;
                final StringBuilder disclaimers = new StringBuilder();
                for (final CheckInBooking checkInBooking : checkInDetails.getBookings()) {
                    if (prevBooking == null || !prevBooking.getRstCode().equalsIgnoreCase(checkInBooking.getRstCode())) {
                        disclaimers.append(getDisclaimer(context, checkInBooking, true))
                                .append("\n")
                                .append("\n");
                    }

                    prevBooking = checkInBooking;
                }

                return disclaimers.toString()
                        .trim()
                        .concat("\n");
            }
        }

        return "";
    }

    /**
     * Uses the same grouping as getResortDisclaimers, but each text is the cash note from
     * getCashDisclaimer.
     */
    public static String getCashNoteDisclaimers(Context context, CheckInDetails checkInDetails) {
        if (checkInDetails != null && checkInDetails.getBookings() != null && !checkInDetails.getBookings().isEmpty()) {
            if (checkInDetails.getBookings().size() == 1 || resortsMatch(checkInDetails)) {
                return getCashDisclaimer(context, checkInDetails.getBookings().get(0), false).concat("\n");
            } else {
                CheckInBooking prevBooking = null;
                final StringBuilder disclaimers = new StringBuilder();
                for (final CheckInBooking checkInBooking : checkInDetails.getBookings()) {
                    if (prevBooking == null || !prevBooking.getRstCode().equalsIgnoreCase(checkInBooking.getRstCode())) {
                        disclaimers.append(getCashDisclaimer(context, checkInBooking, true))
                                .append("\n")
                                .append("\n");
                    }

                    prevBooking = checkInBooking;
                }

                return disclaimers.toString()
                        .trim()
                        .concat("\n");
            }
        }

        return "";
    }

    /**
     * True when any booking is flagged BTC. A null details object or booking list throws inside
     * the try, which is logged and read as false.
     */
    public static boolean includesBTC(final CheckInDetails checkInDetails) {
        try {
            for (final CheckInBooking checkInBooking : checkInDetails.getBookings()) {
                if (checkInBooking.isBtc()) {
                    return true;
                }
            }
        } catch (final Exception e) {
            Logger.error(BaseActivity.class, "includesBTC: ", e);
        }

        return false;
    }

    /**
     * Fills the cash_note string with an amount of "$600" for BTC bookings and "$400" otherwise.
     * The name is " resort" when untitled or the booking's short name when titled, both with a
     * leading space. Any failure is logged and yields an empty string.
     */
    private static String getCashDisclaimer(Context context, CheckInBooking checkInBooking, boolean addDisclaimerTitle) {
        Map<String, String> shortNames = getResortShortNames();
        try {
            String resortName;
            if (addDisclaimerTitle) {
                resortName = String.format(" %s", shortNames.get(checkInBooking.getRstCode()));
            } else {
                resortName = " resort";
            }

            if (checkInBooking.isBtc()) {
                return context.getResources().getString(R.string.cash_note, "$600", resortName);
            } else {
                return context.getResources().getString(R.string.cash_note, "$400", resortName);
            }
        } catch (final Exception e) {
            Logger.error(BaseActivity.class, "getDicsclaimer: ", e);
        }

        return "";
    }

    /**
     * Handles the name the same way as getCashDisclaimer, but picks a whole string resource by the
     * BTC flag instead of passing an amount.
     */
    private static String getDisclaimer(Context context, CheckInBooking checkInBooking, boolean addDisclaimerTitle) {
        Map<String, String> shortNames = getResortShortNames();
        try {
            String resortName;
            if (addDisclaimerTitle) {
                resortName = String.format(" %s", shortNames.get(checkInBooking.getRstCode()));
            } else {
                resortName = " resort";
            }

            if (checkInBooking.isBtc()) {
                return context.getResources().getString(R.string.text_disclaimer_600, resortName);
            } else {
                return context.getResources().getString(R.string.text_disclaimer_400, resortName);
            }
        } catch (final Exception e) {
            Logger.error(BaseActivity.class, "getDicsclaimer: ", e);
        }

        return "";
    }

    /**
     * Compares every booking's code with the first one, ignoring case. Null details or a null
     * booking list count as matching.
     */
    private static boolean resortsMatch(CheckInDetails checkInDetails) {
        if (checkInDetails != null && checkInDetails.getBookings() != null) {
            final String rstCode = checkInDetails.getBookings().get(0).getRstCode();
            for (final CheckInBooking checkInBooking : checkInDetails.getBookings()) {
                if (!rstCode.equalsIgnoreCase(checkInBooking.getRstCode())) {
                    return false;
                }
            }

            return true;
        }

        return true;
    }

    /**
     * Keyed by the exact rstCode of each loaded resort; a later resort with the same code
     * overwrites the earlier one. If the list is null or iteration fails, the error is logged and
     * the entries gathered so far are returned.
     */
    private static Map<String, String> getResortShortNames() {
        final Map<String, String> resortShortNames = new HashMap<>();

        try {
            for (final Resort resort : BaseActivity.resorts) {
                resortShortNames.put(resort.getRstCode(), resort.getResortShortname());
            }
        } catch (final Exception e) {
            Logger.error(BaseActivity.class, "getResortNames: ", e);
        }

        return resortShortNames;
    }

    public static boolean isSandalsResort(final Resort resort) {
        return isSandalsResort(resort.getRstCode());
    }

    /**
     * Relies on getResortBrandByRstCode, so a known code counts only if the first word of its
     * program text is "Sandals", in any case. An unknown code is compared as-is.
     */
    public static boolean isSandalsResort(final String rstCode) {
        return getResortBrandByRstCode(rstCode).equalsIgnoreCase("Sandals");
    }
}
