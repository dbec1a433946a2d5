/*
 * Shows a screen of device facts in seven RecyclerView lists and rebuilds all of them whenever a
 * refresh is due. onCreate wires each list to its own PhoneInfoAdapter, reads the SIM identifiers
 * and requests the first fill. onResume registers a battery receiver and starts a polling thread,
 * and onPause undoes both. The receiver stores the latest battery intent and sets isRecycle. Once
 * that flag and isUserRecycler are both set, the poller posts a job to the main-thread Handler
 * that clears the seven lists, refills them through getPhoneInfo and notifies the adapters, while
 * the refresh menu item raises isUserRecycler again.
 */
package ej.easyjoy.phoneinfo;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.opengl.GLSurfaceView;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.cal.constant.DataShare;
import ej.easyjoy.cal.constant.Tools;
import ej.easyfone.adcommon.AdListener;
import ej.easyjoy.common.newAd.AdManager;
import ej.easyjoy.permission.SensitivePermissionsTipsDialogFragment;
import ej.easyjoy.wxpay.cn.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * The base activity supplies setModuleContentView, setModuleTitle, addCalMenuItem and dismissMenu,
 * which frame the lists and the toolbar menu.
 */
public class PhoneInfoActivity extends BaseModuleActivity {

    /**
     * One adapter per section list below, each built in onCreate over the matching phoneInfos
     * field, so notifyData must not run before onCreate has finished.
     */
    private PhoneInfoAdapter phoneInfoAdapter;
    private PhoneInfoAdapter phoneInfoAdapter_2;
    private PhoneInfoAdapter phoneInfoAdapter_3;
    private PhoneInfoAdapter phoneInfoAdapter_4;
    private PhoneInfoAdapter phoneInfoAdapter_5;
    private PhoneInfoAdapter phoneInfoAdapter_6;
    private PhoneInfoAdapter phoneInfoAdapter_7;

    /**
     * Registered in onResume and unregistered in onPause, so it only receives broadcasts while the
     * screen is in the foreground.
     */
    private BatteryChangedReceiver receiver = new BatteryChangedReceiver();
    /**
     * Most recent ACTION_BATTERY_CHANGED intent; getPhoneInfo reads every battery row from it.
     */
    private Intent batteryIntent;
    /**
     * Filled on first use in getPhoneInfo and kept for the life of the activity, so the arch
     * lookup runs once; the two camera strings below are cached the same way.
     */
    private String phoneCpuNum = null;
    private String backCameraInfo = null;
    private String frontCameraInfo = null;

    private RendererUtil mRendererUtil;

    /**
     * Set by the receiver on the first battery intent and not cleared anywhere in this activity,
     * so it only gates the very first rebuild and guarantees getPhoneInfo has an intent to read.
     */
    private volatile boolean isRecycle = false;

    /**
     * Seven section lists, filled in this order by getPhoneInfo: identity, identifiers and
     * network, CPU and GPU, display, memory with NFC and cameras, battery, boot time. They are
     * cleared and refilled in place and never replaced.
     */
    private List<PhoneInfoModel> phoneInfos = new ArrayList<>();
    private List<PhoneInfoModel> phoneInfos_2 = new ArrayList<>();
    private List<PhoneInfoModel> phoneInfos_3 = new ArrayList<>();
    private List<PhoneInfoModel> phoneInfos_4 = new ArrayList<>();
    private List<PhoneInfoModel> phoneInfos_5 = new ArrayList<>();
    private List<PhoneInfoModel> phoneInfos_6 = new ArrayList<>();
    private List<PhoneInfoModel> phoneInfos_7 = new ArrayList<>();

    private Handler handler = new Handler();
    private ImageView loadingView;
    private LinearLayout loadGroup;

    /**
     * Refresh request flag: set in onCreate and by the refresh menu, and cleared by the poller at
     * the moment it schedules a rebuild.
     */
    private volatile boolean isUserRecycler = false;

