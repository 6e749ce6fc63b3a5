// Stand-in for Minecraft's client start: loads the mod as Fabric Loader does, opens a new world, then
// takes lines from standard input: a button's label presses it, "esc" opens the pause menu, "mods" the
// mod's settings screen as ModMenu does. After each line it prints the screen, clipboard and chat.
package net.minecraft.client.main;

import java.nio.file.Path;
import java.util.Objects;
import java.util.Scanner;

import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.Knot;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_4587;
import net.minecraft.class_746;

public class Main {
    public static void main(String[] args) throws Exception {
        Knot.launch(Path.of("").toAbsolutePath());
        class_310 client = class_310.method_1551();
        newWorld(client);
        Scanner in = new Scanner(System.in);
        String clipboard = null;
        int chatLines = 0;
        while (!client.stopped && in.hasNextLine()) {
            handle(client, in.nextLine().trim());
            client.textRenderer.drawn.clear();
            if (client.currentScreen != null) client.currentScreen.method_25394(new class_4587(), 0, 0, 0);
            System.out.println(client.currentScreen == null ? "[in game]" : "[screen] " + String.join(" | ", client.textRenderer.drawn));
            if (!Objects.equals(clipboard, clipboard = client.field_1774.clipboard)) System.out.println("[clipboard] " + clipboard);
            while (chatLines < client.field_1705.chat.size()) System.out.println("[chat] " + client.field_1705.chat.get(chatLines++));
        }
    }

    /** A new singleplayer world at its spawn, with a new player and no server entry. */
    public static void newWorld(class_310 client) {
        client.field_1687 = new class_1937();
        client.field_1724 = new class_746(client.field_1687);
        client.field_1724.x = 8.5;
        client.field_1724.y = 64;
        client.field_1724.z = -23.5;
        client.serverEntry = null;
    }

    public static void handle(class_310 client, String line) throws Exception {
        if (line.equals("esc")) {
            client.openPauseMenu();
        } else if (line.equals("mods")) {
            ModMenuApi api = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
            client.method_1507(api.getModConfigScreenFactory().create(client.currentScreen));
        } else if (client.currentScreen != null) {
            for (class_4185 button : client.currentScreen.buttons) {
                if (button.message.getString().equals(line)) {
                    button.press();
                    return;
                }
            }
        }
    }
}
