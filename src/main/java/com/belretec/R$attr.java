/*
 * An empty final class that declares no attribute resource identifiers.
 */
package com.belretec;

public final class R$attr {
}
