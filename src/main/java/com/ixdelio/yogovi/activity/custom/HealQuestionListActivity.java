/*
 * Shows a single-choice list of answers for one health-habit question, chosen by the title passed
 * in the launching Intent, and reports the picked answer through the event bus.
 * skipHealQuestionListActivity packs the title and any current answer into the Intent. onCreate
 * reads them back, fills stringList and messgeCode for that title, and gives the list and the
 * current answer to the adapter. Tapping a row only moves the highlighted answer in the adapter.
 * The confirm button posts an EventMessage with messgeCode and the answer and then closes, while
 * cancel closes without posting.
 */
package com.ixdelio.yogovi.activity.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.adapter.HealQuestionListAdapter;
import com.ixdelio.yogovi.base.BaseActivity;
import com.ixdelio.yogovi.util.EventBusUtils;
import com.ixdelio.yogovi.util.EventMessage;
import com.ixdelio.yogovi.util.TitleView;

import java.util.ArrayList;
import java.util.List;

public class HealQuestionListActivity extends BaseActivity {

    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.go_cancel)
    TextView goCancel;
    @BindView(R.id.go_ok)
    TextView goOk;
    private String stringName;

    /**
     * Both extras may be null. A null or empty stringName leaves no answer preselected, but
     * titleName must match one of the cases in initData for the list to have any rows.
     */
    public static void  skipHealQuestionListActivity(Context context,String titleName,String stringName){
        Intent intent=new Intent(context,HealQuestionListActivity.class);
        intent.putExtra("titleName",titleName);
        intent.putExtra("stringName",stringName);
        context.startActivity(intent);
    }

    private String titleName;

    private List<String>stringList=new ArrayList<>();

    private HealQuestionListAdapter healQuestionListAdapter;

    /**
     * Event code posted together with the answer so the receiver can tell which question it
     * belongs to. It stays 0 if the title matches no case.
     */
    private int messgeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heal_question_list);
        ButterKnife.bind(this);
        // initData must run first, because initTitle reads titleName and initView builds the
        // adapter over the stringList that initData fills.
        initData();
        initTitle();
        initView();
        initEvent();
    }

    private void initData() {
        titleName = getIntent().getStringExtra("titleName");
        stringName=getIntent().getStringExtra("stringName");

        // Switching on a String throws NullPointerException when titleName is null, so callers
        // must always pass a title. A title that matches no case leaves stringList empty.
        switch (titleName) {
            case "进餐规律":
                stringList.add("规律");
                stringList.add("三餐不定");
                stringList.add("挑食");
                stringList.add("嗜肉");
                stringList.add("食欲差");
                messgeCode=1003;

                break;
            case "饮酒习惯":
                stringList.add("无");
                stringList.add("经常饮酒");
                stringList.add("偶尔饮酒");
                messgeCode=1004;

                break;
            case "抽烟习惯":
                stringList.add("无");
                stringList.add("10支/天");
                stringList.add("20支/天");
                stringList.add("更多");
                messgeCode=1005;
                break;
            case "睡眠习惯":
                stringList.add("22点之前");
                stringList.add("22点之后");
                messgeCode=1006;
                break;
            case "每周运动":
                stringList.add("无或者很少");
                stringList.add("2-4天");
                stringList.add("5-7天");
                messgeCode=1007;
                break;
        }
    }

    private void initTitle() {
        TitleView titleView = new TitleView(this);
        titleView.setTitle(R.mipmap.back_black, titleName, null);
    }

    private void initView() {
        healQuestionListAdapter = new HealQuestionListAdapter(getContext(), stringList);
        listview.setAdapter(healQuestionListAdapter);
        if (!TextUtils.isEmpty(stringName)){
            healQuestionListAdapter.setStringName(stringName);
            healQuestionListAdapter.notifyDataSetChanged();
        }
    }

    private void initEvent() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Overwrites the shared stringName, so the confirm button later posts whichever
                // row was tapped last. For example, tapping position 2 and then confirming sends
                // the third entry of stringList.
                stringName=stringList.get(position);
                healQuestionListAdapter.setStringName(stringName);
                healQuestionListAdapter.notifyDataSetChanged();
            }
        });
        goCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        goOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no row was tapped and no answer came in the Intent, stringName is null and
                // that null is what gets posted.
                EventBusUtils.post(new EventMessage<>(messgeCode,stringName));
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Binding again yields a fresh Unbinder whose unbind sets the three view fields back to
        // null.
        ButterKnife.bind(this).unbind();
    }
}
