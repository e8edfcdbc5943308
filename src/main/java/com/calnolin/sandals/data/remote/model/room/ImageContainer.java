/*
 * Holds large and medium lists of image strings; each list is parsed through
 * AlwaysListTypeAdapterFactory, named by @JsonAdapter, instead of Gson's default list handling.
 */
package com.calnolin.sandals.data.remote.model.room;

import com.google.gson.annotations.JsonAdapter;
import com.calnolin.sandals.utilities.AlwaysListTypeAdapterFactory;

import java.util.List;

public class ImageContainer {

  @JsonAdapter(AlwaysListTypeAdapterFactory.class)
  private List<String> large;

  @JsonAdapter(AlwaysListTypeAdapterFactory.class)
  private List<String> medium;

  public ImageContainer() {
  }

  public List<String> getLarge() {
    return large;
  }

  public List<String> getMedium() {
    return medium;
  }
}
