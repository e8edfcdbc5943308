package com.calnolin.sandals.main;

import com.calnolin.sandals.models.abs.ResortProgram;

import java.util.Arrays;
import java.util.List;

public class Constants {

    /**
     * Spinner entries for the T-shirt size. "N/A" comes first, so a guest with no stored size
     * keeps the first position, and it is never sent as a size.
     */
    public static final String[] T_SHIRT_SIZES = {"N/A", "XS", "S", "M", "L", "XL", "XXL", "XXXL"};

    /**
     * Placeholder values the server sends instead of a real one; ErrorParser.isTBD compares them
     * trimmed and ignoring case.
     */
    public static final List<String> TBA_NAMES = Arrays.asList("TBA", "TBD", "To Be Announced", "To Be Determined");

    /**
     * App id of the chat service. Starts with the default id and is replaced by the resort's own
     * id once OnResortMainMenuActivity loads it.
     */
    public static String SUSHINEIDS = "YOUR_SUNSHINE_APP_ID";

    /**
     * Resort names offered together in the daily planner's program spinner. Each group holds the
     * ResortProgram texts of the resorts ResortHelper.getProgramResorts puts in it.
     */
    public static final String[] MOBAY_RESORTS = {
            ResortProgram.SMB.getText(),
            ResortProgram.SRC.getText(),
            ResortProgram.SNG.getText(),
            ResortProgram.SGO.getText(),
            ResortProgram.BRP.getText(),
            ResortProgram.SWH.getText()};

    public static final String[] ST_LUCIA_RESORTS = {
            ResortProgram.SLU.getText(),
            ResortProgram.SGL.getText(),
            ResortProgram.SHC.getText()};

    public static final String[] BARBADOS_RESORTS = {
            ResortProgram.SBD.getText(),
            ResortProgram.SBR.getText()};
}
