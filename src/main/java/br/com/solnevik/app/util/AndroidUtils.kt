/*
 * Stateless helpers that wrap Android system services, display metrics and file copies; no state
 * is shared, so the calls need no set order. bytesToHuman formats its scaled values through
 * floatForm, and copyAppDbToCache relies on the storage helpers for the backup name, the folder
 * and the copy.
 */
package br.com.solnevik.app.util

import android.content.Context
import android.graphics.ImageDecoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.InputMethodManager
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.util.storage.ManagerFilesInApp
import br.com.solnevik.app.util.storage.ProviderFileName
import br.com.solnevik.app.util.storage.StorageFolder
import java.io.File
import java.io.IOException
import java.text.DecimalFormat

object AndroidUtils {

    /**
     * Used as the step between units, so every size unit in bytesToHuman is a power of 1024, not
     * of 1000.
     */
    const val oneThousand = 1024

    /**
     * Maps the running API level to the Android major version; any level not listed, older or
     * newer, yields "??".
     */
    fun androidNumberVersion(): String {
        return when (Build.VERSION.SDK_INT) {
            Build.VERSION_CODES.M -> "6"
            Build.VERSION_CODES.N, Build.VERSION_CODES.N_MR1 -> "7"
            Build.VERSION_CODES.O, Build.VERSION_CODES.O_MR1 -> "8"
            Build.VERSION_CODES.P -> "9"
            Build.VERSION_CODES.Q -> "10"
            Build.VERSION_CODES.R -> "11"
            Build.VERSION_CODES.S, Build.VERSION_CODES.S_V2 -> "12"
            Build.VERSION_CODES.TIRAMISU -> "13"
            Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> "14"
            Build.VERSION_CODES.VANILLA_ICE_CREAM -> "15"
            else -> "??"
        }
    }

    @Suppress("JoinDeclarationAndAssignment")
    fun bytesToHuman(size: Long): String {
        val outOfBounds = "???"

        val KB: Long = 1.toLong() * oneThousand
        val MB = KB * oneThousand
        val GB = MB * oneThousand
        val TB = GB * oneThousand
        val PB = TB * oneThousand
        val EB = PB * oneThousand

        if (size < KB) return floatForm(size.toDouble()) + " byte"
        if (size >= KB && size < MB) return floatForm(size.toDouble() / KB) + " Kb"
        if (size >= MB && size < GB) return floatForm(size.toDouble() / MB) + " Mb"
        if (size >= GB && size < TB) return floatForm(size.toDouble() / GB) + " Gb"
        if (size >= TB && size < PB) return floatForm(size.toDouble() / TB) + " Tb"
        if (size >= PB && size < EB) return floatForm(size.toDouble() / PB) + " Pb"
        if (size >= EB) return floatForm(size.toDouble() / EB) + " Eb"

        return outOfBounds
    }

    @Suppress("DEPRECATION")
    fun checkIsOnline(context: Context): Boolean {
        val connectivityManager = context
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivityManager.activeNetwork != null) {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (networkCapabilities != null) {
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return true
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return true
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    return true
                } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Copies the database file formapp.db into the backup folder under the cache, using the name
     * from ProviderFileName, and returns the copy's path, or null when no file exists there after
     * the copy.
     */
    fun copyAppDbToCache(context: Context): String? {
        val backupDBPath = ProviderFileName.createFileNameToBackupDB()

        val dbPathWhereDatabaseIsSaved = SolnevikApplication.instance.getDatabasePath("formapp.db")
        val dbPath = ManagerFilesInApp.getCacheFolder(context, StorageFolder.FOLDER_BACKUP_DB)
        val backupDBFile = File(dbPath, backupDBPath)

        ManagerFilesInApp.copyFile(
            dbPathWhereDatabaseIsSaved.toString(),
            backupDBFile.toString()
        )
        if (backupDBFile.exists()) {
            return backupDBFile.toString()
        }
        return null
    }

    /**
     * Multiplies by the screen density and truncates; 10 dp at density 2.625 gives 26.25, returned
     * as 26.
     */
    fun Context.dpToPx(dp: Int): Int {
        val density = this.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    fun floatForm(d: Double): String {
        // Keeps at most two fraction digits with no limit on integer digits, so 1023.456 becomes
        // "1023.46"; the decimal separator follows the default locale.
        return DecimalFormat("##.##").format(d)
    }

    fun hideKeyboard(context: Context, view: View?) {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
            it.hideSoftInputFromWindow(view?.windowToken, 0)
        }
    }

    fun imageIsOkExistAndNotCorrupt(context: Context, photoUri: Uri): Boolean {
        try {
            val contentResolver = context.contentResolver
            // API 28 and above decode through ImageDecoder, older levels through MediaStore;
            // either way the whole image is decoded, so a missing or unreadable file surfaces as
            // an IOException.
            val bitmap = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                val source = ImageDecoder.createSource(
                    contentResolver,
                    photoUri
                )
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, photoUri)
            }
            return bitmap != null
        } catch (e: IOException) {
            BugMonitor.reportError(e)
            e.printStackTrace()
            return false
        }
    }

    fun Context.pxToDp(px: Int): Int {
        // Divides by the density and truncates; 26 px at density 2.625 gives 9.9, returned as 9.
        val density = this.resources.displayMetrics.density
        return (px / density).toInt()
    }
}
