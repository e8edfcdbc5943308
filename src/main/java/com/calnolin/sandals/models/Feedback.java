/*
 * Holds one feedback question with its group, type, rank and value.
 */
package com.calnolin.sandals.models;

public class Feedback {

    public int groupId;
    public int questionId;
    public String typeName;
    public String question;
    public String rank;
    public int value;
}
