/*
 * Builds the mod's configuration screen for ModMenu: every entry that ConfigurationManager.addEach
 * supplies becomes a boolean toggle in one General category. Each toggle writes its value back
 * through ConfigurationManager.set, and the builder's saving runnable then calls saveConfig.
 */
package com.landeto.pjutils.integrations;

import com.landeto.pjutils.ConfigurationManager;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;

import net.minecraft.class_2585;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (parent) -> {
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(new class_2585("PJUtils Config"));

            ConfigCategory general = builder.getOrCreateCategory(new class_2585("General"));
            // One boolean toggle per configuration entry (key/value pair)
            ConfigurationManager.addEach(entry -> {
                // The starting state comes from parsing the entry's value as text, so any value
                // whose string is not "true" (ignoring case) shows as off; resetting always sets
                // true.
                return builder.entryBuilder()
                        .startBooleanToggle(new class_2585(ConfigurationManager.translate(entry.method_15442())), Boolean.parseBoolean(entry.method_15441().toString()))
                        .setDefaultValue(true)
                        .setSaveConsumer((value) -> {
                            ConfigurationManager.set(entry.method_15442(), value);
                        })
                        .build();
            }, general);

            // Saves whatever the toggles' save consumers stored through set.
            builder.setSavingRunnable(() -> {
                ConfigurationManager.saveConfig();
            });
            return builder.build();
        };
    }
}
