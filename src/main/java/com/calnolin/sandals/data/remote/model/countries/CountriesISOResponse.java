/*
 * Wraps a list of CountryISO entries held under countries, read back through its getter only.
 */
package com.calnolin.sandals.data.remote.model.countries;

import java.util.List;

public class CountriesISOResponse {

    private List<CountryISO> countries;

    public List<CountryISO> getCountries() {
        return countries;
    }
}
