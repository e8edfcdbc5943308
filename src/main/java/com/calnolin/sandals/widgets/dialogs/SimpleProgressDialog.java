package com.calnolin.sandals.widgets.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.calnolin.sandals.databinding.DialogProgressBinding;

/**
 * The screens' blocking progress dialog: the dialog_progress layout on a transparent window,
 * without a title, that the back key and outside taps cannot dismiss. Callers show it before a
 * request and close it with safeClose.
 */
public class SimpleProgressDialog extends Dialog {

    public SimpleProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(DialogProgressBinding.inflate(getLayoutInflater()).getRoot());
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }
}
