/*
 * Lets the user pick a resource place for a work, either from a paged, searchable list or by
 * scanning a QR code, and returns the choice to the calling screen. The form, work and root-parent
 * ids arrive as intent extras in onCreate and drive every repository query. List loads run in
 * uiScope, with the query on IO and the UI update on Main. Searching, refreshing and closing the
 * search reset page and reload. Choosing a resource writes it into the local form fill when
 * FORM_FILL_ID is present, sets RESPONSE_RESOURCE_MATH with RESOURCE_ID and finishes.
 */
package br.com.jalvanex.formapp.ui.resource

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.SearchView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.util.AndroidCheckPermissions
import br.com.jalvanex.formapp.util.AndroidDialogUtil
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityResourceBinding
import br.com.solnevik.app.ui.activities.qrcode.QrCodeScannerActivity
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.resource.equipment.CreateEquipmentActivity
import br.com.solnevik.app.ui.resource.listplacecustomer.OLDResourcePlaceCustomerAdapter
import br.com.solnevik.app.util.business.AccessLevel
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ResourceActivity : AppCompatActivity(R.layout.activity_resource) {

    companion object {
        const val ROOT_PARENT_ID: String = "root_parent_id"

        const val FORM_ID: String = "form_id"

        const val WORK_ID: String = "work_id"

        const val FORM_FILL_ID: String = "form_fill_id"

        /**
         * How close to the end of the list, in items, the last visible row must be before the
         * scroll listener loads the next page.
         */
        const val lastItems = 3

        const val hostLinkReceivedFromQrCode = 3

        const val requestReadQrCodeCode = 69

        /**
         * Has the same value as RELOAD_LIST (456), so a result from the create screen started with
         * this code makes onActivityResult reload the list from page 0.
         */
        const val requestNewResourcePlaceCode = 456

        const val RELOAD_LIST = 456

        /**
         * Result code that carries the chosen resource's RESOURCE_ID back to the calling screen.
         */
        const val RESPONSE_RESOURCE_MATH = 192837

        const val resultPermissionCode = 169

        const val GUIDE_IN_THE_MIDDLE = 0.5f
    }

    val tag = "Batata"

    lateinit var binding: ActivityResourceBinding

    /**
     * Parent of every coroutine in uiScope; cancelling it and building a new scope drops any
     * in-flight load.
     */
    private var job: Job = Job()
    private var uiScope = CoroutineScope(job + Main)

    val resourcePlacesLocalRepository = ResourcePlacesLocalRepository()

    lateinit var mAdapter: OLDResourcePlaceCustomerAdapter

    /**
     * Stays -1 when the intent has no extras or no FORM_ID.
     */
    private var mFormId: Int = -1

    var mWorkId: Int = -1

    var mRootParentId: Int = -1

    /**
     * Row offset passed to findAllWorkOrderByName; 0 means the first page, and the scroll listener
     * sets it to the current item count.
     */
    var page: Int = 0

    /**
     * Non-empty while a search is active, which turns off scroll paging.
     */
    var mQuery: String = ""

    var resourcePlaces: MutableList<ResourcePlace> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        super.onCreate(savedInstanceState)
        binding = ActivityResourceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        val extras = intent.extras

        if (extras != null) {
            // Missing keys default to -1, and these ids feed every later lookup.
            mFormId = extras.getInt(FORM_ID, -1)
            mRootParentId = extras.getInt(ROOT_PARENT_ID, -1)
            mWorkId = extras.getInt(WORK_ID, -1)
        }

        // A tapped row goes through canSelectResource, which may refuse it before passing it back
        // to the parent.
        mAdapter = OLDResourcePlaceCustomerAdapter { resourcePlace, _ ->
            canSelectResource(resourcePlace)
        }
        binding.recyclerViewResource.layoutManager =
            LinearLayoutManager(binding.recyclerViewResource.context)
        binding.recyclerViewResource.setHasFixedSize(true)
        binding.recyclerViewResource.adapter = mAdapter

        binding.containerButtonsReadyResource.buttonComponentCancel.setText(R.string.register)
        binding.containerButtonsReadyResource.buttonComponentSubmit.setText(R.string.qrcode)

        val workRepository = WorksLocalRepository()
        // The work found for mWorkId gives the account, which must exist or the !! below throws,
        // and that account decides whether creating places or customers is allowed.
        val work = workRepository.findOne(mWorkId)
        val accountRepository = AccountsLocalRepository()
        val account = accountRepository.findWithRemoteId(work.remoteAccountId)

        if (AccessLevel.canCreatePlaceOrCustomer(account!!)) {

            binding.containerButtonsReadyResource.buttonComponentCancel.visibility =
                View.VISIBLE
            binding.createResourceLabel.visibility =
                View.VISIBLE
            // With both buttons shown, the guideline sits at half width so each button gets half.
            binding.containerButtonsReadyResource.guideline16.setGuidelinePercent(
                GUIDE_IN_THE_MIDDLE
            )

        } else {

            binding.containerButtonsReadyResource.buttonComponentCancel.visibility =
                View.GONE
            binding.createResourceLabel.visibility =
                View.GONE
            // Moves the guideline to the start edge while the register button and label are
            // hidden.
            binding.containerButtonsReadyResource.guideline16.setGuidelinePercent(0.0f)

        }

        loadList()

        binding.containerButtonsReadyResource.buttonComponentCancel.setOnClickListener {
            openCreateResource()
        }

        binding.containerButtonsReadyResource.buttonComponentSubmit.setOnClickListener {
            checkHasPermissionUserCamera()
        }

        binding.createResourceLabel.setOnClickListener {
            openCreateResource()
        }

        binding.searchViewResource.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // Each change resets paging and clears the adapter; a blank query brings back the
            // paged list, while any other text runs a filtered search.
            override fun onQueryTextChange(query: String?): Boolean {
                mQuery = query?.trim() ?: ""
                page = 0
                mAdapter.clear()
                if (query?.trim().isNullOrEmpty()) {

                    // Cancelling drops any search still running so its older results cannot
                    // replace the reloaded list; a fresh Job and scope are needed because a
                    // cancelled scope starts no new coroutines.
                    job.cancel()
                    job = Job()
                    uiScope = CoroutineScope(job + Main)
                    loadList()

                } else {
                    // The raw query goes to the search, not the trimmed mQuery; non-null is
                    // certain here because a null query counts as empty above.
                    getItemsList(query!!)
                }
                return false
            }

        })

        binding.searchViewResource.setOnCloseListener {

            page = 0
            loadList()

            false
        }

        val linearLayoutManager =
            binding.recyclerViewResource.layoutManager as LinearLayoutManager

        binding.recyclerViewResource.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Loads the next page when the end of the unfiltered list is near
                val totalItemCount = linearLayoutManager.itemCount
                val lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                // Example: 20 items loaded and the last visible row is 17, so 17 + 3 >= 20 and
                // page becomes 20. Afterwards page == totalItemCount until more rows arrive, which
                // stops the same offset from loading twice. Only downward scrolls with no active
                // search trigger it.
                if (dy > 0 && mQuery.isEmpty() && page != totalItemCount && lastVisibleItem + lastItems >= totalItemCount) {
                    page = totalItemCount
                    loadNext()
                }
            }
        })

        // Pull-to-refresh also drops the search text, so paging works again after the reload.
        binding.refreshResource.setOnRefreshListener {
            page = 0
            mQuery = ""
            mAdapter.clear()
            loadList()
        }
    }

    override fun onDestroy() {
        // Stops pending loads so they no longer touch this activity's views and dialogs after it
        // is destroyed.
        job.cancel()
        super.onDestroy()
    }

    private fun openCameraQrCode() {
        val intent = Intent(this, QrCodeScannerActivity::class.java)
        intent.putExtra("code_type", "QRCODE")
        // The scanner's answer comes back in onActivityResult under requestReadQrCodeCode with a
        // "barcode_text" extra.
        startActivityForResult(intent, requestReadQrCodeCode)
    }

    fun showError() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Problemas ao ler o QRCode")
        builder.setMessage(getString(R.string.resource_not_found))

        builder.setPositiveButton("Ok") { _, _ ->

        }

        builder.create()
        builder.show()
    }

    private fun fetchResource(barCode: String) {
        // A progress dialog shows while findResourceByUuid runs on IO; it is dismissed before
        // either result is handled.
        uiScope.launch {
            withContext(Main) {
                AndroidDialogUtil.progress(this@ResourceActivity, "Carregando Recurso")
            }
            val resourcePlace = withContext(IO) {
                findResourceByUuid(barCode)
            }
            withContext(Main) {
                AndroidDialogUtil.dismissAll()

                // A found resource is returned to the parent, and the return skips showError,
                // which is reached only when nothing was found.
                resourcePlace?.let {
                    passSelectResourceToParentScreen(resourcePlace)
                    return@withContext
                }

                showError()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestReadQrCodeCode && data != null && data.hasExtra("barcode_text")) {

            var urlBit = data.getStringExtra("barcode_text") ?: ""

            if (urlBit.startsWith("http")) {
                val url = try {
                    URL(urlBit)
                } catch (e: MalformedURLException) {
                    null
                }
                if (url != null && url.path.startsWith("/r/")) {
                    urlBit = url.path.substring(3, url.path.length)
                }
            }
            print(urlBit)
            fetchResource(urlBit)
        }

        // Also matches results from openCreateResource, which shares the value 456, so a new
        // resource can appear in the reloaded list.
        if (requestCode == RELOAD_LIST) {
            page = 0
            loadList()
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_attachment, menu)
        return true
    }

    private fun askDeleteResource() {

        // Only the positive button clears the resource through remoteResourceOnFormFill.
        AlertSomethingWithButtonOptionDialog(
            title = getString(R.string.ask_clean_resource_on_form_fill),
            msg = getString(R.string.ask_clean_resource_on_form_fill_msg),
            delegate = {
                remoteResourceOnFormFill()
            },
            "askDeleteResourceFilledDialog",
            textPositive = getString(R.string.clean),
            textNegative = getString(R.string.cancel)
        ).show(supportFragmentManager, "askDeleteResourceFilledDialog")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                askDeleteResource()
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun checkHasPermissionUserCamera() {
        // Without the camera permission a request is made, and onRequestPermissionsResult opens
        // the scanner once it is granted.
        if (AndroidCheckPermissions.hasPermissionToUseOnlyCamera(this)) {
            openCameraQrCode()
        } else {
            ActivityCompat.requestPermissions(
                this,
                AndroidCheckPermissions.makeArrayPermissionToUseOnlyCamera(this),
                resultPermissionCode
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == resultPermissionCode) {
            // Only the first result is checked; a denial or an empty result (an interrupted
            // request) leaves the screen as it is.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openCameraQrCode()
            }
        }
    }

    private fun openCreateResource() {

        val intent = Intent(this, CreateEquipmentActivity::class.java)
        // The form and root-parent ids go to the create screen, and its result comes back with
        // requestNewResourcePlaceCode.
        intent.putExtra(FORM_ID, mFormId)
        intent.putExtra(ROOT_PARENT_ID, mRootParentId)

        startActivityForResult(intent, requestNewResourcePlaceCode)
    }

    /**
     * Unlike loadList, this replaces the scope first, so every keystroke cancels the previous
     * search before starting a new one.
     */
    private fun getItemsList(query: String) {

        Log.d(tag, "Get items list: $query")

        job.cancel()
        job = Job()
        uiScope = CoroutineScope(job + Main)

        uiScope.launch {

            withContext(Main) {
                AndroidDialogUtil.progressCustom(this@ResourceActivity, "Carregando...")
            }
            val itensFeitchData = withContext(IO) {
                // The matches are not paged, and the scroll listener does not page while mQuery is
                // non-empty.
                resourcePlacesLocalRepository.findAllContaingStringItems(query, mWorkId)
            }
            withContext(Main) {
                // Clearing again on Main removes rows that a load finishing in between might have
                // added.
                mAdapter.clear()
                AndroidDialogUtil.dismissAll()
                mAdapter.addResource(itensFeitchData)
            }
        }
    }

    /**
     * Loads the page at the current offset and replaces the adapter contents; callers set page to
     * 0 first when they want the list from the start.
     */
    private fun loadList() {

        uiScope.launch {

            withContext(Main) {
                AndroidDialogUtil.progressCustom(this@ResourceActivity, "Carregando...")
            }

            val listItens = withContext(IO) {
                // Runs off the main thread and gets the rows for mWorkId starting at offset page.
                resourcePlacesLocalRepository.findAllWorkOrderByName(mWorkId, page)
            }

            withContext(Main) {
                AndroidDialogUtil.dismissAll()
                mAdapter.clear()
                mAdapter.addResource(listItens.toMutableList())
            }
        }
    }

    /**
     * Same as the search view's close listener in onCreate: the unfiltered list loads again.
     */
    fun handleSearchClosed() {
        page = 0
        loadList()
    }

    /**
     * Like loadList but appends instead of clearing, so earlier pages stay visible.
     */
    fun loadNext() {
        uiScope.launch {
            withContext(Main) {
                AndroidDialogUtil.progressCustom(this@ResourceActivity, "Carregando...")
            }

            val listItens = withContext(IO) {
                resourcePlacesLocalRepository.findAllWorkOrderByName(mWorkId, page)
            }

            withContext(Main) {
                AndroidDialogUtil.dismissAll()
                mAdapter.addResource(listItens.toMutableList())
            }
        }
    }

    fun canSelectResource(resourcePlace: ResourcePlace) {

        //Check if form cannotRepeat and if the resource is already recorded in some form fill of the work

        val formsLocalRepository = FormsLocalRepository()
        val form = formsLocalRepository.findOne(mFormId)

        // A missing form, or one without the cannot-repeat flag, allows any resource.
        if (form != null && form.isCannotRepeatResource) {

            val formFillsLocalRepository = FormFillsLocalRepository()
            val isResourceAlreadyUserInSomeFormFillsFromWork =
                formFillsLocalRepository.resourceAlreadyUserInSomeFormFillsFromWork(
                    mWorkId,
                    resourcePlace.id
                )

            // A resource already used in a form fill of this work makes this branch show a dialog
            // and keep the screen open without returning anything.
            if (isResourceAlreadyUserInSomeFormFillsFromWork) {

                InformationAlertDialog(
                    title = getString(R.string.select_resource_cannot_repeat_title),
                    message = getString(R.string.select_resource_cannot_repeat_msg)

                ).show(supportFragmentManager, "dialog")

                return
            }
            passSelectResourceToParentScreen(resourcePlace)
            return
        }

        passSelectResourceToParentScreen(resourcePlace)

        return

    }

    private fun passSelectResourceToParentScreen(resourcePlace: ResourcePlace) {

        //Update FormfillLocal if exist

        val extras = intent.extras

        // Bundle.getInt returns 0 for a missing key, so this is null only when the intent has no
        // extras at all.
        val formFillId = extras?.getInt(FORM_FILL_ID)

        if (formFillId != null) {
            val formFillsLocalRepository = FormFillsLocalRepository()
            val formFillLocal = formFillsLocalRepository.findOne(formFillId)

            if (formFillLocal != null) {
                formFillLocal.resource = resourcePlace
                // Without a remote id the form fill keeps its previous remoteResourceId, while its
                // resource is still replaced.
                resourcePlace.remoteId?.let {
                    formFillLocal.remoteResourceId = it
                }
                // The local form fill is saved before the result is set, so the parent can read
                // the update as soon as this screen finishes.
                formFillsLocalRepository.update(formFillLocal)
            }
        }

        val intent = Intent()
        intent.putExtra("RESOURCE_ID", resourcePlace.id)
        setResult(RESPONSE_RESOURCE_MATH, intent)
        finish()
    }

    private fun remoteResourceOnFormFill() {

        val extras = intent.extras

        // 0 when the key is missing, null when the intent has no extras.
        val formFillId: Int? = extras?.getInt(FORM_FILL_ID, 0)

        uiScope.launch {
            // Runs in uiScope, so it is cancelled together with the list loads on onDestroy.
            remoteResourceOnFormFillJob(formFillId, this@ResourceActivity)
        }
    }
}
