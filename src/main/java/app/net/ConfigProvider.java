/*
 * Supplies the ModuleConfig held in the module's c field. configuration() and get() do the same
 * cast and null check, so both return the same object.
 */
package app.net;

import java.util.Objects;

public final class ConfigProvider implements Factory {
  public final com.google.android.gms.internal.ads.lp module;

  public ConfigProvider(com.google.android.gms.internal.ads.lp module) {
    this.module = module;
  }

  public final ModuleConfig configuration() {
    ModuleConfig configuration = (ModuleConfig) module.c;
    // A null value throws NullPointerException here instead of reaching callers.
    Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
    return configuration;
  }

  @Override
  public final Object get() {
    ModuleConfig configuration = (ModuleConfig) module.c;
    Objects.requireNonNull(configuration, "Cannot return null from a non-@Nullable @Provides method");
    return configuration;
  }

}
