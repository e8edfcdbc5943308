/*
 * Inflates the voice app layout through its view binding, sets it as the content, and sets up the
 * inherited buttons with setButtons2 before attaching the modal button listener.
 */
package com.calnolin.sandals.ui.activities;

import android.os.Bundle;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.databinding.ActivityVoiceAppBinding;

public class VoiceAppActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVoiceAppBinding b = ActivityVoiceAppBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        setButtons2();

        b.voiceAppLayout.modalLayout.modalButton.setOnClickListener(v -> {
        });
    }

}
