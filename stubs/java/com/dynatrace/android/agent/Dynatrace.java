/* Stand-in for the Dynatrace monitoring agent (not served by any registry): not the real library; written from the app's calls. No monitoring service is rebuilt: each action is kept in memory and logged when left. */
package com.dynatrace.android.agent;

public final class Dynatrace {

    private Dynatrace() {
    }

    /**
     * Starts a timed user action.
     */
    public static DTXAction enterAction(String actionName) {
        return new DTXAction(actionName);
    }
}
