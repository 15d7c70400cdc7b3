// Stand-in for a resource name.
package net.minecraft.util;

public class ResourceLocation {
    private final String name;
    public ResourceLocation(String namespace, String path) { this.name = namespace + ":" + path; }
}
