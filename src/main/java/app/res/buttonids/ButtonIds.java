/*
 * Holds four named public int constants in a final class for reference elsewhere.
 */
package app.res.buttonids;

public final class ButtonIds {

    public static final int buttonOne = 2131231173;
    public static final int buttonTwo = 2131231174;
    public static final int buttonThree = 2131231283;
    public static final int buttonFour = 2131231284;
}
