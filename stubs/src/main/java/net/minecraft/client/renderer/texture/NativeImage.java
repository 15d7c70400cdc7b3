// Stand-in for a decoded picture.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.*;

import javax.imageio.ImageIO;

public class NativeImage {
    public final int width, height;

    /**
     * Only the size is kept; Minecraft's NativeImage also holds the pixels.
     */
    private NativeImage(BufferedImage image) {
        this.width = image.getWidth();
        this.height = image.getHeight();
    }

    public static NativeImage read(InputStream in) throws IOException {
        BufferedImage image = ImageIO.read(in);
        if (image == null) { throw new IOException("Not a picture"); }
        return new NativeImage(image);
    }
}
