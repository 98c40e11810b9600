/*
 * Holds what one cell shows: an id, an icon resource, a label and whether the icon is dimmed.
 */
package com.belretec.ui;

public final class Tile {
    public int id;
    public int iconRes;
    public String label;
    public boolean highlighted;

    public Tile(int id, String label, int iconRes, Boolean highlighted) {
        this.id = id;
        this.label = label;
        this.iconRes = iconRes;
        // The Boolean is unboxed here, so a null argument throws NullPointerException.
        this.highlighted = highlighted;
    }
}
