/*
 * Checks whether the entire string matches one phone-number layout.
 */
package br.com.solnevik.app.usecase

fun String.checkIsPhoneNumber(): Boolean {
    val regex = "^\\+?\\d{0,2}\\s?\\(?\\d{2}\\)?\\s\\d{4,5}-\\d{4}$"
    val pattern = regex.toRegex()
    return this.matches(pattern)
}
