/*
 * Holds one mutable static int, ModuleId, which starts at zero.
 */
package com.pribelio.music.videomaker.editing.ui;

public class Helper {
    public static int ModuleId;
}
