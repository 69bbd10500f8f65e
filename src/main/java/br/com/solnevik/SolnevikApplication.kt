package br.com.solnevik

import android.app.Application
import android.database.DatabaseErrorHandler
import android.database.DefaultDatabaseErrorHandler
import android.database.sqlite.SQLiteDatabase
import br.com.jalvanex.formapp.factory.database.FormAppDatabaseHelper
import br.com.jalvanex.formapp.factory.database.FormappDatabaseInfo
import br.com.jalvanex.formapp.factory.database.ormlite.DatabaseManager
import br.com.jalvanex.formapp.sync.SyncManager
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp.util.MetricsManager
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.SimpleDataStorage
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.ui.information.AppInformationViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.io.File

/**
 * Process entry point. Builds what the rest of the app reads through the singletons: the ORMLite
 * database, the simple storage, the metrics engine and the Remote Config defaults. The sync timer
 * starts here only when credentials are already stored; otherwise LoginManager starts it.
 */
class SolnevikApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        application = this

        // Firebase reads its options from the google_app_id / project strings. Nothing here waits
        // on a server: Remote Config activates its fetch in the background.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseApp.initializeApp(this)
        }

        createDatabase()
        SimpleDataStorage.createInstance(this)
        MetricsManager.getInstance().initMetricsEngine(this)
        configRemoteConfig()

        if (PreferencesStorage.getInstance().userHasCredentials()) {
            startSyncTasks()
        }
    }

    /**
     * Starts the periodic sync; a timer already running is kept.
     */
    fun startSyncTasks() {
        SyncManager.getInstance().startSyncTimer()
    }

    /**
     * LocalRepositoryImpl requires the manager to exist before any repository is built.
     */
    private fun createDatabase() {
        val databaseInfo = FormappDatabaseInfo.getInstance()
        val errorHandler = DatabaseErrorHandler { db -> dumpCorruptedDatabase(db) }
        DatabaseManager.create(
            this,
            databaseInfo.version,
            databaseInfo,
            FormAppDatabaseHelper(this, databaseInfo.version, databaseInfo, errorHandler),
            errorHandler
        )
    }

    /**
     * Keeps a copy of the corrupted file in filesDir/dumps, the folder the information screen
     * shares, before the default handler deletes it.
     */
    private fun dumpCorruptedDatabase(db: SQLiteDatabase) {
        try {
            val path = db.path
            if (path != null) {
                val original = File(path)
                if (original.exists()) {
                    val folderDumps = File(filesDir, AppInformationViewModel.NAME_FOLDER_DUMPS)
                    folderDumps.mkdirs()
                    original.copyTo(
                        File(folderDumps, "${System.currentTimeMillis()}_${original.name}"),
                        overwrite = true
                    )
                }
            }
        } catch (e: Exception) {
            BugMonitor.reportError(e)
        }
        DefaultDatabaseErrorHandler().onCorruption(db)
    }

    private fun configRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetchAndActivate()
    }

    companion object {
        private lateinit var application: SolnevikApplication

        /**
         * Set in onCreate, so it is available to everything running after the Application.
         */
        val instance: SolnevikApplication
            @JvmName("instance") get() = application

        @JvmStatic
        fun getInstance(): SolnevikApplication = application
    }
}
