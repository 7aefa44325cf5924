/*
 * Abstract callback taking fling velocities on both axes and returning a boolean.
 */
package com.belnozo.obfuscated;

public abstract class FlingHandler {
    public abstract boolean onFling(int velocityX, int velocityY);
}
