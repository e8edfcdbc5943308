/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.facade;

import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

/**
 * What the SDK keeps and sends: conversations and their unread counts in local storage, uploads
 * through the connection.
 */
public class SmoochFacade {
    private final LocalStorage localStorage;
    private final FacadeImpl connection;

    public SmoochFacade(LocalStorage localStorage, FacadeImpl connection) {
        this.localStorage = localStorage;
        this.connection = connection;
    }

    /**
     * Null when nothing was stored under the id yet.
     */
    public <T> T load(String conversationId, Class<T> type) {
        return type.cast(localStorage.get("conversation_" + conversationId, type));
    }

    public void save(String conversationId, Object conversation) {
        localStorage.put("conversation_" + conversationId, conversation);
    }

    public File upload(Bitmap image) throws IOException {
        return connection.storeImage(image);
    }

    public File upload(File file) throws IOException {
        return connection.storeFile(file);
    }
}
