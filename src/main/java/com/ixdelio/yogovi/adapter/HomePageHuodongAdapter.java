/*
 * A ListView adapter that shows promotional activity rows with a cover image, a name, a welfare
 * line and a live countdown. setDataBeanList supplies the items. getView binds each row, uses
 * beginTime and endTime against the bean's systemDate to choose between "until start", "until end"
 * or no countdown, and starts one CountDownTimer per row. Timers are kept in map, keyed by the
 * row's countdown layout, so a recycled row cancels its old timer before it gets a new one. When
 * an end countdown finishes, the item is dropped from the list; when a start countdown finishes,
 * the host is told through OnDataUi. The host calls cancelTimers when its views go away.
 */
package com.ixdelio.yogovi.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.model.HomePageHuodongBean;
import com.ixdelio.yogovi.myinterface.OnDataUi;
import com.ixdelio.yogovi.util.MyGlideUtils;
import com.ixdelio.yogovi.util.NumFormatUtil;
import com.ixdelio.yogovi.util.TextUtil;
import com.ixdelio.yogovi.util.TimeUtil;

import java.util.HashMap;
import java.util.List;

public class HomePageHuodongAdapter extends BaseAdapter {
    Context context;
    /**
     * Null until setDataBeanList receives a non-null list, and getCount reports zero rows while it
     * is null. The list is held by reference, and onFinish removes items from it directly.
     */
    List<HomePageHuodongBean.DataBean> dataBeanList;
    /**
     * The host callback that onFinish invokes when a countdown to an activity's start runs out.
     */
    OnDataUi onDataUi;

    public HomePageHuodongAdapter(Context context,OnDataUi onDataUi) {
        this.context = context;
        this.onDataUi=onDataUi;
    }

    /**
     * A null argument is ignored, so the previous list stays and no refresh happens.
     */
    public void setDataBeanList(List<HomePageHuodongBean.DataBean> dataBeans) {

        if (dataBeans!=null){
            dataBeanList = dataBeans;
            notifyDataSetChanged();
        }

    }

    @Override
    public int getCount() {
        return dataBeanList==null?0:dataBeanList.size();
    }

