/*
 * Dagger factory that supplies the AuthenticationDelegate. On each get it pulls Settings from its
 * provider and hands them to SmoochModule, which returns the delegate stored in those Settings.
 * Nothing is cached here, so every get repeats the lookup.
 */
package io.smooch.core.di;

import dagger.internal.Factory;

import io.smooch.core.AuthenticationDelegate;
import io.smooch.core.Settings;

import javax.inject.Provider;

public final class AuthenticationDelegateFactory implements Factory<AuthenticationDelegate> {
  private final Provider<Settings> settingsProvider;

  public AuthenticationDelegateFactory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public AuthenticationDelegate get() {
    return provideAuthenticationDelegate(settingsProvider.get());
  }

  public static AuthenticationDelegateFactory create(Provider<Settings> settingsProvider) {
    return new AuthenticationDelegateFactory(settingsProvider);
  }

  public static AuthenticationDelegate provideAuthenticationDelegate(Settings settings) {
    return SmoochModule.provideAuthenticationDelegate(settings);
  }
}
