package com.landeto.pjutils;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_4587;
import net.minecraft.class_642;
import net.minecraft.client.main.Main;

class PJUtilsTest {
    @TempDir
    Path gameDir;
    /**
     * All tests share this one client. start resets only its world, player, server entry, screen
     * and clipboard, so chat lines and drawn texts carry over between tests.
     */
    final class_310 client = class_310.method_1551();

    @BeforeEach
    void start() throws Exception {
        // Each launch moves the config directory into this test's directory and runs the main
        // entrypoints again, which is why file() finds the defaults without the test writing them.
        Knot.launch(gameDir);
        Main.newWorld(client);
        client.method_1507(null);
        client.field_1774.clipboard = null;
    }

    String file() throws Exception {
        return Files.readString(gameDir.resolve("config/pjutils.properties"));
    }

    void restartWith(String properties) throws Exception {
        Files.writeString(gameDir.resolve("config/pjutils.properties"), properties);
        Knot.launch(gameDir);
    }

    void press(String... lines) throws Exception {
        // A line matching no button on the current screen does nothing, so a mistyped label shows
        // up only as a later failed assertion.
        for (String line : lines) Main.handle(client, line);
    }

    List<String> labels() {
        return client.currentScreen.buttons.stream().map(button -> button.message.getString() + " " + button.x + "," + button.y).toList();
    }

    List<String> render() {
        // The marker goes in first because a screen that draws its background clears the list. If
        // the marker is gone, the old frame's texts were dropped too.
        client.textRenderer.drawn.add("last frame");
        client.currentScreen.method_25394(new class_4587(), 0, 0, 0);
        return client.textRenderer.drawn;
    }

    @Test
    void firstStartWritesDefaultsAndLaterStartsKeepFileValues() throws Exception {
        assertTrue(file().contains("showButtonsInPauseMenu=true") && file().contains("closeScreenOnButton=true"));
        restartWith("showButtonsInPauseMenu=false");
        // The false from the file is kept, and the missing closeScreenOnButton key comes back as
        // true.
        assertEquals(Map.of("showButtonsInPauseMenu", "false", "closeScreenOnButton", "true"), ConfigurationManager.getProperties());
    }

    @Test
    void pauseMenuShowsTheModButtonsOnlyWhileTheSettingIsOn() throws Exception {
        press("esc");
        // In the 400 by 240 window, Back to Game sits at 400/2 - 102 = 98 and 240/4 + 8 = 68.
        assertEquals(List.of("Back to Game 98,68", "PJUtils 98,188", "Close Game 204,188"), labels());
        restartWith("showButtonsInPauseMenu=false");
        press("esc");
        assertEquals(List.of("Back to Game 98,68"), labels());
    }

    @Test
    void pjutilsOpensTheDebugScreenWhichDrawsItsTitleThenButtonsAndDoneGoesBack() throws Exception {
        press("esc");
        class_437 pauseMenu = client.currentScreen;
        press("PJUtils");
        assertEquals(List.of("Copy Debug Info", "Done", "Copy Coordinates"), render().subList(0, 3));
        press("Done");
        assertSame(pauseMenu, client.currentScreen);
    }

    @Test
    void closeGameStopsTheGame() throws Exception {
        press("esc", "Close Game");
        assertTrue(client.stopped);
    }

    @Test
    void eachCopyButtonCopiesItsValueSaysSoAndClosesTheScreen() throws Exception {
        var player = client.field_1724;
        player.x = 100.5;
        player.z = -33.25;
        player.field_7520 = 7;
        player.field_7510 = 0.25f;
        player.score = 42;
        client.field_1687.time = 24000;
        client.field_1687.timeOfDay = 6000;
        client.field_1687.border.centerX = 10;
        client.field_1687.border.size = 100;
        // Chunk coordinates floor each position and shift right by 4: 100 >> 4 = 6 and -34 >> 4 =
        // -3. The border has centre x 10, z 0 and size 100, giving east 60, west -40, north -50
        // and south 50. The y of 64.0 comes from newWorld, and with no server entry the address
        // copied is localhost.
        Map<String, String> copies = Map.of(
                "Copy Coordinates", "100.5, 64.0, -33.25|Copied coordinates",
                "Copy Chunk Coordinates", "6, -3|Copied chunk coordinates",
                "Copy World Boundaries", "Height: 384, Bottom: -64|Copied world boundaries",
                "Copy World Time", "24000 game time, 6000 day time|Copied time",
                "Copy World Border Size", "East: 60.0, West: -40.0, North: -50.0, South: 50.0|Copied boundaries",
                "Copy Experience Level", "Level: 7, Progress to next level: 25.0%|Copied EXP",
                "Copy Score", "42|Copied Score",
                "Copy Yours UUID", player.uuid + "|Copied UUID",
                "Copy FPS Debug", client.field_1770 + "|Copied FPS Debug",
                "Copy IP Address", "localhost|Copied IP");
        for (var copy : copies.entrySet()) {
            // Each copy closes the debug screen, so every round opens the pause menu and the debug
            // screen again.
            press("esc", "PJUtils", copy.getKey());
            var chat = client.field_1705.chat;
            // For Copy Score this compares "42|Copied Score to clipboard". Only the newest chat
            // line is read, because chat is never cleared.
            assertEquals(copy.getValue() + " to clipboard", client.field_1774.clipboard + "|" + chat.get(chat.size() - 1));
            assertNull(client.currentScreen);
        }
    }

