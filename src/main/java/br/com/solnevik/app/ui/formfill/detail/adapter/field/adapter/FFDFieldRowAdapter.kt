/*
 * A RecyclerView adapter that shows one row per form field and saves the values users enter in
 * those rows. Each row holder receives the delegates defined here when it is created; a row edit
 * goes through delegateFromRow, which checks permission, then under a mutex saves the value
 * (creating a form fill if none is loaded) and rebinds the row. Values live in a name-keyed map
 * inside LiveData, which fetchFormFillAndSetFieldValues fills and each accepted save updates, and
 * onBindViewHolder reads it. All coroutine work runs in uiScope on IO and switches to Main for UI
 * calls; detaching the adapter cancels that scope.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.usecase.CreateOrUpdateFieldValueInFormFillUseCase
import br.com.solnevik.app.usecase.CreateOrUpdateFormFillUseCase
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class FFDFieldRowAdapter(
    val workId: Int,
    val formFillId: Int,
    val accountId: Int,
    val canShowPriceInPartAndService: Boolean,
    val delegateUpdateSection: () -> Unit,
    val delegateShowErrorMsg: (Int?, Int?) -> Unit,
    val delegateOpenAnotherScreenParent: (Field, FieldValue?) -> Unit,
    val delegateParentRequestGPS: (Field, FieldValue?) -> Unit,
    val delegateUpdateHeaderFormFill: (Boolean) -> Unit,
    val fragmentManager: FragmentManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Runs on IO, so every UI call launched here is wrapped in withContext(Dispatchers.Main); once
     * cancelled in onDetachedFromRecyclerView, later launches in this scope do not run.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Order equals adapter position; addFields replaces it wholesale and issues no notify call
     * itself.
     */
    private val fields = mutableListOf<Field>()

    /* Field values */
    private val _formFill = MutableLiveData<FormFill?>()
    /**
     * Serializes the save path in delegateFromRow, so two quick edits cannot both see a null form
     * fill and each create one.
     */
    private val formFillMutex = Mutex()
    private val dataSource = FFDFieldRowAdapterDataSource()

    /**
     * Keyed by field name; onBindViewHolder reads .value directly, so a value posted from a
     * background thread is only seen after it reaches Main.
     */
    private var _fieldValueHashMap = MutableLiveData<HashMap<String, FieldValue>>()

    /* View Holders override to display in recycler view */

    override fun getItemCount(): Int = fields.size

    /**
     * The view type depends on both the field type enum and the field itself.
     */
    override fun getItemViewType(position: Int): Int {
        val field = fields[position]
        val fieldTypeEnum = field.fieldTypeEnum
        return getItemViewTypeByFieldType(fieldTypeEnum, field)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val field = fields[position]
        // A missing key or an unset map gives null, and the row binds with no value.
        val fieldValue = _fieldValueHashMap.value?.get(field.name)
        onBindViewHolderWithFieldAndFieldValue(holder, position, field, fieldValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflator = LayoutInflater.from(parent.context)
        return onCreateViewHolderByViewType(
            parent,
            viewType,
            inflator,
            fragmentManager,
            workId,
            formFillId,
            accountId,
            canShowPriceInPartAndService,
            delegateFromRow,
            delegateOpenAnotherScreen,
            delegateGPS,
            delegateUpdateSection,
            delegateUpdateHeaderFormFill
        )
    }

    /* Delegates and misc */

    private val delegateFromRow: (Int, FieldValue, Int?) -> Unit =
        { fieldId: Int, fieldValueToUpdate: FieldValue, positionInAdapter: Int? ->
            // Valid if can update
            uiScope.launch {

                // Permission is checked before anything is written, on the IO scope.
                val reportSave =
                    UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                        accountId,
                        workId,
                        formFillId,
                        fieldId,
                        fieldValueToUpdate
                    )

                // On refusal nothing is saved; rebinding the row restores what the map holds,
                // which this path leaves unchanged.
                if (!reportSave.canSave) {
                    withContext(Dispatchers.Main) {
                        reportSave.errorResourceMsg?.let {
                            delegateShowErrorMsg.invoke(R.string.warning, it)
                        }

                        positionInAdapter?.let {
                            this@FFDFieldRowAdapter.notifyItemChanged(positionInAdapter)

                        }

                        delegateUpdateSection()
                    }

                    return@launch
                }

                // With no form fill loaded yet, a new one bound to the work is created. It is set
                // on the main thread while the lock is held, so the next edit finds it.
                formFillMutex.withLock {
                    // Receives the current _formFill as is, which may still be null on the first
                    // edit.
                    checkAndSaveFieldValue(
                        fieldId,
                        fieldValueToUpdate
                    )

                    // Example: first edit with nothing fetched, so a new FormFill tied to work
                    // workId is built, published on Main, and passed on; a second edit then finds
                    // it in _formFill.value.
                    val formFill = _formFill.value ?: let {
                        val work = WorksLocalRepository().findWork(workId)
                        FormFill().let { formFill1 ->
                            formFill1.work = work
                            withContext(Dispatchers.Main) { _formFill.value = formFill1 }
                            formFill1
                        }
                    }

                    // May still refuse the value (shows the repeat error) without throwing, so the
                    // code below runs either way.
                    saveFieldValue(
                        formFill,
                        fieldId,
                        fieldValueToUpdate
                    )
                }


                // Runs whether or not the value was stored, so the row and its section always
                // refresh after an edit.
                withContext(Dispatchers.Main) {
                    positionInAdapter?.let {
                        this@FFDFieldRowAdapter.notifyItemChanged(positionInAdapter)

                    }

                    delegateUpdateSection()
                }
            }
        }


    /**
     * Gate before the parent opens another screen: the parent is called only when the permission
     * check passes, otherwise the warning message is shown.
     */
    val delegateOpenAnotherScreen: (Field, FieldValue?) -> Unit =
        { field: Field, fieldValue: FieldValue? ->
            // Check if user can edit values
            uiScope.launch {
                val reportSave = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                    accountId,
                    workId,
                    formFillId,
                    field.id.toInt(),
                    fieldValue
                )

                withContext(Dispatchers.Main) {
                    if (reportSave.canSave) {
                        delegateOpenAnotherScreenParent.invoke(field, fieldValue)
                    } else {
                        reportSave.errorResourceMsg?.let {
                            delegateShowErrorMsg.invoke(R.string.warning, it)
                        }
                    }
                }
            }
        }


    /**
     * Same permission gate as delegateOpenAnotherScreen, but leads to the parent's GPS request.
     */
    val delegateGPS: (Field, FieldValue?) -> Unit =
        { field: Field, fieldValue: FieldValue? ->

            uiScope.launch {
                // Check if user can edit values
                val reportSave = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                    accountId,
                    workId,
                    formFillId,
                    field.id.toInt(),
                    fieldValue
                )
                withContext(Dispatchers.Main) {
                    if (reportSave.canSave) {
                        delegateParentRequestGPS.invoke(field, fieldValue)
                    } else {
                        reportSave.errorResourceMsg?.let {
                            delegateShowErrorMsg.invoke(R.string.warning, it)
                        }
                    }
                }
            }
        }


    /* Fields */
    suspend fun addFields(list: List<Field>, fetchFormFillId: Int?) {
        // Clears before adding, so the list holds exactly the given fields.
        fields.clear()
        fields.addAll(list)
        // With a null id only the field list changes; values already in the map stay.
        fetchFormFillId?.let {
            fetchFormFillAndSetFieldValues(it)
        }
    }



    /**
     * Cancelling the scope also stops any save still in progress; the scope is not recreated if
     * the adapter is attached again.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        uiScope.cancel()
        EventBus.getDefault().unregister(this)
    }

    /* Save */

    private suspend fun checkAndSaveFieldValue(fieldId: Int, fieldValueToUpdate: FieldValue) {
        // May be null when no form fill has been fetched or created yet.
        val formFill = _formFill.value
        CreateOrUpdateFieldValueInFormFillUseCase.exec(
            accountId,
            workId,
            fieldId,
            formFill,
            fieldValueToUpdate
        )
    }

    private suspend fun saveFieldValue(
        formFill: FormFill,
        fieldId: Int,
        fieldValueToUpdate: FieldValue
    ) {
        // Checked per work and field; when false the user gets the cannot-repeat error and nothing
        // is written.
        val canSave = withContext(Dispatchers.IO) {
            CreateOrUpdateFieldValueInFormFillUseCase.canSaveFieldValue(
                workId,
                fieldId,
                fieldValueToUpdate
            )
        }

        withContext(Dispatchers.Main) {
            if (!canSave) {
                delegateShowErrorMsg.invoke(
                    R.string.form_fill_cant_repeat_title,
                    R.string.form_fill_cant_repeat_msg
                )
            }
        }

        // The early return skips every write, including the map update.
        withContext(Dispatchers.IO) {
            if (!canSave) {
                return@withContext
            }

            // Each accepted edit marks the form fill not valid before it is stored as a draft.
            formFill.isValid = false

            // Create if not exist the formfill
            val formFillUpdated: FormFill =
                CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill)

            // create the fieldvalue
            CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(
                fieldValueToUpdate,
                formFillUpdated
            )

            // Add in the hashmap the new fieldValue
            withContext(Dispatchers.Main) {
                // A fresh copy is built so LiveData receives a new map object instead of the one
                // already held.
                val tempFieldValuesHashMapUpdated: HashMap<String, FieldValue> =
                    HashMap(_fieldValueHashMap.value ?: HashMap())
                // Keyed by name, so a new value replaces any earlier one for the same field. A
                // copy of the current map is updated and then set.
                tempFieldValuesHashMapUpdated.put(
                    fieldValueToUpdate.name,
                    fieldValueToUpdate
                )

                _fieldValueHashMap.value = tempFieldValuesHashMapUpdated
            }

        }
    }

    /* Data from outside */

    companion object {
        /**
         * Pause in milliseconds applied at the end of fetchFormFillAndSetFieldValues.
         */
        const val DELAY = 250L
    }

    suspend fun fetchFormFillAndSetFieldValues(formFillId: Int) {
        return withContext(Dispatchers.IO) {
            // Get the form fill
            val fetchedFormFill = dataSource.fetchFormFill(formFillId)
            // postValue from IO; the value is applied later on Main, so _formFill.value may still
            // be old right after this line.
            _formFill.postValue(fetchedFormFill)

            // Update live data with new fieldvalues, oldest id first so the newest is kept
            val tempFFhashmap = HashMap<String, FieldValue>()
            // Example: values with ids 3 and 7 share the name "a"; sorted ascending, 7 writes last
            // and is kept.
            for (f in fetchedFormFill.fieldValues.sortedBy { it.id }) {
                tempFFhashmap[f.name] = f
            }

            _fieldValueHashMap.postValue(tempFFhashmap)
            // The caller resumes only after 250 ms, after both values were posted.
            delay(DELAY)
        }
    }

}
