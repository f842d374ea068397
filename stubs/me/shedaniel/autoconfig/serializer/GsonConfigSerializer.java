// Replacement for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public class GsonConfigSerializer<T extends ConfigData> {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private final Path path;
    private final Class<T> type;

    public GsonConfigSerializer(Config definition, Class<T> type) {
        // Relative to the working directory; Cloth Config uses Fabric's config directory.
        this.path = Path.of("config", definition.name() + ".json");
        this.type = type;
    }

    public T deserialize() throws IOException {
        return GSON.fromJson(Files.exists(path) ? Files.readString(path) : "{}", type);
    }

    public void serialize(T config) {
        try {
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(config));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
