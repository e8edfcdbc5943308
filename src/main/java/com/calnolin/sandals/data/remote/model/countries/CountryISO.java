package com.calnolin.sandals.data.remote.model.countries;

/**
 * A country of the ISO list. The name may be rewritten for display.
 */
public class CountryISO {

    private String countryCode;

    private String countryName;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public String toString() {
        return "CountryISO{" +
                "countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                '}';
    }
}
