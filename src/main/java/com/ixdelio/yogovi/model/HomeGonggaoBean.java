/*
 * Wraps a code, a message and a list of DataBean items, each with a message type, a title and
 * content as strings. Unlike the single-object wrappers nearby, data here is a List. Callers
 * iterate it and must handle null when setData was never called.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class HomeGonggaoBean {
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
         * msgType is a String, so comparing it needs equals rather than ==.
         */
        private String msgType;
        private String title;
        private String content;

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
