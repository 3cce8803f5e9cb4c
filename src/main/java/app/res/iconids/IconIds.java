/*
 * Holds three named public int constants in a final class.
 */
package app.res.iconids;

public final class IconIds {

    public static final int iconOne = 2131230943;
    public static final int iconTwo = 2131231215;
    public static final int iconThree = 2131231343;
}
