// Stand-in for Minecraft's MinecraftClient: the one client, its world, player, screen and window.
package net.minecraft;

import net.fabricmc.loader.impl.Knot;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_1937 field_1687;
    public class_746 field_1724;
    public final class_309 field_1774 = new class_309();
    public final class_329 field_1705 = new class_329();
    public final class_315 field_1690 = new class_315();
    public final class_327 textRenderer = new class_327();
    public String field_1770 = "60 fps T: 120 vsync fancy fancy-clouds B: 2";
    public class_642 serverEntry;
    public class_437 currentScreen;
    public int width = 400, height = 240;
    public boolean stopped;

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_642 method_1558() {
        return serverEntry;
    }

    public void method_1507(class_437 screen) {
        currentScreen = screen;
        if (screen != null) screen.init(this, width, height);
    }

    /** What Esc does in the game: open the pause menu, as the mixins made it. */
    public void openPauseMenu() throws Exception {
        method_1507((class_437) Knot.create("net.minecraft.class_433"));
    }

    public void method_1490() {
        stopped = true;
    }
}
