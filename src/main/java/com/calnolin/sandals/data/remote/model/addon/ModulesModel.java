/*
 * Holds the list of modules under the key modules, typed as a concrete ArrayList.
 */
package com.calnolin.sandals.data.remote.model.addon;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModulesModel {
    @SerializedName("modules")
    private ArrayList<ModulesResponseModel> modules;

    public ArrayList<ModulesResponseModel> getModules() {
        return modules;
    }
}
