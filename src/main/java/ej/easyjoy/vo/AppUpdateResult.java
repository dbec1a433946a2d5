/*
 * Mutable holder pairing update details with an int flag, read and replaced through final getters
 * and setters.
 */
package ej.easyjoy.vo;

import kill0.hidden.Hidden0;
import kill0.kkkkk;

public final class AppUpdateResult {

    private AppUpdateInfo version;
    /**
     * Kept as an int rather than a boolean; isUpdate() returns the raw value, so callers compare
     * it themselves.
     */
    private int isUpdate;

    static {
        // Runs once when the class is first loaded, before the constructor can be reached.
        kkkkk.registerNativesForClass(23, AppUpdateResult.class);
        Hidden0.special_clinit_23_50(AppUpdateResult.class);
    }

    /**
     * Fields are set directly here. After construction they are read and changed only through the
     * accessors.
     */
    public AppUpdateResult(AppUpdateInfo version, int isUpdate) {
        this.version = version;
        this.isUpdate = isUpdate;
    }

    public final AppUpdateInfo getVersion() {
        return version;
    }

    public final void setVersion(AppUpdateInfo version) {
        this.version = version;
    }

    public final int isUpdate() {
        return isUpdate;
    }

    public final void setUpdate(int isUpdate) {
        this.isUpdate = isUpdate;
    }

}
