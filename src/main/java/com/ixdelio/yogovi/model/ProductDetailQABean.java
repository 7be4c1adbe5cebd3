/*
 * Models a paged list of question and answer pairs: DataBean holds a totalElements count and a
 * page of PageContentBean entries, each with an id, a question and an answer string. The count and
 * the page are set independently, so the list length can differ from totalElements.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ProductDetailQABean {
    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private int totalElements;
        /**
         * The getter returns the stored list itself, so adding to it changes this DataBean; with
         * the null and 0 defaults, an unset page and a truly empty result look alike.
         */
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
            private String id;
            private String question;
            /**
             * Null when unset, so an entry can carry a question with no answer and display code
             * must handle that.
             */
            private String answer;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getAnswer() {
                return answer;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }
        }
    }
}
