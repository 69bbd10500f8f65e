package br.com.solnevik.app.enums

/**
 * Sort order offered by the works filter; typeSort is the text the spinner shows. START_DATE and
 * END_DATE sort by that time, earliest first, TITLE sorts by name.
 */
enum class WorksFilterEnum(val typeSort: String) {
    START_DATE("Data de início"),
    END_DATE("Data de término"),
    TITLE("Nome");

    companion object {
        /**
         * The option whose text is typeSort, or null when none matches.
         */
        @JvmStatic
        fun fetch(typeSort: String?): WorksFilterEnum? = values().firstOrNull { it.typeSort == typeSort }

        /**
         * The spinner texts, in declaration order.
         */
        @JvmStatic
        fun toList(): List<String> = values().map { it.typeSort }
    }
}
