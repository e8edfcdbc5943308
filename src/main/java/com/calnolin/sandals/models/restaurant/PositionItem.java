/*
 * Wraps a single integer position that is fixed at construction.
 */
package com.calnolin.sandals.models.restaurant;

public class PositionItem {

    private int position;

    public PositionItem(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
