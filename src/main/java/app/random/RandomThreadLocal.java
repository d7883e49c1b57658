/*
 * Each thread gets an unseeded Random, made again if that thread's value is removed.
 */
package app.random;

import java.util.Random;

/**
 * Gives each thread its own Random, made on the thread's first get().
 */
public final class RandomThreadLocal extends ThreadLocal<Random> {

    @Override
    protected Random initialValue() {
        return new Random();
    }
}
