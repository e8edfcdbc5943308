/*
 * Specialises Favorite for an IncludedActivity payload, mapped from the same favorite key that the
 * other Favorite subclasses use.
 */
package com.calnolin.sandals.data.remote.model.favorites;

import com.google.gson.annotations.SerializedName;
import com.calnolin.sandals.data.remote.model.abs.FavoriteType;
import com.calnolin.sandals.data.remote.model.activities.included.IncludedActivity;

public class FavIncludedActivity extends Favorite {

    @SerializedName("favorite")
    private IncludedActivity includedActivity;

    /**
     * Passes INCLUDED_ACTIVITY's text through the base setter, so favoriteType is recorded and the
     * base class can fill its type label from the moment the object exists.
     */
    public FavIncludedActivity() {
        setFavoriteType(FavoriteType.INCLUDED_ACTIVITY.getText());
    }

    public IncludedActivity getIncludedActivity() {
        return includedActivity;
    }
}
