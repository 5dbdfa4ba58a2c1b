/*
 * Stand-in for Google's flexbox library (com.google.android.flexbox), written for this app:
 * whether a FlexboxLayoutManager keeps its items on one line or wraps them onto more lines.
 */
package com.google.android.flexbox;

public final class FlexWrap {

    /** All items on one line (the default). */
    public static final int NOWRAP = 0;
    /** An item that does not fit on the line starts the next line. */
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
