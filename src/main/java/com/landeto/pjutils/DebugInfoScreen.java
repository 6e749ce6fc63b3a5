/*
 * A screen titled "Copy Debug Info" where each button copies one piece of game state as text
 * through field_1774.method_1455 and posts a confirmation through field_1705.method_1755.
 * method_25426 builds the layout: a centered button at the bottom that calls method_25419, then
 * two columns of five buttons, 180 wide and 20 high, with rows 25 pixels apart starting a quarter
 * of the way down. Every copy handler finishes with closeIfOption, whose effect depends on the
 * closeScreenOnButton setting. method_25394 draws the background, then the centered title, then
 * the superclass contents.
 */
package com.landeto.pjutils;

import net.minecraft.class_2556;
import net.minecraft.class_2585;
import net.minecraft.class_2784;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_4667;
import net.minecraft.class_5244;
import net.minecraft.class_642;
import net.minecraft.class_746;

public class DebugInfoScreen extends class_4667 {
    /**
     * Both columns share this width, and the second column sits one width plus a 10-pixel gap to
     * the right: on a 400-wide screen the columns start at x 40 and x 230.
     */
    private final static int BUTTON_WIDTH = 180;


    public DebugInfoScreen(class_437 parent, class_315 gameOptions) {
        super(parent, gameOptions, new class_2585("Copy Debug Info"));

    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // When field_22787 or its field_1687 is null, the screen calls method_25419 and adds no
        // buttons; the handlers below dereference field_22787 without their own check.
        if (field_22787 == null || field_22787.field_1687 == null) {
            method_25419();
            return;
        }


        // The bottom button is 200 wide at x = width / 2 - 100, so it is centered: on a 400-wide
        // screen it spans 100 to 300, with its top 29 pixels above the bottom edge.
        method_37063(new class_4185(field_22789 / 2 - 100, field_22790 - 29, 200, 20, class_5244.field_24334, (button) -> method_25419()));

        method_37063(new class_4185(field_22789 / 10, field_22790 / 4, BUTTON_WIDTH, 20, new class_2585("Copy Coordinates"), (button) -> {
            class_746 player = field_22787.field_1724;
            if (player != null) {
                // The three positions are joined with ", " through %s, so each value appears as
                // its full string form.
                field_22787.field_1774.method_1455(String.format("%s, %s, %s", player.method_23317(), player.method_23318(), player.method_23321()));
                field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied coordinates to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            } else {
                PJUtils.LOGGER.error("Could not get player object");
                closeIfOption();
            }
        }));

        method_37063(new class_4185(field_22789 / 10, field_22790 / 4 + 25, BUTTON_WIDTH, 20, new class_2585("Copy Chunk Coordinates"), (button) -> {
            class_746 player = field_22787.field_1724;
            if (player != null) {
                // Uses the two fields of method_31476's result in the order field_9181, then
                // field_9180.
                field_22787.field_1774.method_1455(String.format("%s, %s", player.method_31476().field_9181, player.method_31476().field_9180));
                field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied chunk coordinates to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            } else {
                PJUtils.LOGGER.error("Could not get player object");
                closeIfOption();
            }
        }));

        method_37063(new class_4185(field_22789 / 10, field_22790 / 4 + 50, BUTTON_WIDTH, 20, new class_2585("Copy World Boundaries"), (button) -> {

            class_746 player = field_22787.field_1724;

            // Requires both a player and a true result from method_8608 on the player's world.
            // Otherwise the failure is posted as a chat message instead of being logged, unlike
            // the player-only buttons.
            if (player != null && player.method_37908().method_8608()) {
                field_22787.field_1774.method_1455(String.format("Height: %s, Bottom: %s", player.method_37908().method_31605(), player.method_37908().method_31607()));
                field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied world boundaries to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            } else {
                class_310.method_1551().field_1705.method_1755(class_2556.field_11733, new class_2585("Could not copy boundaries to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            }
        }));

        method_37063(new class_4185(field_22789 / 10, field_22790 / 4 + 75, BUTTON_WIDTH, 20, new class_2585("Copy World Time"), (button) -> {
            class_746 player = field_22787.field_1724;
            if (player != null && player.method_37908().method_8608()) {
                // %d accepts only integral values, so both results must be integer types or
                // String.format throws.
                field_22787.field_1774.method_1455(String.format("%d game time, %d day time", player.method_37908().method_8510(), player.method_37908().method_8532()));
                field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied time to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            } else {
                class_310.method_1551().field_1705.method_1755(class_2556.field_11733, new class_2585("Could not copy time to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            }
        }));

        method_37063(new class_4185(field_22789 / 10, field_22790 / 4 + 100, BUTTON_WIDTH, 20, new class_2585("Copy World Border Size"), (button) -> {
            class_746 player = field_22787.field_1724;
            if (player != null && player.method_37908().method_8608()) {
                class_2784 border = player.method_37908().method_8621();
                // The four border values are labelled East, West, North and South in that order.
                field_22787.field_1774.method_1455(String.format("East: %s, West: %s, North: %s, South: %s", border.method_11963(), border.method_11976(), border.method_11958(), border.method_11977()));
                field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied boundaries to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            } else {
                class_310.method_1551().field_1705.method_1755(class_2556.field_11733, new class_2585("Could not copy size to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            }
        }));
        // Second column of buttons
        method_37063(new class_4185(field_22789 / 10 + BUTTON_WIDTH + 10, field_22790 / 4, BUTTON_WIDTH, 20, new class_2585("Copy Experience Level"), (button) -> {
            class_746 player = field_22787.field_1724;
            if (player != null) {
                // field_7510 is multiplied by 100 and followed by a literal percent sign, because
                // %% escapes the format character.
                field_22787.field_1774.method_1455(String.format("Level: %s, Progress to next level: %s%%", player.field_7520, player.field_7510 * 100));
                field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied EXP to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            } else {
                PJUtils.LOGGER.error("Could not get player object");
                closeIfOption();
            }
        }));

        method_37063(new class_4185(field_22789 / 10 + BUTTON_WIDTH + 10, field_22790 / 4 + 25, BUTTON_WIDTH, 20, new class_2585("Copy Score"), (button) -> {
            class_746 player = field_22787.field_1724;
            if (player != null) {
                field_22787.field_1774.method_1455(String.valueOf(player.method_7272()));
                field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied Score to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            } else {
                PJUtils.LOGGER.error("Could not get player object");
                closeIfOption();
            }
        }));

        method_37063(new class_4185(field_22789 / 10 + BUTTON_WIDTH + 10, field_22790 / 4 + 50, BUTTON_WIDTH, 20, new class_2585("Copy Yours UUID"), (button) -> {
            class_746 player = field_22787.field_1724;
            if (player != null) {
                field_22787.field_1774.method_1455(player.method_5845());
                field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied UUID to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            } else {
                PJUtils.LOGGER.error("Could not get player object");
                closeIfOption();
            }
        }));

        // No player or world check is made here; field_1770 is copied exactly as it stands.
        method_37063(new class_4185(field_22789 / 10 + BUTTON_WIDTH + 10, field_22790 / 4 + 75, BUTTON_WIDTH, 20, new class_2585("Copy FPS Debug"), (button) -> {
            field_22787.field_1774.method_1455(field_22787.field_1770);
            field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied FPS Debug to clipboard"), PJUtils.NIL_UUID);
            closeIfOption();
        }));

        method_37063(new class_4185(field_22789 / 10 + BUTTON_WIDTH + 10, field_22790 / 4 + 100, BUTTON_WIDTH, 20, new class_2585("Copy IP Address"), (button) -> {
            class_642 info = field_22787.method_1558();
            // When method_1558 returns null, the text "localhost" is copied and the same
            // confirmation text is shown.
            if (info != null) {
                field_22787.field_1774.method_1455(info.field_3761);
                field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied IP to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            } else {
                field_22787.field_1774.method_1455("localhost");
                field_22787.field_1705.method_1755(class_2556.field_11733, new class_2585("Copied IP to clipboard"), PJUtils.NIL_UUID);
                closeIfOption();
            }
        }));
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        // Drawing order matters: the background goes first so that the title and the widgets drawn
        // by super paint over it.
        method_25420(matrices);
        method_27534(matrices, field_22793, field_22785, field_22789 / 2, 15, 16777215);
        super.method_25394(matrices, mouseX, mouseY, delta);

    }

    /**
     * Reads the setting on every click, defaulting to true when the key is missing. It does
     * nothing when field_22787 is null or the setting is false; otherwise it passes null to
     * method_1507.
     */
    public void closeIfOption() {
        if (field_22787 != null)
            if (ConfigurationManager.getBoolean("closeScreenOnButton", true))
                field_22787.method_1507(null);
    }


}
