/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.network;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * One link of the SDK's request chain, built by the component. The chat service is not rebuilt on
 * this device and the SDK sends no request, so this interceptor passes a request on unchanged.
 */
public final class LogFactory implements Factory<Interceptor> {
  private final Provider<Gson> gsonProvider;

  public LogFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Interceptor get() {
    return chain -> chain.proceed(chain.request());
  }

  public static LogFactory create(Provider<Gson> gsonProvider) {
    return new LogFactory(gsonProvider);
  }
}
