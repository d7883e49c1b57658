/*
 * Only the exception matters, because the cast result is dropped; null passes, since Class.cast
 * allows null.
 */
package util;

import items.MessageModel;

/**
 * The type check of a binding variable: a value that is not a MessageModel throws
 * ClassCastException, as the other bindings' casts do.
 */
public final class CastCheck {

    private CastCheck() {
    }

    public static void check(Object obj) {
        MessageModel.class.cast(obj);
    }
}
