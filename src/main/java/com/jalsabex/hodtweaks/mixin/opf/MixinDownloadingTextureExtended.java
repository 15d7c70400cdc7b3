/*
 * Replaces the load step of the frame mod's downloading texture. A cached file that decodes
 * becomes the image at once. Otherwise one background download starts, saves its bytes to the
 * cache file when one is set, and decodes and applies the image on the client's main thread. The
 * future field acts as a guard, so later load calls do nothing once a download has begun.
 */
package com.jalsabex.hodtweaks.mixin.opf;

import com.anar4732.opf.client.DownloadingTextureExtended;
import com.jalsabex.hodtweaks.HoDTweaks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CompletableFuture;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.NativeImage;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Util;

import org.apache.commons.io.FileUtils;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(DownloadingTextureExtended.class)
public abstract class MixinDownloadingTextureExtended extends SimpleTexture {

    /**
     * These shadow fields map onto the target's fields of the same names. future stays null until
     * a download starts.
     */
    @Shadow
    private CompletableFuture<?> future;
    @Shadow
    @Final
    private File cacheFile;
    @Shadow
    public boolean error;
    @Shadow
    @Final
    private String imageUrl;

    public MixinDownloadingTextureExtended(ResourceLocation pLocation) {
        super(pLocation);
    }

    @Shadow
    protected abstract void setImage(NativeImage pImage);

    @Inject(at = @At("HEAD"), method = "load(Lnet/minecraft/resources/IResourceManager;)V", cancellable = true, require = 1)
    private void fixLoad(IResourceManager manager, CallbackInfo ci) throws IOException {
        if (this.future == null) {
            NativeImage nativeimage;
            // The cache is used only when it exists as a regular file. If loadTexture returns
            // null, the code falls through to downloading.
            if (this.cacheFile != null && this.cacheFile.isFile()) {
                HoDTweaks.LOGGER.debug("Loading http texture from local cache ({})", this.cacheFile);
                FileInputStream fileinputstream = new FileInputStream(this.cacheFile);
                nativeimage = this.loadTexture(fileinputstream);
            } else {
                nativeimage = null;
            }

            if (nativeimage != null) {
                this.setImage(nativeimage);
            } else {
                this.future = CompletableFuture.runAsync(() -> {
                    HttpURLConnection httpurlconnection = null;
                    HoDTweaks.LOGGER.debug("Downloading http texture from {} to {}", this.imageUrl, this.cacheFile);

                    try {
                        httpurlconnection = (HttpURLConnection) (new URL(this.imageUrl)).openConnection(Minecraft.func_71410_x().func_110437_J());
                        httpurlconnection.setDoInput(true);
                        httpurlconnection.setDoOutput(false);
                        httpurlconnection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.11 (KHTML, like Gecko) Chrome/23.0.1271.95 Safari/537.11");
                        httpurlconnection.connect();
                        // Integer division groups status codes by hundreds. 200 or 204 give 2 and
                        // continue; 404 gives 4, and the task returns with no image and error
                        // still unset.
                        if (httpurlconnection.getResponseCode() / 100 != 2) {
                            return;
                        }

                        InputStream inputstream;
                        // With a cache file, the body is written to disk and then read back, so
                        // later loads can take the cached path.
                        if (this.cacheFile != null) {
                            FileUtils.copyInputStreamToFile(httpurlconnection.getInputStream(), this.cacheFile);
                            inputstream = new FileInputStream(this.cacheFile);
                        } else {
                            inputstream = httpurlconnection.getInputStream();
                        }

                        // Decoding and setImage are handed to the client's main thread, which
                        // reads the stream opened here.
                        Minecraft.func_71410_x().execute(() -> {
                            NativeImage nativeimage1 = this.loadTexture(inputstream);
                            if (nativeimage1 != null) {
                                this.setImage(nativeimage1);
                            }

                        });
                        ci.cancel();
                    } catch (Exception exception) {
                        HoDTweaks.LOGGER.error("Couldn't download http texture", exception);
                        this.error = true;
                        ci.cancel();
                    } finally {
                        // The connection is closed in every outcome, including the early return on
                        // a non-2xx status.
                        if (httpurlconnection != null) {
                            httpurlconnection.disconnect();
                        }

                    }

                }, Util.func_215072_e());
            }
        }

        // Cancelling at HEAD keeps the target's own load body from running after this replacement.
        ci.cancel();
    }

    @Shadow
    @Nullable
    protected abstract NativeImage loadTexture(InputStream pInputStream);
}