    @Test
    void settingsScreenStartsFromTheFileSavesTogglesAndResetsToTrue() throws Exception {
        restartWith("showButtonsInPauseMenu=false\ncloseScreenOnButton=true");
        press("mods");
        assertEquals("PJUtils Config", render().get(0));
        assertTrue(render().containsAll(List.of("Show buttons In Pause Menu: false", "Close Debug Screen On Copy: true")));
        // Pressing the toggle reopens the screen, so its label changes to false. The reset label
        // holds no value and still matches.
        press("Close Debug Screen On Copy: true", "Reset Show buttons In Pause Menu", "Save");
        assertTrue(file().contains("closeScreenOnButton=false") && file().contains("showButtonsInPauseMenu=true"));
    }

    @Test
    void copyLeavesTheScreenOpenWhenCloseScreenOnButtonIsOff() throws Exception {
        restartWith("closeScreenOnButton=false");
        press("esc", "PJUtils", "Copy Score");
        assertInstanceOf(DebugInfoScreen.class, client.currentScreen);
    }

    @Test
    void copyButtonsCopyNothingWithoutAClientWorldOrAPlayer() throws Exception {
        client.field_1687.isClient = false;
        press("esc", "PJUtils", "Copy World Boundaries", "esc", "PJUtils", "Copy World Time", "esc", "PJUtils", "Copy World Border Size");
        var chat = client.field_1705.chat;
        assertEquals(List.of("Could not copy boundaries to clipboard", "Could not copy time to clipboard", "Could not copy size to clipboard"), chat.subList(chat.size() - 3, chat.size()));
        client.field_1724 = null;
        // The clipboard still holds the null that start set, which also shows that the world-based
        // presses above copied nothing.
        for (String value : List.of("Coordinates", "Chunk Coordinates", "Experience Level", "Score", "Yours UUID")) press("esc", "PJUtils", "Copy " + value);
        assertNull(client.field_1774.clipboard);
    }

    @Test
    void ipButtonCopiesTheServerAddressWhenThereIsOne() throws Exception {
        client.serverEntry = new class_642("play.example.org");
        press("esc", "PJUtils", "Copy IP Address");
        assertEquals("play.example.org", client.field_1774.clipboard);
    }

    @Test
    void debugScreenClosesBackToItsParentWithNoWorld() throws Exception {
        // With no world, pressing PJUtils should leave the same pause-menu object current.
        client.field_1687 = null;
        press("esc");
        class_437 pauseMenu = client.currentScreen;
        press("PJUtils");
        assertSame(pauseMenu, client.currentScreen);
    }

    @Test
    void getBooleanReadsOnlyTrueInAnyCaseAsTrue() throws Exception {
        // "yes" reads as false even though the caller's default is true.
        restartWith("showButtonsInPauseMenu=TRUE\ncloseScreenOnButton=yes");
        assertTrue(ConfigurationManager.getBoolean("showButtonsInPauseMenu", false));
        assertFalse(ConfigurationManager.getBoolean("closeScreenOnButton", true));
    }

    @Test
    void translateMatchesInAnyCaseAndLeavesUnknownKeys() {
        assertEquals("Close Debug Screen On Copy", ConfigurationManager.translate("CLOSESCREENONBUTTON"));
        assertEquals("someKey", ConfigurationManager.translate("someKey"));
    }
}
