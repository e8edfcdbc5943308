/*
 * Holds a marker's position, click state, title and id, and serializes through custom hooks.
 */
package com.calnolin.sandals.models;

import android.graphics.PointF;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class MapMarker implements Serializable {

    public PointF point;
    public boolean clicked;
    public String title;
    public int id;

    public MapMarker() {
        point = new PointF();
        clicked = false;
        title = "";
    }

    @Override
    public String toString() {
        return "MapMarker{" +
                "point=" + point +
                ", clicked=" + clicked +
                ", title='" + title + '\'' +
                ", id=" + id +
                '}';
    }

    private static final long serialVersionUID = 321534544L;

    /**
     * PointF is not Serializable, so the point is written as two floats, x then y.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeFloat(point.x);
        out.writeFloat(point.y);
    }

    private void readObject(ObjectInputStream in) throws IOException {
        // Java evaluates arguments left to right, so the first float read becomes x, matching the
        // order writeObject used.
        point = new PointF(in.readFloat(), in.readFloat());
    }
}
