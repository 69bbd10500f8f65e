/*
 * Declares the contract for copying a stored form fill, carrying the selected field names, fill id
 * and form id.
 */
package br.com.solnevik.app.usecase.formfill.duplicate

interface DuplicateFormFillUseCase  {
  data class DuplicateFormFillUseCaseParams(
          val listFieldValueToDuplicate: List<String>,
          val formFillId: Int,
          val formId: Int
  )
  suspend operator fun invoke(params: DuplicateFormFillUseCaseParams)
}
