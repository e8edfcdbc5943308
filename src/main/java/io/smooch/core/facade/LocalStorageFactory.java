/*
 * Dagger factory for LocalStorage that builds it from a Context and a JsonSerializer, each taken
 * from its own provider.
 */
package io.smooch.core.facade;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonSerializer> serializerProvider;

  public LocalStorageFactory(
      Provider<Context> contextProvider, Provider<JsonSerializer> serializerProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
  }

  @Override
  public LocalStorage get() {
    // Each call constructs a new LocalStorage. SmoochComponent wraps this factory in DoubleCheck,
    // so the graph holds a single one.
    return newInstance(contextProvider.get(), serializerProvider.get());
  }

  public static LocalStorageFactory create(
      Provider<Context> contextProvider, Provider<JsonSerializer> serializerProvider) {
    return new LocalStorageFactory(contextProvider, serializerProvider);
  }

  public static LocalStorage newInstance(Context context, JsonSerializer serializer) {
    return new LocalStorage(context, serializer);
  }
}
