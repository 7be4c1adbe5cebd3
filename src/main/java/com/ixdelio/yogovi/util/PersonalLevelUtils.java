/*
 * Turns a member level number into its display name with a switch over levels 0 to 5.
 */
package com.ixdelio.yogovi.util;

public class PersonalLevelUtils {

    /**
     * Being static, this field is shared by all callers and overwritten on each call; the method
     * returns the value it has just set.
     */
    private static String levelName;

    /**
     * 会员级别编号转为级别名称，未知级别按游客处理
     */
    public static String getLevelType(int i) {
        switch (i) {
            case 0:
                levelName = "游客";
                break;
            case 1:
                levelName = "普通用户";
                break;
            case 2:
                levelName = "vip用户";
                break;
            case 3:
                levelName = "悠创合伙人";
                break;
            case 4:
                levelName = "区域合伙人";
                break;
            case 5:
                levelName = "初级合伙人";
                break;
            default:
                levelName = "游客";
                break;
        }
        return levelName;
    }
}
