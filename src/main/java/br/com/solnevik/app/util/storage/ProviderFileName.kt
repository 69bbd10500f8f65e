/*
 * Builds attachment file names of the form "<TYPE>___<timestamp>.jpg" and backup database names,
 * and recovers the attachment type from such a name.
 */
package br.com.solnevik.app.util.storage

import br.com.solnevik.app.enums.AttachmentType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object ProviderFileName {
    const val separator = "___"

    fun fromImageRestoreType(imageName: String): AttachmentType? {
        val valuesOfName = imageName.split(separator)
        return if (valuesOfName.isEmpty()) {
            null
        } else {
            // The first segment must match an enum constant name exactly, or valueOf throws
            // IllegalArgumentException.
            AttachmentType.valueOf(valuesOfName.first())
        }
    }

    fun getStringDate(): String {
        val c = Calendar.getInstance()
        val df = SimpleDateFormat("yyyy-MM-dd_-_HH:mm:ss.SSS", Locale.getDefault())
        // The millisecond dot becomes a colon, e.g. a time ending "12:30:05.123" ends
        // "12:30:05:123".
        return df.format(c.time).replace('.', ':')
    }

    fun createImageNameInFormFill(attachmentType: AttachmentType): String {
        val stringDate = getStringDate()
        return "${attachmentType.name}$separator${stringDate}.jpg"
    }

    fun createFileNameToBackupDB(): String {
        // Dots in the version become underscores, giving "1_86_29".
        val version = "1.86.29".replace(oldValue = ".", newValue = "_")
        return "Solnevik $version ${getStringDate()}.db"
    }
}
