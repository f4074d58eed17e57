/*
 * Holds one permission name as a compile-time string constant, inlined where read.
 */
package com.dalbevia.games.snake.color;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.tapjoy.tapjoyPlugin.permission.C2D_MESSAGE";
    }
}
