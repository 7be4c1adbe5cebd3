/*
 * Holds a three-level place tree under a response code and message. data is a list of ProviceBean
 * entries, each with an id, a name and a list of CityBean. Each city has its own list of AreaBean
 * leaves that carry only an id and a name. Reaching an area means walking data, then cityList,
 * then areaList, and any level may be null because no setter or getter fills in defaults.
 */
package com.ixdelio.yogovi.model;

import java.util.List;

public class ProviceCityBean {
    private int code;
    private String message;
    /**
     * Inside this class the name ProviceBean resolves to the nested static class declared below,
     * not to the empty top-level class in the same package, because a member type shadows a
     * package type within its enclosing body.
     */
    private List<ProviceBean> data;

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

    public List<ProviceBean> getData() {
        return data;
    }

    public void setData(List<ProviceBean> data) {
        this.data = data;
    }

    public static class ProviceBean {
        private int id;
        private String name;
        private List<CityBean> cityList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<CityBean> getCityList() {
            return cityList;
        }

        public void setCityList(List<CityBean> cityList) {
            this.cityList = cityList;
        }

        public static class CityBean {
            private int id;
            private String name;
            private List<AreaBean> areaList;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<AreaBean> getAreaList() {
                return areaList;
            }

            public void setAreaList(List<AreaBean> areaList) {
                this.areaList = areaList;
            }

            public static class AreaBean {
                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
