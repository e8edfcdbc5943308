/*
 * Dagger factory for FacadeImpl. Each get pulls a Context, a JsonSerializer and a FacadeHelper
 * from its providers and builds a new FacadeImpl from them. SmoochComponent wraps this factory in
 * DoubleCheck, so the graph ends up holding one instance.
 */
package io.smooch.core.facade;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacadeFactory implements Factory<FacadeImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonSerializer> serializerProvider;

  private final Provider<FacadeHelper> builderProvider;

  public FacadeFactory(
      Provider<Context> contextProvider,
      Provider<JsonSerializer> serializerProvider,
      Provider<FacadeHelper> builderProvider) {
    this.contextProvider = contextProvider;
    this.serializerProvider = serializerProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public FacadeImpl get() {
    return newInstance(contextProvider.get(), serializerProvider.get(), builderProvider.get());
  }

  public static FacadeFactory create(
      Provider<Context> contextProvider,
      Provider<JsonSerializer> serializerProvider,
      Provider<FacadeHelper> builderProvider) {
    return new FacadeFactory(contextProvider, serializerProvider, builderProvider);
  }

  /**
   * The helper arrives typed as Object and is cast to FacadeHelper, so any other type fails here
   * with a ClassCastException.
   */
  public static FacadeImpl newInstance(
      Context context, JsonSerializer serializer, Object builder) {
    return new FacadeImpl(context, serializer, (FacadeHelper) builder);
  }
}
