/*
 * Interface with no methods. DbInstaller keeps an optional instance in its listener field.
 */
package com.belretec.data;

public abstract interface DbListener {
}
