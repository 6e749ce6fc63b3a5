// Stand-in for Minecraft's WorldBorder: a square of the given size around its centre.
package net.minecraft;

public class class_2784 {
    public double centerX, centerZ, size = 5.9999968E7;

    public double method_11963() {
        return centerX + size / 2;
    }

    public double method_11976() {
        return centerX - size / 2;
    }

    public double method_11958() {
        return centerZ - size / 2;
    }

    public double method_11977() {
        return centerZ + size / 2;
    }
}
