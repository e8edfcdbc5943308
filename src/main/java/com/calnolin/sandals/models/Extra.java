/*
 * Groups one extra's details; the fields have no modifier, so only code in this package reaches
 * them directly.
 */
package com.calnolin.sandals.models;

import java.util.Date;
import java.util.List;

public class Extra {

    String duration;
    String id;
    List<User> participants;
    User primaryParticipant;
    String category;
    String title;
    Date eventDate;
    double price;
    String overviewDescription;
    List<String> highlights;
    List<String> whatToBring;
    List<Media> media;
}
