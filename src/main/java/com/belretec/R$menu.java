/*
 * Declares a single menu resource identifier, main_menu, in the 0x7f0a block.
 */
package com.belretec;

public final class R$menu {
    public static final int main_menu=0x7f0a0000;
}
