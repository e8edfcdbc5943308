package com.calnolin.sandals.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evernote.android.job.JobManager;
import com.onesignal.OneSignal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.smooch.core.Smooch;

/**
 * What the app sets up at start and the chat start the chat screen asks for.
 */
@RunWith(RobolectricTestRunner.class)
public class SandalsApplicationTest {

    @Test
    public void startSetsUpPushJobsAndChat() {
        assertSame(RuntimeEnvironment.getApplication(), SandalsApplication.getApplication());
        // Each of these throws or answers false when it was not set up.
        assertTrue(OneSignal.isInitialized());
        assertNotNull(JobManager.instance());
        assertNotNull(Smooch.getConversation());
        assertNotNull(RxJavaPlugins.getErrorHandler()); // an Rx error with no handler of its own is only logged
    }

    @Test
    public void chatStartReportsSuccessOrError() {
        List<String> outcomes = new ArrayList<>();
        InitializationCallback callback = new InitializationCallback() {
            @Override
            public void onSuccess() {
                outcomes.add("success");
            }

            @Override
            public void onError() {
                outcomes.add("error");
            }
        };

        SandalsApplication.initSushineSdkExternal("resort-chat-id", callback);
        SandalsApplication.initSushineSdkExternal("", callback);
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("success", "error"), outcomes);
    }
}
