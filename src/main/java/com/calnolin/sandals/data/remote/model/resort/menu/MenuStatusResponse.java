/*
 * Response wrapper holding the list of menu module statuses returned by getModules.
 */
package com.calnolin.sandals.data.remote.model.resort.menu;

import java.util.List;

public class MenuStatusResponse {

    private List<MenuStatus> modules;

    public List<MenuStatus> getModules() {
        return modules;
    }
}
