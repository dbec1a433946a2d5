/*
 * Shows a full-screen scrolling LED banner whose text, typeface, size, speed, colours, frame
 * style, orientation and speech setting are all read from DataShare once in onCreate. The stored
 * values configure ledContentView and ledCustomView, then listeners are wired for two parallel
 * button sets, h* for landscape and v* for portrait. The shared isSpeeching flag links the first
 * speak request with both speech buttons. Each speak request gets a listener that retries once on
 * error before resetting the state. A tap anywhere on the root view shows or hides the button
 * group for the current orientation.
 */
package ej.easyjoy.led

import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import ej.easyjoy.cal.activity.BaseActivity
import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.ActivityLedShowBinding

class LedShowActivity : BaseActivity() {
    lateinit var binding: ActivityLedShowBinding
    /**
     * Whether speech is believed to be playing. It is set true as soon as speak is requested and
     * set false only by a speech-button toggle or a second error, never by onDone.
     */
    private var isSpeeching = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored 0, which is also the default, means landscape. Any other value selects
        // portrait.
        var isHorizontal = DataShare.getValue("led_text_orientation_key", 0) == 0

        if (isHorizontal) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // requestWindowFeature must run before setContentView, which the framework enforces by
        // throwing, so this call has to stay above the inflate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The same value is passed as flags and mask, so all three flags are switched on.
        // FLAG_KEEP_SCREEN_ON keeps the display awake while the banner shows.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                    or WindowManager.LayoutParams.FLAG_FULLSCREEN
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        binding = ActivityLedShowBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ledContentView.text = DataShare.getString("led_text_content_key", "你好，2023！")

