/*
 * Stateless Dagger factory for ConversationUiSettings. Its single instance is created lazily
 * through the holder class. It delegates to SmoochModule, and checkNotNullFromProvides throws if
 * the result is null.
 */
package io.smooch.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.smooch.core.ConversationUiSettings;

public final class ConversationUiSettingsFactory implements Factory<ConversationUiSettings> {
  @Override
  public ConversationUiSettings get() {
    return provideUiSettings();
  }

  public static ConversationUiSettingsFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationUiSettings provideUiSettings() {
    return Preconditions.checkNotNullFromProvides(SmoochModule.provideUiSettings());
  }

  private static final class InstanceHolder {
    private static final ConversationUiSettingsFactory INSTANCE = new ConversationUiSettingsFactory();
  }
}
