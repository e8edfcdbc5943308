/*
 * Carries a current password and a new password, both set once in the constructor; the class has
 * no getters.
 */
package com.calnolin.sandals.data.remote.model.user;

public class UserPassword {

    private String currentPassword;
    private String newPassword;

    public UserPassword(String currentPassword, String newPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
    }
}
