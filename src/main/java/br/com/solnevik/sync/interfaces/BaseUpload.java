package br.com.solnevik.sync.interfaces;

import br.com.solnevik.enums.StepSyncDescriptionEnum;
import br.com.solnevik.remote.factory.entity.BaseResultResponse;

import java.io.IOException;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend functions as seen from Java, except uploadEntity. Type parameters: the local row,
 * the body sent to the server, and the server's reply.
 */
public interface BaseUpload<EntityLocal, EntitySender, EntityRemoteReceive> {

    /*
     Pegar todos cadastros para efetuar o envio
    */
    @Nullable
    Object allPendingRegisterWasSent(@NotNull Continuation<? super List<? extends EntityLocal>> continuation);

    /*
    Se caso o usário modificou algum registro ou alguma dependência o mesmo deve ser cancelado
     */
    @Nullable
    Object userChangedRegisterOrDependenciesBeforeUploadStart( EntityLocal entity, @NotNull Continuation<? super Boolean> continuation);

    /*
    Atualizar o registro para o status de sincronização em execução
     */
    @Nullable
    Object setSyncStatusToRunningAndUpdateDB(EntityLocal entityLocal, @NotNull Continuation<? super EntityLocal> continuation);

    /*
        Realizar o upload do registro
         */
    @NotNull
    BaseResultResponse<EntityRemoteReceive> uploadEntity(EntitySender entitySender) throws IOException;

    /*
        atualizar os dados locais com base no retorno do remote
     */
    @Nullable
    Object overrideToLocal(EntityRemoteReceive entityRemoteReceive,int accountId,  @NotNull Continuation<? super Unit> continuation);

    /*
        Efetuar o reset do status para pendente e atualizar o banco
    */
    @Nullable
    Object resetStatusToPendingAndUpdateDB( EntityLocal entityLocal, @NotNull Continuation<? super EntityLocal> continuation);

    /*
        efetuar a conversão da classe Entity to Entity remote
     */
    @Nullable
    Object overrideToRemote( EntityLocal entityLocal, @NotNull Continuation<? super EntitySender> continuation);

    /**
     * Identifies this upload step, for example in sync progress reporting.
     */
    @NotNull
    StepSyncDescriptionEnum descriptionStepSync();
}
