// Replacement for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    /**
     * Returns void here; Cloth Config's register returns the new ConfigHolder.
     */
    public static <T extends ConfigData> void register(Class<T> type, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> factory) {
        GsonConfigSerializer<T> serializer = factory.apply(type.getAnnotation(Config.class), type);
        try {
            T config = serializer.deserialize();
            config.validatePostLoad();
            HOLDERS.put(type, new ConfigHolder<>(config, serializer));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        getConfigHolder(type).save();
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> type) { return (ConfigHolder<T>) HOLDERS.get(type); }
}
