/*
 * Gives a shared view of included entries: name, image and whether each is an activity or a
 * category.
 */
package com.calnolin.sandals.models.abs;

public interface IIncludedActivity {

    String getName();

    String getImage();

    IncludedActivityType getIncludedActivityType();
}
