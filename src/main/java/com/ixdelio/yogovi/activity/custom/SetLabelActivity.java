/*
 * Lets the user set the labels of one customer by showing the user's tags as a selectable flow,
 * with the chosen names kept as comma-separated text in a clickable text view. onCreate reads the
 * customer id and current label text from the intent and splits the text into stringList, then
 * requests the tags. As tag views are built, each one whose name is in stringList goes into
 * integerSet, which becomes the selection when the request finishes. Selecting or unselecting a
 * tag links or unlinks it on the server, and on success the handler edits labelText and redraws
 * it. Tapping the text opens an input dialog whose entry is created as a new tag, and the list
 * then reloads.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.http.Contact;
import com.ixdelio.yogovi.model.DefaultBean;
import com.ixdelio.yogovi.model.SelectLabelBean;
import com.ixdelio.yogovi.util.TitleView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SetLabelActivity extends BaseActivity {
    @BindView(R.id.edittext)
    TextView     edittext;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

    // 传进来的整体标签

    private               List<String> stringList;
    /**
     * 已选标签，所有的标签
     */

    private               String       labelText;
    /**
     * Built anew on each successful load that returns tags and null until then, which is why
     * onFinish checks it before applying the selection.
     */
    TagAdapter tagAdapter;
    /**
     * Positions in dataBeanList to show as selected, applied to the adapter in onFinish of
     * requestLabelData. Entries are added while building tag views and cleared before a reload.
     */
    private Set<Integer>       integerSet  = new HashSet<>();
    /**
     * Tags from the latest load; the positions passed to getView, onSelected and unSelected index
     * into this list, so it has to be the list the adapter was built from.
     */
    List<SelectLabelBean.DataBean> dataBeanList;

    /**
     * Customer id read from the intent in initData and sent with each link and unlink request.
     */
    private String custoemrId;

    //此方法向SetLabelActivity传递信息
    public static void skipSetLabelActivity(Context mContext, String custoemrId, String labels) {
        Intent intent = new Intent(mContext, SetLabelActivity.class);
        intent.putExtra("custoemrId", custoemrId);
        intent.putExtra("labelText", labels);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_label);
        // Binds edittext and flowLayout, which setLabelText already writes to during initData, so
        // binding has to come first.
        ButterKnife.bind(this);
        // initData runs before requestLabelData so that stringList holds the current names by the
        // time tag views are built and compared against it.
        initData();
        initTitle();
        requestLabelData();
        initEvent();
    }

    /**
     * Ends a non-empty label text with a comma so it always has the form "A,B,", the shape the
     * handler relies on when it appends "name," or cuts out ",name,". With labels "A,B" the view
     * shows "A,B,输入标签" with "A,B," colored, and stringList becomes [A, B].
     */
    private void initData() {
        custoemrId = getIntent().getStringExtra("custoemrId");
        labelText = getIntent().getStringExtra("labelText");

        if (TextUtils.isEmpty(labelText)) {
            setLabelText("输入标签");
        } else {
            labelText += ",";
            setLabelText(labelText + "输入标签");
        }
    }

    /**
     * Shows text in edittext and refreshes stringList; the branch tests the labelText field, not
     * text, so callers set labelText first. String.split drops trailing empty strings, so "A,B,"
     * splits to [A, B] with no empty last entry. With no labels stringList is null and getView
     * marks nothing.
     */
    private void setLabelText(String text) {
        if (!TextUtils.isEmpty(labelText)) {
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan foregroundColorSpan = new
                    ForegroundColorSpan(Color.parseColor("#418AF3"));
            // 颜色只覆盖已选标签，不包括末尾的“输入标签”四个字
            spannableString.setSpan(foregroundColorSpan, 0, spannableString.length() - 4,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            edittext.setText(spannableString);
            if (labelText.length() > 0) {
                stringList = Arrays.asList(labelText.split(","));
            }

        } else {
            edittext.setText("输入标签");
            stringList = null;
        }
    }

    private void initTitle() {
        // Draws the title bar on this activity with a back icon and the screen title.
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, "设置标签", null);
    }

    private void initEvent() {
        edittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCRMDialogEditNoTitle(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Whatever the dialog holds is sent as a new tag name before the dialog
                        // closes; the outcome arrives later in addLabelMyself's callback.
                        String s = dialogUtil.getEditText();
                        addLabelMyself(s);
                        dismissDilog();
                    }
                });
            }
        });
        // Caps the selection at 100 tags at once.
        flowLayout.setMaxSelectCount(100);
    }

    /**
     * Fetches the tag list for the logged-in user id and builds a fresh adapter from it. A code
     * other than 200 only shows the server message, and an empty list leaves any earlier adapter
     * in place.
     */
    private void requestLabelData() {
        GetRequest request = OkGo.<String>get(Contact.SelectLabel);
        request.params("uid", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SelectLabelBean selectLabelBean = JSON.parseObject(response.body(), SelectLabelBean.class);
                int code = selectLabelBean.getCode();
                String message = selectLabelBean.getMessage();
                if (code == 200) {
                    dataBeanList = selectLabelBean.getData();
                    if (dataBeanList != null && dataBeanList.size() > 0) {

                        tagAdapter = new TagAdapter<SelectLabelBean.DataBean>(dataBeanList) {

                            @Override
                            public View getView(FlowLayout parent, int position, SelectLabelBean.DataBean dataBean) {
                                String tagName = dataBean.getTagName();
                                TextView tv = (TextView) LayoutInflater.from(getContext())
                                        .inflate(R.layout.item_productdetail_type, flowLayout, false);
                                tv.setText(tagName);
                                tv.setTextColor(Color.parseColor("#666666"));
                                tv.setBackground(getResources().getDrawable(R.drawable.grey_all_bg));

                                if (stringList != null && stringList.size() > 0) {
                                    for (int i = 0; i < stringList.size(); i++) {
                                        if (stringList.get(i).equals(tagName)) {
                                            integerSet.add(position);
                                            tv.setTextColor(Color.parseColor("#418AF3"));
                                            tv.setBackground(getResources().getDrawable(R.drawable.blue_null_bg));
                                        }

                                    }
                                }

                                return tv;
                            }

                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                TextView textView = (TextView) view;
                                textView.setTextColor(Color.parseColor("#418AF3"));
                                textView.setBackground(getResources().getDrawable(R.drawable.blue_null_bg));
                                String tagId = dataBeanList.get(position).getTagId();
                                String tagName = dataBeanList.get(position).getTagName();
                                String tagDesc = dataBeanList.get(position).getCreateName();
                                saveCustomLabelRelation(tagName, tagDesc, tagId);
                            }

                            @Override
                            public void unSelected(int position, View view) {
                                super.unSelected(position, view);
                                TextView textView = (TextView) view;
                                textView.setTextColor(Color.parseColor("#666666"));
                                textView.setBackground(getResources().getDrawable(R.drawable.grey_all_bg));

                                String tagName = dataBeanList.get(position).getTagName();
                                String tagId = dataBeanList.get(position).getTagId();
                                delLabelMyself(tagName, tagId);
                            }
                        };

                        flowLayout.setAdapter(tagAdapter);

                    }
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (tagAdapter != null) {
                    tagAdapter.setSelectedList(integerSet);
                }
            }
        });
    }

    /**
     * Edits labelText from request results: what 1 appends a tag name, what 2 removes one, and
     * both redraw the text through setLabelText. For 1, "A," plus B gives "A,B,", and from empty,
     * B gives "B,".
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String tagName = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    if (!TextUtils.isEmpty(labelText)) {
                        labelText = labelText + tagName + ",";
                        Log.e("111111", "222222222" + labelText);
                    } else {
                        labelText = tagName + ",";
                        Log.e("111111", "1111111" + labelText);
                    }
                    setLabelText(labelText + "输入标签");
                    break;
                case 2:
                    // Wrapping the name in commas matches only a whole entry, and the comma put in
                    // front of labelText lets the first entry match too: removing A from "A,B,"
                    // turns ",A,B," into ",B," and then "B,".
                    String removed = "," + tagName + ",";
                    // Removes the whole "name," entry: "A,B,C," minus B gives "A,C,".
                    labelText = ("," + labelText).replace(removed, ",").substring(1);
                    Log.e("1111111111", "::::::" + labelText + "---" + tagName);
                    // An empty result shows only the prompt, and setLabelText then also clears
                    // stringList.
                    if (labelText.length() > 0) {
                        setLabelText(labelText + "输入标签");
                    } else {
                        setLabelText("输入标签");
                    }
                    break;
            }
        }
    };


    /**
     * Creates a tag named tagName owned by the logged-in user, with type 1. It leaves labelText
     * alone, so after the reload the new tag shows unselected unless its name is already in the
     * label text.
     */
    private void addLabelMyself(String tagName) {
        GetRequest request = OkGo.<String>get(Contact.AddLabelMyself);
        request.params("createName", mLoginBean.getUserName(), new boolean[0]);
        request.params("createUid", mLoginBean.getUserId(), new boolean[0]);
        request.params("tagName", tagName, new boolean[0]);
        request.params("type", 1, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("添加成功");
                    // Clears the selected positions; the reload that follows rebuilds them from the
                    // label text and applies them in that request's onFinish.
                    integerSet.clear();
                    requestLabelData();
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }


    /**
     * Links an existing tag to the customer; tagDesc carries the name of the tag's creator. A
     * reply other than 200 shows the server's message, and the tag is shown unselected again.
     */
    private void saveCustomLabelRelation(String tagName, String tagDesc, String tagId) {
        GetRequest request = OkGo.<String>get(Contact.SaveCustomLabelRelation);
        request.params("createName", mLoginBean.getUserName(), new boolean[0]);
        request.params("createUid", mLoginBean.getUserId(), new boolean[0]);
        request.params("customerId", custoemrId, new boolean[0]);
        request.params("tagDesc", tagDesc, new boolean[0]);
        request.params("tagId", tagId, new boolean[0]);
        request.params("tagName", tagName, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                DefaultBean defaultBean = JSON.parseObject(body, DefaultBean.class);
                int code = defaultBean.getCode();
                // Success hands the name to the handler, which appends it to labelText and redraws
                // the text.
                if (code == 200) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.obj = tagName;
                    handler.sendMessage(message);
                } else {
                    String msg = defaultBean.getMessage();
                    if (!TextUtils.isEmpty(msg)) {
                        showToast(msg);
                    }
                    // Redraws the tags so only the names in the label text show as selected.
                    integerSet.clear();
                    tagAdapter.notifyDataChanged();
                    tagAdapter.setSelectedList(integerSet);
                }
            }
        });
    }


    /**
     * Unlinks tagId from the customer; on code 200 the handler drops tagName from labelText,
     * otherwise only the server message is shown.
     */
    private void delLabelMyself(String tagName, String tagId) {
        GetRequest request = OkGo.<String>get(Contact.DelLabelCustomMyself);
        request.params("customerId", custoemrId, new boolean[0]);
        request.params("tagId", tagId, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    Message handlerMessage = handler.obtainMessage();
                    handlerMessage.what = 2;
                    handlerMessage.obj = tagName;
                    handler.sendMessage(handlerMessage);
                } else {
                    if (!TextUtils.isEmpty(message)) {
                        showToast(message);
                    }
                }
            }
        });
    }
}
