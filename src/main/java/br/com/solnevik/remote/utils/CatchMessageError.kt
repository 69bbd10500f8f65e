/*
 * Turns an error response body into readable messages. A JSON object is flattened into
 * newline-separated text, with recursion into nested objects and only the string items of arrays
 * kept.
 */
package br.com.solnevik.remote.utils

import org.json.JSONArray
import org.json.JSONObject

object CatchMessageError {
    fun parseError(jsonError: String): List<String>{
        // Text that is not a JSON object, such as HTML or a JSON array, yields two entries: the
        // raw text and the parse error message.
        try {
            val jsonObject = JSONObject(jsonError)
            return mutableListOf(openObject(jsonObject))
        } catch (rJE:Exception){
            return listOf(jsonError, rJE.localizedMessage)
        }
    }

    // Flattens every value of the JSON error object into one message, nested objects and arrays included
    fun openObject(jsonObject: JSONObject): String {
        val iterator = jsonObject.keys()
        var mg = ""
        while (iterator.hasNext()) {
            val key = iterator.next()
            // Each key is tried as an object, then as an array, then as a raw value; the += inside
            // run leaves value as a non-null Unit, so a matched case skips the later ones.
            var value: Any? = jsonObject.tryOpenWithObject(key)?.run {
                mg += openObject(this)
            }
            if (value == null) {
                // Example: {"errors":{"name":["blank","short"]}} recurses into errors and produces
                // blank and short, each followed by a newline.
                value = jsonObject.tryOpenWithArray(key)?.run {
                    mg += openArray(this) + "\n"
                }
            }
            if (value == null) {
                value = jsonObject.get(key)
                mg += "$value\n"
            }
            if (value == null) {
                mg += "${jsonObject.get(key)}\n"
            }
        }

        return mg
    }

    fun openArray(array: JSONArray): String{
        var message = ""
        // Only String items are kept, so ["a", 1, "b"] gives a and b separated by one newline once
        // the trailing newline is cut below.
        for (i in 0 until array.length()){
            val item = array.get(i)
            if(item is String) {
                 message += "$item\n"
            }
        }
        message = if(message.isNotEmpty()) message.substring(0,message.length - 1) else message
        return message
    }

    fun JSONObject.tryOpenWithArray(key: String)
        = try {
            // Returns null when the key is missing or holds a value that is not an array, because
            // getJSONArray throws in both cases.
            this.getJSONArray(key)
        }catch (e:Exception){ null}

    fun JSONObject.tryOpenWithObject(key: String)
        = try {
            this.getJSONObject(key)
        }catch (e:Exception){
            null
        }
}
