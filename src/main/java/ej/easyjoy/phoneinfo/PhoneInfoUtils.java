/*
 * Reads device facts from Android system services and Java network interfaces, each method
 * standing alone and returning a display string. Identity and telephony lookups catch failures and
 * give an empty string, while getMac falls back to a fixed placeholder address. The two RAM
 * figures share memoryInfo, the storage figures read the data partition through StatFs, and
 * battery capacity comes from a hidden platform class reached by reflection.
 */
package ej.easyjoy.phoneinfo;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

/**
 * What the platform reports about the phone: ids, network, memory, storage, battery and uptime.
 * Anything the system withholds (no permission, no such hardware) comes back as "".
 */
public class PhoneInfoUtils {

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Settings.Secure.getString can return null, which becomes an empty string here.
        return id == null ? "" : id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei1(Context context) {
        // Slot index 0; getImei2 passes 1, and both share getImei's fallback to an empty string.
        return getImei(context, 0);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei2(Context context) {
        return getImei(context, 1);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getImei(Context context, int slot) {
        // A denied permission surfaces as SecurityException, which is caught below along with any
        // other exception, so callers always get a string.
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei(slot);
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsiNumber(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // getSubscriberId can return null, which becomes an empty string.
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    /** The Wi-Fi interface's hardware address, e.g. "02:00:00:00:00:00" when the system hides it. */
    @SuppressLint("HardwareIds")
    public static String getMac(Context context) {
        try {
            // Walks every interface but uses only the one named wlan0, compared without regard to
            // case.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(ni.getName())) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                // A wlan0 without a readable hardware address stops the search and returns the
                // placeholder below.
                if (mac == null) {
                    break;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // The %X conversion treats a byte as unsigned, so byte -1 prints as FF, and
                    // bytes 0x0A and 0x1B build "0A:1B:".
                    sb.append(String.format("%02X:", b));
                }
                // Removes the trailing colon, turning "0A:1B:" into "0A:1B". An empty address
                // array returns an empty string rather than the placeholder.
                if (sb.length() > 0) {
                    sb.deleteCharAt(sb.length() - 1);
                }
                return sb.toString();
            }
        } catch (Exception e) {
            // no interface list: fall through
        }
        // Reached when no wlan0 exists or the interface list cannot be read.
        return "02:00:00:00:00:00";
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getBluetoothName() {
        try {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // Gives the adapter's hardware address. A null adapter or address, or a thrown
            // exception, gives an empty string.
            String address = adapter == null ? null : adapter.getAddress();
            return address == null ? "" : address;
        } catch (Exception e) {
            return "";
        }
    }

    /** The connected network's SSID without quotes, or "" when not connected. */
    public static String getWifiName(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            return "";
        }
        WifiInfo info = wifiManager.getConnectionInfo();
        // An SSID reported as WifiManager.UNKNOWN_SSID counts as not connected.
        if (info == null || info.getSSID() == null || WifiManager.UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        // Every double quote is removed, including any inside the name itself.
        return info.getSSID().replace("\"", "");
    }

    /** The first address of an interface that is up and not loopback, IPv4 or IPv6 as asked. */
    public static String getIPAddress(Context context, boolean useIPv4) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Skips interfaces that are down and loopback ones; the first match follows the
                // system's enumeration order.
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress()) {
                        continue;
                    }
                    boolean isIPv4 = address instanceof Inet4Address;
                    // With useIPv4 false, only addresses that are not IPv4 are taken.
                    if (useIPv4 == isIPv4) {
                        String host = address.getHostAddress();
                        // IPv6 text may carry a scope suffix, so "fe80::1%wlan0" is cut to
                        // "fe80::1".
                        int zone = host.indexOf('%');
                        return zone < 0 ? host : host.substring(0, zone);
                    }
                }
            }
        } catch (Exception e) {
            // no interfaces
        }
        return "";
    }

    private static ActivityManager.MemoryInfo memoryInfo(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the passed object in place, and each call queries the system afresh.
        am.getMemoryInfo(info);
        return info;
    }

    /** Free RAM in GB, two decimals. */
    public static String getAvailMemory(Context context) {
        // Divides bytes by 2^30, so 3221225472 bytes prints "3.00". Locale.US keeps the decimal
        // point a dot in every locale.
        return String.format(Locale.US, "%.2f", memoryInfo(context).availMem / 1073741824.0);
    }

    /** Total RAM in GB, two decimals. */
    public static String getTotalRam(Context context) {
        return String.format(Locale.US, "%.2f", memoryInfo(context).totalMem / 1073741824.0);
    }

    /** Free internal storage with its unit, e.g. "12.34 GB". */
    public static String getRemainMemorySize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // formatFileSize picks the unit and follows the context's locale.
        return Formatter.formatFileSize(context, stat.getAvailableBytes());
    }

    /** Total internal storage with its unit. */
    public static String getInternalMemorySize(Context context) {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return Formatter.formatFileSize(context, stat.getTotalBytes());
    }

    /**
     * The design capacity from the power profile, e.g. "4500mAh"; "" when the system does not
     * publish it.
     */
    public static String getBatteryCapacity(Context context) {
        try {
            // PowerProfile is reached by reflection. A missing class, constructor or method, a
            // null result or a non-Double result all land in the Throwable catch.
            Class<?> profileClass = Class.forName("com.android.internal.os.PowerProfile");
            Object profile = profileClass.getConstructor(Context.class).newInstance(context);
            double capacity = (Double) profileClass.getMethod("getBatteryCapacity").invoke(profile);
            // The fraction is dropped, so 4500.7 gives "4500mAh"; zero or a negative value gives
            // an empty string.
            return capacity > 0 ? (int) capacity + "mAh" : "";
        } catch (Throwable e) {
            return "";
        }
    }

    /** When the phone was switched on: now less the time since boot, "yyyy-MM-dd HH:mm:ss". */
    public static String getSystemStartTime() {
        // elapsedRealtime counts from boot including deep sleep, so now minus it is the boot
        // instant. A wall-clock change since boot moves the result.
        long bootTime = System.currentTimeMillis() - SystemClock.elapsedRealtime();
        // Formatted in the default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(bootTime));
    }
}
