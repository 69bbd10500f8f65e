/*
 * Converts account data from the network layer into the app's remote-entity types. mapRemoteToApp
 * is the entry point: it copies scalar fields, then hands nested preferences and paid modules to
 * the other public methods. Preference mapping in turn calls mapRemoteWorkOptionToApp for each
 * finish option. The class holds no state, so one instance can be reused and its methods called in
 * any order.
 */
package br.com.solnevik.app.model.mapper

import br.com.solnevik.app.entity.remote.AccountRemote
import br.com.solnevik.app.entity.remote.PaidModulesRemote
import br.com.solnevik.app.entity.remote.PhotoResolutionRemote
import br.com.solnevik.app.entity.remote.PhotoStampModeRemote
import br.com.solnevik.app.entity.remote.PreferencesRemote
import br.com.solnevik.app.entity.remote.WorkOptionsRemote
import br.com.solnevik.remote.entity.account.NetworkAccount
import br.com.solnevik.remote.entity.account.NetworkAccountPreferences
import br.com.solnevik.remote.entity.account.NetworkPaidModules
import br.com.solnevik.remote.entity.account.NetworkWorkOptions
import java.util.Date

class AccountMapper : ModelMapperFomRemote<NetworkAccount, AccountRemote> {

    /**
     * Only the whatsappNotification flag is read, and a null flag becomes false, so paidModules is
     * true only when the server sent true.
     */
    fun mapRemotePaidModulesToApp(modules: NetworkPaidModules): PaidModulesRemote {
        return PaidModulesRemote(paidModules = modules.whatsappNotification ?: false)
    }

    fun mapRemotePreferencesToApp(preferences: NetworkAccountPreferences): PreferencesRemote {
        // Enums are bridged by constant name with valueOf, so a network constant with no
        // same-named PhotoResolutionRemote or PhotoStampModeRemote constant throws
        // IllegalArgumentException and aborts the whole account mapping.
        val photoResolutionRemote = PhotoResolutionRemote.valueOf(preferences.photoResolution.name)
        val photoStampModeRemote = PhotoStampModeRemote.valueOf(preferences.photoStampMode.name)
        // Collecting into a HashSet drops ordering, and options that compare equal under
        // WorkOptionsRemote's equals are kept only once.
        val workFinishOptionRemote = preferences.workFinishOption
            .mapTo(HashSet()) { mapRemoteWorkOptionToApp(it) }
        return PreferencesRemote(
                workViewMode = preferences.workViewMode,
                allowMembersToExport = preferences.allowMembersToExport,
                allowMembersToChangeWorkStatus = preferences.allowMembersToChangeWorkStatus,
                allowMembersToDuplicateFormFill = preferences.allowMembersToDuplicateFormFill,
                allowMembersToCreateWork = preferences.allowMembersToCreateWork,
                allowMembersToDeleteWork = preferences.allowMembersToDeleteWork,
                allowMembersToImportPhotosFromGallery = preferences.allowMembersToImportPhotosFromGallery,
                allowSaveFormFillWithBlankMandatoryFields = preferences.allowSaveFormFillWithBlankMandatoryFields,
                allowMembersToCreateResourcePlace = preferences.allowMembersToCreateResourcePlace,
                allowWorkAssigneesWithNoResourcePlaceAccess = preferences.allowWorkAssigneesWithNoResourcePlaceAccess,
                enableGeotaggingAttachments = preferences.enableGeotaggingAttachments,
                enablePhotoStamp = preferences.enablePhotoStamp,
                photoResolution = photoResolutionRemote,
                photoStampMode = photoStampModeRemote,
                workLocationDistanceToleranceInMeters = preferences.workLocationDistanceToleranceInMeters,
                workOptions=workFinishOptionRemote,
                locationAccuracyDistance=preferences.locationAccuracyDistance,
                locationAccuracyTime=preferences.locationAccuracyTime,
                allowMembersToChangeWorkAccountMembers = preferences.allowMembersToChangeWorkAccountMembers,
                allowMemberToChangePartsAndServices = preferences.allowMemberToChangePartsAndServices,
                allowEditSignedFormFill = preferences.allowEditSignedFormFill,
                allowFinishWorkWithoutFormFill = preferences.allowFinishWorkWithoutFormFill
        )
    }

    /**
     * Arguments are positional: id, name, success and removed must stay in WorkOptionsRemote's
     * constructor order, or values land in the wrong fields.
     */
    fun mapRemoteWorkOptionToApp(options: NetworkWorkOptions): WorkOptionsRemote {
        return WorkOptionsRemote(
            options.id,
            options.name,
            options.success,
                options.removed
        )
    }


    /**
     * Builds the whole account; nested preferences and paid modules are mapped eagerly, so a
     * failure there, such as an unknown enum name, fails this call too.
     */
    override fun mapRemoteToApp(remote: NetworkAccount): AccountRemote {

        // Null version and timestamp dates fall back to Date(0), the Unix epoch, so every version
        // field is non-null and older than any real server date; status, company and remoteId pass
        // through unchanged.
        return AccountRemote(
            remoteId = remote.id,
            status = remote.status,
            accountVersion = remote.accountVersion ?: Date(0),
            projectsVersion = remote.projectsVersion ?: Date(0),
            accountMembersVersion = remote.accountMembersVersion ?: Date(0),
            worksVersion = remote.worksVersion ?: Date (0),
            formsVersion = remote.formsVersion ?: Date(0),
            formFillsVersion = remote.formFillsVersion ?: Date(0),
            resourcePlacesVersion = remote.resourcePlacesVersion ?: Date(0),
            partsVersion = remote.partsVersion ?: Date (0),
            serviceVersion = remote.servicesVersion ?: Date (0),
            company = remote.company,
            createdAt = remote.createdAt ?: Date(0),
            updatedAt = remote.updatedAt ?: Date(0),
            preferences = mapRemotePreferencesToApp(remote.accountPreferences),
            paidModulesRemote = mapRemotePaidModulesToApp(remote.paidModules)
        )
    }
}
