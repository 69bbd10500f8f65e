/*
 * Holds a form fill tied to a work id and account, with mutable metadata, project and resource
 * links, and fields keyed by string. Equality, hashing and text form rest only on the two
 * constructor values, so setting any body property never changes them.
 */
package br.com.solnevik.app.model

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.Project
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.entities.User
import java.util.Date

data class FormFillModel(
    val workId: Int,
    val account: Account
) {
    var id: Int? = null
    var documentNumber: Int = 0
    var title: String? = null
    var uuid: String? = null
    var remoteId: Int? = null
    var project: Project? = null
    var projectRemoteId: Int? = null
    var resource: ResourcePlace? = null
    var deviceCreatedAt: Date? = null
    var deviceUpdatedAt: Date? = null
    var createdAt: Date? = null
    var updatedAt: Date? = null
    var resourceRemoteId: Int? = null
    var createdById: User? = null
    var updatedById: User? = null
    var removed: Boolean = false
    var fields: HashMap<String, Field> = HashMap()

    var isValid: Boolean = false

    /**
     * Body properties such as id, fields and isValid are ignored, so two fills with equal workId
     * and account match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormFillModel) return false

        if (workId != other.workId) return false
        if (account != other.account) return false

        return true
    }

    override fun hashCode(): Int {
        var result = workId
        // For example, workId 2 gives 62 plus the account's hash.
        result = 31 * result + account.hashCode()
        return result
    }

    override fun toString(): String {
        return "FormFillModel(workId=$workId, account=$account)"
    }


}
