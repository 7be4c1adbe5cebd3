package com.ixdelio.yogovi.myinterface;

/**
 * Lets a list adapter ask its screen to reload a section.
 */
public interface OnDataUi {
    void upHuoDongUi();

    void upYuDingUi();
}
