/*
 * Hosts the resource-place list screen for one form: it reads the form id from the launching
 * intent, sets up the toolbar and puts a ResourcePlaceCustomerListFragment built for that id into
 * the container. It can also sit in a chain of screens that close together. When a screen it
 * started with REQUEST_CODE returns RESULT_OK with the close extra, it passes the same result back
 * and finishes.
 */
package br.com.solnevik.app.ui.resource.listplacecustomer

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat

import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityResoucePlaceBinding

class ResourcePlaceCustomerActivity() : AppCompatActivity()  {

    private lateinit var binding: ActivityResoucePlaceBinding

    /**
     * Stays 0 when the intent has no extras, and becomes -1 when extras exist without FORM_ID.
     */
    var formId: Int = 0
        private set
    companion object{
        const val FORM_ID = "form_id"
        const val BUNDLE_CLOSE = "close"
        const val REQUEST_CODE = 456
    }


    private fun setUpView(){
        intent.extras?.let {
            formId = it.getInt(FORM_ID, -1)
        }
        setUpToolbar()
        val fragment = ResourcePlaceCustomerListFragment.newInstance(formId)
        supportFragmentManager.beginTransaction().apply {
            replace(
                R.id.viewResourcePlace,
                fragment
            )
            commit()
        }
    }

    fun setUpToolbar() {
        val toolbar = binding.includeToolbar.toolbarSolnevik
        setSupportActionBar(toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setDisplayShowTitleEnabled(false)
        this.supportActionBar?.setHomeButtonEnabled(true)
        toolbar.setTitle(R.string.where_will_take_place)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge and the light status bar (dark icons) are set before super.onCreate; the
        // binding must then exist before setUpView, which reads its toolbar.
        enableEdgeToEdge()
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        binding = ActivityResoucePlaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setUpView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(FORM_ID, formId)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Sends RESULT_OK with the close flag, so a caller that checks it the way onActivityResult
     * below does also finishes.
     */
    fun closeWithBackTrack() {
        val intent = Intent().apply {
            putExtra(BUNDLE_CLOSE, true)
        }
        this.setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A RESULT_OK reply for REQUEST_CODE that carries no data intent throws here.
        if (requestCode == REQUEST_CODE &&
            resultCode == Activity.RESULT_OK &&
            data!!.hasExtra(BUNDLE_CLOSE)
        ) {
            closeWithBackTrack()
        }
    }
}
