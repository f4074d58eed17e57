/*
 * Keeps a single permission name as a constant string for this package's code.
 */
package com.dalbevia.games.snake.color.resources;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.tapjoy.tapjoyPlugin.permission.C2D_MESSAGE";
    }
}
