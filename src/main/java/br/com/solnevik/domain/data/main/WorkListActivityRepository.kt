/*
 * Supplies the work list screen with counts: active works by status from local storage, and
 * pending tickets from the remote ticket repository. Every suspend method moves its lookup onto
 * the IO dispatcher. The user id comes from stored preferences, and callers pass it into the
 * per-user queries.
 */
package br.com.solnevik.domain.data.main

import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.solnevik.remote.entity.ticket.NetworkTicketCount
import br.com.solnevik.remote.enums.NetworkTicketStatus
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.TicketRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkListActivityRepository(
        private val worksLocalRepository: WorksLocalRepository,
        val preferencesStorage: PreferencesStorage,
        private val ticketRepository: TicketRepository
) {
    suspend fun countWorkStartedSizeAndAddBadge(userId: Int): Long {
        return withContext(Dispatchers.IO) { worksLocalRepository.countWorkActiveWithStatus(WorkStatus.STARTED, userId) }
    }

    suspend fun countWorksWithStartDateStartedNotStarted(userId: Int): Long {
        return withContext(Dispatchers.IO) { worksLocalRepository.getCountWorksWithStartDateStatusStartedNotStarted(userId) }
    }

    suspend fun countStartedNotStartedWorks(userId: Int): Long {
        return withContext(Dispatchers.IO) { worksLocalRepository.getCountStartedNotStartedWorks(userId) }
    }

    /**
     * Only PENDING tickets are counted, and the result wrapper is returned unchanged, so callers
     * handle success or failure.
     */
    suspend fun countTickets(): BaseResultResponse<NetworkTicketCount> {
        return withContext(Dispatchers.IO) {
            ticketRepository.getCountTicketByStatus(NetworkTicketStatus.PENDING)
        }
    }

    /**
     * True only when no not-started works exist and at least one started one does, e.g. 0 and 2
     * give true, 1 and 2 give false; the two counts are separate queries.
     */
    suspend fun hasOnlyWorkStarted(userId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            val countNotStarted: Long = worksLocalRepository.countWorkActiveWithStatus(WorkStatus.NOT_STARTED, userId)
            val countStarted: Long = worksLocalRepository.countWorkActiveWithStatus(WorkStatus.STARTED, userId)

            countNotStarted <= 0 && countStarted > 0
        }
    }

    /**
     * Read from preferences on each access rather than cached, so it may be null.
     */
    val userId: Int? get() = preferencesStorage.userId
}
