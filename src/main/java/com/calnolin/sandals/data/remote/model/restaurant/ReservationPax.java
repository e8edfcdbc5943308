/*
 * Time slot within a ReservationPeriod with its list of PaxTypes; toString prints it under the
 * label PaxModel.
 */
package com.calnolin.sandals.data.remote.model.restaurant;

import java.util.List;

public class ReservationPax {

    private String time;
    private List<PaxTypes> types;

    public String getTime() {
        return time;
    }

    public List<PaxTypes> getPaxTypes(){
        return types;
    }

    @Override
    public String toString() {
        return "PaxModel{" +
                ", time='" + time + '\'' +
                ", types=" + types +
                '}';
    }
}
