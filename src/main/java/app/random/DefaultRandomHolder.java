package app.random;

import kotlin.jvm.internal.Intrinsics;

import java.util.Random;

/**
 * Hands each calling thread the Random held for it in the thread local, rather than one shared
 * instance.
 */
public final class DefaultRandomHolder extends AbstractRandom {
    public final RandomThreadLocal random = new RandomThreadLocal();

    public DefaultRandomHolder() {
        super();
    }

    // Each thread gets its own Random instance from the thread local.
    @Override
    public Random getRandom() {
        Random value = random.get();
        Intrinsics.checkNotNullExpressionValue(value, "get(...)");
        return value;
    }
}
