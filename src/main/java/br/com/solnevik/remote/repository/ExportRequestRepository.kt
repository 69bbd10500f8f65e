/*
 * Creates, polls and downloads export requests through the remote service. createExport and
 * showExport return a BaseResultResponse that holds the response on success, or null with error
 * messages and an optional device-blocked flag on failure. downloadExportFile takes the file name
 * from the requested URL, streams the body into the output directory through writeFile, and
 * reports the outcome as a NetworkExportResponseHelper. CancellationException is rethrown in every
 * method, so coroutine cancellation is never turned into an error result.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.ExportRequestRepositoryDao
import br.com.solnevik.remote.entity.export.NetworkExportResponseHelper
import br.com.solnevik.remote.entity.export.request.NetworkExportRequest
import br.com.solnevik.remote.entity.export.request.NetworkExportResponse
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.WrapperExceptionError
import okhttp3.ResponseBody
import retrofit2.HttpException
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException

class ExportRequestRepository(val service: PayloadRemote<ExportRequestRepositoryDao>) {

    companion object {
        /**
         * Size of the chunk array that writeFile reads into; each read fills at most 32768 bytes,
         * so a 100000-byte body needs at least four reads (three full chunks and 1696 bytes).
         */
        const val BUFFER_SIZE = 32768
    }

    suspend fun createExport(exportRequest: NetworkExportRequest): BaseResultResponse<NetworkExportResponse?> {
        // The request is sent as a map with the single key export_request.
        val body = HashMap<String, NetworkExportRequest>().apply {
            put("export_request", exportRequest)
        }
        return try {
            val response = service.remoteService.createExport(body)

            BaseResultResponse(response, true)
        } catch (httpException: HttpException) {
            val errorMessage = httpException.response()?.errorBody()?.string().orEmpty()
            val errorList = CatchMessageError.parseError(errorMessage)

            // Both branches build the same failed result; the blocked branch only adds the extra
            // true argument.
            if (DeviceBlockBusiness.deviceIsBlocked(
                    statusCode = httpException.code(),
                    errorMsg = errorList.first()
                )
            ) {
                BaseResultResponse(null, false, errorList, true)
            } else {
                BaseResultResponse(null, false, errorList)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            // Any other failure is turned into messages by WrapperExceptionError and returned as a
            // failed result with a null body.
            val exceptionErrorList = WrapperExceptionError.wrapperException(exception)
            BaseResultResponse(null, false, exceptionErrorList)
        }
    }

    /**
     * Fetches one export request by id, with the same error handling as createExport.
     */
    suspend fun showExport(exportRequestId: Int): BaseResultResponse<NetworkExportResponse?> {
        return try {
            val response = service.remoteService.showExport(exportRequestId)

            BaseResultResponse(response, true)
        } catch (httpException: HttpException) {
            val errorMessage = httpException.response()?.errorBody()?.string().orEmpty()
            val errorList = CatchMessageError.parseError(errorMessage)

            if (DeviceBlockBusiness.deviceIsBlocked(
                    statusCode = httpException.code(),
                    errorMsg = errorList.first()
                )
            ) {
                BaseResultResponse(null, false, errorList, true)
            } else {
                BaseResultResponse(null, false, errorList)
            }
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            val exceptionErrorList = WrapperExceptionError.wrapperException(exception)
            BaseResultResponse(null, false, exceptionErrorList)
        }
    }

    suspend fun downloadExportFile(
        exportRequestId: Int,
        outputDirectory: File
    ): NetworkExportResponseHelper {
        return try {
            val response = service.remoteService.downloadFile(exportRequestId)!!
            // The file name is the last encoded path segment of the request behind the raw
            // response, so a request for .../exports/42/report.csv is saved as report.csv and any
            // percent-encoding is kept.
            val path = response.raw().request.url.encodedPathSegments
            val fileName = path.last()

            if (response.raw().isSuccessful) {
                val body = response.body()
                if (body != null) {
                    try {
                        // The helper returned by writeFile becomes the result and carries the
                        // saved file's absolute path.
                        writeFile(outputDirectory, fileName, body)
                    } catch (ioException: IOException) {
                        // A failure to open or write the file becomes an unsuccessful result
                        // holding the exception message.
                        NetworkExportResponseHelper(successDownloadAndSave = false, error = ioException.localizedMessage)
                    }
                } else {
                    // A missing body and an unsuccessful raw response both report failure with an
                    // empty message.
                    NetworkExportResponseHelper(successDownloadAndSave = false, error = "")
                }

            } else {
                NetworkExportResponseHelper(successDownloadAndSave = false, error = "")
            }
        } catch (httpException: HttpException) {
            val errorMessage = httpException.response()?.errorBody()?.string().orEmpty()

            var message = ""
            // Each parsed message is appended followed by a newline, so messages A and B give
            // "A\nB\n".
            CatchMessageError.parseError(errorMessage).forEach { error ->
                message = message + error + "\n"
            }
            NetworkExportResponseHelper(successDownloadAndSave = false, error = message)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            var message = ""
            // Wrapped exception messages are joined the same way, each followed by a newline.
            WrapperExceptionError.wrapperException(exception).forEach { error ->
                message = message + error + "\n"
            }
            NetworkExportResponseHelper(successDownloadAndSave = false, error = message)
        }
    }

    /**
     * Copies the body to outputDir/fileName and returns a successful helper with the absolute
     * path. A file of the same name is overwritten, and any IOException propagates to the caller.
     */
    @Throws(IOException::class)
    fun writeFile(
        outputDir: File,
        fileName: String,
        body: ResponseBody?
    ): NetworkExportResponseHelper {
        val outputFile = File(outputDir, fileName)
        val inputStream = body?.byteStream()!!.buffered()
        // If the output file cannot be opened, the input stream is closed before rethrowing, so it
        // is not left open.
        val output = try {
            outputFile.outputStream().buffered()
        } catch (ioException: IOException) {
            inputStream.close()
            throw ioException
        }

        try {
            val data = ByteArray(BUFFER_SIZE)

            while (true) {
                val count = inputStream.read(data)
                // read returns -1 at end of stream, and a count of zero also ends the loop.
                if (count > 0) {
                    output.write(data, 0, count)
                } else {
                    break
                }
            }
        } finally {
            // input close errors are ignored
            try {
                inputStream.close()
            } catch (ioException: IOException) {
            }
            // Closing the output flushes its buffer. Unlike an error on the input, an IOException
            // here propagates.
            output.close()
        }
        return NetworkExportResponseHelper(successDownloadAndSave = true, pathFile = outputFile.absolutePath)
    }
}
