/*
 * Hosts a drawing pad for a signature. When the fragment is destroyed, it saves the drawn bitmap
 * into the app's folder of files that need sync and hands the resulting URI to the form's
 * SignatureFieldViewHolder. The view holder must be set through setSignatureFieldViewHolder before
 * destruction, because onDestroy calls it whenever the save succeeds. A failed save is reported by
 * a dialog while the fragment manager can still accept one, and by a toast otherwise. saveImage
 * writes a JPEG named by generateFileName under external storage and returns a file URI.
 */
package br.com.jalvanex.formapp.ui.signature;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.jalvanex.formapp.ui.common.adapter.viewholder.SignatureFieldViewHolder;
import br.com.jalvanex.formapp.util.BugMonitor;
import br.com.jalvanex.formapp.util.SolnevikFatalException;
import br.com.jalvanex.formapp_android.R;
import br.com.solnevik.app.enums.AttachmentType;
import br.com.solnevik.app.ui.dialog.InformationAlertDialog;
import br.com.solnevik.app.util.storage.ManagerFilesInApp;
import br.com.solnevik.app.util.storage.ProviderFileName;
import br.com.solnevik.app.util.storage.StorageFolder;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignatureFragmentOld extends Fragment {

    public SignaturePad signaturePad;
    public ProgressBar progressBar;
    public SignatureFieldViewHolder signatureFieldViewHolder;

    /**
     * Whole seconds since the epoch plus ".jpg"; 5999 ms gives "5.jpg", so two calls within the
     * same second return the same name.
     */
    public final String generateFileName() {
        long currentTimeMillis = System.currentTimeMillis();
        long timeSeconds = currentTimeMillis / 1000L;
        String name = Long.valueOf(timeSeconds).toString();
        name += ".jpg";
        return name;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.old_fragment_signature, container, false);

        signaturePad = view.findViewById(R.id.signaturePad);
        progressBar = view.findViewById(R.id.progressBar);

        // Without this call, onPrepareOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);

        return view;
    }

    @Override
    public void onDestroy() {
        // The save runs during destruction, so it happens whenever this fragment is destroyed;
        // requireActivity below throws IllegalStateException if no activity is attached.
        progressBar.setVisibility(View.VISIBLE);

        Bitmap bitmap = signaturePad.getSignatureBitmap();

        Activity context = requireActivity();
        StorageFolder folder = StorageFolder.FOLDER_NEED_SYNC;
        String fileName = ProviderFileName.INSTANCE.createImageNameInFormFill(AttachmentType.SIGNATURE);

        // A null path means the bitmap could not be written, and the message on that branch points
        // to disk space.
        String downloadPath = ManagerFilesInApp.INSTANCE.saveBitmap(context, folder, fileName, bitmap);

        if (downloadPath != null) {
            final Uri uri = Uri.parse(downloadPath);
            signatureFieldViewHolder.replaceSignatureImage(uri);
        } else {
            String message = "Não conseguimos salvar sua assinatura, verifique se há espaço em disco suficiente.";
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            // Showing a DialogFragment after state is saved throws IllegalStateException, so in
            // that case, or once the manager is destroyed, a toast is used instead.
            if (!manager.isStateSaved() && !manager.isDestroyed()) {
                new InformationAlertDialog(
                        "Desculpe",
                        message,
                        null,
                        null,
                        null).show(
                        manager,
                        "Error save signature"
                );
            } else {
                Toast.makeText(context, message, Toast.LENGTH_LONG).show();
            }
        }

        super.onDestroy();

    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // findItem returns null for ids missing from the menu, so the host menu must contain all
        // three of these items.
        menu.findItem(R.id.action_save).setVisible(true);
        menu.findItem(R.id.action_about).setVisible(false);
        menu.findItem(R.id.action_delete).setVisible(false);
    }

    /**
     * Writes a JPEG at quality 80 under the external storage root, in .solnevik/Signatures.
     */
    public Uri saveImage(Bitmap myBitmap) {

        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

        String pathToSaveFile = root + ".solnevik" + File.separator;
        File myDir = new File(pathToSaveFile);

        File signaturesPath = new File(myDir, "Signatures");
        // mkdirs also creates the .solnevik parent if it is missing; if it fails, opening the
        // stream below throws FileNotFoundException.
        if (!signaturesPath.exists()) {
            signaturesPath.mkdirs();
        }

        File file = new File(signaturesPath, generateFileName());

        FileOutputStream fOut = null;
        Uri uri;
        try {
            fOut = new FileOutputStream(file);
            myBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fOut);
            uri = Uri.fromFile(file);
        } catch (FileNotFoundException e) {
            BugMonitor.reportError(e);
            throw new SolnevikFatalException("Save signature image file failed.", e);
        } finally {
            // The stream is flushed and closed only if it was opened; a close error is only
            // reported, and the URI is still returned.
            try {
                if (fOut != null) {
                    fOut.flush();
                    fOut.close();
                }
            } catch (IOException e) {
                BugMonitor.reportError(e);
            }
        }
        return uri;
    }

    public void setSignatureFieldViewHolder(SignatureFieldViewHolder signatureFieldViewHolder) {
        this.signatureFieldViewHolder = signatureFieldViewHolder;
    }
}
