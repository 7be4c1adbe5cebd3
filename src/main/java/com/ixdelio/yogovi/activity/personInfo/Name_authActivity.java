/*
 * Lets the logged-in user submit real-name identity details: name, document type and document
 * number. initData fills the form from the cached profile in myFragmentBean. It then locks or
 * unlocks fields depending on whether the user came from withdrawal or is already authenticated,
 * and only then wires the listeners. Save validates the form, asks for confirmation, and saveData
 * sends the details. On success requestMyData reloads the profile, stores it with
 * updateMyFragmentBean and closes the screen. The document-type picker is built in addListToSelect
 * when a non-empty type list arrives, and it writes both idType and the label that validation
 * reads.
 */
package com.ixdelio.yogovi.activity.personInfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.timeselector.TypeSelect;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.MyFragmentBean;
import com.ixdelio.yogovi.util.A2BigAUtil;
import com.ixdelio.yogovi.util.EditTextUtils;
import com.ixdelio.yogovi.util.TitleView;

import java.util.List;

public class Name_authActivity extends BaseActivity {


    /**
     * Trimmed values taken from the form when save is tapped; saveData sends these fields rather
     * than reading the views again.
     */
    private String trueName;
    private String idCardNumber;
     @BindView(R.id.edit_name)
     EditText editName;
     @BindView(R.id.edit_number)
     EditText editNumber;
     @BindView(R.id.name_type)
     TextView nameType;
     @BindView(R.id.save)
     TextView save;
     @BindView(R.id.del1)
     LinearLayout del1;
     @BindView(R.id.del2)
     LinearLayout del2;
     @BindView(R.id.name_auth_img)
     ImageView name_auth_img;
    /**
     * Numeric document type sent to the server: taken from the cached profile, forced to 1 for
     * withdrawal, or parsed from the picker's value string.
     */
    private int idType=0;
    /**
     * Stays null until addListToSelect receives a non-empty list, so tapping the type field does
     * nothing before then.
     */
    private TypeSelect mTypeSelectCard;
    /**
     * Read from the intent extra in initData and compared there to decide whether the document
     * type is locked.
     */
    private String fromActivity;



    //跳转实名认证
    public static void skipName_authActivity(Context context) {
        Intent intent = new Intent(context , Name_authActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the calling screen's marker as the fromActivity extra; the one-argument version
     * leaves the extra absent, so initData reads null.
     */
    public static void skipName_authActivity(Context context,String fromActivity) {
        Intent intent = new Intent(context , Name_authActivity.class);
        intent.putExtra("fromActivity",fromActivity);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_auth);
        // Binding has to happen before initData, which writes to the bound views.
        ButterKnife.bind(this);

        initTitle();
        initData();

    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black,"实名认证",null);
    }

    private void initData() {
        fromActivity = getIntent().getStringExtra("fromActivity");


        // Each field is filled only when its cached value is non-empty; del1 is shown or hidden by
        // hand because the text watchers do not exist yet.
        if (!TextUtils.isEmpty(myFragmentBean.getTrueName())) {
            editName.setText(myFragmentBean.getTrueName());
            // Puts the cursor after the filled-in name.
            editName.setSelection(myFragmentBean.getTrueName().length());
            del1.setVisibility(View.VISIBLE);
        } else {
            del1.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(myFragmentBean.getIdTypeName())) {
            nameType.setText(myFragmentBean.getIdTypeName());
            idType = myFragmentBean.getIdType();
        }

        if (!TextUtils.isEmpty(myFragmentBean.getIdCardNumber())) {
            editNumber.setText(myFragmentBean.getIdCardNumber());
        }

        // Requests the document type list; the picker itself is created in addListToSelect.
        getTypeList("cardType");

        EditTextUtils.stringLetterAndNumFilter(editNumber);
        editNumber.setTransformationMethod(new A2BigAUtil());

        /**
         * 如果是提现的过来的话，身份证类型是 “身份证” 而且不可以修改
         */
        if(!TextUtils.isEmpty(fromActivity)&&"提现".equals(fromActivity)){
            nameType.setText("身份证");
            idType = 1;
            nameType.setEnabled(false);
        } else if(myFragmentBean.getIsRealAuth().equals("1")){//已经实名了 每个字段都不能修改
            editNumber.setText(myFragmentBean.getIdCardNumber());
            editNumber.setSelection(myFragmentBean.getIdCardNumber().length());

            name_auth_img.setImageResource(R.mipmap.name_auth_bg_ok);
            save.setVisibility(View.GONE);
            editName.setEnabled(false);
            editNumber.setEnabled(false);
            nameType.setEnabled(false);

            del1.setVisibility(View.GONE);
        }

        // Listeners are attached last, so the setText calls above do not run the watchers.
        initEvent();
    }

