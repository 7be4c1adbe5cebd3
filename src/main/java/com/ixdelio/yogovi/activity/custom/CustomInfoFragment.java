/*
 * Shows one customer's labels, sex, birthday, address, remark and WeChat id, filled only when an
 * event with code 1008 arrives on the event bus carrying a CustomDetailBean. onCreateView inflates
 * the layout, binds the views, registers for events and reads customerId from the arguments;
 * onDestroyView unbinds and unregisters. The bean from the last event is kept so the edit button
 * can pass it on. The label button passes customerId with the shown label text, and the copy
 * button copies the shown WeChat id.
 */
package com.ixdelio.yogovi.activity.custom;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.base.BaseFragment;
import com.ixdelio.yogovi.model.CustomDetailBean;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TextUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomInfoFragment extends BaseFragment {
    /**
     * The inflated root, which onCreateView also returns.
     */
    public View pageView;
    Unbinder unbinder;
    @BindView(R.id.text_label)
    TextView textLabel;
    @BindView(R.id.linear_label)
    LinearLayout linearLabel;
    @BindView(R.id.linear_editor)
    ImageView linearEditor;
    @BindView(R.id.text_sex)
    TextView textSex;
    @BindView(R.id.linear_sex)
    LinearLayout linearSex;
    @BindView(R.id.text_birth)
    TextView textBirth;
    @BindView(R.id.linear_birth)
    LinearLayout linearBirth;
    @BindView(R.id.text_address)
    TextView textAddress;
    @BindView(R.id.linear_address)
    LinearLayout linearAddress;
    @BindView(R.id.text_remark)
    TextView textRemark;
    @BindView(R.id.linear_remark)
    LinearLayout linearRemark;
    @BindView(R.id.text_wechat)
    TextView text_wechat;
    @BindView(R.id.text_copy)
    TextView textCopy;
    /**
     * Read from the "customerId" argument and used only when opening the label screen.
     */
    private String customerId;
    private CustomDetailBean customDetailBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params are not resolved against the
        // container.
        pageView = inflater.inflate(R.layout.custom_info_fragment, null);
        unbinder = ButterKnife.bind(this, pageView);
        // Registered here and unregistered in onDestroyView, so events arrive only while the views
        // are bound.
        EventBusUtils.register(this);

        initData();

        return pageView;
    }

    private void initData() {
        Bundle arguments = getArguments();
        // Needs the fragment to be created with an arguments bundle; with none, arguments is null
        // here.
        customerId = arguments.getString("customerId");
    }


    @OnClick({R.id.linear_editor, R.id.linear_label, R.id.text_copy})
    public void myClick(View view) {
        switch (view.getId()) {
            case R.id.linear_editor:       //编辑
                // Passes the bean from the latest refresh event. It stays null until such an event
                // arrives, and the tap does nothing until then.
                if (customDetailBean == null) {
                    break;
                }
                EditCustomActivity.skipEditCustomActivity(getContext(),customDetailBean);
                break;
            case R.id.linear_label:       //标签设置
                // The label text passed on is the comma-joined list built in onReceiveEvent,
                // trimmed.
                String label = textLabel.getText().toString().trim();
                SetLabelActivity.skipSetLabelActivity(getContext(),customerId,label);
                break;
            case R.id.text_copy:          //复制微信号
                // Copies the text currently shown, which onReceiveEvent sets from the bean's
                // tencent value.
                String wechatId = text_wechat.getText().toString();
                TextUtil.CopyToClipboard(getContext(), wechatId);
                showToast("已复制文本到剪切板");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage eventMessage) {
        if (eventMessage.getCode() == 1008) { //客户信息刷新
            customDetailBean = (CustomDetailBean) eventMessage.getData();
            CustomDetailBean.DataBean bean = customDetailBean.getData();
            if (bean != null) {
                List<CustomDetailBean.DataBean.TagsBean> tags = bean.getTags();
                String labelText = "";
                // Names are joined with commas in list order: "VIP" then "New" gives "VIP,New".
                // While labelText is still empty, the next name replaces it, so ["", "A"] gives
                // "A" with no leading comma.
                if (tags != null && tags.size() > 0) {
                    for (CustomDetailBean.DataBean.TagsBean tagsBean : tags) {
                        String tagName = tagsBean.getTagName();
                        if (TextUtils.isEmpty(labelText)) {
                            labelText = tagName;
                        } else {
                            labelText = labelText + "," + tagName;
                        }
                    }
                }
                // Null or empty tags set the label to "", which clears any earlier value.
                textLabel.setText(labelText);
                String tencent = bean.getTencent();
                // With no WeChat id, the copy button is hidden and text_wechat is cleared.
                if (TextUtils.isEmpty(tencent)) {
                    textCopy.setVisibility(View.GONE);
                    text_wechat.setText("");
                } else {
                    textCopy.setVisibility(View.VISIBLE);
                    text_wechat.setText(tencent);
                }
                String sexName = bean.getSexName();
                textSex.setText(TextUtil.IsEmptyAndGetStr(sexName));
                String birthday = bean.getBirthday();
                textBirth.setText(TextUtil.IsEmptyAndGetStr(birthday));
                String provinceName = bean.getProvinceName();
                String cityName = bean.getCityName();
                String areaName = bean.getAreaName();
                String address = bean.getAddress();
                // The four parts are joined with no separator, in the order province, city, area,
                // street, each passed through TextUtil.IsEmptyAndGetStr.
                String fullAddress = TextUtil.IsEmptyAndGetStr(provinceName) + TextUtil.IsEmptyAndGetStr(cityName) + TextUtil.IsEmptyAndGetStr(areaName) + TextUtil.IsEmptyAndGetStr(address);
                textAddress.setText(fullAddress);
                String remark = bean.getRemark();
                textRemark.setText(TextUtil.IsEmptyAndGetStr(remark));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both calls run in the same main-thread call, so no main-thread event is delivered
        // between the unbind and the unregister.
        unbinder.unbind();
        EventBusUtils.unregister(this);
    }
}
