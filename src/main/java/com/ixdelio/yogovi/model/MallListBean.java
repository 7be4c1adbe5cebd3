/*
 * Holds an int code, a message and a list of top-level categories, each with an id, a name and a
 * child list of categories that add an image. Together they form a tree exactly two levels deep,
 * because the child type has no list of its own and cannot hold deeper nesting.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class MallListBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Parent and child both have categoryId and categoryName, but as different classes, so
         * code that handles both levels must treat them separately or copy fields across.
         */
        private String categoryId;
        private String categoryName;
        /**
         * Nothing here checks that a child's id differs from its parent's or its siblings' ids,
         * and the list is null when never set, so callers guard against both.
         */
        private List<CategoryListBean> categoryList;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public List<CategoryListBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<CategoryListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public static class CategoryListBean {
            private String categoryId;
            private String categoryName;
            private String categoryImage;

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public String getCategoryImage() {
                return categoryImage;
            }

            public void setCategoryImage(String categoryImage) {
                this.categoryImage = categoryImage;
            }
        }
    }
}
