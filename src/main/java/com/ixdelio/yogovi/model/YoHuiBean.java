/*
 * Holds a type number, three string values and two int counts as plain fields, with matching
 * accessors and no logic linking them.
 */
package com.ixdelio.yogovi.model;

/**
 * The fields have no access modifier, so any class in com.ixdelio.yogovi.model can read or write
 * them directly, bypassing the setters.
 */
public class YoHuiBean {
    int currentType;

    /**
     * This single declaration creates three String fields, each null until assigned.
     */
    String yoHuiPrice,yoHuiJife,guoBi;
    /**
     * Both counts are ints starting at 0, while guoBi is a String, so any arithmetic mixing
     * keshiyongGuoBi with guoBi needs a conversion.
     */
    int   keshiyongGuoBi,keshiyongJifen;

    public int getKeshiyongGuoBi() {
        return keshiyongGuoBi;
    }

    public void setKeshiyongGuoBi(int keshiyongGuoBi) {
        this.keshiyongGuoBi = keshiyongGuoBi;
    }

    public String  getGuoBi() {
        return guoBi;
    }

    public void setGuoBi(String   guoBi) {
        this.guoBi = guoBi;
    }

    public int  getKeshiyongJifen() {
        return keshiyongJifen;
    }

    public void setKeshiyongJifen(int  keshiyongJifen) {
        this.keshiyongJifen = keshiyongJifen;
    }

    public int getCurrentType() {
        return currentType;
    }

    public void setCurrentType(int currentType) {
        this.currentType = currentType;
    }

    public String getYoHuiJife() {
        return yoHuiJife;
    }

    public void setYoHuiJife(String yoHuiJife) {
        this.yoHuiJife = yoHuiJife;
    }

    public String getYoHuiPrice() {
        return yoHuiPrice;
    }

    public void setYoHuiPrice(String yoHuiPrice) {
        this.yoHuiPrice = yoHuiPrice;
    }

}
