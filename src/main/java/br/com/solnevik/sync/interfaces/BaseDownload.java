/*
 * Describes one download step of a sync. It checks whether an account needs new data, fetches a
 * list of remote entities, writes them locally and records the account's synced version. The list
 * type from downloadEntityFromRemote matches what overrideEntity and
 * updateAccountEntitySyncedVersion accept. Each Continuation-taking method follows Kotlin's
 * suspending-call convention, so its Object return carries either the result or a suspension
 * marker.
 */
package br.com.solnevik.sync.interfaces;

import br.com.solnevik.database.entities.AccountEntity;
import br.com.solnevik.enums.StepSyncDescriptionEnum;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface BaseDownload<EntityRemote> {
    /*
     checar se entidade necessita baixar
     */
    @Nullable
    Object checkNeedDownload(int accountId, @NotNull Continuation<? super Boolean> continuation);

    /*
     baixar entidade do remote
     */
    @Nullable
    Object downloadEntityFromRemote( int accountId, @NotNull Continuation<? super BaseResultResponse<List<EntityRemote>>> continuation);

    /**
     * Takes the downloaded entities with the account id; the bound accepts a list of any subtype
     * of EntityRemote.
     */
    @Nullable
    Object overrideEntity(@NotNull List<? extends EntityRemote> entityRemotes, int accountId, @NotNull Continuation<? super Unit> continuation);

    /*
     atualizar a versao sincronizada da conta no banco local
     */
    @Nullable
    Object updateAccountEntitySyncedVersion(@NotNull AccountEntity account, @NotNull List<? extends EntityRemote> entityRemotes, @NotNull Continuation<? super Unit> continuation);

    /**
     * Non-suspending, unlike the other methods; returns this step's description value directly.
     */
    @NotNull
    StepSyncDescriptionEnum descriptionStepSync();
}
