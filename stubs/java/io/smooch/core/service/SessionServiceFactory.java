/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.service;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionServiceFactory implements Factory<SessionService> {
  private final Provider<Context> contextProvider;

  public SessionServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionService get() {
    return new SessionService(contextProvider.get());
  }

  public static SessionServiceFactory create(Provider<Context> contextProvider) {
    return new SessionServiceFactory(contextProvider);
  }
}
