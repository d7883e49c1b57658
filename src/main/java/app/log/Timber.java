/*
 * Static logging entry points pass each message to a shared Forest, which fans it out to whatever
 * Tree sinks have been planted. Planting and dispatch share two pieces of state. treeList is the
 * growing list, guarded by its own monitor. trees is a volatile array snapshot that Forest reads
 * without locking. Until plant has run at least once the snapshot is empty and every log call does
 * nothing. DebugTree is the concrete sink here and writes to android.util.Log under a fixed tag.
 */
package app.log;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class Timber {
    /**
     * Built during class initialization ahead of treeList and trees, which works because the
     * Forest constructor reads neither of them.
     */
    public static final Forest FOREST = new Forest();
    /**
     * Only changed inside plant while holding its own lock; dispatch never reads it and uses trees
     * instead.
     */
    public static final ArrayList treeList = new ArrayList<>();
    /**
     * volatile lets logging threads see a newly planted array without taking the treeList lock.
     */
    public static volatile Tree[] trees = new Tree[0];

    public static final Tree[] getTrees() {
        return trees;
    }

    /**
     * Only debug and error have static shortcuts; the other levels are reached through FOREST
     * directly.
     */
    public static void debug(String message, Object... args) {
        FOREST.debug(message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        FOREST.error(t, message, args);
    }

    /**
     * Adds a tree; trees is replaced by a new array, so a dispatch in progress keeps the array it
     * read.
     */
    @SuppressWarnings("unchecked")
    public static void plant(Tree tree) {
        synchronized (treeList) {
            treeList.add(tree);
            // Planting the same tree twice leaves two entries, so that tree receives every message
            // twice.
            trees = (Tree[]) treeList.toArray(new Tree[0]);
        }
    }

    public Timber() {
        super();
    }

    // Dispatches each call to every planted tree.
    public static final class Forest extends Tree {

        public Forest() {
        }

        @Override
        public void debug(String message, Object... args) {
            // A null args array is rejected here, before any tree is called; an empty array passes
            // and means there are no format arguments.
            Intrinsics.checkNotNullParameter(args, "args");
            Tree[] forest = Timber.getTrees();
            for (Tree tree : forest) {
                // Each tree gets its own copy of args, so a tree that alters the array cannot
                // change what later trees receive.
                tree.debug(message, Arrays.copyOf(args, args.length));
            }
        }

        @Override
        public void verbose(String message, Object... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            Tree[] forest = Timber.getTrees();
            for (Tree tree : forest) {
                tree.verbose(message, Arrays.copyOf(args, args.length));
            }
        }

        @Override
        public void error(Throwable t, String message, Object... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            Tree[] forest = Timber.getTrees();
            for (Tree tree : forest) {
                tree.error(t, message, Arrays.copyOf(args, args.length));
            }
        }

        @Override
        public void info(String message, Object... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            Tree[] forest = Timber.getTrees();
            for (Tree tree : forest) {
                tree.info(message, Arrays.copyOf(args, args.length));
            }
        }

        @Override
        public void warn(String message, Object... args) {
            Intrinsics.checkNotNullParameter(args, "args");
            Tree[] forest = Timber.getTrees();
            for (Tree tree : forest) {
                tree.warn(message, Arrays.copyOf(args, args.length));
            }
        }
    }

    public abstract static class Tree {
        public final ThreadLocal threadLocalTag = new ThreadLocal<>();

        public abstract void debug(String message, Object... args);

        public abstract void verbose(String message, Object... args);

        public abstract void error(Throwable t, String message, Object... args);

        public abstract void info(String message, Object... args);

        public abstract void warn(String message, Object... args);
    }

    // Writes each message to android.util.Log under one tag; a null message is written as "null".
    public static class DebugTree extends Tree {
        private final String tag;

        public DebugTree(String tag) {
            this.tag = tag;
        }

        private static String format(String message, Object[] args) {
            // With no args the message is used literally, so "100%" is logged as is instead of
            // being parsed as a format. With args it is a format pattern, e.g. ("%d players", 3)
            // gives "3 players".
            return args.length == 0 ? String.valueOf(message) : String.format(message, args);
        }

        @Override
        public void debug(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        @Override
        public void verbose(String message, Object... args) {
            Log.v(tag, format(message, args));
        }

        @Override
        public void error(Throwable t, String message, Object... args) {
            Log.e(tag, format(message, args), t);
        }

        @Override
        public void info(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        @Override
        public void warn(String message, Object... args) {
            Log.w(tag, format(message, args));
        }
    }
}
