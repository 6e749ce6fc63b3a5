/*
 * Keeps the mod's settings in a static Properties object backed by pjutils.properties in the
 * Fabric config directory. init must run first: it either creates the file and writes the two
 * default settings, or loads the file and adds any default keys it lacks. Reads go through
 * getProperties, which hands back a fresh default set while nothing is loaded. set and saveConfig
 * use the loaded field directly, so they rely on init having succeeded. addEach turns each setting
 * into a config-screen entry through a function the caller supplies.
 */
package com.landeto.pjutils;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Properties;
import java.util.function.Function;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigCategory;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3545;

public class ConfigurationManager {

    /**
     * Null until init loads or creates the file, and it stays null if init catches an IOException
     * or createNewFile returns false.
     */
    private static Properties properties;

    private ConfigurationManager() {
    }

    public static void init() {
        // Only this branch writes to disk during init; when the file already exists, missing
        // defaults are added in memory only and reach the file on the next saveConfig.
        if (!getConfigurationFile().exists()) {
            try {
                if (getConfigurationFile().createNewFile()) {
                    properties = createDefaultProperties();
                    try (var writer = new FileWriter(getConfigurationFile())) {
                        properties.store(writer, "PJUtils Configuration");
                    }
                } else {
                    PJUtils.LOGGER.error("Failed to create configuration file");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            var p = new Properties();
            try (var reader = new FileReader(getConfigurationFile())) {
                p.load(reader);
                var defaults = createDefaultProperties();
                for (var key : defaults.keySet()) {
                    // Keys already in the file win over the defaults: a file holding only
                    // closeScreenOnButton=false keeps false and gains showButtonsInPauseMenu=true.
                    if (!p.containsKey(key)) {
                        p.setProperty(key.toString(), defaults.get(key).toString());
                    }
                }

                // The field is assigned only after load succeeds, so a failed read leaves it as it
                // was.
                properties = p;
            } catch (IOException e) {
                PJUtils.LOGGER.error("Failed to load configuration file", e);
            }


        }
    }

    public static File getConfigurationFile() {
        return new File(FabricLoader.getInstance().getConfigDir().toFile(), "pjutils.properties");
    }

    public static Properties createDefaultProperties() {
        var properties = new Properties();
        properties.setProperty("showButtonsInPauseMenu", "true");
        properties.setProperty("closeScreenOnButton", "true");
        return properties;
    }

    /**
     * Each key is paired with its current value and handed to entryFunction, and the resulting
     * entry is added to the category in key-set iteration order.
     */
    public static void addEach(Function<class_3545<String, Object>, AbstractConfigListEntry<?>> entryFunction, ConfigCategory category) {
        for (var o : getProperties().keySet()) {
            String key = o.toString();
            category.addEntry(entryFunction.apply(new class_3545<>(key, getProperties().get(key))));
        }

    }

    public static Properties getProperties() {
        // While nothing is loaded, each call builds a new default set, so changes made to the
        // returned object are not kept.
        if (properties == null) return createDefaultProperties();
        return properties;
    }

    public static void saveConfig() {
        try (var writer = new FileWriter(getConfigurationFile())) {
            properties.store(writer, "PJUtils Configuration");
            PJUtils.LOGGER.info("Saved configuration");
            PJUtils.LOGGER.info(properties.toString());
        } catch (IOException e) {
            PJUtils.LOGGER.error("Failed to save configuration file", e);
        }
    }

    private static Object getObject(String key, String defaultValue) {
        // getOrDefault yields defaultValue when the key is absent.
        var raw = getProperties().getOrDefault(key, defaultValue);
        if (raw != null) return raw;
        return defaultValue;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        // The default travels as the text "true" or "false", and any stored text other than "true"
        // (ignoring case) parses as false, so "yes" gives false.
        return Boolean.parseBoolean(getString(key, "" + defaultValue));
    }

    public static String getString(String key, String defaultValue) {
        return getObject(key, defaultValue).toString();
    }

    /**
     * The value is stored as its toString form, and the change stays in memory until saveConfig
     * writes it out.
     */
    public static void set(String key, Object value) {
        properties.setProperty(key, value.toString());
    }


    /**
     * Matches the two known keys ignoring case and turns them into display labels; any other key
     * is shown unchanged.
     */
    public static String translate(String key) {
        if (key.equalsIgnoreCase("closeScreenOnButton"))
            return "Close Debug Screen On Copy";
        else if (key.equalsIgnoreCase("showButtonsInPauseMenu"))
            return "Show buttons In Pause Menu";
        return key;
    }
}
