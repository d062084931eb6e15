/*
 * Builds a plain AlertDialog that shows the license string resource, with one OK button that has
 * no listener, so tapping it only dismisses the dialog.
 */
package com.velnovex.capitals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The license dialog shown from About_activity.
 */
public class licenseD extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(R.string.license)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
