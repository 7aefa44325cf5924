/*
 * Holds a ProviderConfig set at construction; buildConfigResult null-checks it and returns it
 * paired with Event.DEFAULT, so a null config fails only when a result is built.
 */
package com.belnozo.obfuscated;

public final class ConfigProvider extends ResultProvider {
   public final ProviderConfig config;

   public ConfigProvider(ProviderConfig config) {
      this.config = config;
   }

   @Override
   public final ConfigResult buildConfigResult() {
      ProviderConfig config = this.config;
      Preconditions2.checkNotNull(config, "config");
      return new ConfigResult(Event.DEFAULT, config);
   }
}
