// Stand-in for a Minecraft item.
package net.minecraft.item;

public class Item { }
