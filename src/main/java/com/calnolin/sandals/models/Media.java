/*
 * Holds a list of URL strings for one media item.
 */
package com.calnolin.sandals.models;

import java.util.List;

public class Media {

    List<String> url;
}
