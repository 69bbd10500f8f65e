package br.com.solnevik.app.model.helper

import androidx.annotation.StringRes

/**
 * Util to check if field value can be stored locally
 *
 * @param errorResourceMsg - String resource id describing why field cannot be stored locally, null when all good
 */

data class ReportSaveFieldValue(val canSave: Boolean, @StringRes val errorResourceMsg: Int? = null)