        // Style indices 0 to 3 map to normal, bold, italic and monospace. Any other stored value
        // leaves the view's own typeface in place.
        when (DataShare.getValue("led_text_style_key", 0)) {
            0 -> {
                binding.ledContentView.setTextTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL))
            }
            1 -> {
                binding.ledContentView.setTextTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD))
            }
            2 -> {
                binding.ledContentView.setTextTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC))
            }
            3 -> {
                binding.ledContentView.setTextTypeface(Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL))
            }
        }
        
        // Holds a size in dp despite its name. In landscape it is the smaller of the real height
        // and width; in portrait it is the real width.
        val screenWidth: Int
        if (isHorizontal) {
            val screenHeight = ViewUtils.getRealMaxHeight(this)
            screenWidth = ViewUtils.px2dp(this, if (screenHeight>ViewUtils.getRealMaxWidth(this)) ViewUtils.getRealMaxWidth(this) else screenHeight)
        } else {
            screenWidth = ViewUtils.px2dp(this, ViewUtils.getRealMaxWidth(this))
        }

        // Scale factor against a 200 dp baseline, using float division. For example, if px2dp
        // returns 360, the factor is 360/200 = 1.8.
        val modifyTextSizeValue = screenWidth/200f
        // Stored size times the factor. With the default 80 and a factor of 1.8 the text size is
        // 144.
        binding.ledContentView.textSize = DataShare.getValue("led_text_size_key", 80)*modifyTextSizeValue
        binding.ledContentView.speed = DataShare.getValue("led_scroll_speed_key", 9)
        // The colour defaults come from resources when no colour has been stored yet.
        binding.ledContentView.textColor =  DataShare.getValue("led_text_color_key", resources.getColor(R.color.led_text_color_1))
        binding.ledContentView.setBgColor(DataShare.getValue("led_bg_color_key", resources.getColor(R.color.led_bg_color_1)))

        // Frame indices 0, 1 and 2 give RECTANGLE, NORMAL and CIRCLE. Other values leave the frame
        // unchanged.
        when (DataShare.getValue("led_bg_style_key", 0)) {
            0 -> {
                binding.ledCustomView.setFrameStyle(LedCustomView.FrameStyle.RECTANGLE)
            }
            1 -> {
                binding.ledCustomView.setFrameStyle(LedCustomView.FrameStyle.NORMAL)
            }
            2 -> {
                binding.ledCustomView.setFrameStyle(LedCustomView.FrameStyle.CIRCLE)
            }
        }
        binding.ledContentView.isHorizontal = isHorizontal

        // Both close buttons do the same thing: stop speech, hand RESULT_FIRST_USER back to the
        // caller, then finish.
        binding.hCloseButton.setOnClickListener {
            SystemRingingManager.getInstance(this).stopSpeech()
            setResult(RESULT_FIRST_USER)
            finish()
        }

        binding.vCloseButton.setOnClickListener {
            SystemRingingManager.getInstance(this).stopSpeech()
            setResult(RESULT_FIRST_USER)
            finish()
        }

        // Speech is on by default when the key has never been written.
        if (DataShare.getValue("led_speech_state_key", true)) {
            SystemRingingManager.getInstance(this).speak(this, object : SystemRingingManager.OnSpeechStatusListener {
                // Belongs to this listener object. The retry passes the same listener back in, so
                // a second error on that chain takes the else branch. For example, error 1 leads
                // to a retry, and error 2 resets the state and stops.
                var isFirstError = true
                override fun onError() {
                    if (isFirstError) {
                        // retry once before giving up
                        isFirstError = false
                        SystemRingingManager.getInstance(this@LedShowActivity).speak(this@LedShowActivity, this)
                    } else {
                        // Only the icon for the current orientation is reset, because the other
                        // button group is never shown.
                        isSpeeching = false
                        if (isHorizontal) {
                            binding.hSpeechButton.setImageResource(R.drawable.led_show_speech_stop_image_1)
                        } else {
                            binding.vSpeechButton.setImageResource(R.drawable.led_show_speech_stop_image_2)
                        }
                        SystemRingingManager.getInstance(this@LedShowActivity).stopSpeech()
                    }
                }

                // Does nothing, so when speech finishes normally, isSpeeching stays true and the
                // play icon remains.
                override fun onDone() {

                }
            })
            // Set before any callback arrives. Both speech buttons become visible, but only the
            // current orientation's icon changes.
            isSpeeching = true
            binding.hSpeechButton.visibility = View.VISIBLE
            binding.vSpeechButton.visibility = View.VISIBLE
            if (isHorizontal) {
                binding.hSpeechButton.setImageResource(R.drawable.led_show_speech_play_image_1)
            } else {
                binding.vSpeechButton.setImageResource(R.drawable.led_show_speech_play_image_2)
            }
        } else {
            // INVISIBLE keeps the buttons' layout space, unlike GONE.
            binding.hSpeechButton.visibility = View.INVISIBLE
            binding.vSpeechButton.visibility = View.INVISIBLE
        }

        // Toggles speech. When speaking, it stops and shows the stop icon. Otherwise it starts
        // again with a fresh listener that has its own single retry.
        binding.hSpeechButton.setOnClickListener {
            if (isSpeeching) {
                isSpeeching = false
                binding.hSpeechButton.setImageResource(R.drawable.led_show_speech_stop_image_1)
                SystemRingingManager.getInstance(this@LedShowActivity).stopSpeech()
            } else {
                isSpeeching = true
                binding.hSpeechButton.setImageResource(R.drawable.led_show_speech_play_image_1)
                SystemRingingManager.getInstance(this).speak(this, object : SystemRingingManager.OnSpeechStatusListener {
                    var isFirstError = true
                    override fun onError() {
                        if (isFirstError) {
                            isFirstError = false
                            SystemRingingManager.getInstance(this@LedShowActivity).speak(this@LedShowActivity, this)
                        } else {
                            isSpeeching = false
                            binding.hSpeechButton.setImageResource(R.drawable.led_show_speech_stop_image_1)
                            SystemRingingManager.getInstance(this@LedShowActivity).stopSpeech()
                        }
                    }

                    override fun onDone() {

                    }
                })
            }
        }

        // Portrait twin of the landscape speech toggle, using the _2 icon set.
        binding.vSpeechButton.setOnClickListener {
            if (isSpeeching) {
                isSpeeching = false
                binding.vSpeechButton.setImageResource(R.drawable.led_show_speech_stop_image_2)
                SystemRingingManager.getInstance(this@LedShowActivity).stopSpeech()
            } else {
                isSpeeching = true
                binding.vSpeechButton.setImageResource(R.drawable.led_show_speech_play_image_2)
                SystemRingingManager.getInstance(this).speak(this, object : SystemRingingManager.OnSpeechStatusListener {
                    var isFirstError = true
                    override fun onError() {
                        if (isFirstError) {
                            isFirstError = false
                            SystemRingingManager.getInstance(this@LedShowActivity).speak(this@LedShowActivity, this)
                        } else {
                            isSpeeching = false
                            binding.vSpeechButton.setImageResource(R.drawable.led_show_speech_stop_image_2)
                            SystemRingingManager.getInstance(this@LedShowActivity).stopSpeech()
                        }
                    }

                    override fun onDone() {

                    }
                })
            }
        }

        // Initial play/pause icon: a paused view shows the play icon, a scrolling view shows the
        // pause icon.
        if (binding.ledContentView.pauseScroll) {
            if (isHorizontal) {
                binding.hPlayButton.setImageResource(R.drawable.led_show_play_image_1)
            } else {
                binding.vPlayButton.setImageResource(R.drawable.led_show_play_image_2)
            }
        } else {
            if (isHorizontal) {
                binding.hPlayButton.setImageResource(R.drawable.led_show_pause_image_1)
            } else {
                binding.vPlayButton.setImageResource(R.drawable.led_show_pause_image_2)
            }
        }
        // The icon is chosen from pauseScroll as it is before updateScrollSate runs. When
        // currently paused, it switches to the pause icon, and when scrolling, to the play icon.
        binding.hPlayButton.setOnClickListener {
            if (binding.ledContentView.pauseScroll) {
                binding.hPlayButton.setImageResource(R.drawable.led_show_pause_image_1)
            } else {
                binding.hPlayButton.setImageResource(R.drawable.led_show_play_image_1)
            }
            binding.ledContentView.updateScrollSate()
        }

        // Portrait twin of the landscape play button, using the _2 icons.
        binding.vPlayButton.setOnClickListener {
            if (binding.ledContentView.pauseScroll) {
                binding.vPlayButton.setImageResource(R.drawable.led_show_pause_image_2)
            } else {
                binding.vPlayButton.setImageResource(R.drawable.led_show_play_image_2)
            }
            binding.ledContentView.updateScrollSate()
        }

        // Both button groups start hidden, so the banner fills the screen until the first tap.
        binding.hButtonsGroup.visibility = View.GONE
        binding.vButtonsGroup.visibility = View.GONE

        // Only ACTION_DOWN toggles the group, so a single tap flips visibility once.
        binding.rootView.setOnTouchListener { _, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                if (isHorizontal) {
                    if (binding.hButtonsGroup.visibility == View.VISIBLE) {
                        binding.hButtonsGroup.visibility = View.GONE
                    } else {
                        binding.hButtonsGroup.visibility = View.VISIBLE
                    }
                } else {
                    if (binding.vButtonsGroup.visibility == View.VISIBLE) {
                        binding.vButtonsGroup.visibility = View.GONE
                    } else {
                        binding.vButtonsGroup.visibility = View.VISIBLE
                    }
                }
            }
            // Returning true consumes every touch event on the root view.
            true
        }
    }

    /**
     * Only calls super. stopSpeech is reached from the close buttons, the speech toggles, or after
     * a second error.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Does not call super, so the back key is ignored and the close buttons are the only exit
     * shown here.
     */
    override fun onBackPressed(){

    }
}
