// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.base;

public class AdParams {
    public static class Builder {
        /**
         * Arguments are dropped here; the real builder keeps them.
         */
        public Builder(String positionId) {
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            return this;
        }

        public Builder setWxAppid(String wxAppid) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
