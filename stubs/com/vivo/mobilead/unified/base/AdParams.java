// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.unified.base;

public class AdParams {
    private String positionId;
    private int fetchTimeout;
    private int splashOrientation;
    private String wxAppid;

    public static class Builder {
        private final AdParams params = new AdParams();

        public Builder(String positionId) {
            params.positionId = positionId;
        }

        public Builder setFetchTimeout(int fetchTimeout) {
            params.fetchTimeout = fetchTimeout;
            return this;
        }

        public Builder setSplashOrientation(int splashOrientation) {
            params.splashOrientation = splashOrientation;
            return this;
        }

        public Builder setWxAppid(String wxAppid) {
            params.wxAppid = wxAppid;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
