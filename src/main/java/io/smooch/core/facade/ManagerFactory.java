/*
 * Stateless Dagger factory whose get returns a new FacadeHelper on every call. Its own single
 * instance is created lazily by the holder class.
 */
package io.smooch.core.facade;

import dagger.internal.Factory;

public final class ManagerFactory implements Factory<FacadeHelper> {
  @Override
  public FacadeHelper get() {
    return create();
  }

  public static ManagerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static FacadeHelper create() {
    return new FacadeHelper();
  }

  private static final class InstanceHolder {
    private static final ManagerFactory INSTANCE = new ManagerFactory();
  }
}
