/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * Push service of the chat. A chat push carries the message as JSON under the "message" data key,
 * with its "text" and the sender's "name"; it is added to the open conversation as a message from
 * the other side. Pushes of other kinds, or before init, are left alone.
 */
public class FcmService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        String json = remoteMessage.getData().get("message");
        Conversation conversation = Smooch.getConversation();
        if (json == null || conversation == null) {
            return;
        }
        try {
            JSONObject message = new JSONObject(json);
            conversation.receive(new Message(message.getString("text"), message.optString("name", null), new Date()));
        } catch (JSONException e) {
            Logger.w("Smooch", "Push without a chat message", e);
        }
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Smooch.setFirebaseCloudMessagingToken(token);
    }
}
