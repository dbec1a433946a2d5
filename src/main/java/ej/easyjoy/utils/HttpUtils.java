/*
 * Network helpers: a blocking GET that returns the body as text, a JSON field reader, and a check
 * for any connected network. The first two print failures and return an empty string instead of
 * throwing.
 */
package ej.easyjoy.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {
    /**
     * Blocks the calling thread until the body is read; Android rejects network calls on the main
     * thread with an unchecked exception that is not caught here.
     */
    public static String getLocData(String path) {
        String result = "";
        try {
            URL url = new URL(path);
            HttpURLConnection urlConnection = (HttpURLConnection) url
                    .openConnection();
            try {
            urlConnection.setRequestMethod("GET");
            // Only status 200 is read; any other status, like an IOException, returns "", so
            // callers cannot tell failure from an empty body.
            if (urlConnection.getResponseCode() == 200) {
                InputStream is = urlConnection.getInputStream();
                try {
                InputStreamReader targetStreamReader = new InputStreamReader(is);
                BufferedReader reader = new BufferedReader(targetStreamReader);
                String nextLine;
                // readLine strips line endings and each line gets "\n", so a body "a\r\nb" comes
                // back as "a\nb\n".
                while ((nextLine = reader.readLine()) != null) {
                    // Process the line
                    result += nextLine+"\n";
                }
                } finally {
                    is.close();
                }
            }
            } finally {
                urlConnection.disconnect();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }
       return result;
    }

    public static String getTagString(String result, String tag) throws JSONException {
        String str = "";
        try {
            JSONObject jo = new JSONObject(result);
            // Malformed JSON or a missing tag gives ""; Android converts non-string values, so
            // {"code":1} with tag "code" gives "1".
            str = jo.getString(tag);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    // Any connected network counts, not only the active one.
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
