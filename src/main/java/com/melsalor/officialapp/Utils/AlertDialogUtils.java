/*
 * Shows a modal two-button alert whose buttons only close it.
 */
package com.melsalor.officialapp.Utils;

import android.content.Context;

public class AlertDialogUtils {
    public static void showdialog(Context context, String title, String message, String posbtn, String negbtn) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        builder.setTitle(title);
        // Back presses and outside touches can't close the dialog; only the two buttons can.
        builder.setCancelable(false);
        builder.setMessage(message);
        // Both buttons just dismiss; neither reports a choice back to the caller.
        builder.setPositiveButton(posbtn, (dialog, which) -> dialog.dismiss());
        builder.setNegativeButton(negbtn, (dialog, which) -> dialog.dismiss());
        builder.create();
        builder.show();

    }
}
