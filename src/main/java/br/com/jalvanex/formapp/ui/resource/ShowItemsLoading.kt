/*
 * Logs and shows the refresh spinner; hideLoadingAndShowList turns it off again.
 */
package br.com.jalvanex.formapp.ui.resource

import android.util.Log

fun ResourceActivity.showItemsLoading() {
    Log.d(tag, "show loading")
    binding.refreshResource.isRefreshing = true
}
