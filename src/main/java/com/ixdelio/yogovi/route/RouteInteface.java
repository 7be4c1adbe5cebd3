package com.ixdelio.yogovi.route;

import android.app.Activity;

/**
 * Every method returns a Router so calls can be chained. Any step may throw Exception, so callers
 * wrap the whole chain.
 */
public interface RouteInteface {
    /**
     * 拼装activity 绝对路径 包名+类名
     *
     * @param data 类名
     * @return 自身
     * @throws Exception
     */
    Router build(String data) throws Exception;


    /**
     * 设置带屏幕的跳转
     *
     * @param mActivity
     * @param isFinish  跳转后关闭掉
     * @throws Exception
     */
    Router go(Activity mActivity, boolean isFinish) throws Exception;

    /**
     * 设置带值的跳转
     *
     * @param mActivity
     * @param resCode
     * @throws Exception
     */
    Router go(Activity mActivity, int resCode) throws Exception;


    /**
     * 设置回传的值
     *
     * @param mActivity
     * @param resCode
     * @return
     * @throws Exception
     */
    Router setResults(Activity mActivity, int resCode) throws Exception;

    /**
     * 设置 action 便于接收
     *
     * @param action
     * @return
     * @throws Exception
     */
    Router setAction(String action) throws Exception;

    /**
     * 接收消息注册
     *
     * @param action
     * @param context
     * @return
     */
    Router regesiter(String action, Activity context) throws Exception;


}
