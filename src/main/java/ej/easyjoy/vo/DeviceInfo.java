package ej.easyjoy.vo;

import com.google.gson.Gson;

/**
 * What the app tells its server about the device: sent as the report body and, as the JSON that
 * toString gives, in the globalParams header. Kotlin callers use both setOaid(...) and .oaid = ...,
 * so this stays a Java bean.
 */
public class DeviceInfo {
    private String packageName;
    private String versionName;
    private String channelId;
    private String phoneBrand;
    private String phoneModel;
    private String oaid;
    private String vaid;
    private String aaid;

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getVaid() {
        return vaid;
    }

    public void setVaid(String vaid) {
        this.vaid = vaid;
    }

    public String getAaid() {
        return aaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
