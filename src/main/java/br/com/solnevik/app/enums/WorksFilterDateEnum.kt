package br.com.solnevik.app.enums

/**
 * Which time of a work the date range of the works filter applies to; typeDate is the text the
 * spinner shows.
 */
enum class WorksFilterDateEnum(val typeDate: String) {
    START_DATE("Data de início"),
    END_DATE("Data de término");

    companion object {
        /**
         * The option whose text is typeDate, or null when none matches.
         */
        @JvmStatic
        fun fetch(typeDate: String?): WorksFilterDateEnum? = values().firstOrNull { it.typeDate == typeDate }

        /**
         * The spinner texts, in declaration order.
         */
        @JvmStatic
        fun toList(): List<String> = values().map { it.typeDate }
    }
}
