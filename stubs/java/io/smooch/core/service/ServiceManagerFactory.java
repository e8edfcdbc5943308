/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.service;

import dagger.internal.Factory;

import io.smooch.core.facade.SmoochFacade;

import javax.inject.Provider;

public final class ServiceManagerFactory implements Factory<ServiceManager> {
  private final Provider<SmoochFacade> facadeProvider;

  public ServiceManagerFactory(Provider<SmoochFacade> facadeProvider) {
    this.facadeProvider = facadeProvider;
  }

  @Override
  public ServiceManager get() {
    return new ServiceManager(facadeProvider.get());
  }

  public static ServiceManagerFactory create(Provider<SmoochFacade> facadeProvider) {
    return new ServiceManagerFactory(facadeProvider);
  }
}
