// Stand-in for a texture.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class SimpleTexture {
    protected final ResourceLocation textureLocation;
    /**
     * This class only stores the location, while Minecraft's SimpleTexture loads the image.
     */
    public SimpleTexture(ResourceLocation textureLocation) { this.textureLocation = textureLocation; }
}
