/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.network;

import dagger.internal.Factory;

import io.smooch.core.Settings;
import io.smooch.core.service.SessionService;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Builds a new NetworkService on each get() call, asking each of the five providers for a fresh
 * value in constructor order, so any caching belongs to the providers.
 */
public final class NetworkServiceFactory implements Factory<NetworkService> {
  private final Provider<Settings> settingsProvider;

  private final Provider<SessionService> sessionProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Interceptor> authInterceptorProvider;

  private final Provider<String> clientInfoProvider;

  public NetworkServiceFactory(
      Provider<Settings> settingsProvider,
      Provider<SessionService> sessionProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Interceptor> authInterceptorProvider,
      Provider<String> clientInfoProvider) {
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
    this.clientProvider = clientProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.clientInfoProvider = clientInfoProvider;
  }

  @Override
  public NetworkService get() {
    return new NetworkService(settingsProvider.get(), sessionProvider.get(), clientProvider.get(),
        authInterceptorProvider.get(), clientInfoProvider.get());
  }

  public static NetworkServiceFactory create(
      Provider<Settings> settingsProvider,
      Provider<SessionService> sessionProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Interceptor> authInterceptorProvider,
      Provider<String> clientInfoProvider) {
    return new NetworkServiceFactory(settingsProvider, sessionProvider, clientProvider,
        authInterceptorProvider, clientInfoProvider);
  }
}
