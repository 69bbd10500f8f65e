/*
 * Sends attachment records to the server as multipart requests, with or without a file, and turns
 * each response into a BaseResultResponse. createMapAttachment converts the record into named text
 * parts and createPartFromFile builds the binary file part. The create and update methods pick the
 * matching remote call and hand it to callServiceCreateOrUpdateAttachment. That shared method runs
 * the call synchronously and maps HTTP errors, device blocks and I/O failures to failed results.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.AttachmentRepositoryDao
import br.com.solnevik.remote.entity.attachment.NetworkAttachment
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.WrapperExceptionError
import java.io.File
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

@Suppress("BlockingMethodInNonBlockingContext")
class AttachmentRepository(val service: PayloadRemote<AttachmentRepositoryDao>) {


    //region public param convert
    fun createMapAttachment(attachment: NetworkAttachment): HashMap<String, RequestBody> {

        // Keys use the attachment[field] form so each value arrives nested under attachment. uuid,
        // account_id and removed are always sent, while each nullable field is left out entirely
        // when null rather than sent as an empty part.
        return HashMap<String, RequestBody>().apply {
            put("attachment[uuid]", createPartFromString(attachment.uuid))
            // Numbers and booleans go through string templates, so removed is sent as the text
            // true or false.
            put("attachment[account_id]", createPartFromString("${attachment.accountId}"))
            put("attachment[removed]", createPartFromString("${attachment.removed}"))

            attachment.id?.let { put("attachment[id]", createPartFromString("${it}")) }
            attachment.title?.let { put("attachment[title]", createPartFromString(it)) }
            attachment.attachmentSource?.let {
                put("attachment[attachment_source]", createPartFromString(it.source))
            }
            attachment.latitude?.let {
                put("attachment[latitude]", createPartFromString("$it"))
            }

            attachment.longitude?.let {
                put("attachment[longitude]", createPartFromString("$it"))
            }

            attachment.accuracy?.let {
                put("attachment[accuracy]", createPartFromString("$it"))
            }

            // Timestamps are sent as their toString() text, not through the Gson date pattern set
            // in the service factory.
            attachment.deviceCreatedAt?.let {
                put("attachment[device_created_at]", createPartFromString("$it"))
            }

            attachment.deviceUpdatedAt?.let {
                put("attachment[device_updated_at]", createPartFromString("$it"))
            }

        }
    }

    fun createPartFromFile(file: File): MultipartBody.Part {
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The server receives the file under attachment[file] with its local file name, and the
        // part's content type is multipart/form-data rather than the file's own type.
        return MultipartBody.Part.createFormData("attachment[file]", file.name, requestFile)
    }

    fun createPartFromString(string: String): RequestBody {
        return string.toRequestBody("text/plain".toMediaTypeOrNull())
    }

    //endregion

    fun createAttachmentSync(networkAttachment: NetworkAttachment):
            BaseResultResponse<NetworkAttachment?> {

        val paramsNetwork = createMapAttachment(networkAttachment)
        val call = service.remoteService.create(paramsNetwork)
        return callServiceCreateOrUpdateAttachment(call)

    }

    fun createAttachmentSync(networkAttachment: NetworkAttachment, file: File): BaseResultResponse<NetworkAttachment?> {
        val paramsNetwork = createMapAttachment(networkAttachment)
        val filePart = createPartFromFile(file)
        val call = service.remoteService.create(paramsNetwork, filePart)
        return callServiceCreateOrUpdateAttachment(call)
    }

    fun updateAttachmentSync(networkAttachment: NetworkAttachment):
            BaseResultResponse<NetworkAttachment?> {

        val paramsNetwork = createMapAttachment(networkAttachment)

        // Attachments without a server id are created instead of updated
        val call = if (networkAttachment.id == null) {
            service.remoteService.create(paramsNetwork)
        } else {
            service.remoteService.update(networkAttachment.id.toInt(), paramsNetwork)
        }

        return callServiceCreateOrUpdateAttachment(call)
    }

    fun callServiceCreateOrUpdateAttachment(call: Call<NetworkAttachment>): BaseResultResponse<NetworkAttachment?> {
        try {
            // execute() blocks the calling thread; only IOException is handled, so any other
            // exception thrown while running the call reaches the caller.
            val response = call.execute()
            if (!response.isSuccessful) {
                // msg.first() needs parseError to return at least one message.
                val msg = CatchMessageError.parseError(response.errorBody()!!.string())
                return if (DeviceBlockBusiness.deviceIsBlocked(response.code(), msg.first())) {
                    BaseResultResponse(null, response.isSuccessful, msg, true)
                } else {
                    BaseResultResponse(null, response.isSuccessful, msg)
                }
            }

            val attachment: NetworkAttachment? = response.body()

            // A successful response with no body still counts as success, with null data.
            return BaseResultResponse(attachment, true)

        } catch (ex: IOException) {
            val list = WrapperExceptionError.wrapperException(ex)
            return BaseResultResponse(null, false, list)
        }
    }

}
