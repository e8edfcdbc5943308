package com.calnolin.sandals.data.remote.model.activities.included;

import java.io.Serializable;
import java.util.List;

/**
 * One block of a structured activity description. type tells how content is shown: "paragraph"
 * lines become text and "bullets" lines become a list under the title, compared ignoring case.
 */
public class IncludedActivityDescription implements Serializable {
    private String title;
    private List<String> content;
    private String type;

    public String getTitle() {
        return title;
    }

    public List<String> getContent() {
        return content;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "IncludedActivityDescription{" +
                "title='" + title + '\'' +
                ", content=" + content +
                ", type='" + type + '\'' +
                '}';
    }
}
