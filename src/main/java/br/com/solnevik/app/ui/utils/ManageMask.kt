/*
 * Formats free text against a mask where each '#' takes one digit: mask pulls the digits out of
 * the text, drops their leading zeros, fills the '#' slots from the right and pads missing slots
 * with '0', then removeZeroOnLeft trims that padding while keeping one zero before a leading
 * separator. unmask separately deletes a set of symbol strings.
 */
package br.com.solnevik.app.ui.utils

object ManageMask {
    fun mask(maskFormat: String, textToFormat: String): String {

        val onlyNumbers = getOnlyNumber(textToFormat)

        val hashtagCount = maskFormat.count { it == '#' }
        // When there are more digits than slots, only the leftmost hashtagCount digits are kept;
        // e.g. mask "#,##" with "12345" keeps "123" and yields "1,23".
        val expectNumbers = if (onlyNumbers.length <= hashtagCount) {
            onlyNumbers.reversed()
        } else {
            val startIndex = 0
            val endIndex = hashtagCount
            onlyNumbers.subSequence(startIndex, endIndex).reversed()
        }

        var count = 0
        var valueMask = ""
        // Walking the reversed mask fills slots from the right, so mask "#,##" with "5" builds
        // "50,0", which is reversed to "0,05".
        maskFormat.reversed().forEach { char ->
            if (char == '#') {
                valueMask += if (count < expectNumbers.length) {
                    expectNumbers[count]
                } else {
                    "0"
                }
                count++
            } else {
                valueMask += char
            }
        }
        return removeZeroOnLeft(valueMask.reversed())
    }
    /*
    * get only number from text
    * */
    fun getOnlyNumber(text: String): String {
        val onlyNumber = StringBuilder()
        for (c in text) {
            if (Character.isDigit(c)) {
                onlyNumber.append(c)
            }
        }
        var numberAsString = onlyNumber.toString()
        // remove left Zero: 000345 -> 345
        while (numberAsString.startsWith("0")) {
            numberAsString = numberAsString.replaceFirst("0", "")
        }
        return numberAsString
    }
    /*
    * remove Zero num of left send text
    * 0345 -> 345
    * */
    fun removeZeroOnLeft(valueMask: String): String {
        var newValueMask = valueMask
        while (newValueMask.startsWith("0")) {
            newValueMask = newValueMask.substring(1, newValueMask.length)
        }
        val firstCharacterCantBeZero = getOnlyNumber(newValueMask.take(1))
        // A string that is empty or starts with a non-digit gets a "0" prefix, so ",05" becomes
        // "0,05" and "" becomes "0".
        val addZeroOnLeft = firstCharacterCantBeZero.isEmpty()
        if (addZeroOnLeft) {
            newValueMask = "0$newValueMask"
        }
        return newValueMask
    }

    fun unmask(s: String, replaceSymbols: Set<String>): String {
        var textRep = s
        for (symbol in replaceSymbols) {
            textRep = textRep.replace(symbol, "")
        }
        return textRep
    }
}
