/*
 * Dagger factory that combines a LocalStorage and a FacadeImpl, each pulled from its provider,
 * into a new SmoochFacade on every get.
 */
package io.smooch.core.facade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SmoochFacadeFactory implements Factory<SmoochFacade> {
  private final Provider<LocalStorage> localStorageProvider;

  private final Provider<FacadeImpl> connectionProvider;

  public SmoochFacadeFactory(
      Provider<LocalStorage> localStorageProvider,
      Provider<FacadeImpl> connectionProvider) {
    this.localStorageProvider = localStorageProvider;
    this.connectionProvider = connectionProvider;
  }

  @Override
  public SmoochFacade get() {
    return newInstance(localStorageProvider.get(), connectionProvider.get());
  }

  public static SmoochFacadeFactory create(
      Provider<LocalStorage> localStorageProvider,
      Provider<FacadeImpl> connectionProvider) {
    return new SmoochFacadeFactory(localStorageProvider, connectionProvider);
  }

  /**
   * Both arguments arrive as Object and are cast to LocalStorage and FacadeImpl, so a wrong type
   * fails here with a ClassCastException.
   */
  public static SmoochFacade newInstance(Object localStorage, Object connection) {
    return new SmoochFacade((LocalStorage) localStorage, (FacadeImpl) connection);
  }
}
