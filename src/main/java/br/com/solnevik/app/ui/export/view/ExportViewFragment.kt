/*
 * Shows the result of an export: a PDF is rendered inside the screen, and any other file gets a
 * panel for opening its folder. Either way, a button shares the file through the system chooser.
 * The file path comes from the fragment arguments. setUpView reads them once the view exists and
 * drives both the display choice and the share action. A performance trace runs from onAttach
 * until the view setup in onViewCreated finishes.
 */
package br.com.solnevik.app.ui.export.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentExportViewBinding
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.util.storage.ManagerFilesInApp
import br.com.solnevik.remote.entity.export.NetworkExportResponseHelper
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import java.io.File

class ExportViewFragment : Fragment(
    R.layout.fragment_export_view
), SolnevikMethodsOnScreen {

    private var _binding: FragmentExportViewBinding? = null
    /**
     * Throws IllegalStateException whenever the view does not exist, meaning before onCreateView
     * or after onDestroyView. Code that may run outside that window uses the nullable _binding
     * instead.
     */
    val binding get() = checkNotNull(_binding)

    // Firebase Performance Trace - Iniciado no onAttach para medir tempo total de carregamento da view
    private lateinit var viewLoadTrace: Trace

    /**
     * The trace is lateinit, so onViewCreated relies on this having run first to initialize it
     * before calling stop.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inicia o trace de performance assim que o fragmento se anexa
        viewLoadTrace = FirebasePerformance.startTrace(
            PerformanceTraceName.ExportViewScreenLoadTime.customName
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager inserts the returned root into the
        // container itself.
        _binding = FragmentExportViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding keeps view references from outliving the view while the fragment
        // instance itself survives on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()

        setUpMenu()

        // Para o trace após todas as áreas setup serem executadas
        viewLoadTrace.stop()
    }

    override fun setUpObserverViewModel() {}

    override fun setUpMenu() {
        // Because the provider is tied to viewLifecycleOwner with RESUMED, it only handles items
        // while the view is resumed and is dropped when the view is destroyed.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {

            }

            override fun onPrepareMenu(menu: Menu) {
                super.onPrepareMenu(menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        // With inclusive set to false, everything above exportSetupFragment is
                        // popped and the setup screen becomes the visible destination again.
                        findNavController().popBackStack(R.id.exportSetupFragment, false)
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {
                super.onMenuClosed(menu)
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun setUpView() {
        // The safe cast means the toolbar and up button are configured only when the host is a
        // MainActivity. Under any other host, the rest of the setup still runs.
        val mainActivity = requireActivity() as? MainActivity

        if (null != mainActivity) {
            val toolbar = _binding?.toolbarExportView?.toolbarSolnevik
            toolbar?.title = getString(R.string.exported)
            mainActivity.setSupportActionBar(toolbar)
            mainActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            mainActivity.supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // API 33 and later use the typed getSerializable overload. Older versions use the untyped
        // call, and the as? cast there yields null for a missing or mismatched value.
        val exportHelper = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(EXPORT_RESPONSE_HELPER, NetworkExportResponseHelper::class.java)
            } else {
                args.getSerializable(EXPORT_RESPONSE_HELPER) as? NetworkExportResponseHelper
            }
        }
        val isPdf = arguments?.getBoolean(IS_PDF, false) ?: false

        // A helper's pathFile takes precedence over the PATH_FILE string. If neither supplies a
        // path, the result is File(""), which still reaches showPdf or the share action.
        val pathFile = if (exportHelper == null) {
            arguments?.getString(PATH_FILE, "") ?: ""
        } else {
            exportHelper.pathFile ?: ""
        }

        val fileSent = File(pathFile)

        if (isPdf) {
            showPdf(fileSent)
        } else {
            showAccessFinder()
        }

        _binding?.buttonExportShared?.setOnClickListener {
            sharingFile(fileSent, resources.getString(R.string.send_to))
        }
    }

    fun sharingFile(
        fileDirectory: File,
        title: String
    ) {
        val ulrFile = fileDirectory.path
        val mimeFile = when {
            ulrFile.endsWith(".pdf") -> {
                "application/pdf"
            }

            ulrFile.endsWith(".zip") -> {
                "application/zip"
            }

            else -> {
                "*/*"
            }
        }

        val uriFile =
            ManagerFilesInApp.providerUriFileWithAuthority(requireContext(), fileDirectory.toString())
        // If no URI is produced, this is null, and the shared text then reads "... relatório
        // null".
        val nomeArquivo = uriFile?.pathSegments?.last()

        val intentSend = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uriFile)
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, "Segue em anexo o relatório $nomeArquivo")
            // This assignment replaces any earlier flags, leaving only the read grant that lets
            // the receiving app open the content URI.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            type = mimeFile
        }
        startActivity(
            Intent.createChooser(
                intentSend,
                resources.getString(R.string.send_to)
            )
        )
    }

    fun showAccessFinder() {
        showContainer(false)
    }

    /**
     * Exactly one of the two containers is visible after each call: true shows the PDF viewer and
     * false shows the open-folder panel.
     */
    fun showContainer(show: Boolean) {
        if (show) {
            _binding?.containerPdf?.exportPdfView?.visibility = View.VISIBLE
            _binding?.containerOpenFolder?.containerExportViewOpenFolder?.visibility = View.GONE
        } else {
            _binding?.containerPdf?.exportPdfView?.visibility = View.GONE
            _binding?.containerOpenFolder?.containerExportViewOpenFolder?.visibility = View.VISIBLE
        }
    }

    fun showPdf(file: File) {
        // Switching containers happens before loading, so the viewer is visible when it receives
        // the file.
        showContainer(true)
        _binding?.containerPdf?.exportPdfView
            ?.fromFile(file)
            ?.load()
    }

    companion object {
        /**
         * Argument keys read in setUpView. Senders must use these same strings.
         */
        const val EXPORT_RESPONSE_HELPER = "export_response_helper"
        const val PATH_FILE = "path_file"
        const val IS_PDF = "is_pdf"
    }
}
