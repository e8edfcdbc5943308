/*
 * Describes one module entry: a name, a comment and an active value. The active value is kept as a
 * String rather than a boolean, so callers must compare it as text.
 */
package com.calnolin.sandals.data.remote.model.addon;

import com.google.gson.annotations.SerializedName;

public class ModulesResponseModel {
    @SerializedName("active")
    private String active;

    @SerializedName("comment")
    private String comment;

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public String getActive() {
        return active;
    }

    public String getComment() {
        return comment;
    }
}
