/*
 * Holds one WidthDraw record in detail: a code, a message and a DataBean with the amounts, bank
 * details, an invoice flag, a status and a remark. All amounts are text, and the accessors only
 * store and return them, with no arithmetic or checks.
 */
package com.ixdelio.yogovi.model;

public class WidthDrawDetailBean {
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
        private String withdrawCashId;
        /**
         * money, deductionsMoney and finalMoney are three separate strings; nothing here computes
         * finalMoney from the other two or checks that they agree.
         */
        private String money;
        private long createTime;
        private String bankName;
        /**
         * Card number kept as a String, so it is stored exactly as given, digits and any spacing
         * included.
         */
        private String cardNo;
        private String deductionsMoney;
        private String finalMoney;
        /**
         * Flag kept as an int, not a boolean; this class defines no meaning for its values, and an
         * unset flag reads as 0.
         */
        private int isInvoice;
        /**
         * Status codes are bare ints with no constants here, so callers must know the values they
         * compare against.
         */
        private int status;
        private String remark;

        public String getWithdrawCashId() {
            return withdrawCashId;
        }

        public void setWithdrawCashId(String withdrawCashId) {
            this.withdrawCashId = withdrawCashId;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getDeductionsMoney() {
            return deductionsMoney;
        }

        public void setDeductionsMoney(String deductionsMoney) {
            this.deductionsMoney = deductionsMoney;
        }

        public String getFinalMoney() {
            return finalMoney;
        }

        public void setFinalMoney(String finalMoney) {
            this.finalMoney = finalMoney;
        }

        public int getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(int isInvoice) {
            this.isInvoice = isInvoice;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
