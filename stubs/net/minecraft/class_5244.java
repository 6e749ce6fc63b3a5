// Stand-in for Minecraft's ScreenTexts: common button labels.
package net.minecraft;

public class class_5244 {
    public static final class_2561 field_24334 = new class_2585("Done");
}
