/*
 * Holds wind chill, direction and speed; speed is a float and the other two are whole numbers.
 */
package com.calnolin.sandals.data.remote.model.weather.yahoo;

public class Wind {
    private int chill;
    private int direction;
    private float speed;

    public int getChill() {
        return chill;
    }

    public int getDirection() {
        return direction;
    }

    public float getSpeed() {
        return speed;
    }
}
