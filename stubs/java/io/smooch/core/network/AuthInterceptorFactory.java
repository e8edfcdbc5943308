/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.network;

import dagger.internal.Factory;

import io.smooch.core.AuthenticationDelegate;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * One link of the SDK's request chain, built by the component. The chat service is not rebuilt on
 * this device and the SDK sends no request, so this interceptor passes a request on unchanged.
 */
public final class AuthInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AuthenticationDelegate> authenticationDelegateProvider;

  public AuthInterceptorFactory(Provider<AuthenticationDelegate> authenticationDelegateProvider) {
    this.authenticationDelegateProvider = authenticationDelegateProvider;
  }

  @Override
  public Interceptor get() {
    return chain -> chain.proceed(chain.request());
  }

  public static AuthInterceptorFactory create(Provider<AuthenticationDelegate> authenticationDelegateProvider) {
    return new AuthInterceptorFactory(authenticationDelegateProvider);
  }
}
