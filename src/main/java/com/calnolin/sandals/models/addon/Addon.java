/*
 * Holds one add-on, offered or booked, as a mutable record. Public fields and plain setters carry
 * group, category, price, schedule and guest data, while the rate map, image paths and thumbnail
 * stay private. The thumbnail URL is worked out from the image paths the first time it is read and
 * then cached in the object.
 */
package com.calnolin.sandals.models.addon;

import android.text.TextUtils;

import com.calnolin.sandals.data.remote.model.addon.AddOnRate;
import com.calnolin.sandals.data.remote.model.addon.ImagePaths;

import java.util.Map;

public class Addon {

  public int addOnGroupId;
  public String addOnGroupName;
  public double startingPrice;
  public int addOnId;
  public String addOnName;
  public int addOnCategoryId;
  /**
   * Text fields start as empty strings rather than null, so callers can read them before any
   * setter runs.
   */
  public String addOnCategoryName = "";

  private ImagePaths imagePaths;
  private String thumbnailUrl;

  public String addOnEventDate = "";
  public String startTime = "";
  public String endTime = "";
  public int addOnBookingId;
  public boolean inCart= false;
  public int addOnGuestQty;
  public double totalPrice;

  public String addOnDescription = "";
  public String addOnFaqRef="";
  public String addOnPolicyRef="";
  public String addOnImagesThumbnail = "";

  public String primaryUserName = "";
  public String primaryUserFirstName="";
  public String primaryUserLastName="";

  public String date = "";
  public String time = "";
  public String duration = "";
  public int addOnScheduleInventoryId = 0;
  public int addOnScheduleId = 0;
  public int addOnDuration = 0;

  public int dateIndex = 0;
  public int timeIndex = 0;

  /**
   * The setter and getter pass the same map object along, so changes made through either side are
   * seen by the other.
   */
  private Map<AddOnRate,Integer> addOnRateTypesMap;

  public void setAddOnRateTypesMap(Map<AddOnRate, Integer> addOnRateTypesMap) {
    this.addOnRateTypesMap = addOnRateTypesMap;
  }

  public Map<AddOnRate, Integer> getAddOnRateTypesMap() {
    return addOnRateTypesMap;
  }

  /**
   * Returns the cached URL when it is non-empty. Otherwise it takes the first entry of the normal
   * image list (for example, [a.jpg, b.jpg] gives a.jpg) and caches it. Once a value is cached,
   * later setImagePaths calls don't change the result. With no image paths or an empty list it
   * returns null if nothing was cached yet.
   */
  public String getThumbnailUrl() {
    if(TextUtils.isEmpty(thumbnailUrl)) {
      if(imagePaths != null && imagePaths.getNormal() != null && !imagePaths.getNormal().isEmpty()) {
          thumbnailUrl = imagePaths.getNormal().get(0);
      }

    }
    return thumbnailUrl;
  }

  public void setAddOnGroupId(int addOnGroupId) {
    this.addOnGroupId = addOnGroupId;
  }

  public void setAddOnGroupName(String addOnGroupName) {
    this.addOnGroupName = addOnGroupName;
  }

  public void setStartingPrice(double startingPrice) {
    this.startingPrice = startingPrice;
  }

  public void setAddOnId(int addOnId) {
    this.addOnId = addOnId;
  }

  public void setAddOnName(String addOnName) {
    this.addOnName = addOnName;
  }

  public void setAddOnCategoryId(int addOnCategoryId) {
    this.addOnCategoryId = addOnCategoryId;
  }

  public void setImagePaths(ImagePaths imagePaths) {
    this.imagePaths = imagePaths;
  }

  public void setAddOnCategoryName(String addOnCategoryName) {
    this.addOnCategoryName = addOnCategoryName;
  }

  public void setAddOnImagesThumbnail(String addOnImagesThumbnail) {
    this.addOnImagesThumbnail = addOnImagesThumbnail;
  }
}
