/*
 * Holds a single package-private goodsId string with no accessors or logic.
 */
package com.ixdelio.yogovi.model;

public class AddShopMessageBean {

    String goodsId;//商品id
}
