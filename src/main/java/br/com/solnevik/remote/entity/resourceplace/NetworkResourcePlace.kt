/*
 * Holds one resource place record as parsed by Gson, with each property bound to a snake_case JSON
 * key by a field annotation. A record may carry its own location and address fields alongside the
 * hierarchy location and address fields, contact and company details, and a parentId linking it to
 * another record. Two properties use the types NetworkCustomerPlaceTypeEnum and NetworkPersonType.
 */
package br.com.solnevik.remote.entity.resourceplace

import br.com.solnevik.remote.enums.NetworkCustomerPlaceTypeEnum
import br.com.solnevik.remote.enums.NetworkPersonType
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NetworkResourcePlace(

    @field:SerializedName("id")
    val id: Int?,

    @field:SerializedName("account_id")
    val accountId: Int,

    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("name")
    val name: String,

    @field:SerializedName("hierarchy_name")
    val hierarchyName: String,

    @field:SerializedName("hierarchy_level")
    val hierarchyLevel: Int,

    @field:SerializedName("created_at")
    val createdAt: Date?,

    @field:SerializedName("uuid")
    val uuid: String,

    @field:SerializedName("resource_place_type")
    val resourcePlaceType: NetworkCustomerPlaceTypeEnum,

    @field:SerializedName("address")
    val address: String?,

    @field:SerializedName("latitude")
    val latitude: String?,

    @field:SerializedName("longitude")
    val longitude: String?,

    @field:SerializedName("hierarchy_address")
    val hierarchyAddress: String?,

    @field:SerializedName("hierarchy_latitude")
    val hierarchyLatitude: String?,

    @field:SerializedName("hierarchy_longitude")
    val hierarchyLongitude: String?,

    @field:SerializedName("details")
    val detail: String?,

    @field:SerializedName("company_name")
    val companyName: String?,

    @field:SerializedName("document_number")
    val documentNumber: String?,

    @field:SerializedName("updated_at")
    val updatedAt: Date?,

    @field:SerializedName("email")
    val email: String?,

    @field:SerializedName("phone")
    val phone: String?,

    @field:SerializedName("im")
    val municipalRegistration: String?,

    @field:SerializedName("ie")
    val stateRegister: String?,

    @field:SerializedName("brand")
    val brand: String?,

    @field:SerializedName("model")
    val model: String?,

    @field:SerializedName("serial_number")
    val serialNumber: String?,

    @field:SerializedName("parent_id")
    val parentId: Int?,

    @field:SerializedName("contact_name")
    val contactName: String?,

    @field:SerializedName("contact_mobile_phone")
    val contactMobilePhone: String?,

    @field:SerializedName("contact_email")
    val contactEmail: String?,

    @field:SerializedName("person_type")
    val personType: NetworkPersonType?
)
