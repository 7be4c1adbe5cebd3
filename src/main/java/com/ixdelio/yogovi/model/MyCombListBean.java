/*
 * Groups a rule's String id, int giveRule, description and combination id with two
 * MyProductListBean lists, productList and giveList, which are set and read with no logic.
 * Serialization works for the whole object because MyProductListBean is also Serializable,
 * provided the List implementations passed in are serializable too.
 */
package com.ixdelio.yogovi.model;

import java.io.Serializable;
import java.util.List;

public class MyCombListBean implements Serializable {
    private String ruleId;
    private int giveRule;
    private String ruleDes;
    /**
     * ruleId and ruleCombId are Strings here but ints in MyProductListBean, so matching products
     * to this rule needs a conversion.
     */
    private String ruleCombId;
    private List<MyProductListBean> productList;
    private List<MyProductListBean> giveList;

    public List<MyProductListBean> getGiveList() {
        return giveList;
    }

    public void setGiveList(List<MyProductListBean> giveList) {
        this.giveList = giveList;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public int getGiveRule() {
        return giveRule;
    }

    public void setGiveRule(int giveRule) {
        this.giveRule = giveRule;
    }

    public String getRuleDes() {
        return ruleDes;
    }

    public void setRuleDes(String ruleDes) {
        this.ruleDes = ruleDes;
    }

    public String getRuleCombId() {
        return ruleCombId;
    }

    public void setRuleCombId(String ruleCombId) {
        this.ruleCombId = ruleCombId;
    }

    public List<MyProductListBean> getProductList() {
        return productList;
    }

    public void setProductList(List<MyProductListBean> productList) {
        this.productList = productList;
    }
}
