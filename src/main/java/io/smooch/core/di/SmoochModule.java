/*
 * Provider logic used by the generated factories: the authentication delegate is read from
 * Settings, and the UI settings come from ConversationUiSettings.get().
 */
package io.smooch.core.di;

import io.smooch.core.AuthenticationDelegate;
import io.smooch.core.ConversationUiSettings;
import io.smooch.core.Settings;

abstract class SmoochModule {

    static AuthenticationDelegate provideAuthenticationDelegate(Settings settings) {
        return settings.getAuthenticationDelegate();
    }

    static ConversationUiSettings provideUiSettings() {
        return ConversationUiSettings.get();
    }
}
