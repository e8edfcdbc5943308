/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.utils;

import android.content.Context;
import android.os.Build;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Describes this device and app, e.g. "Google Pixel 8; Android 15; com.example.app".
 */
public final class DeviceFactory implements Factory<String> {
  private final Provider<Context> contextProvider;

  public DeviceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return Build.MANUFACTURER + " " + Build.MODEL + "; Android " + Build.VERSION.RELEASE + "; "
        + contextProvider.get().getPackageName();
  }

  public static DeviceFactory create(Provider<Context> contextProvider) {
    return new DeviceFactory(contextProvider);
  }
}
