/*
 * Holds one page of goods listings: a total count plus a list of PageContentBean entries. Each
 * entry carries an id, name, imageUrl, specification, slogan and price, all as strings. The class
 * passes itself as the type argument to BaseApiResponse and declares no code or message fields of
 * its own, unlike its sibling beans. Every accessor only reads or writes its field, so a list
 * passed to a setter is the same list that the getter later returns.
 */
package com.ixdelio.yogovi.model;

import com.ixdelio.yogovi.http.model.BaseApiResponse;

import java.util.List;

public class ProductShopListBean extends BaseApiResponse<ProductShopListBean> {
    /**
     * totalElements is set separately from pageContent, so it need not equal the list's size;
     * nothing in this class ties the two together.
     */
    private int totalElements;
    private List<PageContentBean> pageContent;

    public int getTotalElements() {
        return totalElements;
    }

    public void setTotalElements(int totalElements) {
        this.totalElements = totalElements;
    }

    public List<PageContentBean> getPageContent() {
        return pageContent;
    }

    public void setPageContent(List<PageContentBean> pageContent) {
        this.pageContent = pageContent;
    }

    public static class PageContentBean {
        private String goodsId;
        private String goodsName;
        private String imageUrl;
        private String specification;
        private String slogan;
        /**
         * goodsPrice is kept as text, so any arithmetic needs the caller to parse it first.
         */
        private String goodsPrice;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getSpecification() {
            return specification;
        }

        public void setSpecification(String specification) {
            this.specification = specification;
        }

        public String getSlogan() {
            return slogan;
        }

        public void setSlogan(String slogan) {
            this.slogan = slogan;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }
    }
}
