/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.smooch.core.Settings;
import io.smooch.core.service.SessionService;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The client description the SDK would send with its requests: the device and the chat app id,
 * as JSON.
 */
public final class UtilsFactory implements Factory<String> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<String> deviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SessionService> sessionProvider;

  public UtilsFactory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<String> deviceProvider,
      Provider<Gson> gsonProvider,
      Provider<Settings> settingsProvider,
      Provider<SessionService> sessionProvider) {
    this.preferencesProvider = preferencesProvider;
    this.deviceProvider = deviceProvider;
    this.gsonProvider = gsonProvider;
    this.settingsProvider = settingsProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public String get() {
    Map<String, String> client = new LinkedHashMap<>();
    client.put("device", deviceProvider.get());
    client.put("appId", settingsProvider.get().getIntegrationId());
    return gsonProvider.get().toJson(client);
  }

  public static UtilsFactory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<String> deviceProvider,
      Provider<Gson> gsonProvider,
      Provider<Settings> settingsProvider,
      Provider<SessionService> sessionProvider) {
    return new UtilsFactory(preferencesProvider, deviceProvider, gsonProvider, settingsProvider,
        sessionProvider);
  }
}
