/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.network;

import dagger.internal.Factory;
import dagger.internal.SetFactory;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The HTTP client of the SDK: the first set runs as application interceptors, the second as
 * network interceptors.
 */
public final class RetrofitFactory implements Factory<OkHttpClient> {
  private final Provider<Set<Interceptor>> interceptorsProvider;

  private final SetFactory<Interceptor> networkInterceptorsProvider;

  public RetrofitFactory(
      Provider<Set<Interceptor>> interceptorsProvider,
      SetFactory<Interceptor> networkInterceptorsProvider) {
    this.interceptorsProvider = interceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    for (Interceptor interceptor : interceptorsProvider.get()) {
      builder.addInterceptor(interceptor);
    }
    for (Interceptor interceptor : networkInterceptorsProvider.get()) {
      builder.addNetworkInterceptor(interceptor);
    }
    return builder.build();
  }

  public static RetrofitFactory create(
      Provider<Set<Interceptor>> interceptorsProvider,
      SetFactory<Interceptor> networkInterceptorsProvider) {
    return new RetrofitFactory(interceptorsProvider, networkInterceptorsProvider);
  }
}
