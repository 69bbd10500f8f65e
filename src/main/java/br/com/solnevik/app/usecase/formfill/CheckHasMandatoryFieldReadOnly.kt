package br.com.solnevik.app.usecase.formfill

import br.com.jalvanex.formapp.entities.AccountMember
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.solnevik.app.enums.AccountMemberRoleEnum
import br.com.solnevik.app.usecase.fieldvalue.FieldValueChecksUtils
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCaseDataSource

object CheckHasMandatoryFieldReadOnly {

    /**
     * Método que executa a verificação se todos os campos que devem é
     * apenas o para read for ser preenchido foi realmente preenchido
     */
    suspend fun exec(form: Form, work: Work, formFill: FormFill) : Boolean {

        // Buscar todos os campos obrigatórios do formulário
        val allMandatoryField = fetchAllMandatoryField(form)

        // Caso não possua nenhum campo obrigatório
        // dispensará a verificação
        if (allMandatoryField.isEmpty()) return false

        // Montar o objeto de AccountMember para verificar se pode apenas ler
        // os campos ou se pode escrever
        val accountId = work.account.id.toInt()
        // If no member is found for the current user, the fallback below gives MEMBER role, so
        // permissions are judged as for a plain member.
        val accountMember = loadAccountMember(accountId)

        // Buscar a lista de campos que podem apenas ler os campos
        val fieldsOnlyReadList = ArrayList<Field>()
        // Fields this member can save are skipped. exec returns true only when at least one
        // mandatory field the member cannot save is still unfilled.
        allMandatoryField.forEach { field ->
            if (checkIfFieldIsOnlyRead(field, accountMember)) {
                fieldsOnlyReadList.add(field)
            }
        }

        // Verificar se todos os campos que são only
        // read foram realmente preenchidos
        return !checkIfAllMandatoryFieldOnlyReadWasFilled(
            fieldsOnlyReadList, formFill
        )

    }

    /**
     * Método que fará a verificação para validar
     * quandos os fields marcados como obrigatório puderam
     * realmente bloquear o salvamento da pessoa
     */
    fun checkIfAllMandatoryFieldOnlyReadWasFilled(
        onlyReadList: List<Field>,
        formFill: FormFill
    ): Boolean {

        // Passar a lista de campos que são apenas para read
        val onlyReadListCopy = ArrayList<Field>().apply {
            // The loop walks onlyReadList, so filled fields are removed from this separate copy
            // instead.
            addAll(onlyReadList)
        }

        // Retirar todos os campos que foram preenchidos
        onlyReadList.forEach { field ->

            // Todos os valores de fields
            formFill.fieldValues.forEach { fieldValue ->

                // Se o field for igual ao fieldValue
                if (field.name == fieldValue.name) {

                    // Verificar se o campo foi preenchido
                    if (FieldValueChecksUtils.checkFieldValueHasFilled(field, fieldValue)) {

                        // Retirar
                        onlyReadListCopy.remove(field)

                    }

                }

            }

        }

        // An empty input list gives true. Example: read-only fields A and B, only A filled, so the
        // copy keeps B and the result is false.
        return onlyReadListCopy.isEmpty()

    }

    /**
     * Método que fará a validação para identificar
     * se um determinado campo será "apenas para ser lido"
     * ou o mesmo para poder ser preenchido
     */
    fun checkIfFieldIsOnlyRead(
        field: Field,
        accountMember: AccountMember
    ): Boolean {

        val updateFieldResult =
            UpdateFieldValueUseCase.checkFieldPermissionByRole(
                accountMember,
                field,
                null
            )

        // A field counts as read-only when the role check for this member denies saving it.
        return !updateFieldResult.canSave

    }

    /**
     * Método que fará a busca de todos os fields
     * marcados como mandatório do form
     */
    fun fetchAllMandatoryField(
        form: Form
    ): List<Field> {

        val allMandatoryField = ArrayList<Field>()

        form.formSections.forEach { section ->

            val allMandatoryFieldBySection =
                ArrayList<Field>().apply {
                    section.fields.forEach { field ->
                        if (!field.removed) {
                            // Removed fields are left out even when marked mandatory. The result
                            // keeps section order, then field order within each section.
                            if (field.isMandatory) {
                                add(field)
                            }
                        }
                    }
                }

            allMandatoryField.addAll(allMandatoryFieldBySection)

        }

        return allMandatoryField

    }

    private suspend fun loadAccountMember(
        accountId: Int
    ): AccountMember {

        val currentRemoteId =
            UpdateFieldValueUseCaseDataSource.getCurrentUserRemoteId()

        return UpdateFieldValueUseCaseDataSource.fetchAccountMemberByUserRemoteId(
            accountId,
            currentRemoteId.toInt()
        ) ?: run {

            // Both ids are recorded so a missing membership can be traced later.
            BugMonitor.leaveBreadcrumb(
                "AccountMember is null. accountId: $accountId, currentRemoteUserId: $currentRemoteId"
            )

            AccountMember().apply {
                memberRole = AccountMemberRoleEnum.MEMBER
            }

        }

    }

}
