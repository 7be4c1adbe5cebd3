/*
 * Builds an Udesk customer-service configuration with fixed title bar and message colors, a back
 * arrow icon, a queue mode and a set of chat features turned on or off. Callers pass the user info
 * map and an optional first message. It returns the builder rather than a finished config, so
 * callers can adjust settings before building.
 */
package com.ixdelio.yogovi.util;

import android.content.Context;

import cn.udesk.config.UdeskConfig;

import com.ixdelio.yogovi.R;

import java.util.Map;

/**
 * 跳转客服界面，配置客服默认UI的工具类
 */
public class CustomerServiceUtil {

    /**
     * The map becomes the default user info shown to the agent. Extra settings can still be
     * chained onto the returned builder before it is built.
     */
    public static UdeskConfig.Builder makeBuilder(Context context, Map<String, String> map,String firstMessage) {


        UdeskConfig.Builder builder = new UdeskConfig.Builder();

        builder.setUdeskTitlebarBgResId(R.color.white)//标题的背景颜色
                .setUdeskTitlebarTextLeftRightResId(R.color.common_color)//里面文字颜色
                .setUdeskIMLeftTextColorResId(R.color.udesk_color_im_text_left1)//客服给用户发送的文字消息颜色
                .setUdeskIMRightTextColorResId(R.color.udesk_color_im_text_right1)//用户给客服发送的文字消息颜色
                .setUdeskIMAgentNickNameColorResId(R.color.udesk_color_im_left_nickname1)//客服昵称颜色
                .setUdeskIMTimeTextColorResId(R.color.udesk_color_im_time_text1)//时间文字颜色
                .setUdeskIMTipTextColorResId(R.color.udesk_color_im_tip_text1)//提示文字颜色
                .setUdeskbackArrowIconResId(R.mipmap.back)//返回箭头图标
                .setUdeskCommityBgResId(R.color.common_color)//促销文字背景
                .setUdeskCommityTitleColorResId(R.color.udesk_color_im_commondity_title1)//促销文字颜色
                .setUserSDkPush(false)//sdk im推送功能
                .setOnlyUseRobot(false)//是否只用机器人
                .setUdeskQuenuMode("mark")//排队模式
                .setUsephoto(true)//相册
                .setUsecamera(true)//拍照
                .setUsefile(false)//文件
                .setUseEmotion(true)//emoji
                .setUseMore(false)//更多功能
                .setUseNavigationSurvy(false)//在线调查
                .setUseSmallVideo(false)//相机-拍摄视频
                .setScaleImg(true)
                .setScaleMax(1024)
                .setOrientation("user")//屏幕方向
                .setUserForm(false)
                .setDefualtUserInfo(map);//用户资料信息，可设置只读

        // The first message is set only when TextUtil.IsEmpty does not flag it; otherwise the
        // builder keeps its own default.
        if (!TextUtil.IsEmpty(firstMessage)){
            builder.setFirstMessage(firstMessage);//首条消息
        }
        return builder;
    }
}
