// Stand-in for Minecraft's MatrixStack: handed on while rendering, no real drawing.
package net.minecraft;

public class class_4587 {
}
