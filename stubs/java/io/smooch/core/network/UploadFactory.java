/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.network;

import dagger.internal.Factory;

import io.smooch.core.service.SessionService;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * One link of the SDK's request chain, built by the component. The chat service is not rebuilt on
 * this device and the SDK sends no request, so this interceptor passes a request on unchanged.
 */
public final class UploadFactory implements Factory<Interceptor> {
  private final Provider<SessionService> sessionProvider;

  public UploadFactory(Provider<SessionService> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public Interceptor get() {
    return chain -> chain.proceed(chain.request());
  }

  public static UploadFactory create(Provider<SessionService> sessionProvider) {
    return new UploadFactory(sessionProvider);
  }
}
