/*
 * Float constants for four arrow sides, spaced 90 apart: bottom 0, left 90, top 180 and right 270.
 */
package br.com.solnevik.app.ui.utils;

public final class ViewConstantsKt {
    public final static float ARROW_LEFT = 90.0f;

    public final static float ARROW_TOP = 180.0f;

    public final static float ARROW_RIGHT = 270.0f;

    public final static float ARROW_BOTTOM = 0.0f;
}
