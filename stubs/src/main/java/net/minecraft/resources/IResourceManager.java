// Stand-in for the resource manager.
package net.minecraft.resources;

public interface IResourceManager { }
