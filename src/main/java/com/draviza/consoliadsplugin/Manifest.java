/*
 * Defines one permission name string; as a compile-time constant, readers inline its value.
 */
package com.draviza.consoliadsplugin;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.tapjoy.tapjoyPlugin.permission.C2D_MESSAGE";
    }
}
