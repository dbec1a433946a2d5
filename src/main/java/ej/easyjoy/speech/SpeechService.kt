/*
 * Foreground service that runs the looping speech playback and shows a notification with a stop
 * button. Start and stop requests arrive as intents carrying ACTION_SPEECH_START or
 * ACTION_SPEECH_STOP, sent by the companion helpers. onCreate puts the service in the foreground
 * at once. A start begins SpeechManager.speak and reposts the notification, and a stop, or a
 * second playback error, ends the engine and the service. A process-wide playing flag and one
 * optional SpeechListener keep other code informed of the state.
 */
package ej.easyjoy.speech

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.text.TextUtils
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import ej.easyjoy.cal.activity.MainActivity
import ej.easyjoy.wxpay.cn.R

class SpeechService : Service() {
    private var mNotificationManager: NotificationManager? = null
    private var mNotificationBuilder: NotificationCompat.Builder? = null
    private var notification: Notification? = null
    private var mRemoteViews: RemoteViews? = null

    /**
     * Rebuilds the custom view and notification on each call; the stop button sends
     * ACTION_SPEECH_STOP back to this service (request code 0), and tapping the body opens
     * MainActivity (request code 1).
     */
    private fun createRemoteView() {
        if (mRemoteViews != null) {
            mRemoteViews = null
        }
        mRemoteViews = RemoteViews(packageName, R.layout.speech_notification_layout)

        val clickIntent = Intent(this, SpeechService::class.java)
        clickIntent.action = ACTION_SPEECH_STOP
        val playOrPlayIntent = PendingIntent.getService(this, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        mRemoteViews!!.setOnClickPendingIntent(R.id.speech_state_button, playOrPlayIntent)

        val openApp = Intent(this, MainActivity::class.java)
        openApp.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        openApp.addCategory(Intent.CATEGORY_DEFAULT)
        val openAppPendingIntent = PendingIntent.getActivity(this, 1, openApp, PendingIntent.FLAG_UPDATE_CURRENT)
        if (notification != null) {
            notification = null
        }

        // The builder is created once and changed again on every call; ongoing keeps the
        // notification from being swiped away while speech plays.
        val builder = mNotificationBuilder!!.setSmallIcon(R.drawable.tile_tools_icon).setCustomContentView(mRemoteViews).setContentIntent(openAppPendingIntent).setAutoCancel(true).setOngoing(true).setOnlyAlertOnce(true).setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
        builder.setPriority(NotificationCompat.PRIORITY_MIN)
        notification = mNotificationBuilder!!.build()
    }

    /**
     * Creates the builder once, tied to channel id cal_notify_id on Android O and later, then
     * enters the foreground.
     */
    private fun initNotification() {
        if (mNotificationManager == null) {
            mNotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        val channelName = "cal_notify_id"
        if (mNotificationBuilder == null && notification == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mNotificationBuilder = NotificationCompat.Builder(this, channelName)
            } else {
                mNotificationBuilder = NotificationCompat.Builder(this)
            }
        }
        createRemoteView()
        // Runs from onCreate, so a service started with startForegroundService is in the
        // foreground before any action is handled.
        startForeground(NOTIFICATION_ID, notification)
    }

    /**
     * Reposting under the same NOTIFICATION_ID replaces the foreground notification rather than
     * adding a second one.
     */
    private fun notifyRecordNotification() {
        createRemoteView()
        mNotificationManager!!.notify(NOTIFICATION_ID, notification)
    }

    override fun onCreate() {
        super.onCreate()
        initNotification()
    }

    /**
     * Whatever path destroys the service, playback ends and the flag is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        isSpeechPlaying = false
        SpeechManager.getInstance(this).stopSpeech()
    }

    /**
     * A null intent or empty action is ignored; an action other than start or stop is also
     * ignored.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (!TextUtils.isEmpty(intent?.action)) {
            when (intent!!.action) {
                ACTION_SPEECH_START -> {
                    // One retry is allowed: the first error restarts playback, and the second
                    // stops the engine, reports false and stops the service.
                    var isFirstError = true
                    SpeechManager.getInstance(this).speak(this, object : SpeechManager.OnSpeechStatusListener {
                        override fun onDone() {

                        }

                        override fun onError() {
                            if (isFirstError) {
                                isFirstError = false
                                // Passing this same listener object keeps isFirstError shared, so
                                // the retry's own error takes the stop branch.
                                SpeechManager.getInstance(this@SpeechService).speak(this@SpeechService, this)
                            } else {
                                SpeechManager.getInstance(this@SpeechService).stopSpeech()
                                isSpeechPlaying = false
                                mListener?.onSpeech(false)
                                stopSelf()
                            }
                        }

                    })
                    // Set as soon as playback is requested, before the engine has finished
                    // initialising.
                    isSpeechPlaying = true
                    mListener?.onSpeech(true)
                    notifyRecordNotification()
                }
                ACTION_SPEECH_STOP -> {
                    SpeechManager.getInstance(this).stopSpeech()
                    isSpeechPlaying = false
                    mListener?.onSpeech(false)
                    stopSelf()
                }
            }
        }
        // The system will not recreate the service after killing it, so playback does not resume
        // on its own.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    companion object {
        const val ACTION_SPEECH_STOP = "action_speech_stop"
        const val ACTION_SPEECH_START = "action_speech_start"
        /**
         * Process-wide flag read through getSpeechPlaying; set on start and cleared on stop, final
         * error and destroy.
         */
        private var isSpeechPlaying = false
        private const val NOTIFICATION_ID = 1
        /**
         * Holds one listener; adding another replaces it.
         */
        private var mListener: SpeechListener? = null

        fun getSpeechPlaying(): Boolean {
            return isSpeechPlaying
        }

        fun startSpeech(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(context, SpeechService::class.java)
                intent.action = ACTION_SPEECH_START
                context.startForegroundService(intent)
            } else {
                val intent = Intent(context, SpeechService::class.java)
                intent.action = ACTION_SPEECH_START
                context.startService(intent)
            }
        }

        /**
         * On O and later the stop also goes through startForegroundService, so a service not yet
         * running is created, enters the foreground in onCreate, and then stops itself.
         */
        fun stopSpeech(context: Context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val intent = Intent(context, SpeechService::class.java)
                intent.action = ACTION_SPEECH_STOP
                context.startForegroundService(intent)
            } else {
                val intent = Intent(context, SpeechService::class.java)
                intent.action = ACTION_SPEECH_STOP
                context.startService(intent)
            }
        }

        fun addSpeechListener(callback: SpeechListener) {
            mListener = callback
        }

        fun removeSpeechListener() {
            mListener = null
        }
    }

    /**
     * Receives true when playback starts and false when it stops.
     */
    interface SpeechListener {
        fun onSpeech(playing: Boolean)
    }
}
