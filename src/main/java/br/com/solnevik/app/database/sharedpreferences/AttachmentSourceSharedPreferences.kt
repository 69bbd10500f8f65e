/*
 * Keeps one pending attachment, its source and its file path, in a private preferences file.
 * saveAttachment writes both keys together in one commit, the getters read them back, and clean
 * wipes every key in the file. After clean, getPath returns null and getSource reads the "UNKNOWN"
 * fallback.
 */
package br.com.solnevik.app.database.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.content.SharedPreferences.Editor
import br.com.solnevik.app.enums.AttachmentSource

class AttachmentSourceSharedPreferences(private val preferences: SharedPreferences) {
    companion object {
        const val ATTACHMENT_SOURCE_PREFERENCES = "attachment_source_user_preferences"
        fun instance(context: Context): SharedPreferences =
            context.getSharedPreferences(
                ATTACHMENT_SOURCE_PREFERENCES,
                Context.MODE_PRIVATE
            )

        const val ATTACHMENT_SOURCE = "attachment_source"
        const val ATTACHMENT_FILE_PATH = "attachment_file_path"
    }

    private val editor: Editor = preferences.edit()

    fun clean() {
        // Uses a fresh editor and apply, so the clear is written asynchronously, unlike the
        // synchronous commit in saveAttachment.
        preferences.edit()
            .run {
                clear()
                apply()
            }
    }

    fun getPath(): String? = preferences.getString(ATTACHMENT_FILE_PATH, null)

    fun getSource(): AttachmentSource {
        // The string goes to AttachmentSource.wrap unchanged, including the fallback when nothing
        // is stored.
        val source = preferences.getString(ATTACHMENT_SOURCE, "UNKNOWN")
        return AttachmentSource.wrap(source)
    }

    fun saveAttachment(source: AttachmentSource, path: String) {
        // The source is stored by its enum name.
        editor
            .putString(ATTACHMENT_SOURCE, source.name)
            .putString(ATTACHMENT_FILE_PATH, path)
            .commit()
    }
}
