/*
 * Callback that receives the clicked View together with a Calendar date.
 */
package com.calnolin.sandals.main.interfaces;

import android.view.View;

import java.util.Calendar;

public interface DatePickerOnClickListener {

    void onClick(View v, Calendar date);

}
