/*
 * Requests a WeChat Pay order for a given fee and then hands payment to the WeChat app through the
 * open SDK. getPayInfo checks free external storage and the read-storage permission, then runs a
 * background task that builds a signed order XML with getXML, posts it with OkHttp, and passes the
 * reply to parseXMLAndPay. That method pulls prepay_id and nonce_str from the reply, signs a
 * second parameter string and sends a PayReq. The static showPayToast flag is raised when the
 * request starts and lowered only when it fails with an IOException.
 */
package ej.easyjoy.cal.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import ej.easyjoy.cal.TaskManager;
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

public class DonateUs {
    private Activity activity;
    private String mSign = "";
    public static boolean showPayToast = false;

    public DonateUs(Activity activity) {
        this.activity = activity;
    }

    private boolean checkSomePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            return hasReadPermission == PackageManager.PERMISSION_GRANTED;
        }
        return true;
    }

    // 获取本机IPv4地址（非回环地址）
    public static String getIPAddress() {
        String res = "none";
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface nif = en.nextElement();// 得到每一个网络接口绑定的所有ip
                for (Enumeration<InetAddress> inet = nif.getInetAddresses(); inet.hasMoreElements(); ) {
                    InetAddress ip = inet.nextElement();
                    if (!(ip instanceof Inet6Address)) {
                        if (!"127.0.0.1".equals(ip.getHostAddress())) {
                            res = ip.getHostAddress();
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return res;
    }

    // 订单号，MD5加密
    private String getOrderNumber() {
        Log.i("hhhhhh", "getOrderNumber");
        // MD5 of the package name followed by the current millis.
        String order = MD5Utils.MD5Encode(activity.getPackageName() + System.currentTimeMillis(), "UTF-8");
        Log.i("hhhhhh", "order:" + order);
        return order;
    }

    // 获取10000以内的随机数
    private String getRoundString() {
        Random random = new Random();
        // A decimal string from 0 to 9999, used as nonce_str.
        String randomNum = random.nextInt(10000) + "";

        return randomNum;
    }

    // 使用指定的TrustManager创建SSLContext
    private SSLContext getSSLContext(X509TrustManager xx509TrustManager) {
        // Stays null and is returned as null if getInstance or init throws.
        SSLContext sslContext = null;
        TrustManager[] xtmArray = new TrustManager[]{xx509TrustManager};
        try {
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, xtmArray, null);
        } catch (Exception e1) {
            e1.printStackTrace();
            Log.e("hhhhhh", "........e.printStackTrace1=" + e1.getMessage());
        }
        return sslContext;
    }

    private double getStorageFileSize(String filePath) {
        StatFs statFs = new StatFs(filePath);
        long blockSize = statFs.getBlockSize();
        long totalBlocks = statFs.getBlockCount();
        long availableBlocks = statFs.getAvailableBlocks();

        //可用存储空间大小
        double availableMemory = (double) (blockSize * availableBlocks / 1024 / 2);
        Log.e("hhhhhh", "avaMemory=" + availableMemory);
        return availableMemory;
    }

    private String getTimeStamp() {
        // Milliseconds divided by 10, so 1234567 ms gives "123456".
        long time = (new Date()).getTime() / 10; // 时间戳

        return time + "";
    }

    private String getXML(int payFee) {
        String appId = WXPayEntryActivity.WX_APPID;
        String mchId = WXPayEntryActivity.WX_MCHID;
        // The nonce and order number change on every call, so each is fetched once and the same
        // value goes into both the signature and the XML.
        String randomNum = getRoundString();
        String tradeType = "APP";
        String notifyUrl = "http://notify.example/pay.php";
        String order = getOrderNumber();
        String ip = getIPAddress();
        String body = activity.getString(R.string.pay_body);

        // Parameters appear in ascending name order with the merchant key appended last; any
        // change to a value or its order changes the MD5, which is uppercased into the sign
        // element.
        String signString = "appid=" + appId +"&body=" + body + "&mch_id=" + mchId +"&nonce_str=" + randomNum + "&notify_url=" + notifyUrl +"&out_trade_no=" + order + "&spbill_create_ip=" + ip +"&total_fee=" + payFee +"&trade_type=" + tradeType + "&key=" + WXPayEntryActivity.WX_KEY;
        mSign = MD5Utils.MD5Encode(signString, "UTF-8").toUpperCase();
        Log.i("hhhhhh", "---sign---:" + mSign);

        String xml = "<xml>"
                + "\n   <appid>" + appId + "</appid>"
                + "\n   <body>" + body + "</body>"
                + "\n   <mch_id>" + mchId + "</mch_id>"
                + "\n   <nonce_str>" + randomNum + "</nonce_str>"
                + "\n   <notify_url>" + notifyUrl + "</notify_url>"
                + "\n   <out_trade_no>" + order + "</out_trade_no>"
                + "\n   <spbill_create_ip>" + ip + "</spbill_create_ip>"
                + "\n   <total_fee>" + payFee + "</total_fee>"
                + "\n   <trade_type>" + tradeType + "</trade_type>"
                + "\n   <sign>" + mSign + "</sign>"
                + "\n</xml>";
        Log.i("hhhhhh", "req data:" + xml);
        return xml;
    }

    /**
     * Each failed check returns without retrying, so after the user grants the permission (request
     * code 3) getPayInfo has to be called again.
     */
    public void getPayInfo(final int payFee) {
        double memory = getStorageFileSize(Environment.getExternalStorageDirectory().getPath());
        if (memory < 1) {
            Toast.makeText(activity, "内存空间不足", Toast.LENGTH_LONG).show();
            return;
        }

        if (!checkSomePermission()) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    3);
            return;
        }

        Runnable task = new Runnable() {
            // RequiresApi is only a lint annotation and does not gate execution.
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void run() {
                try {
                    showPayToast = true;
                    OkHttpClient okHttpClient = new OkHttpClient();

                    //Content-Type:application/xml
                    MediaType reqBody = MediaType.Companion.parse("application/xml;charset=utf-8");
                    RequestBody requestBody = RequestBody.Companion.create(getXML(payFee), reqBody);

                    Request request = new Request.Builder()
                            .addHeader("Content-Type", "text/xml")
                            .url(System.getProperty("easyjoy.server.wechatPay", "https://api.mch.weixin.qq.com/") + "pay/unifiedorder")
                            .post(requestBody)
                            .build();

                    // execute() blocks until the reply arrives, which is why this runs on a
                    // TaskManager task rather than the calling thread.
                    Response response = okHttpClient.newCall(request).execute();

                    String s = response.body().string();
                    parseXMLAndPay(s);
                } catch (IOException e) {
                    showPayToast = false;
                    Log.e("hhhhhh", "........e.printStackTrace2=" + e.getMessage());
                    e.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        };

        TaskManager.getManager().executeTask(task);
    }

    /**
     * Steps through parser events; getName is null for non-tag events, so only start tags are
     * matched. nextText consumes an element's text, and any field missing from the reply stays an
     * empty string in the signed request.
     */
    public void parseXMLAndPay(String in) throws Exception {
        String prepay_id = "";
        String nonce_str = "";

        //创建XmlPullParserFactory
        XmlPullParserFactory factory = XmlPullParserFactory
                .newInstance();
        XmlPullParser xmlPullParser = factory.newPullParser();
        xmlPullParser.setInput(new StringReader(in));

        //产生第一个事件
        int eventType = xmlPullParser.getEventType();
        //只要不是文档结束事件
        while (eventType != XmlPullParser.END_DOCUMENT) {
            String name = xmlPullParser.getName();
            //触发开始标签事件
            if (eventType == XmlPullParser.START_TAG) {
                if ("appid".equals(name)) {
                    Log.i("hhhhhh", "xml appid:" + xmlPullParser.nextText());
                } else if ("mch_id".equals(name)) {
                    Log.i("hhhhhh", "xml mch_id:" + xmlPullParser.nextText());
                } else if ("nonce_str".equals(name)) {
                    nonce_str = xmlPullParser.nextText();
                    Log.i("hhhhhh", "xml nonce_str:" + nonce_str);
                } else if ("sign".equals(name)) {
                    Log.i("hhhhhh", "xml sign:" + xmlPullParser.nextText());
                } else if ("prepay_id".equals(name)) {
                    prepay_id = xmlPullParser.nextText();
                    Log.i("hhhhhh", "xml prepay_id:" + prepay_id);
                }
            }
            //触发下一个事件
            eventType = xmlPullParser.next();
        }

        // 完成上面的解析后，开始调用微信支付
        IWXAPI api = WXAPIFactory.createWXAPI(activity, WXPayEntryActivity.WX_APPID);
        // The app id is registered with the SDK before sendReq.
        api.registerApp(WXPayEntryActivity.WX_APPID);
        PayReq payReq = new PayReq();
        String timestamp = getTimeStamp();
        // Second signature over the client-side fields, again in ascending key order with the key
        // last; nonce_str comes from the server reply, not from getXML.
        String signString = "appid=" + WXPayEntryActivity.WX_APPID +"&noncestr=" + nonce_str +"&package=Sign=WXPay&partnerid=" + WXPayEntryActivity.WX_MCHID +
                "&prepayid=" + prepay_id + "&timestamp=" + timestamp + "&key=" + WXPayEntryActivity.WX_KEY;

        payReq.appId = WXPayEntryActivity.WX_APPID;
        payReq.partnerId = WXPayEntryActivity.WX_MCHID;
        payReq.prepayId = prepay_id;
        payReq.nonceStr = nonce_str;
        payReq.timeStamp = timestamp;
        payReq.packageValue = "Sign=WXPay";
        payReq.sign = MD5Utils.MD5Encode(signString, "UTF-8").toUpperCase();
        // Logs mSign from getXML, not the sign computed for this PayReq.
        Log.i("hhhhhh", "---mSign----:" + mSign);
        api.sendReq(payReq);
    }
}
