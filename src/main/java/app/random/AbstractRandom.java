/*
 * Subclasses supply only the Random; both methods read it anew on each call.
 */
package app.random;

import java.util.Random;

/**
 * A RandomBase whose numbers come from the java.util.Random that getRandom() hands out.
 */
public abstract class AbstractRandom extends RandomBase {

    public abstract Random getRandom();

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }

    @Override
    public int nextIntBounded(int bound) {
        // The result lies from 0 to bound minus one; Random throws IllegalArgumentException when
        // bound is zero or negative.
        return getRandom().nextInt(bound);
    }
}
