// Stand-in for Minecraft's Text: a line of text that can be read back.
package net.minecraft;

public interface class_2561 {
    String getString();
}
