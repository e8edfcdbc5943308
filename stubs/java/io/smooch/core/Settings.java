/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core;

/**
 * The chat app id the SDK starts with. The conversation kept on the device belongs to it.
 */
public class Settings {
    private final String integrationId;
    private AuthenticationDelegate authenticationDelegate;

    public Settings(String integrationId) {
        this.integrationId = integrationId;
    }

    public String getIntegrationId() {
        return integrationId;
    }

    public AuthenticationDelegate getAuthenticationDelegate() {
        return authenticationDelegate;
    }
}
