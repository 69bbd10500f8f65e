/*
 * Base for operations that take parameters of type P and produce R in the Continuation-passing
 * form Kotlin uses for suspend functions; invoke only forwards its arguments to the subclass's
 * exec and returns what exec returns.
 */
package br.com.solnevik.app.usecase.base;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class UseCase<P, R> {

    public UseCase() {
    }

    // The argument is ignored.
    public UseCase(int unused) {
    }

    @Nullable
    public Object invoke(P parameters, @NotNull Continuation<? super R> continuation) {
        return this.exec(parameters, continuation);
    }

    @Nullable
    public abstract Object exec(P parameters, @NotNull Continuation<? super R> continuation);
}
