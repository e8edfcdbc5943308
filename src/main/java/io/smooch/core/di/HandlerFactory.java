/*
 * Stateless Dagger factory that supplies the Handler from HandlerModule.provideHandler and throws
 * through checkNotNullFromProvides if that is null. It shares one lazily created instance.
 */
package io.smooch.core.di;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HandlerFactory implements Factory<Handler> {
  @Override
  public Handler get() {
    return provideHandler();
  }

  public static HandlerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static Handler provideHandler() {
    return Preconditions.checkNotNullFromProvides(HandlerModule.provideHandler());
  }

  private static final class InstanceHolder {
    private static final HandlerFactory INSTANCE = new HandlerFactory();
  }
}
