// Replacement for Cloth Config's ConfigBuilder: builds a settings screen with a toggle and a reset button
// per entry, "Save", which saves every entry, runs the saving runnable and goes back, and "Cancel".
package me.shedaniel.clothconfig2.api;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;

public class ConfigBuilder {
    private class_437 parent;
    private class_2561 title;
    private Runnable savingRunnable;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<>();

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(class_437 parent) {
        this.parent = parent;
        return this;
    }

    public ConfigBuilder setTitle(class_2561 title) {
        this.title = title;
        return this;
    }

    public ConfigCategory getOrCreateCategory(class_2561 name) {
        return categories.computeIfAbsent(name.getString(), key -> new ConfigCategory());
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    public class_437 build() {
        return new class_437(title) {
            @Override
            protected void method_25426() {
                // Entries here are fixed rows, 24 pixels apart from y 40, with no scrolling or
                // category tabs. Cloth Config shows them in a scrolling list under category tabs.
                int y = 40;
                for (ConfigCategory category : categories.values()) {
                    for (AbstractConfigListEntry<?> entry : category.entries) {
                        String label = entry.label.getString();
                        method_37063(new class_4185(field_22789 / 2 - 150, y, 240, 20, new class_2585(label + ": " + entry.value), button -> {
                            entry.press();
                            // Reopening the screen reruns init, which rebuilds every button with
                            // the new value in its label. Cloth Config updates the entry's widget
                            // in place instead.
                            field_22787.method_1507(this);
                        }));
                        method_37063(new class_4185(field_22789 / 2 + 94, y, 56, 20, new class_2585("Reset " + label), button -> {
                            entry.reset();
                            field_22787.method_1507(this);
                        }));
                        y += 24;
                    }
                }
                method_37063(new class_4185(field_22789 / 2 - 154, field_22790 - 26, 150, 20, new class_2585("Cancel"), button -> field_22787.method_1507(parent)));
                method_37063(new class_4185(field_22789 / 2 + 4, field_22790 - 26, 150, 20, new class_2585("Save"), button -> {
                    categories.values().forEach(category -> category.entries.forEach(AbstractConfigListEntry::save));
                    savingRunnable.run();
                    field_22787.method_1507(parent);
                }));
            }

            @Override
            public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
                method_25420(matrices);
                method_27534(matrices, field_22793, field_22785, field_22789 / 2, 12, 16777215);
                super.method_25394(matrices, mouseX, mouseY, delta);
            }
        };
    }
}