    @Override
    public Object getItem(int i) {
        // Unlike getCount, this does not guard against a null list.
        return dataBeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

   /**
    * Keyed by a row's relaDownTime layout, which belongs to a recycled view, so each physical row
    * has at most one entry. A new timer replaces the old entry. Cancelled timers are not removed
    * from the map.
    */
   HashMap<LinearLayout, CountDownTimer> map=new HashMap<>();
   // Device clock reading taken when an item's countdown was first bound.
   HashMap<HomePageHuodongBean.DataBean, Long> firstBindTimes=new HashMap<>();

    /**
     * Stops every row's countdown. The host calls this when its views go, so no timer keeps ticking
     * into them or calls back into the host.
     */
    public void cancelTimers() {
        // Cancels every timer still held in map, including ones already cancelled when their row
        // was rebound.
        for (CountDownTimer timer : map.values()) {
            timer.cancel();
        }
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // A null view means no recycled row is available, so a new one is inflated and its holder
        // is cached in the tag for later binds.
        if (view == null) {
            // Passing the parent with attachToRoot false applies the parent's layout params
            // without adding the row to it.
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_huodong, viewGroup,false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        //1.大图片地址
        final HomePageHuodongBean.DataBean dataBean = dataBeanList.get(i);
        String  bigCoverUrl=dataBean.getBigCoverUrl();
        // An empty address shows the bundled default picture. Otherwise the image is loaded
        // through MyGlideUtils, with 8 passed through.
        if (TextUtil.myIsEmpty(bigCoverUrl)){
            viewHolder.huodongImg.setImageResource(R.mipmap.default_pic);
        }else {
            //如果地址不是空的 获取网络图片
            MyGlideUtils.setImagePic(context,bigCoverUrl,viewHolder.huodongImg,8);
        }
        //2.活动名称
        String activityName=dataBean.getActivityName();
        viewHolder.huodongProductName.setText(TextUtil.IsEmptyAndGetStr(activityName));
        //3.活动口号
        String welfare=dataBean.getWelfare();
        viewHolder.huodongProductSolgn.setText(TextUtil.IsEmptyAndGetStr(welfare));
        //4.倒计时
        String beginTime = dataBean.getBeginTime();
        String endTime=dataBean.getEndTime();
        String systemDate=dataBean.getSystemDate();
        // leftTime stays 0 when no countdown is shown, and that skips creating a timer below.
        long leftTime=0;
        // The start countdown in the else branch is used only when beginTime is set and
        // getMoreOrLess returns 1 for beginTime against systemDate. In every other case the row
        // counts toward endTime or hides the countdown.
        if (TextUtils.isEmpty(beginTime) || NumFormatUtil.getMoreOrLess(beginTime,systemDate)!=1){//开始时间为空或已开始 按结束时间倒计时
            if (TextUtils.isEmpty(endTime)){//结束时间为空
                viewHolder.relaDownTime.setVisibility(View.GONE);
            }else {//结束时间不为空
                // An endTime that does not compare greater than systemDate hides the countdown and
                // leaves leftTime at 0, so no timer starts.
                if (NumFormatUtil.getMoreOrLess(endTime,systemDate)==1){
                    //结束时间大于系统时间
                    viewHolder.relaDownTime.setVisibility(View.VISIBLE);
                    viewHolder.relaDownTime.setBackgroundResource(R.mipmap.downtime_huodong_end);
                    viewHolder.startText.setText("距结束:");
                    // Times are millisecond longs measured from the bean's systemDate, not the
                    // device clock. For example, an endTime of 1000000 and a systemDate of 940000
                    // give leftTime = 60000, a one-minute countdown. The value is recomputed on every
                    // bind, less the time elapsed since the item was first bound.
                    leftTime = (Long.parseLong(endTime) - Long.parseLong(systemDate));
                }else {//结束时间小于系统时间
                    viewHolder.relaDownTime.setVisibility(View.GONE);
                }

            }


        }else {//开始时间大于系统时间
            viewHolder.relaDownTime.setVisibility(View.VISIBLE);
            viewHolder.relaDownTime.setBackgroundResource(R.mipmap.downtime_huodong_begin);
            viewHolder.startText.setText("距开始:");
            // beginTime is known to be non-empty here. For example, a beginTime of 1005000 and a
            // systemDate of 1000000 give 5000 ms. Long.parseLong throws NumberFormatException on a
            // non-numeric string.
            leftTime = (Long.parseLong(beginTime) - Long.parseLong(systemDate));

        }
        // The old timer is cancelled before the new item is considered, so a recycled row stops
        // ticking the previous item's time even when the new item has no countdown.
        if (map.containsKey(viewHolder.relaDownTime)){
            CountDownTimer timer = map.get(viewHolder.relaDownTime);
            if (timer!=null){
                timer.cancel();
            }
        }
        if (leftTime!=0){
            leftTime = TimeUtil.leftSinceFirstBind(firstBindTimes, dataBean, leftTime);
            // The timer writes into this holder. The holder may later show another item, which is
            // why the timer is cancelled at the row's next bind.
            final ViewHolder finalViewHolder = viewHolder;
            // A 1000 ms interval calls onTick about once a second with the remaining milliseconds.
            CountDownTimer countDownTimer=new CountDownTimer(leftTime, 1000) { // 开启倒计时
                @Override
                // millisUntilFinished 还有多长时间
                public void onTick(long millisUntilFinished) {
                    // Each unit is split out by TimeUtil and padded to two digits. For example, 3
                    // days shows "03天" and 12 days shows "12天". Hours, minutes and seconds are
                    // padded the same way without a suffix.
                    int daysell = TimeUtil.sellDay(millisUntilFinished);
                    if (daysell >= 0) {// 天
                        if (daysell < 10) {
                            finalViewHolder.daytime.setText("0" + daysell + "天");
                        } else {
                            finalViewHolder.daytime.setText( daysell + "天");
                        }
                    }
                    int hourSell = TimeUtil.sellHour(millisUntilFinished);
                    if (hourSell >= 0) {//小时
                        if (hourSell < 10) {
                            finalViewHolder.hourtime.setText("0" + hourSell);
                        } else {
                            finalViewHolder.hourtime.setText("" + hourSell);
                        }
                    }
                    int minsell = TimeUtil.sellMinte(millisUntilFinished);
                    // The minute text is written when the minute value is non-negative or when
                    // hours are positive.
                    if (minsell >= 0 || hourSell > 0) {//分钟
                        if (minsell < 10) {
                            finalViewHolder.mintime.setText("0" + minsell);
                        } else {
                            finalViewHolder.mintime.setText( minsell+"");
                        }
                    }
                    // Seconds are always written, with no sign check.
                    int sectime = TimeUtil.sellMill(millisUntilFinished);
                    if (sectime < 10) {//秒
                        finalViewHolder.secondtime.setText("0" +  sectime);
                    } else {
                        finalViewHolder.secondtime.setText("" +  sectime);
                    }
                }

                @Override
                // 停止计时
                public void onFinish() {
                    // INVISIBLE hides the countdown but keeps its space in the row.
                    finalViewHolder.relaDownTime.setVisibility(View.INVISIBLE);
                    //如果当前时间是距离结束:
                    if (finalViewHolder.startText.getText().toString().contains("结束")){//如果是距离结束时间 剔除这条数据 不显示
                        // remove(Object) drops the first element equal to this bean, and the
                        // refresh then rebinds the visible rows without it.
                        dataBeanList.remove(dataBean);
                        HomePageHuodongAdapter.this.notifyDataSetChanged();
                    }else {//如果是距离开始时间 开始了就更新数据
                        //将该对象处理后 重新赋值 进行展示
                        onDataUi.upHuoDongUi();

                    }
                }
            };
            countDownTimer.start();
            // Stored after start so that cancelTimers and this row's next bind can stop it.
            map.put(viewHolder.relaDownTime, countDownTimer);
        }


        return view;
    }


    /**
     * Holds the row's child views, filled once per inflated row and kept in the view's tag.
     */
    static class ViewHolder {
        @BindView(R.id.huodong_img)
        ImageView huodongImg;
        @BindView(R.id.huodong_productName)
        TextView huodongProductName;
        @BindView(R.id.huodong_productSolgn)
        TextView huodongProductSolgn;
        @BindView(R.id.startText)
        TextView startText;
        @BindView(R.id.daytime)
        TextView daytime;
        @BindView(R.id.hourtime)
        TextView hourtime;
        @BindView(R.id.hourpoint)
        TextView hourpoint;
        @BindView(R.id.mintime)
        TextView mintime;
        @BindView(R.id.minpoint)
        TextView minpoint;
        @BindView(R.id.secondtime)
        TextView secondtime;
        @BindView(R.id.rela_downTime)
        LinearLayout relaDownTime;

        ViewHolder(View view) {
            // Fills the @BindView fields through HomePageHuodongAdapter$ViewHolder_ViewBinding,
            // which throws if any id is missing from the layout.
            ButterKnife.bind(this, view);
        }
    }
}
