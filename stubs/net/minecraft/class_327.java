// Stand-in for Minecraft's TextRenderer: draws nothing, keeps the texts of the current frame in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public final List<String> drawn = new ArrayList<>();
}
