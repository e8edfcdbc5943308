/*
 * Describes a restaurant with public text fields preset to empty strings, favorite and reservation
 * flags, menu and reservation lists, and map data. The map marker and map picture URL are built
 * from mapLocations on first read and then cached in their fields. Because toString reads the
 * fields directly, it may show them unset before the getters have run.
 */
package com.calnolin.sandals.models.restaurant;

import android.text.TextUtils;

import com.calnolin.sandals.data.remote.model.MapLocation;
import com.calnolin.sandals.data.remote.model.restaurant.ListGuestReservations;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantInfo;
import com.calnolin.sandals.data.remote.model.restaurant.RestaurantMenu;
import com.calnolin.sandals.models.MapMarker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Restaurant implements Serializable {

    /**
     * A fixed value keeps instances serialized earlier readable after compatible changes to this
     * class.
     */
    private static final long serialVersionUID = 325335344L;

    public int restId = 0;
    public int reservationId = 0;
    public int reservationQuantity = 0;
    public String restName = "";
    public String restDescription = "";
    public String restPhoto = "";
    public String restMenu = "";
    public int restDressCode;
    public String restSmoking = "";
    public String restReservation = "";
    public int restDisplayOrder = 0;
    public String restVrx = "";
    public String restLogo = "";
    public String rstCode = "";
    public String restDressCodeName = "";
    public String restDressCodeDesc = "";
    public String restShortDesc = "";
    public List<String> additionalImageCodes = new ArrayList<>();
    /**
     * Stays null until getMapMarker builds it, unless a caller assigns the public field first.
     */
    public MapMarker mapMarker;
    public String mapPicUrl = "";
    public String date = "";

    /**
     * Plain flags that are changed only through their setters.
     */
    private boolean isFavorite;
    private boolean isReservation;

    private RestaurantMenu menu;
    private ArrayList<RestaurantInfo> reservationInfo;
    private ArrayList<ListGuestReservations> reserved;
    /**
     * No method here assigns minimumAge, so it reads 0 on a fresh instance.
     */
    private int minimumAge;
    public boolean reservationClosed = false;

    /**
     * Builds the marker on the first call and returns the cached one after that. A marker that was
     * assigned to the public field beforehand is returned as is.
     */
    public MapMarker getMapMarker() {
        if (mapMarker == null) {
            setMapMarker();
        }

        return mapMarker;
    }

    public String getMapPicUrl() {
        if (TextUtils.isEmpty(mapPicUrl)) {
            setMapPicUrl();
        }

        if (mapPicUrl.startsWith("//")) {
            mapPicUrl = "http:" + mapPicUrl;
        }

        return mapPicUrl;
    }

    public void setMapPicUrl(String mapPicUrl) {
        this.mapPicUrl = mapPicUrl;
    }

    /**
     * No method here assigns mapLocations; both lazy builders read it and fall back when it is
     * null.
     */
    private MapLocation mapLocations;

    /**
     * Takes x and y from the first coordinate pair, so coord [[12.5, 30.1]] gives x 12.5 and y
     * 30.1, and at least one pair with two values must be present. Without mapLocations, the
     * marker keeps the point a new MapMarker starts with.
     */
    private void setMapMarker() {
        MapMarker markerTemp = new MapMarker();
        if (mapLocations != null) {
            markerTemp.point.x = mapLocations.getCoord().get(0).get(0);
            markerTemp.point.y = mapLocations.getCoord().get(0).get(1);
        }
        mapMarker = markerTemp;
    }

    /**
     * Overwrites mapPicUrl only when mapLocations supplies a non-empty map string. Otherwise the
     * previous value, which may be empty, stays.
     */
    private void setMapPicUrl() {
        if (mapLocations != null) {
            if (!TextUtils.isEmpty(mapLocations.getMap())) {
                mapPicUrl = mapLocations.getMap();
            }
        }
    }

    public Restaurant() {
    }

    public String getRestMenu() {
        return restMenu;
    }

    public String getRestName() {
        return restName;
    }

    public String getRestDescription() {
        return restDescription;
    }

    public String getRestPhoto() {
        return restPhoto;
    }

    public String getRestLogo() {
        return restLogo;
    }

    public String getRstCode() {
        return rstCode;
    }

    public String getRestDressCodeName() {
        return restDressCodeName;
    }

    public String getRestDressCodeDesc() {
        return restDressCodeDesc;
    }

    public String getRestShortDesc() {
        return restShortDesc;
    }

    public int getRestId() {
        return restId;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public boolean isReservation() {
        return isReservation;
    }

    public void setReservation(boolean reservation) {
        isReservation = reservation;
    }

    public String getRestReservation() {
        return restReservation;
    }

    /*RestaurantInfo*/

    public RestaurantMenu getMenu() {
        return menu;
    }

    public void setMenu(RestaurantMenu menu) {
        this.menu = menu;
    }

    /**
     * Returns the reservationInfo field under the name RestaurantInfo; it is null until
     * setRestaurantInfo is called.
     */
    public ArrayList<RestaurantInfo> getRestaurantInfo() {
        return reservationInfo;
    }

    public void setRestaurantInfo(ArrayList<RestaurantInfo> reservationInfo) {
        this.reservationInfo = reservationInfo;
    }

    /**
     * Returns the reserved field, which is null until setReservations is called.
     */
    public ArrayList<ListGuestReservations> getReservations() {
        return reserved;
    }

    public void setReservations(ArrayList<ListGuestReservations> reserved) {
        this.reserved = reserved;
    }

    /*Dresscode*/
    public int getRestDressCode() {
        return restDressCode;
    }

    /*Minimum age*/
    public int getMinimumAge() {
        return minimumAge;
    }

    @Override
    public String toString() {
        return "Restaurant{" +
                "restId=" + restId +
                ", reservationId=" + reservationId +
                ", reservationQuantity=" + reservationQuantity +
                ", restName='" + restName + '\'' +
                ", restDescription='" + restDescription + '\'' +
                ", restPhoto='" + restPhoto + '\'' +
                ", restMenu='" + restMenu + '\'' +
                ", restDressCode=" + restDressCode +
                ", restSmoking='" + restSmoking + '\'' +
                ", restReservation='" + restReservation + '\'' +
                ", restDisplayOrder=" + restDisplayOrder +
                ", restVrx='" + restVrx + '\'' +
                ", restLogo='" + restLogo + '\'' +
                ", rstCode='" + rstCode + '\'' +
                ", restDressCodeName='" + restDressCodeName + '\'' +
                ", restDressCodeDesc='" + restDressCodeDesc + '\'' +
                ", restShortDesc='" + restShortDesc + '\'' +
                ", additionalImageCodes=" + additionalImageCodes +
                ", mapMarker=" + mapMarker +
                ", mapPicUrl='" + mapPicUrl + '\'' +
                ", date='" + date + '\'' +
                ", mapLocations=" + mapLocations +
                ", isFavorite=" + isFavorite +
                ", isReservation=" + isReservation +
                ", menu=" + menu +
                ", reservationInfo=" + reservationInfo +
                ", reserved=" + reserved +
                ", minimumAge=" + minimumAge +
                ", reservationClosed=" + reservationClosed +
                '}';
    }
}
