// Stand-in for Minecraft's ClientPlayerEntity: the player's values, settable.
package net.minecraft;

import java.util.UUID;

public class class_746 {
    public double x, y, z;
    public int field_7520, score;
    public float field_7510;
    public String uuid = UUID.randomUUID().toString();
    public class_1937 world;

    public class_746(class_1937 world) {
        this.world = world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    /**
     * Built anew from x and z on each call here; Minecraft's entity returns a stored chunk
     * position that is updated as it moves.
     */
    public class_1923 method_31476() {
        return new class_1923((int) Math.floor(x) >> 4, (int) Math.floor(z) >> 4);
    }

    public class_1937 method_37908() {
        return world;
    }

    public int method_7272() {
        return score;
    }

    public String method_5845() {
        return uuid;
    }
}
