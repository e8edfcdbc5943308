/*
 * Marks an IIncludedActivity as a single activity or as a category.
 */
package com.calnolin.sandals.models.abs;

public enum IncludedActivityType {

    ACTIVITY,
    CATEGORY
}
