/*
 * Stateless value for the center placement. equals treats every object of this class as equal and
 * hashCode is a constant, so the shared INSTANCE and any new instance match each other in
 * comparisons and hashed collections.
 */
package br.com.solnevik.app.ui.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowBalloonAtCenter implements ShowBalloonAt {
   @NotNull
   public static final ShowBalloonAtCenter INSTANCE = new ShowBalloonAtCenter(0);

    public ShowBalloonAtCenter() {

    }

    // Used to create the shared INSTANCE.
    public ShowBalloonAtCenter(int unused) {

    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof ShowBalloonAtCenter)) {
           return false;
        } else {
           return true;
        }
    }

    public int hashCode() {
        return 2126519535;
    }

    @NotNull
    public String toString() {
        return "ShowBalloonAtCenter";
    }
}
