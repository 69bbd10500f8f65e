package br.com.solnevik.app.enums

/**
 * Barcode types a field can ask for. The names are the upper-cased code types the form sends,
 * codeType is the name shown to the user.
 */
enum class CodeTypeEnum(val codeType: String) {
    UPCA("UPC-A"),
    UPCE("UPC-E"),
    EAN8("EAN-8"),
    EAN13("EAN-13"),
    RSS14("RSS-14"),
    CODE39("Code 39"),
    CODE93("Code 93"),
    CODE128("Code 128"),
    ITF("ITF"),
    QRCODE("QR Code"),
    DATAMATRIX("Data Matrix"),
    PDF417("PDF417");

    companion object {
        /**
         * Takes a scanner format name such as "QR_CODE" or "UPC_A" and gives the matching type.
         * An empty or unknown format gives QRCODE, the type used when a field names none.
         */
        @JvmStatic
        fun isCodeSomeCode(code: String): CodeTypeEnum {
            val simpleName = code.replace("_", "").uppercase()
            return values().firstOrNull { it.name == simpleName } ?: QRCODE
        }
    }
}
