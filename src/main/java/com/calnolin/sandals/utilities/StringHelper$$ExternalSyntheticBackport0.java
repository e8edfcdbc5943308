/*
 * Declares an empty final class with no members or behavior.
 */
package com.calnolin.sandals.utilities;

public final class StringHelper$$ExternalSyntheticBackport0 {
}
