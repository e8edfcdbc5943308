/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.network;

import io.smooch.core.Settings;
import io.smooch.core.service.SessionService;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The SDK's link to the chat service: its settings, session, client and credentials. The service
 * is not rebuilt on this device, so the conversation never goes through here (see Conversation).
 */
public class NetworkService {
    private final Settings settings;
    private final SessionService sessionService;
    private final OkHttpClient client;
    private final Interceptor authInterceptor;
    private final String clientInfo;

    public NetworkService(Settings settings, SessionService sessionService, OkHttpClient client,
                          Interceptor authInterceptor, String clientInfo) {
        this.settings = settings;
        this.sessionService = sessionService;
        this.client = client;
        this.authInterceptor = authInterceptor;
        this.clientInfo = clientInfo;
    }
}
