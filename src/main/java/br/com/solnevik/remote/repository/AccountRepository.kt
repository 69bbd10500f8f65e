/*
 * Loads accounts synchronously, either all of them or only those changed after a date, and turns
 * each HTTP result into a BaseResultResponse. Both methods follow the same steps: success returns
 * the results list, while an error body is parsed into messages and checked for a device block.
 * Only updateAfterDateSync turns an IOException into a failed result; getAccountSync lets it reach
 * the caller.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.AccountRepositoryDao
import br.com.solnevik.remote.entity.account.NetworkAccount
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.factory.entity.EntityResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.ParseData
import java.io.IOException
import java.util.Calendar
import retrofit2.Response

class AccountRepository(val service: PayloadRemote<AccountRepositoryDao>) {


    fun getAccountSync(): BaseResultResponse<List<NetworkAccount>> {

        val response = service.remoteService.getAccountsSync().execute()

        if (response.isSuccessful) {
            // Unlike updateAfterDateSync, no networkMeta is attached here.
            return BaseResultResponse(response.body()!!.results, response.isSuccessful)
        }

        val msg = CatchMessageError.parseError(response.errorBody()!!.string())
        return if (DeviceBlockBusiness.deviceIsBlocked(response.code(), msg.first())) {
            BaseResultResponse(listOf(), response.isSuccessful, msg, true)
        } else {
            BaseResultResponse(listOf(), response.isSuccessful, msg)
        }
    }

    fun updateAfterDateSync(date: Calendar): BaseResultResponse<List<NetworkAccount>> {
        // The !! below requires this parse to yield a non-null string; a NullPointerException
        // there is not caught by the IOException handler.
        val dateString = ParseData.repositoryDateParam(date.time)

        try {
            val response: Response<EntityResponse<NetworkAccount>> =
                    service.remoteService.getAfterDateSync(dateString!!).execute()

            if (response.isSuccessful) {
                return BaseResultResponse(response.body()!!.results, response.isSuccessful)
                                .apply { meta = response.body()!!.networkMeta }
            }

            val msg = CatchMessageError.parseError(response.errorBody()!!.string())
            return if (DeviceBlockBusiness.deviceIsBlocked(response.code(), msg.first())) {
               BaseResultResponse(listOf(), response.isSuccessful, msg, true)
            } else {
                BaseResultResponse(listOf(), response.isSuccessful, msg)
            }

        } catch (ex: IOException) {
            // The failure list starts with a fixed label, followed by the exception message when
            // one exists, giving two entries for an exception that has a message and one entry
            // otherwise.
            val listError = arrayListOf("AccountRepository error")
            ex.localizedMessage?.let { listError.add(it) }
            return BaseResultResponse(listOf(), false, listError)
        }

    }
}
