/*
 * Declares the app's Room database over twenty-four entity tables and hands out one shared
 * instance of it. The first getDatabase call builds the database file and stores it in a volatile
 * field; later calls return that same object. The builder receives one Converters object, which
 * matches the @TypeConverters registration on the class. The class also extends SolnevikLocalDao,
 * so that interface's members are reached through the database object. getDbVersion returns the
 * same number as the @Database version.
 */
package br.com.solnevik.database.factory

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import br.com.solnevik.database.converts.Converters
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.entities.AccountMemberEntity
import br.com.solnevik.database.entities.AccountMemberWorkEntity
import br.com.solnevik.database.entities.AccountPaidModuleEntity
import br.com.solnevik.database.entities.AccountPreferenceEntity
import br.com.solnevik.database.entities.AttachmentEntity
import br.com.solnevik.database.entities.CustomerPlaceAndResourceEntity
import br.com.solnevik.database.entities.FieldEntity
import br.com.solnevik.database.entities.FieldOptionEntity
import br.com.solnevik.database.entities.FieldValueAttachmentEntity
import br.com.solnevik.database.entities.FieldValueEntity
import br.com.solnevik.database.entities.FieldValuePartEntity
import br.com.solnevik.database.entities.FieldValueServiceEntity
import br.com.solnevik.database.entities.FormEntity
import br.com.solnevik.database.entities.FormFillEntity
import br.com.solnevik.database.entities.FormSectionEntity
import br.com.solnevik.database.entities.PartEntity
import br.com.solnevik.database.entities.PreferencesInAppEntity
import br.com.solnevik.database.entities.ProfileEntity
import br.com.solnevik.database.entities.ProjectEntity
import br.com.solnevik.database.entities.ServiceEntity
import br.com.solnevik.database.entities.UserEntity
import br.com.solnevik.database.entities.WorkEntity
import br.com.solnevik.database.entities.WorkFinishOptionEntity

/**
 * With exportSchema false, no schema file is written at build time. Raising version without a
 * migration on the builder makes Room fail to open an existing older database.
 */
@Database(entities = [
    AccountEntity::class,
    AccountMemberEntity::class,
    AccountMemberWorkEntity::class,
    AccountPaidModuleEntity::class,
    AccountPreferenceEntity::class,
    AttachmentEntity::class,
    CustomerPlaceAndResourceEntity::class,
    FieldEntity::class,
    FieldOptionEntity::class,
    FieldValueAttachmentEntity::class,
    FieldValueEntity::class,
    FieldValuePartEntity::class,
    FieldValueServiceEntity::class,
    FormEntity::class,
    FormFillEntity::class,
    FormSectionEntity::class,
    PartEntity::class,
    PreferencesInAppEntity::class,
    ProfileEntity::class,
    ProjectEntity::class,
    ServiceEntity::class,
    UserEntity::class,
    WorkEntity::class,
    WorkFinishOptionEntity::class
], version = 227, exportSchema = false)
@TypeConverters(Converters::class)
abstract class SolnevikDatabase : RoomDatabase(), SolnevikLocalDao {
    companion object {
        /**
         * Created once with the companion and passed to the builder, so Room uses this instance
         * instead of constructing its own.
         */
        private val converterInstance = Converters()
        @Volatile
        private var INSTANCE: SolnevikDatabase? = null

        fun getDatabase(
            context: Context
        ): SolnevikDatabase {
            // Double-checked locking: once INSTANCE is set, the volatile read skips the lock.
            return INSTANCE ?: synchronized(this) {
                // Re-reading INSTANCE inside the lock means a thread that waited returns the
                // database another thread just built; the return leaves getDatabase directly.
                INSTANCE?.let { return it }
                // Uses applicationContext so the singleton keeps no Activity alive; formapp.db is
                // the file name on the device.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    SolnevikDatabase::class.java,
                    "formapp.db"
                )
                    .addTypeConverter(converterInstance)
                    .build()

                // Assigned only after build() returns, so other threads never see a partly built
                // database.
                INSTANCE = instance
                instance
            }
        }

        fun getDbVersion() = 227
    }
}
