/*
 * Wraps one ServerStatus found under the JSON key "status".
 */
package com.calnolin.sandals.data.remote.model;

public class ServerStatusResponse {
    private ServerStatus status;

    public ServerStatus getStatus() {
        return status;
    }
}
