// Stand-in for the picture frame tile entity.
package com.anar4732.opf;

import com.anar4732.opf.client.DownloadingTextureExtended;

import java.io.*;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.*;
import net.minecraft.util.ResourceLocation;

public class TEOPF extends TileEntity {
    public static final TileEntityType TYPE = new TileEntityType();
    public int sizeX = 1;
    public int sizeY = 1;
    public boolean flippedX, flippedY, onFloor;
    public String url;
    public ResourceLocation textureLocation;
    public DownloadingTextureExtended textureWorker;
    private boolean textureRequested;

    public TEOPF() {
        super(TYPE);
        setUrl("");
    }

    public void setUrl(String url) {
        String name = Integer.toHexString(url.hashCode());
        this.url = url;
        textureLocation = new ResourceLocation("opf", "pictures/" + name);
        textureWorker = new DownloadingTextureExtended(new File(Minecraft.func_71410_x().gameDir, "opf-cache/" + name + ".png"), url, textureLocation);
        textureRequested = false;
    }

    public CompoundNBT write(CompoundNBT nbt) {
        nbt.func_74768_a("sizeX", sizeX);
        nbt.func_74768_a("sizeY", sizeY);
        nbt.func_74778_a("url", url);
        nbt.tags.put("flippedX", flippedX);
        nbt.tags.put("flippedY", flippedY);
        return nbt;
    }

    public void read(CompoundNBT nbt) {
        sizeX = nbt.func_74762_e("sizeX");
        sizeY = nbt.func_74762_e("sizeY");
        flippedX = Boolean.TRUE.equals(nbt.tags.get("flippedX"));
        flippedY = Boolean.TRUE.equals(nbt.tags.get("flippedY"));
        setUrl((String) nbt.tags.getOrDefault("url", ""));
    }

    public void updateBlocks(int oldSizeX, int oldSizeY) {
        // not rebuilt: the frame mod's blocks around a larger frame
    }

    public void tickTexture() {
        // not rebuilt: the frame mod's release of idle textures
    }

    public boolean shouldLoadTexture() { return !textureRequested; }

    public void loadTexture() {
        textureRequested = true;
        try {
            textureWorker.load(null);
        } catch (IOException e) {
            textureWorker.error = true;
        }
    }
}
