/*
 * Runs as a foreground service that only keeps an ongoing notification up; tapping the
 * notification reopens StepActivity. onCreate creates the channel on API 26 and up, builds the
 * notification and calls startForeground at once, as a service started through
 * startForegroundService must. Same-process clients can bind and reach the instance through
 * LocalBinder.
 */
package ej.easyjoy.multitoolbox.step;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;
import androidx.core.app.NotificationCompat;
import android.util.Log;

import ej.easyjoy.toolsbox.cn.R;

public class StepService extends Service {

    private static final String TAG = "StepService";
    private static final String CHANNEL_ID = "step";
    private Notification notification;
    private LocalBinder mBinder = new LocalBinder();

    //onBind的时候会执行
    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind: ");
        return mBinder;
    }

    //服务onCreate的时候执行
    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate:" + Process.myPid());
        //定义一个PendingIntent 点击Notification后启动一个Activity
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, new Intent(this, StepActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // From API 26 a notification needs a channel, or startForeground refuses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Step", NotificationManager.IMPORTANCE_LOW));
        }
        // setOngoing(true) and setAutoCancel(false) stop the notification from being swiped away
        // or cleared when tapped.
        notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("Step")
                .setContentText("内容")
                .setWhen(System.currentTimeMillis())
                .setOngoing(true)
                .setAutoCancel(false)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                //设置PendingIntent
                .setContentIntent(pendingIntent).build();

        //让该service前台运行
        startForeground(110, notification);
    }

    public class LocalBinder extends Binder {
        public StepService getService() {
            return StepService.this;
        }
    }

    //每次通过startService()方法启动StepService时都会被回调。
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after killing it, and it then calls
        // this method again with a null intent.
        return START_STICKY;
    }
}
