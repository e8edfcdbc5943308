/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.utils;

import com.google.gson.Gson;

import dagger.internal.Factory;

/**
 * The JSON converter shared by the SDK's parts.
 */
public final class CommonFactory implements Factory<Gson> {
  @Override
  public Gson get() {
    return new Gson();
  }

  public static CommonFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final CommonFactory INSTANCE = new CommonFactory();
  }
}
