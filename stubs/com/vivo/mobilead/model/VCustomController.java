// Stand-in for the vivo ad SDK, which no registry serves.
package com.vivo.mobilead.model;

public abstract class VCustomController {
    public abstract boolean isCanUseApplist();

    public abstract boolean isCanUsePhoneState();

    public abstract boolean isCanUseWriteExternal();

    public abstract boolean isCanUseImsi();

    public abstract boolean isCanPersonalRecommend();

    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();

    public abstract String getImei();
}
