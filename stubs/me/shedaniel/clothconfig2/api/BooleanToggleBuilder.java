// Replacement for Cloth Config's BooleanToggleBuilder, which is here the entry it builds: pressing its
// button flips the value.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public class BooleanToggleBuilder extends AbstractConfigListEntry<Boolean> {
    BooleanToggleBuilder(class_2561 label, boolean value) {
        this.label = label;
        this.value = value;
    }

    public BooleanToggleBuilder setDefaultValue(boolean defaultValue) {
        this.defaultValue = defaultValue;
        return this;
    }

    public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public AbstractConfigListEntry<Boolean> build() {
        return this;
    }

    @Override
    void press() {
        value = !value;
    }
}
