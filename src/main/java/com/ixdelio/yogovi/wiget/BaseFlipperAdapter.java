/*
 * Abstract adapter that describes the items to rotate through. Subclasses supply the item count
 * and build or reuse a view for each position. Overridable defaults give a 3000 ms flip interval,
 * a 500 ms animation time, and false for rotating when there is only one item.
 */
package com.ixdelio.yogovi.wiget;

import android.view.View;

public abstract  class  BaseFlipperAdapter{
    /**
     * 一个默认的轮播时间
     */
    public static final int DEFAULT_FLIP_INTERVAL=3000;
    /**
     * 默认动画时间
     */
    public static final int DEFAULT_DURATION = 500;
    /**
     * 返回数据
     * @return
     */
    public abstract int getCount();

    /**
     * 返回view
     * @return
     */
    public abstract View getView(View convertView, int position);

    /**
     * 轮播时间默认3000
     * @return
     */
    public int getFlipInterval(){
        return DEFAULT_FLIP_INTERVAL;
    }

    /**
     * 动画时间
     * @return
     */
    public int getAnimDuration(){
        return DEFAULT_DURATION;
    }

    /**
     * 当数据只有一个的时候是否翻延 默认为false
     * @return
     */
    public boolean startWhenOnlyOne(){
        return false;
    }
}
