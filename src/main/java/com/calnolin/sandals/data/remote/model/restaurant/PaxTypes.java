package com.calnolin.sandals.data.remote.model.restaurant;

import java.io.Serializable;

/**
 * A guest type of an availability slot. Nothing reads its values, so none are kept.
 */
public class PaxTypes implements Serializable {
}
