// Stand-in for Pixelmon's extras screen.
package com.pixelmonmod.pixelmon.client.gui;

import net.minecraft.client.gui.screen.Screen;

public class ExtrasEditorScreen extends Screen { }
