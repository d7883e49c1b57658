/*
 * Holds a single view id constant, CONTENT_ID, and no other members.
 */
package app.res;

public abstract class ViewIds {
    public static final int CONTENT_ID = 2131296523;
}
