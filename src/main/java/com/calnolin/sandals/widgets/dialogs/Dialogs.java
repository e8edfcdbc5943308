package com.calnolin.sandals.widgets.dialogs;

import android.app.Dialog;

/**
 * Dialog helpers shared by BaseActivity and BaseFragment.
 */
public class Dialogs {

    /**
     * Dismisses the dialog when it is showing. A null dialog is ignored, and a dialog whose window
     * is already gone (its activity finished) is dropped without throwing.
     */
    public static void safeClose(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
