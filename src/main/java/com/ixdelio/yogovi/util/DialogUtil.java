/*
 * Keeps one process-wide instance that holds one Dialog, used for both the loading indicator and
 * the two-button dialog. Both show methods build the dialog from loading_layout only when none
 * exists or the context differs from the last one, and they dismiss the old dialog first.
 * dismissLoading closes whichever of the two is showing.
 */
package com.ixdelio.yogovi.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import com.ixdelio.yogovi.R;

public class DialogUtil {

    public Dialog mDialog;

    private static DialogUtil mDialogUtil;

    Button mButtonLeft;
    Button mButtonRight;

    private Context mContext;


    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static DialogUtil getInstance(){
        if (mDialogUtil==null){
            mDialogUtil=new DialogUtil();
        }
        return mDialogUtil;
    }

    /**
     * The dialog is built with the given context and rebuilt when a different context is
     * passed.
     */
    public void showLoading(Context context){
        if (mDialog==null||mContext!=context){
            // Closes the old dialog before it is replaced, so a showing window is not left on
            // screen with no reference to it.
            dismissLoading();
            mDialog = new Dialog(context, R.style.loadingDialog);
            mDialog.setContentView(R.layout.loading_layout);
            mContext = context;
        }
        mDialog.show();
    }

    public void dismissLoading(){
        if (mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }
    }

    public void showDialog(Context context,String leftStr,String rightStr){
        if (mDialog==null||mContext!=context){
            dismissLoading();
            mDialog = new Dialog(context, R.style.loadingDialog);
            mDialog.setContentView(R.layout.loading_layout);
            mContext = context;
        }
        // The buttons are looked up again on each call because the dialog may have been rebuilt
        // for a new context.
        mButtonLeft = mDialog.findViewById(R.id.dialog_btn_left);
        mButtonRight = mDialog.findViewById(R.id.dialog_btn_right);

        mButtonLeft.setText(leftStr);
        mButtonRight.setText(rightStr);

        mDialog.show();
    }

}
