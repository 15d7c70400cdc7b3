// Stand-in for the frame mod's picture texture.
package com.anar4732.opf.client;

import java.io.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.client.renderer.texture.*;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class DownloadingTextureExtended extends SimpleTexture {
    private CompletableFuture<?> future;
    private final File cacheFile;
    public boolean error;
    private final String imageUrl;
    public boolean loaded;
    public NativeImage image;

    public DownloadingTextureExtended(File cacheFile, String imageUrl, ResourceLocation location) {
        super(location);
        this.cacheFile = cacheFile;
        this.imageUrl = imageUrl;
    }

    /**
     * Reads only an image already in cacheFile and never fetches imageUrl, which the frame mod's
     * texture downloads.
     */
    public void load(IResourceManager manager) throws IOException {
        if (cacheFile.isFile()) { setImage(loadTexture(new FileInputStream(cacheFile))); }
    }

    protected void setImage(NativeImage image) {
        this.image = image;
        loaded = true;
    }

    protected NativeImage loadTexture(InputStream in) {
        try (InputStream stream = in) {
            return NativeImage.read(stream);
        } catch (IOException e) {
            return null;
        }
    }
}
