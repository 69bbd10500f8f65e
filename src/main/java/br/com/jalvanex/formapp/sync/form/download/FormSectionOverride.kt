/*
 * Copies a downloaded form section's fields onto its local counterpart and attaches it to the form
 * given at construction, so the local record follows the server while pointing at a local parent
 * form.
 */
package br.com.jalvanex.formapp.sync.form.download

import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormSection
import br.com.jalvanex.formapp.sync.EntityOverrider

class FormSectionOverride(@JvmField val localForm: Form): EntityOverrider<Any, Any>() {

    override fun overrideLocal() {
        val local = local as FormSection
        val remote = remote as FormSection
        local.remoteId = remote.remoteId
        local.remoteParentId = remote.remoteParentId
        local.name = remote.name
        local.position = remote.position
        local.hierarchyLevel = remote.hierarchyLevel
        local.hierarchyFlatPosition = remote.hierarchyFlatPosition
        local.removed = remote.removed
        local.remoteCreatedAt = remote.remoteCreatedAt
        local.remoteUpdatedAt = remote.remoteUpdatedAt
        // The form comes from the constructor, not from the remote object, so every section this
        // instance overrides is linked to the same local form.
        local.form = localForm
    }
}
