/*
 * Firebase messaging service that registers each refreshed token with Smooch and turns incoming
 * messages into local notifications through NotificationUtils. A notification payload takes
 * priority and is shown with its own title and body. Otherwise a data payload's "message" entry is
 * parsed as JSON, with "text" as the body and "name" as the title.
 */
package com.calnolin.sandals.main.receivers;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import io.smooch.core.Smooch;

import org.json.JSONException;
import org.json.JSONObject;

public class FCMService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Smooch receives every refreshed token, the same as in MyFcmService.
        Smooch.setFirebaseCloudMessagingToken(token);
        Log.d("FCMService", "Token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);

        // Check if message contains a notification payload
        if (message.getNotification() != null) {
            // Title and body are passed through as given, even if either is null.
            NotificationUtils.showNotification(this,
                    message.getNotification().getTitle(),
                    message.getNotification().getBody());
        }
        // Check if message contains a data payload
        else if (message.getData().size() > 0) {
            // Parse the data payload
            String jsonData = message.getData().get("message");
            if (jsonData == null) {
                Log.d("FCMService", "Data payload has no message key");
                return;
            }

            try {
                JSONObject json = new JSONObject(jsonData);
                // "name" is optional and falls back to a fixed title, but getString throws when
                // "text" is missing, so no notification is shown. Example: {"text":"Hi"} shows the
                // fallback title with body "Hi".
                String title = json.optString("name", "Medallia");
                String body = json.getString("text");

                NotificationUtils.showNotification(this, title, body);

            } catch (JSONException e) {
                Log.d("FCMService", "Error parsing message JSON: " + e.getMessage());
            }
        }
    }
}
