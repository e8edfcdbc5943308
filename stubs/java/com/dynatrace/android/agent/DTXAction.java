/* Stand-in for the Dynatrace monitoring agent (not served by any registry): not the real library; written from the app's calls. No monitoring service is rebuilt: each action is kept in memory and logged when left. */
package com.dynatrace.android.agent;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * A timed user action with the events and values reported inside it. Leaving it logs the action,
 * its duration and its reports.
 */
public class DTXAction {
    private final String name;
    private final long enteredAt = System.currentTimeMillis();
    private final List<String> reports = new ArrayList<>();

    DTXAction(String name) {
        this.name = name;
    }

    public synchronized void reportEvent(String eventName) {
        reports.add("event " + eventName);
    }

    public synchronized void reportValue(String valueName, String value) {
        reports.add(valueName + "=" + value);
    }

    public synchronized void reportValue(String valueName, int value) {
        reports.add(valueName + "=" + value);
    }

    public synchronized void leaveAction() {
        Log.i("Dynatrace", name + " (" + (System.currentTimeMillis() - enteredAt) + " ms) " + reports);
    }
}
