// Stand-in for Fabric Loader's FabricLoader: the game directory and the entrypoints of fabric.mod.json.
package net.fabricmc.loader.api;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;

import net.fabricmc.loader.impl.Knot;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private Path gameDir = Path.of("").toAbsolutePath();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public void setGameDir(Path gameDir) {
        this.gameDir = gameDir;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException, IOException {
        List<T> entrypoints = new ArrayList<>();
        for (JsonElement name : Knot.modJson().getAsJsonObject("entrypoints").getAsJsonArray(key)) {
            // This builds new instances on every call, whereas Fabric Loader creates each
            // entrypoint once.
            entrypoints.add(type.cast(Class.forName(name.getAsString()).getConstructor().newInstance()));
        }
        return entrypoints;
    }
}
