/*
 * Holds a list of StateISONew entries under states, typed as the concrete ArrayList rather than
 * the List interface.
 */
package com.calnolin.sandals.data.remote.model.countries;

import com.calnolin.sandals.models.StateISONew;

import java.util.ArrayList;

public class StatesResponseCreateProfile {

    private ArrayList<StateISONew> states;

    public ArrayList<StateISONew> getStates() {
        return states;
    }
}
