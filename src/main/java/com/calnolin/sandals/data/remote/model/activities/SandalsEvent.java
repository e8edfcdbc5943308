/*
 * Describes one booked add-on event read from JSON and converts it both ways with the local Addon
 * model. copyAddon fills this object from an Addon, and getAddon builds a new Addon from it. The
 * thumbnail getter lazily picks an image from addOnImages and stores the choice. Start and end
 * times are copied unchanged by copyAddon but passed through DateHelper.convert24to12TimeFormat by
 * getAddon.
 */
package com.calnolin.sandals.data.remote.model.activities;

import android.text.TextUtils;

import com.calnolin.sandals.data.remote.model.addon.AddOnRate;
import com.calnolin.sandals.data.remote.model.addon.ImagePaths;
import com.calnolin.sandals.helpers.DateHelper;
import com.calnolin.sandals.models.addon.Addon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Model class for sandals event
 */
public class SandalsEvent {
    private long addOnId;
    private long addOnBookingId;
    private String addOnName;
    private String addOnRateType;
    private float addOnRate;
    private String addOnEventDate;
    private String startTime;
    private String endTime;
    private String addOnGroupName;
    private int addOnGuestQty;
    private List<String> addOnGuests;
    private float total;
    private String addOnImagesThumbnail;
    private int addOnCategoryId;
    /**
     * Maps rate types to integer values; copyAddon reads its first entry to set addOnRateType and
     * addOnRate.
     */
    private Map<AddOnRate, Integer> addOnRateTypesMap;
    private ImagePaths addOnImages;

    public void setAddOnId(long addOnId) {
        this.addOnId = addOnId;
    }

    public void setAddOnName(String addOnName) {
        this.addOnName = addOnName;
    }

    public void setAddOnEventDate(String addOnEventDate) {
        this.addOnEventDate = addOnEventDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public long getAddOnBookingId() {
        return addOnBookingId;
    }

    public long getAddOnId() {
        return addOnId;
    }

    public List<String> getAddOnGuests() {
        return addOnGuests;
    }

    public String getAddOnName() {
        return addOnName;
    }

    public String getAddOnEventDate() {
        return addOnEventDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddOnRateType() {
        return addOnRateType;
    }

    public float getAddOnRate() {
        return addOnRate;
    }

    public int getAddOnGuestQty() {
        return addOnGuestQty;
    }

    public float getTotal() {
        return total;
    }

    public String getAddOnGroupName() {
        return addOnGroupName;
    }

    public String getAddOnImagesThumbnail() {
        // Falls back to the first thumbnail, then the first normal image
        if (TextUtils.isEmpty(addOnImagesThumbnail) && addOnImages != null) {
            // TextUtils.isEmpty treats null and "" alike, so the fallback runs for both; with no
            // thumbnail, an empty thumbnail list and a normal list of ["a.jpg"], the call stores
            // and returns "a.jpg".
            if (addOnImages.getThumbnails() != null && !addOnImages.getThumbnails().isEmpty()) {
                // The chosen path is written back into addOnImagesThumbnail, so later calls skip
                // the fallback and no longer reflect changes to addOnImages.
                addOnImagesThumbnail = addOnImages.getThumbnails().get(0);
            } else if(addOnImages.getNormal() != null && !addOnImages.getNormal().isEmpty()) {
                addOnImagesThumbnail = addOnImages.getNormal().get(0);
            }

        }
        // Returns null or "" when addOnImages is null or both of its lists are null or empty.
        return addOnImagesThumbnail;
    }

    /**
     * Copy add-on with accept all available event data
     * @param addon Local add-on
     */
    public void copyAddon(Addon addon) {
        // Overwrites these fields from the Addon whatever values they held before; addOnImages is
        // left as it was.
        this.addOnBookingId = addon.addOnBookingId;
        this.addOnId = addon.addOnId;
        // Replaces the guest list with a new one that holds only the primary user name, even when
        // that name is null.
        this.addOnGuests = new ArrayList<>();
        this.addOnGuests.add(addon.primaryUserName);
        this.addOnName = addon.addOnName;
        this.addOnEventDate = addon.addOnEventDate;
        this.startTime = addon.startTime;
        this.endTime = addon.endTime;
        this.addOnRateTypesMap = addon.getAddOnRateTypesMap();
        if (addon.getAddOnRateTypesMap() != null && !addon.getAddOnRateTypesMap().isEmpty()) {
            // Uses the first entry in the map's own iteration order; a null or empty map leaves
            // addOnRateType and addOnRate at their earlier values, and a null Integer value throws
            // when unboxed to float.
            Map.Entry<AddOnRate, Integer> firstEntry = addon.getAddOnRateTypesMap().entrySet().iterator().next();
            this.addOnRateType = firstEntry.getKey().getAddOnRateType();
            this.addOnRate = firstEntry.getValue();
        }
        this.addOnGroupName = addon.addOnGroupName;
        this.addOnGuestQty = addon.addOnGuestQty;
        this.total = (float) addon.totalPrice;
        this.addOnImagesThumbnail = addon.addOnImagesThumbnail;
        this.addOnCategoryId = addon.addOnCategoryId;
    }

    public Addon getAddon() {
        Addon addon = new Addon();
        // The narrowing cast keeps the low 32 bits, so an id above Integer.MAX_VALUE, such as
        // 2147483648, becomes -2147483648.
        addon.addOnBookingId = (int) this.addOnBookingId;
        addon.addOnId = (int) this.addOnId;
        // Only the first guest survives the conversion; with no guests the name becomes the empty
        // string, not null.
        if (this.addOnGuests != null && !this.addOnGuests.isEmpty()) {
            addon.primaryUserName = this.addOnGuests.get(0);
        } else {
            addon.primaryUserName = "";
        }
        addon.addOnName = this.addOnName;
        addon.addOnEventDate = this.addOnEventDate;
        addon.startTime = DateHelper.convert24to12TimeFormat(startTime);
        addon.endTime = DateHelper.convert24to12TimeFormat(endTime);
        addon.setAddOnRateTypesMap(this.addOnRateTypesMap);
        addon.addOnGroupName = this.addOnGroupName;
        addon.addOnGuestQty = this.addOnGuestQty;
        addon.totalPrice = this.total;
        // Calls the getter rather than reading the field, so the image fallback runs here and
        // caches its result on this object too.
        addon.addOnImagesThumbnail = this.getAddOnImagesThumbnail();
        addon.addOnCategoryId = this.addOnCategoryId;
        return addon;
    }
}
