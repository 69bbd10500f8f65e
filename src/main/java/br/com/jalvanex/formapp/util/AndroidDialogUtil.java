package br.com.jalvanex.formapp.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import br.com.jalvanex.formapp_android.databinding.DialogLoadingBlockScreenBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading dialogs of the old screens. Every dialog shown here is kept until dismissAll closes it.
 */
public class AndroidDialogUtil {

    private static final List<Dialog> dialogs = new ArrayList<>();

    /**
     * The platform progress dialog with the message.
     */
    public static Dialog progress(Context context, String message) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        return show(dialog);
    }

    /**
     * The app's blocking loading card with the message and no title.
     */
    public static Dialog progressCustom(Context context, String message) {
        DialogLoadingBlockScreenBinding binding =
                DialogLoadingBlockScreenBinding.inflate(LayoutInflater.from(context));
        binding.textViewDialogLoadingMessage.setText(message);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(binding.getRoot())
                .setCancelable(false)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        return show(dialog);
    }

    public static void dismissAll() {
        for (Dialog dialog : dialogs) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialogs.clear();
    }

    private static Dialog show(Dialog dialog) {
        dialogs.add(dialog);
        dialog.show();
        return dialog;
    }
}
