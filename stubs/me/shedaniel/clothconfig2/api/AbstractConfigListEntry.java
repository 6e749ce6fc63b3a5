// Replacement for Cloth Config's AbstractConfigListEntry: a setting's label, its value on the screen,
// its default and what saving does with the value.
package me.shedaniel.clothconfig2.api;

import java.util.function.Consumer;

import net.minecraft.class_2561;

public abstract class AbstractConfigListEntry<T> {
    class_2561 label;
    T value;
    T defaultValue;
    Consumer<T> saveConsumer;

    /** What pressing the entry's button does to the value on the screen. */
    abstract void press();

    void reset() {
        value = defaultValue;
    }

    void save() {
        saveConsumer.accept(value);
    }
}
