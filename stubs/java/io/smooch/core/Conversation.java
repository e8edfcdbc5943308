/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

import android.net.Uri;
import android.os.Handler;

import io.smooch.core.facade.SmoochFacade;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The guest's conversation, kept on the device. What the guest sends is delivered into it at once;
 * messages from the other side arrive only by push (FcmService). Every change is stored, so the
 * conversation survives a restart. Delegate calls and upload callbacks are posted to the main
 * thread.
 */
public class Conversation {
    private final String id;
    private final SmoochFacade facade;
    private final Handler handler;
    private final Stored stored;

    /**
     * The stored form of a conversation.
     */
    static class Stored {
        List<Message> messages = new ArrayList<>();
        int unreadCount;
    }

    Conversation(String id, SmoochFacade facade, Handler handler) {
        this.id = id;
        this.facade = facade;
        this.handler = handler;
        Stored loaded = facade.load(id, Stored.class);
        this.stored = loaded != null ? loaded : new Stored();
    }

    public synchronized List<Message> getMessages() {
        return Collections.unmodifiableList(new ArrayList<>(stored.messages));
    }

    public void sendMessage(Message message) {
        deliver(message);
        post(delegate -> delegate.onMessageSent(message, MessageUploadStatus.SENT));
    }

    public void uploadImage(Message message, SmoochCallback<Message> callback) {
        File stored;
        try {
            stored = facade.upload(message.getImage());
        } catch (IOException e) {
            failed(message, callback, e);
            return;
        }
        uploaded(message, stored, callback);
    }

    public void uploadFile(Message message, SmoochCallback<Message> callback) {
        File stored;
        try {
            stored = facade.upload(message.getFile());
        } catch (IOException e) {
            failed(message, callback, e);
            return;
        }
        uploaded(message, stored, callback);
    }

    public void markAllAsRead() {
        synchronized (this) {
            if (stored.unreadCount == 0) {
                return;
            }
            stored.unreadCount = 0;
            facade.save(id, stored);
        }
        post(delegate -> delegate.onUnreadCountChanged(this, 0));
    }

    /**
     * A message from the other side, as a push brought it.
     */
    void receive(Message message) {
        int unread;
        synchronized (this) {
            stored.messages.add(message);
            unread = ++stored.unreadCount;
            facade.save(id, stored);
        }
        post(delegate -> {
            delegate.onMessagesReceived(this, Collections.singletonList(message));
            delegate.onUnreadCountChanged(this, unread);
        });
    }

    private synchronized void deliver(Message message) {
        message.setSent(new Date());
        stored.messages.add(message);
        facade.save(id, stored);
    }

    private void uploaded(Message message, File file, SmoochCallback<Message> callback) {
        message.setMediaUrl(Uri.fromFile(file).toString());
        deliver(message);
        handler.post(() -> callback.run(new SmoochCallback.Response<>(null, message)));
        post(delegate -> delegate.onMessageSent(message, MessageUploadStatus.SENT));
    }

    private void failed(Message message, SmoochCallback<Message> callback, IOException e) {
        Logger.e("Smooch", "Upload failed", e);
        handler.post(() -> callback.run(new SmoochCallback.Response<>(e.getMessage(), message)));
        post(delegate -> delegate.onMessageSent(message, MessageUploadStatus.FAILED));
    }

    /**
     * The delegate is read when the call runs on the main thread.
     */
    private void post(DelegateCall call) {
        handler.post(() -> {
            ConversationDelegate delegate = Smooch.getConversationDelegate();
            if (delegate != null) {
                call.on(delegate);
            }
        });
    }

    private interface DelegateCall {
        void on(ConversationDelegate delegate);
    }
}
