/*
 * Stateless value for the bottom placement. All instances are interchangeable because equals
 * accepts any object of this class and hashCode returns a constant, so code can compare against
 * the shared INSTANCE or create a new instance and get the same result.
 */
package br.com.solnevik.app.ui.utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowBalloonAtBottom implements ShowBalloonAt {
   @NotNull
   public static final ShowBalloonAtBottom INSTANCE = new ShowBalloonAtBottom(0);

    public ShowBalloonAtBottom() {

    }

    // Used to create the shared INSTANCE.
    public ShowBalloonAtBottom(int unused) {

    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
           return true;
        } else if (!(other instanceof ShowBalloonAtBottom)) {
           return false;
        } else {
           return true;
        }
    }

    public int hashCode() {
        return 2107304645;
    }

    @NotNull
    public String toString() {
        return "ShowBalloonAtBottom";
    }
}
