package ej.easyjoy.cal.constant;

import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import ej.easyfone.advert.AdvertManager;
import ej.easyjoy.wxpay.cn.R;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

/**
 * Screen sizes, text fitting, asset names and system settings helpers.
 */
public class Tools {
    /**
     * The accessibility service of the floating ball, as it appears in the system's enabled list.
     */
    private static final String ACCESSIBILITY_SERVICE = "ej.easyjoy.floatbutton.CustomAccessibilityService";
    /**
     * The width the float menu sizes were drawn for.
     */
    private static final float DESIGN_WIDTH = 1080f;

    private static final String[] CN_UPPER_NUMBER = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] CN_UPPER_MONETRAY_UNIT = {"分", "角", "圆", "拾", "佰", "仟", "萬", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "兆", "拾", "佰", "仟", "京",};

    public static int dip2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * True when the active network is Wi-Fi.
     */
    public static boolean isWifiConnect(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Hands the advertised app's package to the system's download manager, which shows the progress
     * and keeps the file in this app's downloads folder.
     */
    public static void downLoadFile(Context context, AdvertManager.PackageInfo info, Handler handler) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.downloadUrl))
                .setTitle(info.name)
                .setDescription(info.desc)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, info.packageName + ".apk");
        ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The screen width over the 1080 px the float menu was drawn for.
     */
    public static float getScale(Context context) {
        return getScreenWidth(context) / DESIGN_WIDTH;
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimension(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return getSystemDimension(context, "navigation_bar_height");
    }

    /**
     * 0 when the system has no such dimension.
     */
    private static int getSystemDimension(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /**
     * The text size in px at which text, in the view's typeface, fills width exactly.
     */
    public static float getNumberTextSize(TextView view, String text, int width) {
        Paint paint = new Paint(view.getPaint());
        float textWidth = paint.measureText(text);
        if (textWidth <= 0) {
            return paint.getTextSize();
        }
        return paint.getTextSize() * width / textWidth;
    }

    public static boolean isTextNumberExceedOneLine(TextView view, float textSize, String text, int width) {
        Paint paint = new Paint(view.getPaint());
        paint.setTextSize(textSize);
        return paint.measureText(text) > width;
    }

    /**
     * The asset file that holds the named table; the tables ship under their own names.
     */
    public static String getConfigFile(Context context, String name) {
        return name;
    }

    public static String getConfigFile_1(Context context, String name) {
        return getConfigFile(context, name);
    }

    /**
     * Null when the asset is missing or is no image.
     */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        try (InputStream inputStream = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Whether the floating ball's accessibility service is switched on in the system settings.
     */
    public static boolean isAccessibilitySettingsOn(Context context) {
        if (Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) != 1) {
            return false;
        }
        String services = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (TextUtils.isEmpty(services)) {
            return false;
        }
        ComponentName ours = new ComponentName(context.getPackageName(), ACCESSIBILITY_SERVICE);
        TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(':');
        splitter.setString(services);
        while (splitter.hasNext()) {
            if (ours.equals(ComponentName.unflattenFromString(splitter.next()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens this app's page in the system settings, where its permissions are granted.
     */
    public static void jumpToSettingPage(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * The amount in Chinese capital numerals with 圆, 角 and 分, rounded half up to 分, for example
     * "1234.5" gives 壹仟贰佰叁拾肆圆伍角.
     */
    public static String number2CNMontrayUnit(Context context, String text) {
        BigDecimal numberOfMoney = new BigDecimal(text);
        StringBuilder sb = new StringBuilder();
        int signum = numberOfMoney.signum();
        if (signum == 0) {
            return "零圆" + context.getString(R.string.zheng_s);
        }
        long number = numberOfMoney.movePointRight(2).setScale(0, BigDecimal.ROUND_HALF_UP).abs().longValue();
        long scale = number % 100;
        int numIndex = 0;
        boolean getZero = false;
        if (scale == 0) {
            numIndex = 2;
            number = number / 100;
            getZero = true;
        } else if (scale % 10 == 0) {
            numIndex = 1;
            number = number / 10;
            getZero = true;
        }
        int zeroSize = 0;
        while (number > 0) {
            int numUnit = (int) (number % 10);
            if (numUnit > 0) {
                // A group unit skipped over three zeros below is written before this 仟.
                if (numIndex == 9 && zeroSize >= 3) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[6]);
                }
                if (numIndex == 13 && zeroSize >= 3) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[10]);
                }
                sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                sb.insert(0, CN_UPPER_NUMBER[numUnit]);
                getZero = false;
                zeroSize = 0;
            } else {
                ++zeroSize;
                if (!getZero) {
                    sb.insert(0, CN_UPPER_NUMBER[numUnit]);
                }
                if (numIndex == 2) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                } else if ((numIndex - 2) % 4 == 0 && number % 1000 > 0) {
                    sb.insert(0, CN_UPPER_MONETRAY_UNIT[numIndex]);
                }
                getZero = true;
            }
            number = number / 10;
            ++numIndex;
        }
        if (signum == -1) {
            sb.insert(0, "负");
        }
        if (scale == 0) {
            sb.append(context.getString(R.string.zheng_s));
        }
        return sb.toString();
    }
}
