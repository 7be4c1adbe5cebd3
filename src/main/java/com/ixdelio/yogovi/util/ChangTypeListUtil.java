/*
 * Fetches the income and expense types for one dictionary value and exposes them in three forms:
 * the raw items, a name-to-value map and a list of names. getTypeList clears all three
 * collections, sends a GET to Contact.BALANCECHANGETYPE with dictValues set to the type given to
 * the constructor, and returns the name list straight away; the callback fills the collections
 * when the response is handled. The getters hand out these same live collections, so a later
 * getTypeList call also clears what earlier callers hold.
 */
package com.ixdelio.yogovi.util;

import android.content.Context;

import cn.finalteam.okhttpfinal.HttpRequest;
import cn.finalteam.okhttpfinal.RequestParams;

import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.http.model.MyBaseHttpRequestCallback;
import com.ixdelio.yogovi.model.ChangeTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * describe:获得账户记录里面的收支类型
 */

public class ChangTypeListUtil {

    List<ChangeTypeBean.ItemBean> mChangTypeBeenList=new ArrayList<>();
    HashMap<String,String> mTypeNameMap=new HashMap<>();
    List<String> mTypeList=new ArrayList<>();

    private Context mContext;
    private String changeType;

    public ChangTypeListUtil(Context context,String type) {
        this.mContext=context;
        this.changeType=type;
    }

    public List<String> getTypeList() {
        mChangTypeBeenList.clear();
        mTypeNameMap.clear();
        mTypeList.clear();
        RequestParams params = new RequestParams();
        params.addFormDataPart("dictValues", changeType);
        HttpRequest.get(Contact.BALANCECHANGETYPE, params, new MyBaseHttpRequestCallback<ChangeTypeBean>(mContext) {
            @Override
            public void onLogicSuccess(ChangeTypeBean changeTypeBean) {
                super.onLogicSuccess(changeTypeBean);
                if (changeTypeBean!=null&&changeTypeBean.getData()!=null){
                    List<ChangeTypeBean> data = changeTypeBean.getData();
                    if (data!=null&&data.size()>0) {
                        for (int i = 0; i < data.size(); i++) {
                            // Only entries whose dictValue equals the requested type contribute;
                            // if several match, their items are appended in order.
                            if (data.get(i).getDictValue().equals(changeType)) {
                                List<ChangeTypeBean.ItemBean> items = data.get(i).getItems();
                                if (items!=null&&items.size()>0) {
                                    for (int j = 0; j < items.size(); j++) {
                                        mChangTypeBeenList.add(items.get(j));
                                        // A repeated item name keeps both entries in the name list
                                        // but only the last value in the map, so two items named A
                                        // with values 1 and 2 leave A mapped to 2.
                                        mTypeNameMap.put(items.get(j).getItemName(), items.get(j).getItemValue());
                                        mTypeList.add(items.get(j).getItemName());
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onLogicFailure(ChangeTypeBean changeTypeBean) {
                super.onLogicFailure(changeTypeBean);
            }
        });
        // This is the list object the callback fills, so its entries appear only once the response
        // has been handled; after a failure it stays empty.
        return mTypeList;
    }

    public HashMap<String, String> getTypeNameMap() {
        return mTypeNameMap;
    }

    public List<ChangeTypeBean.ItemBean> getTypeBeanList() {
        return mChangTypeBeenList;
    }
}