    private void initEvent() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.save://保存
                        // Upper-casing makes a lower-case letter in the number, for example a
                        // trailing 'x', go out as 'X'.
                        idCardNumber = editNumber.getText().toString().trim().toUpperCase();
                        trueName = editName.getText().toString().trim();

                        String typeName = nameType.getText().toString();

                        // Checks run in the order name, type, number and stop at the first
                        // failure; a type label of "无" counts as no selection.
                        if (TextUtils.isEmpty(trueName)){
                            showToast("请输入姓名");
                        } else if (TextUtils.isEmpty(typeName) || "无".equals(typeName)){
                            showToast("请选择证件类型");
                        } else if (TextUtils.isEmpty(idCardNumber)){
                            showToast("请输入证件号码");
                        } else {
                            // Nothing is sent until the user confirms; the left button only closes
                            // the dialog so the form can still be edited.
                            showDialogPop(v,"是否确认","实名身份确认后将不可修改","修改","确认",new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDialogPop();
                                }
                            },new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dismissDialogPop();
                                    saveData();
                                }
                            });
                        }
                        break;
                    // The clear buttons empty their field, and the watchers below then hide the
                    // button.
                    case R.id.del1:
                        editName.setText("");
                        break;
                    case R.id.del2:
                        editNumber.setText("");
                        break;
                    case R.id.name_type:
                        if (mTypeSelectCard != null){
                            mTypeSelectCard.show();
                        }
                        break;
                }
            }
        };

        nameType.setOnClickListener(onClickListener);
        del1.setOnClickListener(onClickListener);
        del2.setOnClickListener(onClickListener);
        save.setOnClickListener(onClickListener);


        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                // INVISIBLE rather than GONE keeps the row from shifting while the clear button is
                // hidden.
                if(edt.length()==0){
                    del1.setVisibility(View.INVISIBLE);
                } else {
                    del1.setVisibility(View.VISIBLE);
                }


            }
        });


        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable edt) {
                if(edt.length()==0){
                    del2.setVisibility(View.INVISIBLE);
                } else {
                    del2.setVisibility(View.VISIBLE);
                }


            }
        });
    }

    /**
     * 保存数据
     */
    private void saveData() {

        trueName = EditTextUtils.mytrim(trueName);

        // Sends number, type and name as parameters of a GET request, together with the logged-in
        // user id.
        OkGo.<String>get(Contact.RealNameAuth)
                .params("idCardNumber", idCardNumber)
                .params("idType", idType)
                .params("trueName", trueName)
                .params("userId", mLoginBean.getUserId())
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                        int code = defaultBean.getCode();
                        String message = defaultBean.getMessage();

                        // Only code 200 counts as success. Any other code shows the server message
                        // if there is one, and the form stays open for another attempt.
                        if (code==200){
                            // The null check covers a response that arrives after onDestroy has
                            // cleared the bound views.
                            if (name_auth_img != null) {
                                name_auth_img.setImageResource(R.mipmap.name_auth_bg_ok);
                            }

                            showToast("已认证");
                            // Closing the screen is left to requestMyData, so the cached profile
                            // is updated first.
                            requestMyData();

                        }
                        else if (!TextUtils.isEmpty(message)){
                            showToast(message);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Transport errors show the response's status message when one is present.
                        String message = response.message();
                        if (!TextUtils.isEmpty(message)){
                            showToast(message);
                        }
                    }
                });
    }



    /**
     * Reloads the profile after authentication. The screen finishes only when the reply has code
     * 200 and non-null data; on any other reply it stays open with the success image already
     * shown.
     */
    public void requestMyData() {
        GetRequest<String> getRequest = OkGo.<String>get(Contact.MY);
        getRequest.params("userId", mLoginBean.getUserId());
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                MyFragmentBean mMyFragmentBean = JSON.parseObject(response.body(), MyFragmentBean.class);
                int code = mMyFragmentBean.getCode();
                if(code==200){
                    MyFragmentBean.DataBean dataBean = mMyFragmentBean.getData();
                    if(dataBean!=null){
                        updateMyFragmentBean(dataBean);
                        finish();
                    }
                }
            }

        });

    }


    @Override
    public void addListToSelect(List<String> typeNameList, List<String> typeValueList) {
        super.addListToSelect(typeNameList, typeValueList);

        if ((typeNameList != null && typeNameList.size() > 0)){
            // Example: choosing an entry whose value is "1" sets idType to 1 and shows that
            // entry's name; each value must be an integer string for parseInt.
            mTypeSelectCard = new TypeSelect(Name_authActivity.this, new TypeSelect.ResultHandler() {//证件类型
                @Override
                public void handle(String typeName, String typeValue) {
                    idType = Integer.parseInt(typeValue);
                    nameType.setText(""+typeName);
                }
            },typeNameList,typeValueList);

            mTypeSelectCard.setTitle("请选择证件类型");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binds again to get an Unbinder and clears it, which sets the bound view fields to null.
        ButterKnife.bind(this).unbind();
    }
}
