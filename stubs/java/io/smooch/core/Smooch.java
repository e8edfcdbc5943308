/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

import android.app.Application;
import android.os.Handler;

import io.smooch.core.di.AppComponent;
import io.smooch.core.di.SmoochComponent;
import io.smooch.core.utils.StringUtils;

/**
 * Entry point of the chat SDK. init builds the SDK's object graph and opens the conversation of
 * the given app id from the device's store; the conversation stays null until then.
 */
public class Smooch {
    private static Conversation conversation;
    private static ConversationDelegate conversationDelegate;
    private static String firebaseCloudMessagingToken;

    /**
     * An empty app id fails with INVALID_ID and leaves the SDK as it was. Calling init again with
     * the same id reopens the same stored conversation. The callback may be null.
     */
    public static void init(Application application, Settings settings,
                            SmoochCallback<InitializationStatus> callback) {
        if (StringUtils.isEmpty(settings.getIntegrationId())) {
            Logger.w("Smooch", "init without an app id");
            finishInit(new Handler(application.getMainLooper()), InitializationStatus.INVALID_ID, callback);
            return;
        }
        AppComponent built = SmoochComponent.builder()
                .application(application)
                .settings(settings)
                .build2();
        synchronized (Smooch.class) {
            conversation = new Conversation(settings.getIntegrationId(), built.getFacade(), built.getHandler());
        }
        finishInit(built.getHandler(), InitializationStatus.SUCCESS, callback);
    }

    private static void finishInit(Handler handler, InitializationStatus status,
                                   SmoochCallback<InitializationStatus> callback) {
        String error = status == InitializationStatus.SUCCESS ? null : status.name();
        handler.post(() -> {
            if (callback != null) {
                callback.run(new SmoochCallback.Response<>(error, status));
            }
            ConversationDelegate delegate = getConversationDelegate();
            if (delegate != null) {
                delegate.onInitializationStatusChanged(status);
            }
        });
    }

    public static synchronized Conversation getConversation() {
        return conversation;
    }

    public static synchronized void setConversationDelegate(ConversationDelegate delegate) {
        conversationDelegate = delegate;
    }

    static synchronized ConversationDelegate getConversationDelegate() {
        return conversationDelegate;
    }

    /**
     * Remembers the device's push token for the chat. There is no chat service to pass it on to.
     */
    public static void setFirebaseCloudMessagingToken(String token) {
        synchronized (Smooch.class) {
            firebaseCloudMessagingToken = token;
        }
    }

    public static void setFirebaseCloudMessagingToken(String token, SmoochCallback<String> callback) {
        setFirebaseCloudMessagingToken(token);
        callback.run(new SmoochCallback.Response<>(null, token));
    }
}
