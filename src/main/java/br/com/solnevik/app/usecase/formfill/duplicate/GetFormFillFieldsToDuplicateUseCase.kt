/*
 * Declares a use case that returns HelperFieldAndFieldValue items for a given form id and form
 * fill id, plus its own message-carrying exception type.
 */
package br.com.solnevik.app.usecase.formfill.duplicate

import br.com.solnevik.app.model.helper.HelperFieldAndFieldValue

interface GetFormFillFieldsToDuplicateUseCase {
  data class GetFormFillFieldsToDuplicateParams(
          val formId: Int,
          val formFillId: Int
  )

  suspend operator fun invoke(params: GetFormFillFieldsToDuplicateParams): List<HelperFieldAndFieldValue>

  class GetFormFillFieldsDuplicateException(message: String) : Exception(message)
}
