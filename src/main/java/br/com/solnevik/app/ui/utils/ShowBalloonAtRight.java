/*
 * Stateless value for the right placement. equals only tests whether the other object is of this
 * class and hashCode is constant, so all instances, including the shared INSTANCE, compare as
 * equal and hash alike.
 */
package br.com.solnevik.app.ui.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowBalloonAtRight implements ShowBalloonAt {
   @NotNull
   public static final ShowBalloonAtRight INSTANCE = new ShowBalloonAtRight(0);

    public ShowBalloonAtRight() {

    }

    // Used to create the shared INSTANCE.
    public ShowBalloonAtRight(int unused) {

    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof ShowBalloonAtRight)) {
           return false;
        } else {
           return true;
        }
    }

    public int hashCode() {
        return -1718553022;
    }

    @NotNull
    public String toString() {
        return "ShowBalloonAtRight";
    }
}
