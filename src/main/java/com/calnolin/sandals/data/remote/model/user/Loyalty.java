/*
 * Holds a loyalty program's name, which is exposed only through a getter.
 */
package com.calnolin.sandals.data.remote.model.user;

public class Loyalty {
    private String name;

    public String getName() {
        return name;
    }
}
