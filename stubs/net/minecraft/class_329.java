// Stand-in for Minecraft's InGameHud: keeps the chat lines it was given.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_329 {
    public final List<String> chat = new ArrayList<>();

    public void method_1755(class_2556 type, class_2561 message, UUID sender) {
        chat.add(message.getString());
    }
}
