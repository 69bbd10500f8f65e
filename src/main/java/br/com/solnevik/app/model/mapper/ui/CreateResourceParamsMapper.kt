/*
 * Builds a new ResourcePlace of type CUSTOMER from the customer form parameters. It is marked
 * ACTIVE and PENDING for sync. Unlike the place and equipment builders, it sets no parent and is
 * always created at hierarchy level 0. Alongside the shared name, details and location, it stores
 * the customer's company, document, registration and contact data.
 */
package br.com.solnevik.app.model.mapper.ui

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.enums.StatusEntityEnum
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.model.ui.CreateCustomerParams

fun createCustomerResourcePlaceByParams(createParams: CreateCustomerParams): ResourcePlace {
    return ResourcePlace().apply {
        resourcePlaceType = ResourcePlaceTypeEnum.CUSTOMER
        name = createParams.name
        details = createParams.details
        syncStatus = SyncStatusEnum.PENDING
        status = StatusEntityEnum.ACTIVE
        hierarchyName = name
        address = createParams.address
        latitude = createParams.latitude
        longitude = createParams.longitude
        // Customers are always roots. No parent is read from the parameters.
        hierarchyLevel = 0

        // These fields are set only by this builder, not by the place or equipment builders.
        companyName = createParams.companyName
        documentNumber = createParams.documentNumber
        email = createParams.email
        phone = createParams.phone
        municipalRegistration = createParams.municipalRegistration
        stateRegistration = createParams.stateRegistration
        personType = createParams.personType
        contactName = createParams.contactName
        contactEmail = createParams.contactEmail
        contactMobilePhone = createParams.contactMobilePhone

        // These copy the address and coordinates assigned above, so they must stay after those
        // assignments.
        hierarchyAddress = address
        hierarchyLatitude = latitude
        hierarchyLongitude = longitude
    }
}
