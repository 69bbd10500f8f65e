/*
 * Adapts a Kotlin function into a LiveData Observer that compares equal and hashes alike to any
 * adapter wrapping the same function.
 */
package br.com.solnevik.app.ui.work.list

import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(

    private val function: (t: T) -> Unit
) : androidx.lifecycle.Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter qualifies; only the wrapped delegates are
        // compared.
        if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun getFunctionDelegate(): kotlin.Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
