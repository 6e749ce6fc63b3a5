// Stand-in for Minecraft's GameOptions: handed on to option screens, read by none here.
package net.minecraft;

public class class_315 {
}
