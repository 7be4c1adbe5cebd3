/*
 * Base okhttpfinal callback that sorts responses into logic success or failure and shows toasts
 * for network problems. onStart cancels any toast still showing. onSuccess sends code 200 to
 * onLogicSuccess; any other code goes to errStatus and then onLogicFailure. Transport failures
 * from onFailure also go to errStatus. errStatus acts only while the activity is not finishing:
 * with no active network it shows a network-error toast and calls onLogicFailure(null), and with a
 * network it shows a timeout toast only for code 1004. Subclasses override the two empty hooks.
 */
package com.ixdelio.yogovi.http.model;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import cn.finalteam.okhttpfinal.BaseHttpRequestCallback;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.util.ToastUtil;

public class MyBaseHttpRequestCallback<T extends BaseApiResponse> extends BaseHttpRequestCallback<T> {
    private Activity context;

    public MyBaseHttpRequestCallback(Context mContext){
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // here.
        context=(Activity)mContext;
    }

    @Override
    public void onStart() {
        super.onStart();
        if(!context.isFinishing()){
            ToastUtil.getInstance(context).cancelToast();
        }
    }

    @Override
    protected void onSuccess(T t) {
        if(t.getCode()==200){
            onLogicSuccess(t);
        }else {
            errStatus(t.getCode(),t.getMessage());
            onLogicFailure(t);
        }
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        super.onFailure(errorCode, msg);
        errStatus(errorCode,msg);
    }

    public void onLogicSuccess(T t){

    }

    public void onLogicFailure(T t){

    }

    public void errStatus(int errorCode, String msg) {
        if(!context.isFinishing()){
            if(!isNetActive(context)){
                ToastUtil.getInstance(context).showToast(context.getResources().getString(R.string.network_error));
                // Here the hook gets null instead of a response, so an override of onLogicFailure
                // must handle a null argument.
                onLogicFailure(null);
            }else {
                if(errorCode==1004){
                    ToastUtil.getInstance(context).showToast(context.getResources().getString(R.string.service_time_out));
                }
            }
        }
    }

    /**
     * 判断网络有没有连接
     */
    public boolean isNetActive(Context context){
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // offline.
        return connectivity.getActiveNetworkInfo() != null ? connectivity.getActiveNetworkInfo().isAvailable() : false;
    }
}
