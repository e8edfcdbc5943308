/*
 * Holds one question and answer, each field starting as an empty string.
 */
package com.calnolin.sandals.models;

public class FAQ {

    public String id = "", question = "", answer = "";
}
