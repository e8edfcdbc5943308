package com.calnolin.sandals.models;

import java.util.List;

/**
 * Body of an additional-guests update: children to create, to update and the ids to delete. The
 * nested models are also the additional-guests read format. Their snake_case field names are the
 * JSON keys, and the accessors keep those names.
 */
public class PayloadModelAdditional {

    private List<AdditionalGuestToBeCreated> additionalGuestToBeCreated;
    private List<AdditionalGuestToBeUpdated> additionalGuestToBeUpdated;
    private List<Integer> additionalGuestToBeDeleted;

    public List<AdditionalGuestToBeCreated> getAdditionalGuestToBeCreated() {
        return additionalGuestToBeCreated;
    }

    public void setAdditionalGuestToBeCreated(List<AdditionalGuestToBeCreated> additionalGuestToBeCreated) {
        this.additionalGuestToBeCreated = additionalGuestToBeCreated;
    }

    public List<AdditionalGuestToBeUpdated> getAdditionalGuestToBeUpdated() {
        return additionalGuestToBeUpdated;
    }

    public void setAdditionalGuestToBeUpdated(List<AdditionalGuestToBeUpdated> additionalGuestToBeUpdated) {
        this.additionalGuestToBeUpdated = additionalGuestToBeUpdated;
    }

    public void setAdditionalGuestToBeDeleted(List<Integer> additionalGuestToBeDeleted) {
        this.additionalGuestToBeDeleted = additionalGuestToBeDeleted;
    }

    /**
     * The secondary guest (travel partner) as read from the server. Read-only.
     */
    public static class SecondaryMember {
        private String title;
        private String first_name;
        private String last_name;
        private String birth_date;
        private String shirt_size;

        public String getTitle() {
            return title;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public String getShirt_size() {
            return shirt_size;
        }
    }

    /**
     * A child, identified by seq. gender is "M" or "F"; birth_date is "yyyy-MM-dd" once
     * PayloadFormatter has run.
     */
    public static class AdditionalGuestToBeCreated {
        private int seq;
        private String title;
        private String first_name;
        private String last_name;
        private String birth_date;
        private String shirt_size;
        private String gender;

        public int getSeq() {
            return seq;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getBirth_date() {
            return birth_date;
        }

        public void setBirth_date(String birth_date) {
            this.birth_date = birth_date;
        }

        public String getShirt_size() {
            return shirt_size;
        }

        public void setShirt_size(String shirt_size) {
            this.shirt_size = shirt_size;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
    }

    /**
     * An existing child to update: the same fields as a created one, matched on the server by seq.
     */
    public static class AdditionalGuestToBeUpdated extends AdditionalGuestToBeCreated {
    }
}
