/*
 * Shows the butler voice service text after the base navigation setup, restyling its three
 * description views with an Arial font loaded from the app's assets.
 */
package com.calnolin.sandals.ui.activities.butler;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.R;

public class ButlerVoiceService extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_butler_voice_service);

        setButtons2();
        // One typeface object is shared by all three views; only the second view passes
        // Typeface.BOLD, which adds bold styling on top of that font.
        Typeface arial = Typeface.createFromAsset(getAssets(), "fonts/Arial.ttf");
        TextView description1 = findViewById(R.id.modal_description_1), description2 = findViewById(R.id.modal_description_2),
                description3 = findViewById(R.id.modal_description_3);
        description1.setTypeface(arial);
        description2.setTypeface(arial, Typeface.BOLD);
        description3.setTypeface(arial);
    }

}
