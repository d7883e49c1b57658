/*
 * Declares an int random source with two shared instances. DEFAULT is a DefaultRandom that holds
 * no generator of its own: each call looks up getDEFAULT(), which returns PLATFORM rather than
 * DEFAULT, so every call on DEFAULT is served by the DefaultRandomHolder.
 */
package app.random;

import java.io.Serializable;

public abstract class RandomBase {
    public static final DefaultRandom DEFAULT = new DefaultRandom();
    public static final RandomBase PLATFORM = new DefaultRandomHolder();

    public RandomBase() {
        super();
    }

    public abstract int nextInt();

    public abstract int nextIntBounded(int bound);

    public static final RandomBase getDEFAULT() {
        return PLATFORM;
    }

    // Forwards every call to the platform-backed instance.
    public static final class DefaultRandom extends RandomBase implements Serializable {

        public DefaultRandom() {
        }

        @Override
        public int nextInt() {
            return RandomBase.getDEFAULT().nextInt();
        }

        @Override
        public int nextIntBounded(int bound) {
            return RandomBase.getDEFAULT().nextIntBounded(bound);
        }
    }
}
