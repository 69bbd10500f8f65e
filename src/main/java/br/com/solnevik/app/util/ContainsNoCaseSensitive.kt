/*
 * Tests containment while ignoring case and accents: both strings are NFD-decomposed, their
 * combining marks are stripped, and both are lowercased with the root locale, so "São" contains
 * "sa".
 */
package br.com.solnevik.app.util

import java.text.Normalizer
import java.util.Locale

fun String.containsNoCaseSensitive(otherString: String): Boolean {
    val query = Normalizer
        .normalize(this, Normalizer.Form.NFD)
        .replace("\\p{Mn}+".toRegex(), "")
    val itemToFind = Normalizer
        .normalize(otherString, Normalizer.Form.NFD)
        .replace("\\p{Mn}+".toRegex(), "")

    return query.lowercase(Locale.ROOT).contains(itemToFind.lowercase(Locale.ROOT))
}
