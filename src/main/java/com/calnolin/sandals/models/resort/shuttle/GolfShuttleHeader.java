package com.calnolin.sandals.models.resort.shuttle;

import com.calnolin.sandals.models.abs.GolfShuttleItem;
import com.calnolin.sandals.models.abs.IGolfShuttleItem;

import java.util.List;

/**
 * Shuttle list entry of type HEADER, holding every column title in order. It keeps the list
 * exactly as passed in, without copying it.
 */
public class GolfShuttleHeader implements IGolfShuttleItem {

    private final List<String> headers;

    public GolfShuttleHeader(List<String> headers) {
        this.headers = headers;
    }

    public List<String> getHeaders() {
        return headers;
    }

    @Override
    public GolfShuttleItem getGolfShuttleItemType() {
        return GolfShuttleItem.HEADER;
    }
}
