// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.model;

public class VAdConfig {
    /**
     * Setters drop their values here, unlike the real builder.
     */
    public static class Builder {
        public Builder setMediaId(String mediaId) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setCustomController(VCustomController customController) {
            return this;
        }

        public VAdConfig build() {
            return new VAdConfig();
        }
    }
}
