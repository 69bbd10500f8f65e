package br.com.solnevik.remote.factory.entity

/**
 * Outcome of one server call: the parsed body on success, the error messages otherwise.
 * deviceBlocked marks the 403 that says this device is no longer active. meta carries the paging
 * block of list calls. The fields are plain JVM fields, so Java reads them directly. T is covariant,
 * so a result of a list of non-null items also serves where nullable items are expected.
 */
class BaseResultResponse<out T>(
    @JvmField val responseObject: T?,
    @JvmField val success: Boolean,
    @JvmField val errorObject: List<String> = emptyList(),
    @JvmField val deviceBlocked: Boolean = false
) {
    @JvmField
    var meta: NetworkMeta? = null
}
