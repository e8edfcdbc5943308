package com.calnolin.sandals.utilities;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class PhoneFormatterTextWatcher implements TextWatcher {
    private final WeakReference<EditText> mWeakEditText;
    private int oldCursor=0;
    private int oldLength=0;
    public PhoneFormatterTextWatcher(WeakReference<EditText> weakEditText){
        mWeakEditText = weakEditText;
    }
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Cursor and length are taken before the edit so afterTextChanged can tell an insertion
        // from a deletion and put the cursor back.
        oldCursor=mWeakEditText.get().getSelectionStart();
        oldLength=charSequence.length();
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Any exception during formatting is printed and swallowed, leaving the text as it stands.
        try {
            // Only a longer text counts as adding; a same-length replacement takes the deleting
            // path.
            if (editable.length() > oldLength) {
                formatWhenAdding(editable.toString());
            } else {
                formatWhenDeleting(editable.toString());
            }
        }catch (Exception ex){ex.printStackTrace();}
    }
    private void formatWhenAdding(String editable){
    if(isUsePhoneNumberFormat(editable)) {
        String t=StringHelper.formatPhoneNumber(mWeakEditText.get().getText().toString());
        mWeakEditText.get().setText(t);
        // Cursor positions 4, 9, 14 and 19 are separator indices, so a character typed there is
        // followed by a new dash and the cursor moves past both, e.g. 4 to 6. Positions 5, 10, 15
        // and 20 sit just after a separator, so a typed character there moves it one, e.g. 5 to 6.
        if(oldCursor==4||oldCursor==9||oldCursor==14||oldCursor==19) {
            mWeakEditText.get().setSelection(oldCursor + 2);
        }else if(oldCursor==5||oldCursor==10||oldCursor==15||oldCursor==20) {
            mWeakEditText.get().setSelection(oldCursor + 1);
        }else{
            mWeakEditText.get().setSelection(oldCursor);
        }
    }
    }
    private void formatWhenDeleting(String editable){
        if(isUsePhoneNumberFormat(editable)) {
            String t=StringHelper.formatPhoneNumber(mWeakEditText.get().getText().toString());
            mWeakEditText.get().setText(t);
            if(oldCursor==5||oldCursor==10||oldCursor==15||oldCursor==20) {
                mWeakEditText.get().setSelection(oldCursor - 1);
            }else{
                mWeakEditText.get().setSelection(oldCursor);
            }
        }
    }
    // True when the last separator position reached by the text does not hold a dash.
    private boolean isUsePhoneNumberFormat(String editable){
        boolean result = false;
        // Only the highest separator index below the length decides the result, e.g. length 12
        // checks index 9 alone; length 4 or less gives false.
        for (int i=0; i < editable.length(); i++){
            if(i==4){
                result = editable.charAt(4)!='-';
            }
            if(i==9){
                result = editable.charAt(9)!='-';
            }
            if(i==14){
                result = editable.charAt(14)!='-';
            }
            if(i==19){
                result =!(editable.charAt(19) == '-');
            }
        }
        return result;
    }
}
