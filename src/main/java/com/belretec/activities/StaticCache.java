/*
 * Holds one process-wide raw Map in a public static field that starts as null.
 */
package com.belretec.activities;

import java.util.Map;

public final class StaticCache
{
    public static Map values;

    public StaticCache()
    {
    }
}
