/*
 * Shows one remote form-fill record as a web page inside a WebView, with a toolbar whose up arrow
 * acts as back. The view binding exists only between onCreateView and onDestroyView, and
 * onViewCreated sets up the menu, toolbar and WebView in that window. The page URL is built from
 * the id passed in the arguments. Each resource request the page makes goes through the custom
 * client: URLs on the app host are fetched again through the repository with the user's token,
 * email and register headers, and all others go to a local asset loader.
 */
package br.com.solnevik.app.ui.formfill.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.webkit.WebViewAssetLoader

import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentFormFillHistoryViewBinding
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest
import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.remote.repository.FormFillHistoryRepository

import java.io.IOException

class FormFillHistoryViewFragment : Fragment() {
    companion object {
        const val ARGS_RESOURCE_ID = "formFillRemoteId"
    }

    /**
     * Read once, on first access; a missing key gives -1 and missing arguments give null, and that
     * value goes straight into the URL path.
     */
    val formFillRemoteId: Int? by lazy {
        arguments?.getInt(ARGS_RESOURCE_ID, -1)
    }

    var _binding: FragmentFormFillHistoryViewBinding? = null

    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    val binding: FragmentFormFillHistoryViewBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // No parent is given here; the fragment manager attaches the returned root to the
        // container.
        _binding = FragmentFormFillHistoryViewBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old views be collected while the fragment instance lives
        // on, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All three read the activity or the binding, so they must run after onCreateView.
        configMenu()
        configView()
        configWebView()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun configMenu() {
        val menuHost: MenuHost = requireActivity()
        // Bound to the view lifecycle at RESUMED, so the provider is removed when the view goes
        // away and a recreated view does not add a second one.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The up arrow enabled in configView arrives as this id and is sent to the back
                // dispatcher; returning false for other items leaves them to other providers.
                if (menuItem.itemId == android.R.id.home) {
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    return true
                }
                return false
            }

            override fun onPrepareMenu(menu: Menu) {
            }

            override fun onMenuClosed(menu: Menu) {
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Only a FormFillHistoryActivity gets the toolbar and up arrow; any other host leaves them
     * unset.
     */
    private fun configView() {
        (requireActivity() as? FormFillHistoryActivity)?.also { activity ->
            binding.includeToolbar.toolbarSolnevik.also { toolbar ->
                toolbar.title = getString(R.string.form_fill_history_view_title)
                activity.setSupportActionBar(toolbar)
                activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                activity.supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }
    }

    fun configWebView() {
        val domain = "https://app.formfill.example"
        // An id of 42 gives a path of /form_fills/42/webview on the app domain.
        val viewUrl = "$domain/form_fills/$formFillRemoteId/webview"
        // Built once here and captured by the client, so every later intercepted request reuses
        // these headers.
        val customHeaders = CheckAndBuildCustomHeaderRequest.builder()

        // Serves /assets/ from the app's assets and /res/ from its resources.
        val assetLoader = WebViewAssetLoader.Builder()
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(requireContext()))
            .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(requireContext()))
            .build()

        binding.webView.apply {
            webViewClient = customWebViewClient(customHeaders, assetLoader)
            settings.apply {
                javaScriptEnabled = true
                useWideViewPort = true
                domStorageEnabled = true
                allowFileAccess = false
                loadsImagesAutomatically = true
                // A cached copy is used whenever one exists, even if it is stale.
                cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            loadUrl(viewUrl)
        }
    }

    fun customWebViewClient(customHeaders: CustomHeaders, assetLoader: WebViewAssetLoader) = object : WebViewClient() {

        // Requests to the app host are fetched with the user's auth headers; the rest go to the local asset loader.
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            val url = request!!.url.toString()
            // The check compares the whole URL string against the prefix, so only this scheme,
            // host and path root are fetched with the headers.
            return if (url.startsWith("https://app.formfill.example/")) {
                getNewResponse(request.url.toString())
            } else {
                // The loader returns null for paths it does not handle, and the WebView then loads
                // those itself.
                assetLoader.shouldInterceptRequest(request.url!!)
            }
        }

        // WebView calls shouldInterceptRequest off the UI thread, so this blocking network call
        // does not freeze the screen.
        fun getNewResponse(url: String): WebResourceResponse? {
            return try {
                val inputStream = FormFillHistoryRepository.requestInputStream(
                    url,
                    customHeaders.token,
                    customHeaders.email,
                    customHeaders.register
                )
                // The response headers and body come straight from the repository result.
                WebResourceResponse(null, inputStream.headers, inputStream.inputStream)
            } catch (e: IOException) {
                // Returning null makes the WebView load the URL on its own, without the custom
                // headers.
                BugMonitor.reportError(e)
                null
            }
        }
    }

}
