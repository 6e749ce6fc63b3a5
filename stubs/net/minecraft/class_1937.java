// Stand-in for Minecraft's World: values a new overworld has, settable.
package net.minecraft;

public class class_1937 {
    /**
     * isClient is a settable field here, but Minecraft's World fixes it when the world is built.
     */
    public boolean isClient = true;
    public int height = 384, bottomY = -64;
    public long time, timeOfDay;
    public final class_2784 border = new class_2784();

    public boolean method_8608() {
        return isClient;
    }

    public int method_31605() {
        return height;
    }

    public int method_31607() {
        return bottomY;
    }

    public long method_8510() {
        return time;
    }

    public long method_8532() {
        return timeOfDay;
    }

    public class_2784 method_8621() {
        return border;
    }
}
