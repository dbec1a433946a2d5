/*
 * Collects a donation amount, asks the payment service's unified order endpoint for a prepay id,
 * and hands a signed payment request to the WeChat SDK. A tap on the custom-amount button must
 * pass storage, permission and input checks before it calls getPayInfo, while the four
 * fixed-amount buttons call getPayInfo directly. getPayInfo gives TaskManager a task that does
 * three things. It builds and signs the order XML through getXML, which draws on getRoundString,
 * getOrderNumber and getIPAddress. It then posts that XML and passes the reply to parseXMLAndPay,
 * which reads the nonce and prepay id, signs a second request and sends it. The public static
 * showPayToast flag is set true before the network call and reset to false on an IOException.
 */
package ej.easyjoy.cal.activity;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ej.easyjoy.base.BaseModuleActivity;
import ej.easyjoy.cal.TaskManager;
import ej.easyjoy.cal.constant.DateUtils;
import ej.easyjoy.wxpay.cn.R;
import ej.easyjoy.wxpay.cn.wxapi.WXPayEntryActivity;

import java.io.IOException;
import java.io.StringReader;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Date;
import java.util.Enumeration;
import java.util.Random;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public class DonateUsActivity extends BaseModuleActivity {
    private EditText payEditText;

    /**
     * Holds the uppercase hex sign of the last order built by getXML; parseXMLAndPay only logs it,
     * since the payment request gets a sign of its own.
     */
    private String mSign = "";

    /**
     * Returns true below API 23, where storage permission is granted at install, and otherwise
     * whether READ_EXTERNAL_STORAGE is currently granted.
     */
    private boolean checkSomePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getApplication(), "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static String getIPAddress() {
        String ipaddress = "none";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface networkInterface = en.nextElement();
                Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!(inetAddress instanceof Inet6Address) && !"127.0.0.1".equals(inetAddress.getHostAddress())) {
                        ipaddress = inetAddress.getHostAddress();
                        // break ends only the inner loop, so the outer loop keeps going and a
                        // match on a later interface overwrites one found earlier; the result
                        // stays "none" when nothing matches or the enumeration throws.
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ipaddress;
    }

    /**
     * Hashes the package name joined with DateUtils.getDate() into 32 lowercase hex characters, so
     * the number repeats whenever getDate returns the same string.
     */
    private String getOrderNumber() {

        String order = "";
        order = getPackageName() + DateUtils.getDate();
        order = MD5Utils.MD5Encode(order, "UTF-8");
        Log.i("DonateUsActivity", "order:" + order);
        return order;
    }

    /**
     * Nonce for the order: a decimal number from 0 to 9999, such as "427".
     */
    private String getRoundString() {
        Random r = new Random();
        return r.nextInt(10000) + "";
    }

    private SSLContext getSSLContext(X509TrustManager trustManager) {
        TrustManager[] tm = {trustManager};
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, tm, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslContext;
    }

    /**
     * Available bytes on the path divided by 2048, computed in long arithmetic so the fraction is
     * dropped before widening to double: 4096-byte blocks with 10 available give 40960 / 2048 =
     * 20.0, and fewer than 2048 free bytes give 0.0.
     */
    private double getStorageFileSize(String urlPath) {
        StatFs stat = new StatFs(urlPath);
        long blockSize = stat.getBlockSize();
        long totalBlocks = stat.getBlockCount();
        long availableBlocks = stat.getAvailableBlocks();
        double avaMemory = (blockSize * availableBlocks) / (2048);
        Log.e("hhhhhh", "avaMemory=" + avaMemory);
        return avaMemory;
    }

    /**
     * Current time in milliseconds divided by 10, as a decimal string; 12345 ms would give "1234".
     */
    private String getTimeStamp() {
        long tp = new Date().getTime() / 10;
        return tp + "";
    }

    private String getXML(int fee) {
        // Each generated value is computed once and used in both the sign string and the XML;
        // calling getRoundString again would give a different nonce, and the sign would no longer
        // match the fields sent.
        String str1 = getRoundString();
        String str2 = getOrderNumber();
        String str3 = getIPAddress();

        // The sign input lists the order parameters as key=value pairs in ascending key order,
        // joined by &, with the merchant key appended last; its MD5 hex, uppercased, becomes
        // mSign.
        String str4 = "appid=" + WXPayEntryActivity.WX_APPID + "&body=" + getString(R.string.item_support_us) + "&mch_id=" + WXPayEntryActivity.WX_MCHID + "&nonce_str=" + str1 + "&notify_url=http://notify.example/pay.php&out_trade_no=" + str2 + "&spbill_create_ip=" + str3 + "&total_fee=" + fee + "&trade_type=APP&key=" + WXPayEntryActivity.WX_KEY;
        mSign = MD5Utils.MD5Encode(str4, "UTF-8");
        mSign = mSign.toUpperCase();
        Log.i("DonateUsActivity", "---sign---:" + mSign);

        // Carries the same fields as the sign string except the key, each in its own element, with
        // the computed sign added last.
        String xmlPart1 = "<xml>\n" +
                "   <appid>" + WXPayEntryActivity.WX_APPID + "</appid>\n" +
                "   <body>" + getString(R.string.item_support_us) + "</body>\n" +
                "   <mch_id>" + WXPayEntryActivity.WX_MCHID + "</mch_id>\n" +
                "   <nonce_str>" + str1 + "</nonce_str>\n" +
                "   <notify_url>http://notify.example/pay.php</notify_url>\n" +
                "   <out_trade_no>" + str2 + "</out_trade_no>\n" +
                "   <spbill_create_ip>" + str3 + "</spbill_create_ip>\n" +
                "   <total_fee>" + fee + "</total_fee>\n" +
                "   <trade_type>APP</trade_type>\n" +
                "   <sign>" + mSign + "</sign>\n" +
                "</xml>";
        Log.i("DonateUsActivity", "req data:" + xmlPart1);
        return xmlPart1;
    }

    public void getPayInfo(final int fee) {
        Runnable runnable = new Runnable() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void run() {
                Log.e("999999", "getPayInfo");
                try {
                    // Set before the request. An IOException from the call or from reading the
                    // body resets it to false, while any other exception type, including one from
                    // parseXMLAndPay, leaves it true.
                    showPayToast = true;
                    OkHttpClient client = new OkHttpClient();
                    MediaType type = MediaType.Companion.parse("application/xml;charset=utf-8");
                    RequestBody body = RequestBody.Companion.create(getXML(fee), type);
                    // The base URL comes from the system property easyjoy.server.wechatPay when
                    // set and from the payment service default otherwise, with pay/unifiedorder
                    // appended; execute blocks until the reply arrives.
                    Request request = new Request.Builder().addHeader("Content-Type", "text/xml").url(System.getProperty("easyjoy.server.wechatPay", "https://api.mch.weixin.qq.com/") + "pay/unifiedorder").post(body).build();
                    Response response = client.newCall(request).execute();
                    parseXMLAndPay(response.body().string());
                } catch (IOException e) {
                    showPayToast = false;
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        TaskManager.getManager().executeTask(runnable);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setModuleContentView(LayoutInflater.from(this).inflate(R.layout.activity_donate_us, null));
        setModuleTitle(getString(R.string.item_support_us));

        // The cursor stays hidden until the field is tapped, and that tap also clears the hint.
        payEditText = (EditText) findViewById(R.id.pay_fee_edit);
        payEditText.setCursorVisible(false);
        payEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payEditText.setCursorVisible(true);
                payEditText.setHint("");
            }
        });

        findViewById(R.id.to_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Stops with a toast when the external storage root scores under 1 in
                    // getStorageFileSize, that is, fewer than 2048 free bytes.
                    double storageFileSize = getStorageFileSize(Environment.getExternalStorageDirectory().getPath());
                    if (storageFileSize < 1) {
                        Toast.makeText(DonateUsActivity.this, "内存空间不足", Toast.LENGTH_LONG).show();
                        return;
                    }
                    // Without the permission, this click only requests it with request code 3 and
                    // ends, so the user has to tap again to pay.
                    if (!checkSomePermission()) {
                        ActivityCompat.requestPermissions(DonateUsActivity.this, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 3);
                    } else {
                        if (payEditText.getText().toString() == null || payEditText.getText().toString().trim().equals("")) {
                            Toast.makeText(DonateUsActivity.this, getResources().getString(R.string.fee_p_null), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Converts the typed amount to hundredths, truncating: "1.5" gives 150,
                        // and "0.001" gives 0, which is rejected below. Text that is not a number
                        // makes Float.valueOf throw, and the catch turns that into the fee_error
                        // toast.
                        int fee = (int) (Float.valueOf(payEditText.getText().toString()) * 100);
                        if (fee < 1) {
                            Toast.makeText(DonateUsActivity.this, getResources().getString(R.string.fee_p_error), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        getPayInfo(fee);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(DonateUsActivity.this, getResources().getString(R.string.fee_error), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The fixed buttons pass 100, 200, 500 and 1000 straight to getPayInfo, skipping the
        // storage, permission and input checks above.
        findViewById(R.id.reward_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayInfo(100);
            }
        });

        findViewById(R.id.reward_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayInfo(200);
            }
        });

        findViewById(R.id.reward_5).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayInfo(500);
            }
        });

        findViewById(R.id.reward_10).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getPayInfo(1000);
            }
        });
    }

    /**
     * Walks the unified order reply with a pull parser, keeping the text of the appid, mch_id,
     * nonce_str, sign and prepay_id elements; any that are missing stay empty strings. Parser and
     * SDK failures propagate to the caller's catch.
     */
    public void parseXMLAndPay(String xml) throws Exception {
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        XmlPullParser parser = factory.newPullParser();
        //设置parser解析的xml数据
        parser.setInput(new StringReader(xml));

        int eventType = parser.getEventType();
        String appid = "";
        String mch_id = "";
        String nonceStr = "";
        String sign = "";
        String prepay_id = "";
        while (eventType != XmlPullParser.END_DOCUMENT) {
            String nodeName = parser.getName();
            switch (eventType) {
                case XmlPullParser.START_TAG:
                    if ("appid".equals(nodeName)) {
                        // nextText returns the element's text and leaves the parser on its end
                        // tag, so the next() at the bottom of the loop continues after the
                        // element.
                        appid = parser.nextText();
                        Log.e("999999", "xml appid:" + appid);
                    } else if ("mch_id".equals(nodeName)) {
                        mch_id = parser.nextText();
                        Log.i("999999", "xml mch_id:" + mch_id);
                    } else if ("nonce_str".equals(nodeName)) {
                        nonceStr = parser.nextText();
                        Log.i("999999", "xml nonce_str:" + nonceStr);
                    } else if ("sign".equals(nodeName)) {
                        sign = parser.nextText();
                        Log.i("999999", "xml sign:" + sign);
                    } else if ("prepay_id".equals(nodeName)) {
                        prepay_id = parser.nextText();
                        Log.i("999999", "xml prepay_id:" + prepay_id);
                    }
                    break;
                case XmlPullParser.END_TAG:
                    break;
                default:
                    break;
            }
            eventType = parser.next();
        }
        // The payment request takes nonceStr and prepay_id from the reply and the app and merchant
        // ids from the WXPayEntryActivity constants; package is the fixed value Sign=WXPay.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, WXPayEntryActivity.WX_APPID);
        wxapi.registerApp(WXPayEntryActivity.WX_APPID);
        PayReq payReq = new PayReq();
        String timeStamp = getTimeStamp();
        // Second sign: appid, noncestr, package, partnerid, prepayid and timestamp in ascending
        // key order, then the merchant key, hashed with MD5 and uppercased like the order sign.
        String sig1 = "appid=" + WXPayEntryActivity.WX_APPID + "&noncestr=" + nonceStr + "&package=Sign=WXPay&partnerid=" + WXPayEntryActivity.WX_MCHID + "&prepayid=" + prepay_id + "&timestamp=" + timeStamp + "&key=" + WXPayEntryActivity.WX_KEY;
        payReq.appId = WXPayEntryActivity.WX_APPID;
        payReq.partnerId = WXPayEntryActivity.WX_MCHID;
        payReq.prepayId = prepay_id;
        payReq.nonceStr = nonceStr;
        payReq.timeStamp = timeStamp;
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = MD5Utils.MD5Encode(sig1, "UTF-8");
        payReq.sign = payReq.sign.toUpperCase();
        Log.i("DonateUsActivity", "---mSign----:" + mSign);
        wxapi.sendReq(payReq);
    }

    /**
     * Public static flag: true from the start of each getPayInfo task, false after an IOException
     * inside it.
     */
    public static boolean showPayToast = false;
}
