/*
 * Fills a work's member list from the local store and updates its hidden-member count, then hands
 * both to the adapter for display. It runs as two steps on two dispatchers: the database reads run
 * on the IO dispatcher, and only after they finish does the adapter call run on the main
 * dispatcher. It changes the passed WorkModel in place, so the caller's object carries the new
 * list and count afterwards.
 */
package br.com.solnevik.app.ui.work.list.adapter

import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository
import br.com.solnevik.app.model.WorkModel
import br.com.solnevik.app.model.mapper.AccountMemberWorkMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads up to 8 members of the work in the background and then shows their images on the main thread.
 */
internal suspend fun loadAccountMemberCoroutine(
    work: WorkModel,
    workAdapter: WorkAdapter,
    holder: WorkViewHolder
) {

    // Both repository queries and the list changes stay on the IO dispatcher, so the main
    // dispatcher is not blocked by database reads.
    withContext(Dispatchers.IO) {
        val countRemaining: Long
        AccountMembersLocalRepository(0).fetchAccountMemberWithLimit(
            work.accountId,
            work.workId,
            8
        )
            .let {
                // Clearing first means that running this again for the same work replaces the
                // members instead of appending duplicates.
                work.accountMemberWorkModel.clear()
                it.forEach { accountMember ->
                    AccountMemberWorkMapper.mapDbToModel(accountMember).let { model ->
                        work.accountMemberWorkModel.add(model)
                    }
                }
            }

        // Remaining count is the total minus the 8 shown: 12 members give 4, and 5 members give
        // -3.
        AccountMembersLocalRepository(0).lengthInWork(work.accountId, work.workId).minus(8).also {
            countRemaining = it
        }

        // A total of 8 or fewer gives zero or a negative number, which is stored as 0 so the count
        // is never negative.
        if ((countRemaining) > 0) {
            work.countRemainingMember = countRemaining.toInt()
        } else {
            work.countRemainingMember = 0
        }
    }

    // configRecyclerUserImages runs only after the IO block has returned, so it always gets the
    // finished list and count.
    withContext(Dispatchers.Main) {
        workAdapter.configRecyclerUserImages(
            work.accountMemberWorkModel,
            work.countRemainingMember,
            holder
        )
    }

}
