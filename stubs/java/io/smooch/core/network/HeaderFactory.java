/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.network;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import io.smooch.core.utils.DeviceFactory;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * One link of the SDK's request chain, built by the component. The chat service is not rebuilt on
 * this device and the SDK sends no request, so this interceptor passes a request on unchanged.
 */
public final class HeaderFactory implements Factory<Interceptor> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final DeviceFactory deviceFactory;

  public HeaderFactory(Provider<SharedPreferences> preferencesProvider, DeviceFactory deviceFactory) {
    this.preferencesProvider = preferencesProvider;
    this.deviceFactory = deviceFactory;
  }

  @Override
  public Interceptor get() {
    return chain -> chain.proceed(chain.request());
  }

  public static HeaderFactory create(
      Provider<SharedPreferences> preferencesProvider, DeviceFactory deviceFactory) {
    return new HeaderFactory(preferencesProvider, deviceFactory);
  }
}
