/*
 * Shows the signed-in user's own labels as tags in a flow layout and lets the user add or delete
 * them through dialogs. onCreate binds the views, sets the title, starts the first load and then
 * installs the click handlers. Loading, adding and deleting are separate GET requests keyed by the
 * user id from mLoginBean. A successful add or delete simply calls the load again, so the screen
 * always shows the server's list rather than a locally edited one. Each response is parsed as JSON
 * and counts as success only when its code is 200; otherwise a non-empty message is shown as a
 * toast.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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

import java.util.ArrayList;
import java.util.List;

//标签管理
public class ManagerLabelActivity extends BaseActivity {
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.add_label)
    TextView addLabel;
    /**
     * Holds the list from the latest successful load, or null before one arrives; the tag click
     * handler reads items through tagAdapter, not through this field.
     */
    List<SelectLabelBean.DataBean> dataBeanList;
    /**
     * Replaced by a new adapter on every load that returns labels; stays null until such a load
     * happens.
     */
    TagAdapter tagAdapter;

    /**
     * Takes no extras, because every request reads the user from mLoginBean.
     */
    public static void skipManagerLabelActivity(Context mContext) {
        mContext.startActivity(new Intent(mContext, ManagerLabelActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_manager);
        ButterKnife.bind(this);
        initTitle();
        // The first load starts before the handlers are installed; a tag can only be tapped after
        // a load has created tagAdapter.
        selectLabelMyself();
        initEvent();
    }

    private void initTitle() {
        new TitleView(this).setTitle(R.mipmap.back_black, "标签管理", null);
    }

    private void initEvent() {
        // Tapping a tag does not delete it at once; it opens a confirmation dialog that shows the
        // tag's name.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes the list the current adapter was built from.
                SelectLabelBean.DataBean dataBean = (SelectLabelBean.DataBean) tagAdapter.getItem(position);
                // The id and name are copied into finals so the confirm listener can still use
                // them after onTagClick has returned.
                final String id = dataBean.getId();
                final String tagName = dataBean.getTagName();
                showCRMDialogNoMessage("是否确认删除'" + tagName + "'", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delLabelMyself(id);
                        // The dialog is closed right away, without waiting for the response;
                        // delLabelMyself's onFinish calls dismissDilog again when the request
                        // ends.
                        dismissDilog();
                    }
                });
                return false;
            }
        });

        addLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCRMDialogEditNoTitle(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The edit text is read when the confirm button is pressed and is sent as
                        // the tagName parameter.
                        addLabelMyself(dialogUtil.getEditText());
                        dismissDilog();
                    }
                });
            }
        });
    }

    //展示标签
    private void selectLabelMyself() {
        // Drops the old entries before reloading, leaving the adapter's list intact. On success
        // the field is replaced by the list from the response.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            dataBeanList = new ArrayList<SelectLabelBean.DataBean>();
        }
        // The loading indicator shown here is hidden in onFinish below, whatever the outcome of
        // the request.
        showLoading();
        GetRequest<String> request = OkGo.get(Contact.SelectLabelMyself);
        request.params("uid", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                SelectLabelBean selectLabelBean = JSON.parseObject(response.body(), SelectLabelBean.class);
                int code = selectLabelBean.getCode();
                String message = selectLabelBean.getMessage();
                // With any code other than 200, the previous tags stay on screen unchanged.
                if (code == 200) {
                    dataBeanList = selectLabelBean.getData();
                    // Example: code 200 with a null or empty data list hides the flow layout,
                    // while the old adapter stays attached to it.
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        flowLayout.setVisibility(View.VISIBLE);
                        // A fresh adapter is built over the new list on every load, and getView
                        // inflates a new view for each tag.
                        tagAdapter = new TagAdapter<SelectLabelBean.DataBean>(dataBeanList) {
                            public int selectItem = 0;

                            @Override
                            public View getView(FlowLayout parent, int position, SelectLabelBean.DataBean dataBean) {
                                String tagName = dataBean.getTagName();
                                TextView tv;
                                // The flow layout is passed as the parent only to supply layout
                                // params; false leaves it to the flow layout to add the returned
                                // view.
                                View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_labelmanager, flowLayout, false);
                                tv = (TextView) tagView.findViewById(R.id.text_tagName);
                                tv.setText(tagName);
                                return tagView;
                            }

                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                selectItem = position;
                            }
                        };
                        flowLayout.setAdapter(tagAdapter);
                        // Called right after setAdapter on the new adapter, so the flow layout
                        // draws every tag from the new list.
                        tagAdapter.notifyDataChanged();
                    } else {
                        flowLayout.setVisibility(View.GONE);
                    }
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                dismissLoading();
            }
        });
    }

    //删除标签
    private void delLabelMyself(String id) {
        // A delete sends both the label id and the user id.
        GetRequest<String> request = OkGo.get(Contact.DelLabelMyself);
        request.params("id", id, new boolean[0]);
        request.params("uid", mLoginBean.getUserId(), new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("删除成功");
                    //重新加载标签列表
                    selectLabelMyself();
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after either outcome, so the dialog is closed even when the server refuses
                // the deletion.
                dismissDilog();
            }
        });
    }

    //添加标签
    private void addLabelMyself(String editLabel) {
        // An add sends the creator's name and id, the entered tag name and a fixed type of 1.
        // There is no onFinish here, because the click listener has already dismissed the edit
        // dialog.
        GetRequest<String> request = OkGo.get(Contact.AddLabelMyself);
        request.params("createName", mLoginBean.getUserName(), new boolean[0]);
        request.params("createUid", mLoginBean.getUserId(), new boolean[0]);
        request.params("tagName", editLabel, new boolean[0]);
        request.params("type", 1, new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                DefaultBean defaultBean = JSON.parseObject(response.body(), DefaultBean.class);
                int code = defaultBean.getCode();
                String message = defaultBean.getMessage();
                if (code == 200) {
                    showToast("添加成功");
                    selectLabelMyself();
                } else if (!TextUtils.isEmpty(message)) {
                    showToast(message);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.bind(this).unbind();
    }

}
