// Stand-in for the game's resource manager.
package net.minecraft.resources;

public interface IResourceManager { }
