/*
 * Named key-value store: values are put and read back by name as a given type, and clear2 empties
 * the store.
 */
package io.smooch.core.facade;

interface Storage {
    void clear2();

    Object get(String name, Class type);

    void put(String name, Object value);
}
