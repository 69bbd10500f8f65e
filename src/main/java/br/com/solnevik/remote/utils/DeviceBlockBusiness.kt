/*
 * Reports a device as blocked only when the status code is 403 and the message contains the fixed
 * inactive-device text.
 */
package br.com.solnevik.remote.utils

object DeviceBlockBusiness {
    fun deviceIsBlocked(statusCode: Int, errorMsg: String) : Boolean {
        return statusCode == DEVICE_BLOCK_ERROR_CODE && errorMsg.contains(DEVICE_BLOCK_ERROR_MSG)
    }

    const val DEVICE_BLOCK_ERROR_CODE = 403
    const val DEVICE_BLOCK_ERROR_MSG = "O dispositivo não está mais ativo"
}
