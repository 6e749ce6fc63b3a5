// Stand-in for Minecraft's MessageType: field_11733 is a chat line.
package net.minecraft;

public enum class_2556 {
    field_11733
}
