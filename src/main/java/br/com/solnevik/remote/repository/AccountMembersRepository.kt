/*
 * Fetches the members of one account synchronously and wraps the outcome in a BaseResultResponse,
 * choosing an incremental or a full request by whether a last date is given.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.AccountMembersRepositoryDao
import br.com.solnevik.remote.entity.member.NetworkAccountMember
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.factory.entity.EntityResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.ParseData
import java.util.Calendar
import retrofit2.Response

class AccountMembersRepository(val service: PayloadRemote<AccountMembersRepositoryDao>) {

    fun getAccountMemberSync(accountId: Int, lastDate: Calendar? = null)
            : BaseResultResponse<List<NetworkAccountMember>>? {
        val response: Response<EntityResponse<NetworkAccountMember>>?
        val dateString = lastDate?.let { ParseData.repositoryDateParam(it.time) }
        // A null lastDate, or a date the parser turns into null, means a full fetch; otherwise
        // only members changed after that date are requested. execute() blocks the calling thread.
        response = if (dateString != null) service.remoteService.getAfterDate(dateString, accountId).execute()
                else service.remoteService.getAccountMembers(accountId).execute()


        response?.let { response ->
            if (response.isSuccessful) {
                // Success assumes a body is present and also passes its networkMeta on to the
                // caller.
                return BaseResultResponse(response.body()!!.results, response.isSuccessful).apply { meta =  response.body()!!.networkMeta }
            }

            val msg = CatchMessageError.parseError(response.errorBody()!!.string())
            // msg.first() needs parseError to return at least one message; the fourth argument
            // marks the device as blocked.
            return if (DeviceBlockBusiness.deviceIsBlocked(response.code(), msg.first())) {
                BaseResultResponse(listOf(), response.isSuccessful, msg, true)
            } else {
                BaseResultResponse(listOf(), response.isSuccessful, msg)
            }
        }

        return null
    }
}
