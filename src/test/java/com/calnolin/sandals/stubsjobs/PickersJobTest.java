package com.calnolin.sandals.stubsjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.calnolin.sandals.R;
import com.calnolin.sandals.host.Device;
import com.calnolin.sandals.ui.activities.profile.CreateProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import backend.BackendServer;

/**
 * Sign-up's country and state pickers: the countries come from the backend, picking one puts its
 * name in the field and loads that country's states, and picking a state puts it in its field.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersJobTest {

    @After
    public void closeScreens() {
        Device.closeAll();
    }
    private final Application app = RuntimeEnvironment.getApplication();
    private final Device device = new Device();

    /**
     * Taps the picker field and chooses the first item whose text contains the given text. A list
     * still loading at the first tap opens at the second, as a guest would tap again.
     */
    private String choose(int fieldId, String containing) throws Exception {
        PopupWindow before = shadowOf(app).getLatestPopupWindow();
        device.tap(fieldId);
        if (shadowOf(app).getLatestPopupWindow() == before) {
            device.tap(fieldId);
        }
        ListView list = (ListView) shadowOf(app).getLatestPopupWindow().getContentView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            String item = String.valueOf(list.getAdapter().getItem(i));
            if (item.toLowerCase(Locale.ROOT).contains(containing)) {
                list.performItemClick(null, i, i);
                return item;
            }
        }
        throw new AssertionError("no " + containing + " in the list");
    }

    @Test
    public void countryThenStateArePicked() throws Exception {
        BackendServer.ensureStarted();
        device.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity signUp = device.tap(R.id.signup_button);
        assertEquals(CreateProfileActivity.class, signUp.getClass());

        String country = choose(R.id.country_edit_spinner, "united states");
        assertEquals(country, ((EditText) signUp.findViewById(R.id.country_edit_spinner)).getText().toString());

        String state = choose(R.id.state_edit_spinner, "");
        assertFalse(state.isEmpty());
        assertEquals(state, ((EditText) signUp.findViewById(R.id.state_edit_spinner)).getText().toString());
    }
}
