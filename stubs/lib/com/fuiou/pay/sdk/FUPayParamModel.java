// PLAIN stand-in for the Fuiou pay SDK's order parameters (billing): the fields the app fills in.
package com.fuiou.pay.sdk;

public class FUPayParamModel {
    public String mchntCd;
    public String orderDate;
    public String orderAmt;
    public String orderId;
    public String pageNotifyUrl;
    public String backNotifyUrl;
    public String goodsName;
    public String goodsDetail;
    public String orderTmStart;
    public String orderTmEnd;
    public String userId;
    public String topTitleName;
    public String subMchntCd;
    public String appScheme;
    public int supportBankCardType;
    public boolean isBankH5PayEnable;
    public boolean isHideQueryDialog;
    public String miniprogramType;
    public String order_token;
}