    /**
     * Stays null if the reflective display lookup in onCreate fails; getPhoneInfo then leaves out
     * the resolution and density rows.
     */
    private DisplayMetrics dm;
    /**
     * Loop guard for the poller: true from onResume, false from onPause.
     */
    private volatile boolean isStart = true;
    /**
     * Identity of the current poller; a thread whose instance no longer matches this field leaves
     * its loop, so only the one started by the latest onResume keeps polling.
     */
    private volatile Thread infoThread;
    private GLSurfaceView glSurfaceView;

    /**
     * Read once in onCreate and reused on every rebuild; a null or blank value drops its row
     * instead of showing an empty one.
     */
    private String imei1,imei2, imsi;

    /**
     * 把顶部工具栏右边的图标换成我们要的
     */
    private void addElementMenuItem() {
        // The inflated view is handed to the base class as the toolbar menu item before its
        // refresh button is looked up inside it.
        View view = LayoutInflater.from(this).inflate(R.layout.phoneinfo_menu_item_layout, null, false);
        addCalMenuItem(view);
        TextView refreshMenu = view.findViewById(R.id.refresh_menu);
        refreshMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only raises the request: the poller schedules the real rebuild, and the loading
                // view stays visible until that rebuild hides it. If no battery intent has arrived
                // yet, nothing happens until one does.
                isUserRecycler = true;
                loadingView.setVisibility(View.VISIBLE);
                dismissMenu();
            }
        });
    }

    /**
     * Callers pick the section by the list they pass, and rows appear in the order of the calls.
     */
    private void addItem(String title, String content, List<PhoneInfoModel> phoneInfos) {
        PhoneInfoModel model = new PhoneInfoModel();
        model.setTitle(title);
        model.setContent(content);
        phoneInfos.add(model);
    }

    /**
     * Only ACTION_BATTERY_CHANGED drives a rebuild; the receiver just prints the low and okay
     * actions. Battery-changed is a sticky broadcast, so registering with this filter delivers the
     * current state right away, which is what first sets isRecycle after onResume.
     */
    private IntentFilter getFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_BATTERY_LOW);
        filter.addAction(Intent.ACTION_BATTERY_OKAY);
        return filter;
    }

    /**
     * Appends the rows of all seven sections and never clears, so the caller must empty the lists
     * first or every row appears twice. It runs on the main thread through the Handler and expects
     * a non-null battery intent. A row is skipped rather than shown empty when its source is
     * missing: no Bluetooth adapter, blank IMEI or IMSI, no camera permission, null dm or
     * renderer, or a battery value that matches no switch case.
     */
    private void getPhoneInfo(Intent intent) {
        if (phoneCpuNum == null) {
            String cupNum = CpuNum.getArchType(this);
            phoneCpuNum = cupNum;
        }
        // getDefaultAdapter returns null on hardware without Bluetooth, and the device-name row is
        // then left out.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            addItem(getResources().getString(R.string.phone_name), bluetoothAdapter.getName(), phoneInfos);
        }

        addItem(getResources().getString(R.string.phone_manufacturer), Build.MANUFACTURER, phoneInfos);
        addItem(getResources().getString(R.string.phone_brand), Build.BRAND + "", phoneInfos);
        addItem(getResources().getString(R.string.phone_model), Build.MODEL + "", phoneInfos);
        addItem(getResources().getString(R.string.phone_product), Build.PRODUCT, phoneInfos);
        addItem(getResources().getString(R.string.phone_device), Build.DEVICE, phoneInfos);
        addItem(getResources().getString(R.string.phone_board), Build.BOARD, phoneInfos);
        // Release and arch are joined as release(arch), so a RELEASE of "12" with phoneCpuNum "x"
        // reads "12(x)".
        String androidVersion = Build.VERSION.RELEASE + "(" + phoneCpuNum + ")";
        addItem(getResources().getString(R.string.android_version), androidVersion, phoneInfos);
        addItem(getResources().getString(R.string.phone_sdk_int), Build.VERSION.SDK_INT + "", phoneInfos);
        addItem("基带版本", Build.getRadioVersion() + "", phoneInfos);
        addItem("内核版本", System.getProperty("os.version") + "", phoneInfos);

        addItem(getResources().getString(R.string.android_id), PhoneInfoUtils.getAndroidId(this), phoneInfos_2);

        // IMEI labels are numbered only when both slots have a value: with both set, the rows read
        // label plus "1" and label plus "2"; with one set, that one gets the plain label; with
        // neither, no IMEI row is added.
        if(imei1!=null&&!imei1.trim().isEmpty()){
            if(imei2!=null&&!imei2.trim().isEmpty()) {
                addItem(getResources().getString(R.string.phone_imei) + "1", imei1, phoneInfos_2);
            } else {
                addItem(getResources().getString(R.string.phone_imei), imei1, phoneInfos_2);
            }
        }

        if(imei2!=null&&!imei2.trim().isEmpty()){
            if(imei1!=null&&!imei1.trim().isEmpty()) {
                addItem(getResources().getString(R.string.phone_imei) + "2", imei2, phoneInfos_2);
            } else {
                addItem(getResources().getString(R.string.phone_imei), imei2, phoneInfos_2);
            }
        }

        if(imsi!=null&&!imsi.trim().isEmpty()){
            addItem(getResources().getString(R.string.phone_imsi), imsi, phoneInfos_2);
        }

        addItem("OAID", DataShare.getString("user_oaid"), phoneInfos_2);
        addItem("VAID", DataShare.getString("user_vaid"), phoneInfos_2);
        addItem("AAID", DataShare.getString("user_aaid"), phoneInfos_2);

        addItem("MAC地址", PhoneInfoUtils.getMac(this), phoneInfos_2);

        String bluetoothName = PhoneInfoUtils.getBluetoothName();
        // The Bluetooth address row is skipped when the helper returns exactly this fixed string.
        if (!"02:00:00:00:00:00".equals(bluetoothName)) {
            addItem("蓝牙地址", bluetoothName, phoneInfos_2);
        }
        addItem("WiFi名称", PhoneInfoUtils.getWifiName(this), phoneInfos_2);
        addItem("IPv4地址", PhoneInfoUtils.getIPAddress(this, true), phoneInfos_2);
        addItem("IPv6地址", PhoneInfoUtils.getIPAddress(this, false), phoneInfos_2);

        addItem(getResources().getString(R.string.phone_hardware), Build.HARDWARE, phoneInfos_3);
        addItem(getResources().getString(R.string.phone_cpu), Build.CPU_ABI, phoneInfos_3);
        addItem(getResources().getString(R.string.phone_cpu_num), String.valueOf(CpuNum.getNumberOfCPUCores()), phoneInfos_3);
        // The frequency string is parsed as a float, divided by 1,000,000 and shown with two
        // decimals: "2841600" gives 2.8416, shown as "2.84GHz". The minimum and current rows use
        // the same steps.
        addItem("CPU最大频率", String.format("%.2f", (Float.valueOf(CpuNum.getMaxCpuFreq()) / 1000000.0f)) + "GHz", phoneInfos_3);
        addItem("CPU最小频率", String.format("%.2f", (Float.valueOf(CpuNum.getMinCpuFreq()) / 1000000.0f)) + "GHz", phoneInfos_3);
        addItem("当前CPU频率", String.format("%.2f", (Float.valueOf(CpuNum.getCurCpuFreq()) / 1000000.0f)) + "GHz", phoneInfos_3);

        // GPU rows need mRendererUtil to be set; any exception while reading it is swallowed so
        // the remaining sections still fill.
        try {
            if (mRendererUtil != null) {
                addItem(getResources().getString(R.string.gpu_vendor), mRendererUtil.gl_vendor, phoneInfos_3);
                addItem(getResources().getString(R.string.gpu_renderer), mRendererUtil.gl_renderer, phoneInfos_3);
                addItem(getResources().getString(R.string.gpu_version), mRendererUtil.gl_version, phoneInfos_3);
            }
        } catch (Exception e) {

        }

        addItem(getResources().getString(R.string.phone_display), Build.DISPLAY, phoneInfos_4);
        // One try covers the display, memory and NFC rows. An exception is logged and skips
        // whatever rows in this block were not yet added, while the camera and battery rows below
        // are still built.
        try {
            if (dm != null) {
                addItem(getResources().getString(R.string.resolution_ratio), Tools.getScreenWidth(this) + "*" + Tools.getScreenHeight(this), phoneInfos_4);
                addItem(getResources().getString(R.string.density_dpi), dm.densityDpi + "", phoneInfos_4);
                addItem(getResources().getString(R.string.density), dm.density + "", phoneInfos_4);
            }

            // RAM reads as remaining/total with "GB" added here; the ROM helpers' strings are
            // shown as returned, with no unit appended.
            addItem(getResources().getString(R.string.ram), "剩余" + PhoneInfoUtils.getAvailMemory(this) + "GB/共" + PhoneInfoUtils.getTotalRam(this) + "GB", phoneInfos_5);
            addItem(getResources().getString(R.string.rom), "剩余" + PhoneInfoUtils.getRemainMemorySize(this) + "/共" + PhoneInfoUtils.getInternalMemorySize(this), phoneInfos_5);

            if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_NFC)) {
                addItem(getResources().getString(R.string.nfc), getResources().getString(R.string.nfc_support), phoneInfos_5);
            } else {
                addItem(getResources().getString(R.string.nfc), getResources().getString(R.string.nfc_not_support), phoneInfos_5);
            }
        } catch (Exception ex) {
            Log.e("fjkgjkgkgklg", "ex=" + ex.getMessage());
            ex.printStackTrace();
        }

        // Camera rows need the camera permission; without it neither the back nor the front row is
        // added. Pixel strings are worked out once and cached in the fields, so later rebuilds
        // reuse them.
        if (XXPermissions.isGranted((Context) this, Manifest.permission.CAMERA)) {
            if (CameraUtils.isHasBackCamera()) {

                if (backCameraInfo == null) {
                    List<Integer> backCameraList = CameraUtils.HasBackCamera();
                    // Starts from an empty string and joins each back camera's pixel string with a
                    // newline, with none after the last: cameras returned as [0, 2] give the text
                    // for 0, a newline, then the text for 2.
                    backCameraInfo = "";
                    for (int i = 0; i < backCameraList.size(); i++) {
                        backCameraInfo += CameraUtils.getCameraPixels(backCameraList.get(i), getResources().getString(R.string.camera_pixels_unit));
                        if (i != backCameraList.size() - 1) {
                            backCameraInfo += "\n";
                        }
                    }
                }
                addItem(getResources().getString(R.string.camera_back), backCameraInfo, phoneInfos_5);

            }
            if (CameraUtils.isHasFrontCamera()) {
                if (frontCameraInfo == null) {
                    frontCameraInfo = CameraUtils.getCameraPixels(CameraUtils.HasFrontCamera(), getResources().getString(R.string.camera_pixels_unit));
                }
                addItem(getResources().getString(R.string.camera_front), frontCameraInfo, phoneInfos_5);
            }
        }


        // -1 is the fallback for every missing extra. The switches below have no case for it, so a
        // missing health, plug or status value adds no row.
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, -1);
        int health = intent.getIntExtra(BatteryManager.EXTRA_HEALTH, -1);
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);

        String technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);

        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, -1);

        addItem(getResources().getString(R.string.battery_capacity), PhoneInfoUtils.getBatteryCapacity(this), phoneInfos_6);
        // Voltage is divided by 1000 as a float: 4200 becomes "4.2V".
        addItem(getResources().getString(R.string.battery_voltage), String.valueOf((float) voltage / 1000) + "V", phoneInfos_6);

        // A health value outside these seven cases adds no health row.
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_UNKNOWN:
                addItem(getResources().getString(R.string.battery_health), getResources().getString(R.string.battery_health_unknown), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_HEALTH_GOOD:
                addItem(getResources().getString(R.string.battery_health), getResources().getString(R.string.battery_health_good), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                addItem(getResources().getString(R.string.battery_health), getResources().getString(R.string.battery_health_over_heat), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_HEALTH_DEAD:
                addItem(getResources().getString(R.string.battery_health), getResources().getString(R.string.battery_health_dead), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                addItem(getResources().getString(R.string.battery_health), getResources().getString(R.string.battery_health_over_voltage), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                addItem(getResources().getString(R.string.battery_health), getResources().getString(R.string.battery_health_unspecified_failure), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_HEALTH_COLD:
                addItem(getResources().getString(R.string.battery_health), getResources().getString(R.string.battery_health_cold), phoneInfos_6);
                break;
        }

        addItem(getResources().getString(R.string.battery_level), String.valueOf(level), phoneInfos_6);
        addItem(getResources().getString(R.string.battery_scale), String.valueOf(scale), phoneInfos_6);

        // Only AC, USB and wireless add a row; 0, meaning running on battery, matches no case and
        // shows nothing.
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                addItem(getResources().getString(R.string.battery_pluged), getResources().getString(R.string.battery_pluged_ac), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_PLUGGED_USB:
                addItem(getResources().getString(R.string.battery_pluged), getResources().getString(R.string.battery_pluged_usb), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                addItem(getResources().getString(R.string.battery_pluged), getResources().getString(R.string.battery_pluged_wireless), phoneInfos_6);
                break;
        }

        // A status outside these five cases adds no status row.
        switch (status) {
            case BatteryManager.BATTERY_STATUS_UNKNOWN:
                addItem(getResources().getString(R.string.battery_status), getResources().getString(R.string.battery_status_unknown), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_STATUS_CHARGING:
                addItem(getResources().getString(R.string.battery_status), getResources().getString(R.string.battery_status_charging), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                addItem(getResources().getString(R.string.battery_status), getResources().getString(R.string.battery_status_discharging), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                addItem(getResources().getString(R.string.battery_status), getResources().getString(R.string.battery_status_not_charging), phoneInfos_6);
                break;
            case BatteryManager.BATTERY_STATUS_FULL:
                addItem(getResources().getString(R.string.battery_status), getResources().getString(R.string.battery_status_full), phoneInfos_6);
                break;
        }

        addItem(getResources().getString(R.string.battery_technology), technology, phoneInfos_6);
        // Integer division drops the fraction: 315 becomes "31°", and the -1 fallback becomes
        // "0°".
        addItem(getResources().getString(R.string.battery_temperature), String.valueOf(temperature / 10) + "°", phoneInfos_6);
        Log.e("kdkfjgfjgj", "PhoneInfoUtils.getSystemStartTime()=" + PhoneInfoUtils.getSystemStartTime());
        addItem("开机时间", PhoneInfoUtils.getSystemStartTime(), phoneInfos_7);
    }

    /**
     * Reads a whole asset as text and adds a newline after every line, including the last, so a
     * file holding "a", newline, "b" reads back with a trailing newline. A missing asset or read
     * error returns an empty string instead of throwing, and try-with-resources closes the reader
     * and the stream either way.
     */
    public String loadPemFromAssetFile(Context context, String pemFileName) {
        try (InputStream is = context.getAssets().open(pemFileName);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is))) {
            StringBuilder stringBuilder = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
                stringBuilder.append('\n');
            }
            return stringBuilder.toString();
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 刷新数据
     */
    public void notifyData() {
        // The list fields are created at declaration and not reassigned in this activity, so these
        // checks pass; what must hold is that onCreate has already built the adapters.
        if (phoneInfos != null) {
            phoneInfoAdapter.notifyDataSetChanged();
        }

        if (phoneInfos_2 != null) {
            phoneInfoAdapter_2.notifyDataSetChanged();
        }

        if (phoneInfos_3 != null) {
            phoneInfoAdapter_3.notifyDataSetChanged();
        }

        if (phoneInfos_4 != null) {
            phoneInfoAdapter_4.notifyDataSetChanged();
        }

        if (phoneInfos_5 != null) {
            phoneInfoAdapter_5.notifyDataSetChanged();
        }

        if (phoneInfos_6 != null) {
            phoneInfoAdapter_6.notifyDataSetChanged();
        }

        if (phoneInfos_7 != null) {
            phoneInfoAdapter_7.notifyDataSetChanged();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        setHideMainBanner(true);
        super.onCreate(savedInstanceState);
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_phone_info, null);
        setModuleContentView(contentView);
        setModuleTitle(getString(R.string.mobile_phone_battery));
        addElementMenuItem();
        // Requests the first fill, which happens once the sticky battery intent arrives after
        // onResume registers the receiver.
        isUserRecycler = true;

        // Identifiers are read only here, so a refresh does not look them up again.
        imei1 = PhoneInfoUtils.getImei1(this);
        imei2 = PhoneInfoUtils.getImei2(this);
        imsi = PhoneInfoUtils.getImsiNumber(this);

        RecyclerView phoneInfoList_1 = findViewById(R.id.phone_info_list_1);
        RecyclerView phoneInfoList_2 = findViewById(R.id.phone_info_list_2);
        RecyclerView phoneInfoList_3 = findViewById(R.id.phone_info_list_3);
        RecyclerView phoneInfoList_4 = findViewById(R.id.phone_info_list_4);
        RecyclerView phoneInfoList_5 = findViewById(R.id.phone_info_list_5);
        RecyclerView phoneInfoList_6 = findViewById(R.id.phone_info_list_6);
        RecyclerView phoneInfoList_7 = findViewById(R.id.phone_info_list_7);

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager manager_2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager manager_3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager manager_4 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager manager_5 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager manager_6 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager manager_7 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        phoneInfoList_1.setLayoutManager(manager);
        phoneInfoList_1.setItemAnimator(new DefaultItemAnimator());
        // Each adapter is given the list field that getPhoneInfo fills, and notifyData later tells
        // it that the contents changed.
        phoneInfoAdapter = new PhoneInfoAdapter(this, phoneInfos);
        phoneInfoList_1.setAdapter(phoneInfoAdapter);

        phoneInfoAdapter_2 = new PhoneInfoAdapter(this, phoneInfos_2);
        phoneInfoList_2.setLayoutManager(manager_2);
        phoneInfoList_2.setItemAnimator(new DefaultItemAnimator());

        phoneInfoList_2.setAdapter(phoneInfoAdapter_2);

        phoneInfoAdapter_3 = new PhoneInfoAdapter(this, phoneInfos_3);
        phoneInfoList_3.setLayoutManager(manager_3);
        phoneInfoList_3.setItemAnimator(new DefaultItemAnimator());

        phoneInfoList_3.setAdapter(phoneInfoAdapter_3);

        phoneInfoAdapter_4 = new PhoneInfoAdapter(this, phoneInfos_4);
        phoneInfoList_4.setLayoutManager(manager_4);
        phoneInfoList_4.setItemAnimator(new DefaultItemAnimator());

        phoneInfoList_4.setAdapter(phoneInfoAdapter_4);

        phoneInfoAdapter_5 = new PhoneInfoAdapter(this, phoneInfos_5);
        phoneInfoList_5.setLayoutManager(manager_5);
        phoneInfoList_5.setItemAnimator(new DefaultItemAnimator());

        phoneInfoList_5.setAdapter(phoneInfoAdapter_5);

        phoneInfoAdapter_6 = new PhoneInfoAdapter(this, phoneInfos_6);
        phoneInfoList_6.setLayoutManager(manager_6);
        phoneInfoList_6.setItemAnimator(new DefaultItemAnimator());

        phoneInfoList_6.setAdapter(phoneInfoAdapter_6);

        phoneInfoAdapter_7 = new PhoneInfoAdapter(this, phoneInfos_7);
        phoneInfoList_7.setLayoutManager(manager_7);
        phoneInfoList_7.setItemAnimator(new DefaultItemAnimator());

        phoneInfoList_7.setAdapter(phoneInfoAdapter_7);

        // This container id comes from a different R class than the layout's other views.
        LinearLayout adContainer = findViewById(ej.easyjoy.toolsbox.cn.R.id.ad_container);

        // An ad error hides the container; a shown ad leaves it visible unless the stored flag
        // below hides it.
        AdManager.Companion.getInstance().showGMNativeAd(this, adContainer, "AD_NATIVE_ID_PLACEHOLDER", new AdListener(){
            @Override
            public void adError(String msg) {
                super.adError(msg);
                adContainer.setVisibility(View.GONE);
            }

            @Override
            public void adShow() {
                super.adShow();
            }
        });
        // The stored ad_hide_state flag hides the container right after the request, whatever the
        // ad callback does later.
        if (DataShare.getValue("ad_hide_state", false)) {
            adContainer.setVisibility(View.GONE);
        }
        loadingView = findViewById(R.id.loading_view);
        RequestOptions options = new RequestOptions().centerInside()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        // Glide plays the waiting GIF in loadingView; the DATA strategy keeps the source bytes in
        // its disk cache for later loads.
        Glide.with(this).asGif().load(R.drawable.wait_image).apply(options).into(loadingView);
        ThermalInfoUtil.getThermalInfo();

        // Without storage permission, a tips dialog comes first, and the real system request is
        // made only from the dialog's onRequest callback.
        if (!XXPermissions.isGranted((Context) this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            SensitivePermissionsTipsDialogFragment.Companion.showPermissionTipsDialog(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,null,new SensitivePermissionsTipsDialogFragment.OnPermissionRequest() {
                @Override
                public void onRequest() {
                    XXPermissions permissionRequest = XXPermissions.with(PhoneInfoActivity.this);
                    permissionRequest.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    permissionRequest.request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // On denial the user is sent to the system permission page for
                                    // this permission; a grant needs no further action here.
                                    XXPermissions.startPermissionActivity(PhoneInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            });
                }
            });
        }

        // dm is assigned only after the reflective getRealSize call succeeds, so if that method
        // cannot be found or invoked, dm stays null and getPhoneInfo leaves out the resolution and
        // density rows.
        try {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            Point point = new Point();
            Method method = Display.class.getMethod("getRealSize", Point.class);
            method.invoke(display, point);
            dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registerReceiver in onResume; clearing isStart then ends the current
        // poller's loop.
        unregisterReceiver(receiver);
        isStart = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The receiver is registered before the poller starts. Assigning a new Thread to
        // infoThread makes any older poller see the mismatch and exit.
        registerReceiver(receiver, getFilter());
        isStart = true;
        infoThread = new Thread(getInfoRunnable);
        infoThread.start();
    }

    /**
     * Background loop that runs until onPause clears isStart or onResume starts its successor. It rebuilds only when both flags are
     * set: isRecycle means at least one battery intent has arrived, and isUserRecycler means a
     * refresh was asked for. Clearing isUserRecycler first means one request gives exactly one
     * rebuild.
     */
    Runnable getInfoRunnable = new Runnable() {
        @Override
        public synchronized void run() {
            while (isStart && infoThread == Thread.currentThread()) {
                if (isRecycle && isUserRecycler) {
                    isUserRecycler = false;
                    // The lists and views change on the Handler's thread, one second later. That
                    // Handler was created with the activity, on the main thread, where the lists
                    // are laid out, so the adapters are told about the new rows at once.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getPhoneInfo only appends, so all seven lists are emptied first;
                            // otherwise each refresh would duplicate every row.
                            phoneInfos.clear();
                            phoneInfos_2.clear();
                            phoneInfos_3.clear();
                            phoneInfos_4.clear();
                            phoneInfos_5.clear();
                            phoneInfos_6.clear();
                            phoneInfos_7.clear();
                            // batteryIntent is set here, because isRecycle is only raised after
                            // the receiver has stored an intent.
                            getPhoneInfo(batteryIntent);
                            // Hides the loading animation and pushes the new contents to all seven
                            // adapters.
                            if (phoneInfoAdapter != null) {
                                loadingView.setVisibility(View.GONE);
                                notifyData();

                            }
                        }
                    }, 1000);
                }
            }
        }
    };

    class BatteryChangedReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Intents without an action are ignored.
            String action = intent.getAction();
            if (action == null) {
                return;
            }

            if (action.equalsIgnoreCase(Intent.ACTION_BATTERY_CHANGED)) {
                // The intent is stored before the volatile flag is raised, so any rebuild gated by
                // isRecycle finds an intent to read.
                batteryIntent = intent;
                isRecycle = true;
            } else if (action.equalsIgnoreCase(Intent.ACTION_BATTERY_LOW)) {
                // The low and okay actions only print a line; they do not trigger a rebuild.
                System.out.println("BatteryChangedReceiver ACTION_BATTERY_LOW---");
            } else if (action.equalsIgnoreCase(Intent.ACTION_BATTERY_OKAY)) {
                System.out.println("BatteryChangedReceiver ACTION_BATTERY_OKAY---");
            }
        }
    }

}
