/*
 * Supplies one permission name as a constant, so callers avoid repeating the literal.
 */
package com.draviza.cache.loaderlibrary;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.tapjoy.tapjoyPlugin.permission.C2D_MESSAGE";
    }
}
