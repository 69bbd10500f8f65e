/*
 * Wraps a lambda as a LiveData observer that passes each value to it, and exposes the lambda
 * through FunctionAdapter so equality and hash code follow the wrapped function.
 */
package br.com.solnevik.app.ui.information

import androidx.lifecycle.Observer

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FragmentObserverAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters are equal only when the other is also an Observer and both wrap equal
     * functions, so a new adapter around the same lambda matches an earlier one.
     */
    override fun equals(other: Any?): Boolean {
        val thatFunction = (other as? FunctionAdapter)?.getFunctionDelegate()
        return if (other is Observer<*> && thatFunction is Function<*>) {
            function == thatFunction
        } else {
            false
        }
    }

    override fun hashCode(): Int = function.hashCode()
}
