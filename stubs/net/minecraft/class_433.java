// Stand-in for Minecraft's GameMenuScreen, the pause menu: initWidgets adds the game's own button.
package net.minecraft;

public class class_433 extends class_437 {
    public class_433() {
        super(new class_2585("Game Menu"));
    }

    @Override
    protected void method_25426() {
        initWidgets();
    }

    private void initWidgets() {
        method_37063(new class_4185(field_22789 / 2 - 102, field_22790 / 4 + 8, 204, 20, new class_2585("Back to Game"), button -> field_22787.method_1507(null)));
    }
}
