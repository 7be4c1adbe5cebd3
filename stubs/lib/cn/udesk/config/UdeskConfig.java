// PLAIN stand-in for the Udesk customer-service SDK's chat settings: no customer-service chat runs here.
package cn.udesk.config;

import java.util.Map;

public class UdeskConfig {

    /**
     * Every setter drops its argument and hands back the same builder, so none of these colours,
     * switches or texts reach any chat screen; in the Udesk SDK the builder keeps them for the
     * chat it opens.
     */
    public static class Builder {

        public Builder setUdeskTitlebarBgResId(int resId) {
            return this;
        }

        public Builder setUdeskTitlebarTextLeftRightResId(int resId) {
            return this;
        }

        public Builder setUdeskIMLeftTextColorResId(int resId) {
            return this;
        }

        public Builder setUdeskIMRightTextColorResId(int resId) {
            return this;
        }

        public Builder setUdeskIMAgentNickNameColorResId(int resId) {
            return this;
        }

        public Builder setUdeskIMTimeTextColorResId(int resId) {
            return this;
        }

        public Builder setUdeskIMTipTextColorResId(int resId) {
            return this;
        }

        public Builder setUdeskbackArrowIconResId(int resId) {
            return this;
        }

        public Builder setUdeskCommityBgResId(int resId) {
            return this;
        }

        public Builder setUdeskCommityTitleColorResId(int resId) {
            return this;
        }

        public Builder setUserSDkPush(boolean use) {
            return this;
        }

        public Builder setOnlyUseRobot(boolean only) {
            return this;
        }

        public Builder setUdeskQuenuMode(String mode) {
            return this;
        }

        public Builder setUsephoto(boolean use) {
            return this;
        }

        public Builder setUsecamera(boolean use) {
            return this;
        }

        public Builder setUsefile(boolean use) {
            return this;
        }

        public Builder setUseEmotion(boolean use) {
            return this;
        }

        public Builder setUseMore(boolean use) {
            return this;
        }

        public Builder setUseNavigationSurvy(boolean use) {
            return this;
        }

        public Builder setUseSmallVideo(boolean use) {
            return this;
        }

        public Builder setScaleImg(boolean scale) {
            return this;
        }

        public Builder setScaleMax(int max) {
            return this;
        }

        public Builder setOrientation(String orientation) {
            return this;
        }

        public Builder setUserForm(boolean use) {
            return this;
        }

        public Builder setDefualtUserInfo(Map<String, String> info) {
            return this;
        }

        public Builder setFirstMessage(String message) {
            return this;
        }
    }
}
