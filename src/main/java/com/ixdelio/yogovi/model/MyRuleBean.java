/*
 * Holds one rule as three text fields and an int through plain get/set pairs. The fields have no
 * access modifier, so any class in this package can read or write them directly, bypassing the
 * setters.
 */
package com.ixdelio.yogovi.model;

public class MyRuleBean {
    String ruleDes;
    String ruleId;
    String ruleCombId;
    /**
     * An int, so it reads 0 until set.
     */
    int giveRule;

    public String getRuleDes() {
        return ruleDes;
    }

    public void setRuleDes(String ruleDes) {
        this.ruleDes = ruleDes;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getRuleCombId() {
        return ruleCombId;
    }

    public void setRuleCombId(String ruleCombId) {
        this.ruleCombId = ruleCombId;
    }

    public int getGiveRule() {
        return giveRule;
    }

    public void setGiveRule(int giveRule) {
        this.giveRule = giveRule;
    }
}
