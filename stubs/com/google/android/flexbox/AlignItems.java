/*
 * Stand-in for Google's flexbox library (com.google.android.flexbox), written for this app:
 * how a FlexboxLayoutManager places the items of one line across it.
 */
package com.google.android.flexbox;

public final class AlignItems {

    /** Items keep their own height at the top of the line (the default). */
    public static final int FLEX_START = 0;
    /** Items are stretched to the height of the tallest item of their line. */
    public static final int STRETCH = 4;

    private AlignItems() {
    }
}
