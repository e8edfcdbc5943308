/*
 * Gives fragments a loading dialog, built in onCreate from the host activity, plus a helper that
 * closes a dialog through Dialogs.safeClose.
 */
package com.calnolin.sandals.ui.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.calnolin.sandals.BaseActivity;
import com.calnolin.sandals.widgets.dialogs.Dialogs;
import com.calnolin.sandals.widgets.dialogs.SimpleProgressDialog;

public class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;
    protected Dialog mProgressDialog;

    protected BaseActivity getBaseActivity(){
        // Casts without a check, so the host activity must be a BaseActivity.
        return (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment, so subclasses can show and close it from their view callbacks.
        mProgressDialog = new SimpleProgressDialog(getBaseActivity());
    }

    protected void safeClose(Dialog dialog) {
        Dialogs.safeClose(dialog);
    }
}
