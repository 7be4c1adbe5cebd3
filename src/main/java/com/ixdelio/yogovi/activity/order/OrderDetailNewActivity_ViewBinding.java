/*
 * Binds the view fields of OrderDetailNewActivity by looking up each layout id in a view tree
 * through Butterknife's Utils helpers, and clears those same fields again in unbind. The
 * one-argument constructor passes the activity's window decor view to the two-argument
 * constructor, which does all the lookups at construction time. Every lookup is required, so a
 * missing id or a view of the wrong class makes construction throw instead of leaving a field
 * null. The binding is single-use: unbind may run once, and after it the activity's view fields
 * are null again.
 */
package com.ixdelio.yogovi.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixdelio.yogovi.R;
import com.ixdelio.yogovi.wiget.DataView;
import com.ixdelio.yogovi.wiget.NoScollListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Keeps the bound activity so that unbind can reach the same fields that the constructor filled.
 */
public class OrderDetailNewActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how unbind detects a second call.
     */
    private OrderDetailNewActivity target;

    /**
     * The decor view holds the activity's content only after setContentView has run, so this must
     * be called after the layout is set, or the required lookups below will fail.
     */
    public OrderDetailNewActivity_ViewBinding(OrderDetailNewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view whose subtree contains all the ids below, for example an inflated layout
     * rather than the window.
     */
    public OrderDetailNewActivity_ViewBinding(OrderDetailNewActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the id under source and casts it to the given
        // class; the quoted field text is used only in the exception message when the view is
        // absent or of another type.
        target.orderDetailRetailRightorderstatus = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_rightorderstatus, "field 'orderDetailRetailRightorderstatus'", TextView.class);
        target.orderDetailRetailPosDetail = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_pos_detail, "field 'orderDetailRetailPosDetail'", TextView.class);
        target.orderDetailRetailOrderCode = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_orderCode, "field 'orderDetailRetailOrderCode'", TextView.class);
        target.textCopy = Utils.findRequiredViewAsType(source, R.id.text_copy, "field 'textCopy'", TextView.class);
        target.orderDetailRetailTime = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_time, "field 'orderDetailRetailTime'", TextView.class);
        // These money rows are typed as the project's DataView class, so the layout must declare
        // DataView for these ids, or the cast check throws.
        target.orderDetailRetailTotalMoney = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_totalMoney, "field 'orderDetailRetailTotalMoney'", DataView.class);
        target.orderDetailRetailOrdermoney = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_ordermoney, "field 'orderDetailRetailOrdermoney'", DataView.class);
        target.orderDetailRetailFeightmoney = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_feightmoney, "field 'orderDetailRetailFeightmoney'", DataView.class);
        target.orderDetailRetailDiscount = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_discount, "field 'orderDetailRetailDiscount'", DataView.class);
        target.orderDetailRetailIntegal = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_integal, "field 'orderDetailRetailIntegal'", DataView.class);
        target.orderDetailRetailCoupon = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_coupon, "field 'orderDetailRetailCoupon'", DataView.class);
        target.orderDetailDelivyMethod = Utils.findRequiredViewAsType(source, R.id.order_detail_delivyMethod, "field 'orderDetailDelivyMethod'", TextView.class);
        target.orderDetailRetailReceiveName = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_receive_name, "field 'orderDetailRetailReceiveName'", TextView.class);
        target.orderDetailRetailReceivePhone = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_receive_phone, "field 'orderDetailRetailReceivePhone'", TextView.class);
        target.orderDetailRetailReceiveAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_receive_address, "field 'orderDetailRetailReceiveAddress'", TextView.class);
        target.linear_address = Utils.findRequiredViewAsType(source, R.id.linear_address, "field 'linear_address'", LinearLayout.class);
        target.linear_kuaidi = Utils.findRequiredViewAsType(source, R.id.linear_kuaidi, "field 'linear_kuaidi'", LinearLayout.class);
        target.relaZiTi = Utils.findRequiredViewAsType(source, R.id.rela_ziti, "field 'relaZiTi'", RelativeLayout.class);
        // This lookup uses findRequiredView without a class, so the field gets a plain View and no
        // type check is done.
        target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
        target.orderDetailRetailInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_invoice_status, "field 'orderDetailRetailInvoiceStatus'", TextView.class);
        target.orderDetailRetailInvoice = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_invoice, "field 'orderDetailRetailInvoice'", LinearLayout.class);
        target.orderDetailRetailRemark = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_remark, "field 'orderDetailRetailRemark'", TextView.class);
        target.orderDetailRetailRemarkLinear = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_remark_linear, "field 'orderDetailRetailRemarkLinear'", LinearLayout.class);
        target.orderDetailRetailEditAddress = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_editAddress, "field 'orderDetailRetailEditAddress'", TextView.class);
        target.order_detail_retail_CancelOrderCode = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_CancelOrderCode, "field 'order_detail_retail_CancelOrderCode'", TextView.class);
        target.order_detail_retail_fukuan = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_fukuan, "field 'order_detail_retail_fukuan'", TextView.class);
        target.orderDetailRetailTelService = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_telService, "field 'orderDetailRetailTelService'", TextView.class);
        target.orderDetailRetailCusServiceLinear = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_cusServiceLinear, "field 'orderDetailRetailCusServiceLinear'", LinearLayout.class);
        // The list widget has to be a NoScollListView in the layout for this cast check to pass.
        target.noScollListView = Utils.findRequiredViewAsType(source, R.id.noScollListView, "field 'noScollListView'", NoScollListView.class);
        target.totalText = Utils.findRequiredViewAsType(source, R.id.totalText, "field 'totalText'", TextView.class);
        // The field name and the id differ here (totalMoneyText against totalMoney); the message
        // text names the field, so an error report points at the Java side.
        target.totalMoneyText = Utils.findRequiredViewAsType(source, R.id.totalMoney, "field 'totalMoneyText'", TextView.class);
        // The refresh container comes from the SmartRefreshLayout library and is required like
        // every other view.
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.order_detail_retail_Appraisals = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_Appraisals, "field 'order_detail_retail_Appraisals'", TextView.class);
        target.order_detail_retail_AppraisalsFinish = Utils.findRequiredViewAsType(source, R.id.order_detail_retail_AppraisalsFinish, "field 'order_detail_retail_AppraisalsFinish'", TextView.class);
        // The lookups from here to the end of the constructor cover the activity's event and
        // combination sections; adding a view means adding it both here and in unbind.
        target.huibenLogo = Utils.findRequiredViewAsType(source, R.id.huibenLogo, "field 'huibenLogo'", TextView.class);
        target.linear_huodong = Utils.findRequiredViewAsType(source, R.id.linear_huodong, "field 'linear_huodong'", LinearLayout.class);
        target.activityNameTextView = Utils.findRequiredViewAsType(source, R.id.activityNameTextView, "field 'activityNameTextView'", TextView.class);
        target.linear_zuheNum = Utils.findRequiredViewAsType(source, R.id.linear_zuheNum, "field 'linear_zuheNum'", LinearLayout.class);
        target.zuheNumTextView = Utils.findRequiredViewAsType(source, R.id.zuheNumTextView, "field 'zuheNumTextView'", TextView.class);
        target.linear_zuheJiFen = Utils.findRequiredViewAsType(source, R.id.linear_zuheJiFen, "field 'linear_zuheJiFen'", LinearLayout.class);
        target.zuheJiFenTextView = Utils.findRequiredViewAsType(source, R.id.zuheJiFenTextView, "field 'zuheJiFenTextView'", TextView.class);
        target.zuhe_retrunGoods = Utils.findRequiredViewAsType(source, R.id.zuhe_retrunGoods, "field 'zuhe_retrunGoods'", TextView.class);
        target.zuhe_retrunDetail = Utils.findRequiredViewAsType(source, R.id.zuhe_retrunDetail, "field 'zuhe_retrunDetail'", TextView.class);
        // Last required lookup; if any lookup earlier in this constructor throws, the ones after
        // it never run and the activity is left partly bound.
        target.linear_zuheReturn = Utils.findRequiredViewAsType(source, R.id.linear_zuheReturn, "field 'linear_zuheReturn'", LinearLayout.class);
    }

    /**
     * Clears the activity's references to its views so that they are not held after teardown.
     */
    @Override
    public void unbind() {
        // The target is read into a local first because the field is cleared before the views are
        // released.
        OrderDetailNewActivity target = this.target;
        // A second unbind call finds target already null and fails here, so callers must unbind
        // exactly once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields marks the binding as used even if a later step
        // were to fail.
        this.target = null;

        // Each view field bound in the constructor is reset to null; after this, activity code
        // that touches these fields gets nulls.
        target.orderDetailRetailRightorderstatus = null;
        target.orderDetailRetailPosDetail = null;
        target.orderDetailRetailOrderCode = null;
        target.textCopy = null;
        target.orderDetailRetailTime = null;
        target.orderDetailRetailTotalMoney = null;
        target.orderDetailRetailOrdermoney = null;
        target.orderDetailRetailFeightmoney = null;
        target.orderDetailRetailDiscount = null;
        target.orderDetailRetailIntegal = null;
        target.orderDetailRetailCoupon = null;
        target.orderDetailDelivyMethod = null;
        target.orderDetailRetailReceiveName = null;
        target.orderDetailRetailReceivePhone = null;
        target.orderDetailRetailReceiveAddress = null;
        target.linear_address = null;
        target.linear_kuaidi = null;
        target.relaZiTi = null;
        target.view_line = null;
        target.orderDetailRetailInvoiceStatus = null;
        target.orderDetailRetailInvoice = null;
        target.orderDetailRetailRemark = null;
        target.orderDetailRetailRemarkLinear = null;
        target.orderDetailRetailEditAddress = null;
        target.order_detail_retail_CancelOrderCode = null;
        target.order_detail_retail_fukuan = null;
        target.orderDetailRetailTelService = null;
        target.orderDetailRetailCusServiceLinear = null;
        target.noScollListView = null;
        target.totalText = null;
        target.totalMoneyText = null;
        target.smartRefreshLayout = null;
        target.order_detail_retail_Appraisals = null;
        target.order_detail_retail_AppraisalsFinish = null;
        target.huibenLogo = null;
        target.linear_huodong = null;
        target.activityNameTextView = null;
        target.linear_zuheNum = null;
        target.zuheNumTextView = null;
        target.linear_zuheJiFen = null;
        target.zuheJiFenTextView = null;
        target.zuhe_retrunGoods = null;
        target.zuhe_retrunDetail = null;
        // The reset list has to match the constructor's lookups one for one, or a view field keeps
        // its reference after unbind.
        target.linear_zuheReturn = null;
    }
}
