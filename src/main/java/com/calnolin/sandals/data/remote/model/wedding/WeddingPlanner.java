package com.calnolin.sandals.data.remote.model.wedding;

/**
 * The planner in charge of a wedding. extension is shown after the phone only when non-empty.
 */
public class WeddingPlanner {

    private String name;
    private String phone;
    private String extension;
    private String email;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getExtension() {
        return extension;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "WeddingPlanner{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", extension='" + extension + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
