package br.com.solnevik.app.enums

/**
 * Upload state of a local register, stored by constant name (column default DONE). DRAFT is not
 * sent, PENDING waits for the next sync, RUNNING is being sent, DONE matches the server.
 */
enum class SyncStatusEnum {
    DRAFT,
    PENDING,
    RUNNING,
    DONE;

    companion object {
        /**
         * Looks the status up by constant name; null or an unknown name gives DONE, the column
         * default.
         */
        @JvmStatic
        fun mapper(value: String?): SyncStatusEnum =
            values().firstOrNull { it.name == value } ?: DONE
    }
}
