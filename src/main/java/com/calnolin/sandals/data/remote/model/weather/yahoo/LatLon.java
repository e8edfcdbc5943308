package com.calnolin.sandals.data.remote.model.weather.yahoo;

import java.io.Serializable;

/**
 * Coordinates of a resort. Nothing reads its values, so none are kept; it travels inside the
 * Serializable resort.
 */
public class LatLon implements Serializable {
}
