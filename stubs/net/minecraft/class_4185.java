// Stand-in for Minecraft's ButtonWidget: a labelled button at its place, pressed by the host.
package net.minecraft;

public class class_4185 {
    public final int x, y, width, height;
    public final class_2561 message;
    private final class_4241 onPress;

    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public void press() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
