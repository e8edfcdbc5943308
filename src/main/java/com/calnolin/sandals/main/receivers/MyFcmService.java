/*
 * Subclass of Smooch's FcmService that keeps the parent's message handling, prints a line for each
 * message and passes each new token to Smooch.
 */
package com.calnolin.sandals.main.receivers;

import com.google.firebase.messaging.RemoteMessage;

import io.smooch.core.FcmService;
import io.smooch.core.Smooch;

public class MyFcmService extends FcmService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        System.out.println("Sushine Push");
    }
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Smooch.setFirebaseCloudMessagingToken(s);
    }
}
