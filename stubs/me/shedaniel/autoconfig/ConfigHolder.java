// Replacement for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

/**
 * Lacks the load and reset methods of Cloth Config's holder.
 */
public record ConfigHolder<T extends ConfigData>(T config, GsonConfigSerializer<T> serializer) {
    public T getConfig() { return config; }
    public void save() { serializer.serialize(config); }
}
