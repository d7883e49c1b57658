/*
 * One method receives the applied values as a raw HashMap, so their keys and values are unchecked.
 */
package callback;

import java.util.HashMap;

/**
 * Receives the values an editor view applies.
 */
public interface ApplyCallback {
    void apply(HashMap args);
}
