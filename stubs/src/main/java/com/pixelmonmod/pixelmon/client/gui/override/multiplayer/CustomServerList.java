// Stand-in for the saved server list: one entry a line, "name<TAB>address", in the game directory.
package com.pixelmonmod.pixelmon.client.gui.override.multiplayer;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class CustomServerList {
    private final File file;
    private final List<CustomServerData> servers = new ArrayList<>();

    public CustomServerList(Minecraft minecraft) {
        file = new File(minecraft.gameDir, "servers.txt");
        try {
            if (file.isFile()) {
                for (String line : Files.readAllLines(file.toPath())) {
                    String[] fields = line.split("\t");
                    servers.add(new CustomServerData(fields[0], fields[1], false));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int func_78856_c() { return servers.size(); }
    public CustomServerData get(int index) { return servers.get(index); }
    public void add(CustomServerData server) { servers.add(server); }

    public void func_78855_b() {
        List<String> lines = new ArrayList<>();
        for (CustomServerData server : servers) { lines.add(server.name + "\t" + server.ip); }
        try {
            Files.write(file.toPath(), lines);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
