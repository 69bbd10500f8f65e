/*
 * Turns an exception into user-facing messages. Failures to resolve the host or to connect yield a
 * connectivity notice plus the exception's and its cause's messages; any other exception yields
 * one request-problem line.
 */
package br.com.solnevik.remote.utils

object WrapperExceptionError {

    fun wrapperException(e: Exception) : List<String> {
        val list = mutableListOf<String>()
        if (e.message?.contains("Unable to resolve host") == true ||
            e.message?.contains("Failed to connect to ") == true) {

            list.add("Problemas de conectividade. Verifique sua internet.")
            e.message?.run { list.add(this) }
            e.cause?.message?.let { list.add(it) }

        } else {
            list.add("Problemas com a requisição => ${e.message}")
        }
        return list
    }
}
