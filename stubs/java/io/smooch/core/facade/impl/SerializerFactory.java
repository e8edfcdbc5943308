/* Stand-in for the Smooch chat SDK (not served by any registry): not the real library; written from the app's calls. */
package io.smooch.core.facade.impl;

import com.google.gson.Gson;

import dagger.internal.Factory;

import io.smooch.core.facade.JsonSerializer;

public final class SerializerFactory implements Factory<JsonSerializer> {
  @Override
  public JsonSerializer get() {
    return new JsonSerializer(new Gson());
  }

  public static SerializerFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  private static final class InstanceHolder {
    private static final SerializerFactory INSTANCE = new SerializerFactory();
  }
}
