/*
 * Describes one specification group: a name, an int sort value and a list of parameters, each with
 * a name, a code and two boolean flags. Nothing here orders groups by sort or enforces that
 * exactly one parameter is checked; the values are only stored.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class MySpecListBean {
    private String specificationName;
    private int sort;
    private List<ParamListBean> paramList;

    public String getSpecificationName() {
        return specificationName;
    }

    public void setSpecificationName(String specificationName) {
        this.specificationName = specificationName;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public List<ParamListBean> getParamList() {
        return paramList;
    }

    public void setParamList(List<ParamListBean> paramList) {
        this.paramList = paramList;
    }

    public static class ParamListBean {
        private String paramName;
        private String paramCode;
        /**
         * Mutable through its setter, so a selection can be recorded on the parameter itself; it
         * starts as false.
         */
        private boolean checked;
        private boolean isHasGood;

        public String getParamName() {
            return paramName;
        }

        public void setParamName(String paramName) {
            this.paramName = paramName;
        }

        public String getParamCode() {
            return paramCode;
        }

        public void setParamCode(String paramCode) {
            this.paramCode = paramCode;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        /**
         * The accessors keep the is prefix in their names (isIsHasGood, setIsHasGood), so bean
         * property tools see the property as isHasGood. Renaming either accessor changes that
         * property name.
         */
        public boolean isIsHasGood() {
            return isHasGood;
        }

        public void setIsHasGood(boolean isHasGood) {
            this.isHasGood = isHasGood;
        }
    }
}
