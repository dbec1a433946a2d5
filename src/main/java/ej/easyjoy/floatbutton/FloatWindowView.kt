/*
 * Shows a menu of floating buttons in an overlay next to a separate floating icon, in one of three
 * display modes read from the DataShare key "state_float_display_model": 0 is a circular menu, 1
 * is a ten-button list, and any other value is a ten-button group whose layout depends on isLeft.
 * showView loads the button models from saved JSON or from the FloatButtonUtils defaults and
 * inflates the layout for the current mode. setLocationPosition then stores the icon's centre and
 * requests a layout, and onLayout places the menu around that point, sometimes also moving the
 * icon's window through WindowManager. closeView notifies the listener, removes this view from the
 * WindowManager and restores the icon's image. The mode is re-read on each call, so showView must
 * run before setLocationPosition, showAnimation or closeView touch a binding.
 */
package ej.easyjoy.floatbutton

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ej.easyjoy.cal.constant.DataShare
import ej.easyjoy.cal.constant.Tools
import ej.easyjoy.cal.constant.ViewUtils
import ej.easyjoy.wxpay.cn.R
import ej.easyjoy.wxpay.cn.databinding.FloatWindowViewLayout1Binding
import ej.easyjoy.wxpay.cn.databinding.FloatWindowViewLayout2Binding
import ej.easyjoy.wxpay.cn.databinding.FloatWindowViewLayout3Binding
import ej.easyjoy.wxpay.cn.databinding.FloatWindowViewLayoutBinding

/**
 * Only the binding for the mode chosen by the last showView call is initialized. The other
 * lateinit bindings stay unset until their mode is used.
 */
class FloatWindowView(context: Context) : LinearLayout(context) {
    /**
     * Binding for mode 0, the circular menu. Mode 1 uses binding_1, and the third mode uses
     * binding_2 when isLeft is false and binding_3 when it is true.
     */
    lateinit var binding: FloatWindowViewLayoutBinding
    lateinit var binding_1:FloatWindowViewLayout1Binding
    lateinit var binding_2:FloatWindowViewLayout2Binding
    lateinit var binding_3:FloatWindowViewLayout3Binding

    /**
     * Set by setLocationPosition and cleared by onLayout, so the menu is repositioned once per
     * requested position rather than on every layout pass.
     */
    private var bUpdate = false
    private var mContext: Context
    /**
     * The floating icon, which lives in its own window. onLayout casts its layoutParams to
     * WindowManager.LayoutParams and dereferences it with !!, so setFloatView must be called
     * before any position update.
     */
    private var mImageView: ImageView? = null
    private var mFloatGroup: FrameLayout? = null

    /**
     * Centre of the floating icon in screen pixels, as passed to setLocationPosition. All menu
     * margins are computed from it.
     */
    private var new_x: Int = 0
    private var new_y: Int = 0
    /**
     * Side length of the square circular menu: 480 multiplied by Tools.getScale.
     */
    private var mSize = 0
    private var onFloatCloseListener: OnFloatCloseListener? = null
    /**
     * Keyguard state. Each layout builder samples it when it runs, so a value from
     * setFloatButtonEnableForLock lasts only until the next showView.
     */
    private var isLock = false

    /**
     * Image put back on the floating icon whenever the menu closes.
     */
    private var floatButtonCenterResource = R.drawable.float_button_center_1_1
    /**
     * Chooses layout 3 (true) or layout 2 (false) in the third mode. closeView also uses it to
     * decide which button group to shrink.
     */
    private var isLeft: Boolean = false

    /**
     * The ten button views of the current list layout. Index i shows and handles the model at list
     * index i.
     */
    private var imageViews:ArrayList<ImageView>? = null

    private var windowManager: WindowManager? = null
    private var mKeyguardManager: KeyguardManager? = null

    init {
        mContext = context
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        mKeyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        bUpdate = false
    }

    /**
     * super.onLayout runs first so the menu's measured height can be read below. The method then
     * returns early unless a new position is pending.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        if (!bUpdate) return
        bUpdate = false
        val lm = mImageView!!.layoutParams
        // wm is the icon's own params object, so changes to wm.y take effect on the icon once
        // updateViewLayout pushes them.
        val wm = lm as WindowManager.LayoutParams

        if (DataShare.getValue("state_float_display_model") == 0) {
            var layoutParams: LinearLayout.LayoutParams =
                binding.menuLayout.layoutParams as LinearLayout.LayoutParams
            // Centres the menu on the anchor. For example, width 480 and new_x 600 give leftMargin
            // 600 − 240 = 360.
            layoutParams.leftMargin = new_x - layoutParams.width / 2
            layoutParams.topMargin = new_y - layoutParams.height / 2

            val statusBar = Tools.getStatusBarHeight(mContext).toInt()
            // Bottom clamp. With screen height 2000, menu height 480, status bar 60 and topMargin
            // 1600, the sum 2080 is at least 2000. So topMargin becomes 1460 and, with an icon
            // height of 120, wm.y = 2000 − 240 − 60 − 60 = 1640. This keeps the icon centred on
            // the menu's vertical middle.
            if (layoutParams.topMargin + binding.menuLayout.height >= Tools.getScreenHeight(
                    mContext
                )
            ) {
                layoutParams.topMargin =
                    Tools.getScreenHeight(mContext) - binding.menuLayout.height - statusBar
                wm.y = Tools.getScreenHeight(mContext) - binding.menuLayout.height / 2 - wm.height / 2 - statusBar
            }
            // Top clamp. The menu is pinned to the top edge and the icon is moved down so its
            // centre sits at half the menu height.
            if (layoutParams.topMargin <= 0) {
                layoutParams.topMargin = 0
                wm.y = binding.menuLayout.height / 2 - wm.height / 2
            }
            // The icon's window is updated only while it is attached; updateViewLayout on a
            // detached view is not attempted.
            if (mImageView!!.parent != null) {
                windowManager!!.updateViewLayout(mImageView, wm)
            }
            // Reassigning the params triggers another layout pass. bUpdate is already false, so
            // this block does not run again.
            binding.menuLayout.layoutParams = layoutParams
        } else if (DataShare.getValue("state_float_display_model") == 1) {
            // An UNSPECIFIED measure gives the list's natural size. Despite its name, menuHeight0
            // holds the measured width.
            val menuWidth: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            val menuHeight: Int = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            binding_1.rootView.measure(menuWidth, menuHeight)
            val menuHeight0 = binding_1.rootView.measuredWidth
            // The list height is fixed at 600 px when ViewUtils.getMaxHeight is below 1500, and
            // 920 px otherwise.
            val params_1height = if (ViewUtils.getMaxHeight(mContext) < 1500) {
                600
            }else{
                920
            }
            var layoutParams: LinearLayout.LayoutParams =
                binding_1.rootView.layoutParams as LinearLayout.LayoutParams
            layoutParams.height = params_1height
            // If the icon is in the right half, the list goes to its left with a 20 px gap. For
            // example, new_x 1000, icon width 120 and list width 200 give 1000 − 60 − 200 − 20 =
            // 720. Otherwise the list starts 20 px past the icon's right edge.
            if (wm.x >= Tools.getScreenWidth(mContext)/2){
                layoutParams.leftMargin = new_x-wm.width/2- menuHeight0 - 20
            }else{
                layoutParams.leftMargin = new_x+wm.width/2 + 20
            }
            layoutParams.topMargin = new_y - params_1height / 2
            // The list keeps at least 20 px from the top and at least 80 px from the bottom. For
            // example, screen 2000, height 920 and new_y 1700 give 1700 + 460 = 2160, which
            // exceeds 1920, so topMargin becomes 2000 − 80 − 920 = 1000. Unlike mode 0, the icon's
            // window is never moved here.
            if (new_y - params_1height / 2 < 20) {
                layoutParams.topMargin = 20
            }
            if (new_y + params_1height / 2 > Tools.getScreenHeight(
                    mContext
                ) - 80
            ) {
                layoutParams.topMargin = Tools.getScreenHeight(mContext) - 80 - params_1height
            }
            binding_1.rootView.layoutParams = layoutParams
        } else {
            // Fixed sizes for the third mode: a 260 dp group height and a 140 dp image width,
            // converted to pixels.
            val menuHeight = ViewUtils.dip2px(
                 mContext,
                260
            )
            val imageWidth = ViewUtils.dip2px(
                 mContext,
                140
            )
            if (!isLeft) {
                var layoutParams: LinearLayout.LayoutParams =
                    binding_2.buttonGroup.layoutParams as LinearLayout.LayoutParams

                // In layout 2 the group's left edge lies imageWidth pixels before the icon's right
                // edge. The vertical clamping below mirrors mode 0, using the fixed menuHeight.
                layoutParams.leftMargin = new_x + wm.width / 2 - imageWidth
                layoutParams.topMargin = new_y - menuHeight/2
                val statusBar = Tools.getStatusBarHeight(mContext).toInt()
                if (layoutParams.topMargin + menuHeight >=Tools.getScreenHeight(mContext) ) {
                    layoutParams.topMargin = Tools.getScreenHeight(mContext) - menuHeight -statusBar
                    wm.y =  Tools.getScreenHeight(mContext) - menuHeight/2 - wm.height / 2 -statusBar
                }
                if(layoutParams.topMargin<= 0){
                    layoutParams.topMargin = 0
                    wm.y = menuHeight /2 - wm.height / 2
                }
                if (mImageView!!.parent != null) {
                    windowManager!!.updateViewLayout(mImageView, wm)
                }
                binding_2.buttonGroup.layoutParams = layoutParams
            }else {
                var layoutParams: LinearLayout.LayoutParams =
                    binding_3.buttonGroup.layoutParams as LinearLayout.LayoutParams

                // In layout 3 the group's left edge lines up with the icon's left edge. Vertical
                // clamping works as in layout 2.
                layoutParams.leftMargin = new_x - wm.width / 2
                layoutParams.topMargin = new_y - menuHeight/2
                val statusBar = Tools.getStatusBarHeight(mContext).toInt()
                if (layoutParams.topMargin + menuHeight >=Tools.getScreenHeight(mContext) ) {
                    layoutParams.topMargin = Tools.getScreenHeight(mContext) - menuHeight -statusBar
                    wm.y =  Tools.getScreenHeight(mContext) - menuHeight/2 - wm.height / 2 -statusBar
                }
                if(layoutParams.topMargin<= 0){
                    layoutParams.topMargin = 0
                    wm.y = menuHeight /2 - wm.height / 2
                }
                if (mImageView!!.parent != null) {
                    windowManager!!.updateViewLayout(mImageView, wm)
                }
                binding_3.buttonGroup.layoutParams = layoutParams
            }

        }


    }

    /**
     * Builds the mode 0 circular menu. removeAllViews runs first so repeated showView calls
     * replace the content instead of stacking layouts. The inflate uses attachToParent false, and
     * the root is added explicitly afterwards.
     */
    private fun iniView(list: List<FloatButtonModel>) {
        removeAllViews()
        binding = FloatWindowViewLayoutBinding.inflate(
            LayoutInflater.from(
                mContext
            ), this, false
        )
        this.addView(binding.root)

        mSize = (Tools.getScale(mContext)
            .times(480)).toInt()
        val layoutParams = binding.menuLayout.layoutParams
        layoutParams.height = mSize
        layoutParams.width = mSize

        binding.menuLayout.layoutParams = layoutParams
        // The lock state is read before setFloatButtonResource so the menu draws lock-aware
        // buttons.
        isLock = mKeyguardManager!!.isKeyguardLocked
        binding.menuLayout.setFloatButtonResource(list, isLock, false)

        binding.menuLayout.setOnMenuItemClickListener(object : CircleMenuLayout.OnMenuItemClickListener{
            override fun itemClick(view: View?, mFloatButtonModel: FloatButtonModel, pos: Int) {

                // type 17 buttons launch the app named by packageName
                if (mFloatButtonModel.type == FloatButtonUtils.LOCAL_APPS){
                    startFloatButtonIntent(mFloatButtonModel.packageName)
                }else {
                    // Non-app buttons use buttonClick or buttonClick_1, depending on
                    // FloatButtonUtils.isFloatToLock. Every item click then closes the menu.
                    if (FloatButtonUtils.isFloatToLock()){
                        FloatButtonUtils.buttonClick(mContext,mFloatButtonModel)
                    }else{
                        FloatButtonUtils.buttonClick_1(mContext,mFloatButtonModel)
                    }
                }
                closeView()
            }

            // Taps on the menu centre are ignored.
            override fun itemCenterClick(view: View?) {

            }
        })

        // A tap on the root area outside the menu closes it.
        binding.rootView.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                closeView()
            }
        })
        // Rotates the circle by 360/20 = 18 degrees.
        binding.menuLayout.rotation = 360 / 20F
    }

    /**
     * Builds the mode 1 list. The flow is shared with initView_2 and initView_3, which differ only
     * in the layout inflated and the view ids used.
     */
    private fun initView_1(list: List<FloatButtonModel>){
        isLock = mKeyguardManager!!.isKeyguardLocked
        imageViews = ArrayList()
        removeAllViews()

        binding_1 = FloatWindowViewLayout1Binding.inflate(
             LayoutInflater.from(
                mContext
            ), this, false
        )


        addView(binding_1.root)
        // The order of these additions fixes which model each view shows. The list needs at least
        // ten entries, or list[i] throws; any extra entries are ignored.
        imageViews!!.add(binding_1.button1)
        imageViews!!.add(binding_1.button2)
        imageViews!!.add(binding_1.button3)
        imageViews!!.add(binding_1.button4)
        imageViews!!.add(binding_1.button5)
        imageViews!!.add(binding_1.button6)
        imageViews!!.add(binding_1.button7)
        imageViews!!.add(binding_1.button8)
        imageViews!!.add(binding_1.button9)
        imageViews!!.add(binding_1.button10)

        for (i in imageViews!!.indices){
            val mFloatButtonModel = list[i]
            // Each listener captures its own iteration's model. Unlike mode 0, non-app buttons
            // always go through buttonClick.
            imageViews!![i].setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (mFloatButtonModel.type == FloatButtonUtils.LOCAL_APPS){
                        startFloatButtonIntent(mFloatButtonModel.packageName)
                    }else{
                        FloatButtonUtils.buttonClick(mContext,mFloatButtonModel)
                    }
                    closeView()
                }
            })
            // Built-in actions: the image is cleared and the icon is drawn as the background. When
            // the device is locked and the model is not lock-enabled, the dark icon is shown and
            // the view is made unclickable. This must come after setOnClickListener, which makes
            // the view clickable again.
            if (mFloatButtonModel.type < 17) {
                imageViews!![i].setImageResource(0)
                imageViews!![i].setImageDrawable(null)
                if (isLock) {
                    if (mFloatButtonModel.isLockEnable) {
                        imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResource)
                    } else {
                        imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResourceDark)
                        imageViews!![i].setClickable(false)
                    }
                } else {
                    imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResource)
                }
            }else{
                // An app slot with no package shows the model's image over the empty-slot
                // background.
                if (TextUtils.isEmpty(mFloatButtonModel.packageName)) {
                    imageViews!![i].setImageResource(mFloatButtonModel.imageResource)
                    imageViews!![i].setBackgroundResource(R.drawable.float_button_no_content_bg)

                } else {
                    // An app slot with a package uses the model's own resource as the background
                    // when it is non-zero. Otherwise it shows the installed app's icon from
                    // PackageUtils over the empty-slot background.
                    if (mFloatButtonModel.imageResource != 0){
                        imageViews!![i].setImageResource(0)
                        imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResource)
                    }else {
                      imageViews!![i].setImageDrawable(
                        PackageUtils.getAppIcon(context, mFloatButtonModel.packageName!!)
                    )
                    imageViews!![i].setBackgroundResource(R.drawable.float_button_no_content_bg)
                }}
            }
        }

        // A tap on the surrounding group closes the list.
        binding_1.group.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                closeView()
            }
        })

    }

    /**
     * Builds layout 2 of the third mode. Views button31 to button310 map to list entries 0 to 9,
     * with the same click and lock rules as initView_1.
     */
    private fun initView_2(buttonList: List<FloatButtonModel>) {
        isLock = mKeyguardManager!!.isKeyguardLocked

        imageViews = ArrayList()

        removeAllViews()
        binding_2 = FloatWindowViewLayout2Binding.inflate(
             LayoutInflater.from(
                mContext
            ), this, false
        )


        addView(binding_2.root)
        imageViews!!.add(binding_2.button31)
        imageViews!!.add(binding_2.button32)
        imageViews!!.add(binding_2.button33)
        imageViews!!.add(binding_2.button34)
        imageViews!!.add(binding_2.button35)
        imageViews!!.add(binding_2.button36)
        imageViews!!.add(binding_2.button37)
        imageViews!!.add(binding_2.button38)
        imageViews!!.add(binding_2.button39)
        imageViews!!.add(binding_2.button310)

        for (i in imageViews!!.indices){
            val mFloatButtonModel = buttonList[i]
           imageViews!![i].setOnClickListener(object : View.OnClickListener{
               override fun onClick(v: View?) {
                   if (mFloatButtonModel.type == FloatButtonUtils.LOCAL_APPS){
                       startFloatButtonIntent(mFloatButtonModel.packageName)
                   }else{
                       FloatButtonUtils.buttonClick(mContext,mFloatButtonModel)
                   }
                   closeView()
               }
           })


            if (mFloatButtonModel.type < 17) {
                imageViews!![i].setImageResource(0)
                imageViews!![i].setImageDrawable(null)
                if (isLock) {
                    if (mFloatButtonModel.isLockEnable) {
                        imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResource)
                    } else {
                        imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResourceDark)
                        imageViews!![i].setClickable(false)
                    }
                } else {
                    imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResource)
                }
            }else{
                if (TextUtils.isEmpty(mFloatButtonModel.packageName)) {
                    imageViews!![i].setImageResource(mFloatButtonModel.imageResource)
                    imageViews!![i].setBackgroundResource(R.drawable.float_button_no_content_bg)

                } else {
                    if (mFloatButtonModel.imageResource != 0){
                        imageViews!![i].setImageResource(0)
                        imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResource)
                    }else {
                        imageViews!![i].setImageDrawable(
                            PackageUtils.getAppIcon(context, mFloatButtonModel.packageName!!)
                        )
                        imageViews!![i].setBackgroundResource(R.drawable.float_button_no_content_bg)
                    }}
            }
        }

        // A tap on the root outside the buttons closes the menu.
        binding_2.rootView.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                closeView()
            }
        })
    }

    /**
     * Builds layout 3, used when isLeft is true. Its mapping and rules match initView_2.
     */
    private fun initView_3(buttonList: List<FloatButtonModel>) {
        isLock = mKeyguardManager!!.isKeyguardLocked

        imageViews = ArrayList()

        removeAllViews()
        binding_3 = FloatWindowViewLayout3Binding.inflate(
            LayoutInflater.from(
                mContext
            ), this, false
        )


        addView(binding_3.root)
        imageViews!!.add(binding_3.button31)
        imageViews!!.add(binding_3.button32)
        imageViews!!.add(binding_3.button33)
        imageViews!!.add(binding_3.button34)
        imageViews!!.add(binding_3.button35)
        imageViews!!.add(binding_3.button36)
        imageViews!!.add(binding_3.button37)
        imageViews!!.add(binding_3.button38)
        imageViews!!.add(binding_3.button39)
        imageViews!!.add(binding_3.button310)

        for (i in imageViews!!.indices){
            val mFloatButtonModel = buttonList[i]
            imageViews!![i].setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View?) {
                    if (mFloatButtonModel.type == FloatButtonUtils.LOCAL_APPS){
                        startFloatButtonIntent(mFloatButtonModel.packageName)
                    }else{
                        FloatButtonUtils.buttonClick(mContext,mFloatButtonModel)
                    }
                    closeView()
                }
            })
            if (mFloatButtonModel.type < 17) {
                imageViews!![i].setImageResource(0)
                imageViews!![i].setImageDrawable(null)
                if (isLock) {
                    if (mFloatButtonModel.isLockEnable) {
                        imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResource)
                    } else {
                        imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResourceDark)
                        imageViews!![i].setClickable(false)
                    }
                } else {
                    imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResource)
                }
            }else{
                if (TextUtils.isEmpty(mFloatButtonModel.packageName)) {
                    imageViews!![i].setImageResource(mFloatButtonModel.imageResource)
                    imageViews!![i].setBackgroundResource(R.drawable.float_button_no_content_bg)

                } else {
                    if (mFloatButtonModel.imageResource != 0){
                        imageViews!![i].setImageResource(0)
                        imageViews!![i].setBackgroundResource(mFloatButtonModel.imageResource)
                    }else {
                        imageViews!![i].setImageDrawable(
                            PackageUtils.getAppIcon(context, mFloatButtonModel.packageName!!)
                        )
                        imageViews!![i].setBackgroundResource(R.drawable.float_button_no_content_bg)
                    }}
            }
        }

        binding_3.rootView.setOnClickListener (object : View.OnClickListener{
            override fun onClick(v: View?) {
                closeView()
            }
        })
    }


    /**
     * A null or empty package name does nothing. getLaunchIntentForPackage returns null when the
     * package has no launch activity, and the !! exception that follows is caught and ignored, as
     * is any failure from startActivity.
     */
    private fun startFloatButtonIntent(packageName: String?) {
        if (!TextUtils.isEmpty(packageName)) {
            try {
                val intent: Intent =
                    context.packageManager.getLaunchIntentForPackage(packageName!!)!!
                // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a context that is
                // not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } catch (e: Exception) {

            }
        }
    }

    /**
     * The listener is notified first. The view is removed only while it has a parent, and the
     * mode's menu is shrunk to scale 0 first. Any exception in the block, such as an unset
     * listener or an uninitialized binding, falls through to removeViewImmediate.
     */
    fun closeView() {
        try {
            onFloatCloseListener!!.onClose()
            if (DataShare.getValue("state_float_display_model") == 0) {
                if (binding.menuLayout != null && windowManager != null && this@FloatWindowView.parent != null) {
                    binding.menuLayout.scaleX = 0F
                    binding.menuLayout.scaleY = 0F
                    windowManager!!.removeView(this@FloatWindowView)
                }
            } else if (DataShare.getValue("state_float_display_model") == 1) {
                if (binding_1.menuLayout != null && windowManager != null && this@FloatWindowView.parent != null) {
                    binding_1.menuLayout.scaleX = 0F
                    binding_1.menuLayout.scaleY = 0F
                    windowManager!!.removeView(this@FloatWindowView)
                }
            } else {
                if (!isLeft && binding_2.buttonGroup != null && windowManager != null && this@FloatWindowView.parent != null) {
                    binding_2.buttonGroup.scaleX = 0F
                    binding_2.buttonGroup.scaleY = 0F
                    windowManager!!.removeView(this@FloatWindowView)
                } else if (isLeft && binding_3.buttonGroup != null && windowManager != null && this@FloatWindowView.parent != null) {
                    binding_3.buttonGroup.scaleX = 0F
                    binding_3.buttonGroup.scaleY = 0F
                    windowManager!!.removeView(this@FloatWindowView)
                }

            }

        } catch (e: Exception) {
            windowManager!!.removeViewImmediate(this@FloatWindowView)
        }

        // After removal, the floating icon gets back the image last set through
        // setFloatButtonCenterResource.
        if (mImageView != null) {
            mImageView!!.setImageResource(floatButtonCenterResource)
        }
    }

    /**
     * True while the view is attached to a parent, as it is while added to the WindowManager.
     */
    fun isShowing(): Boolean {
        return parent != null
    }

    interface OnFloatCloseListener {
        fun onClose()
    }

    fun setFloatButtonCenterResource(floatButtonCenterResource: Int) {
        this.floatButtonCenterResource = floatButtonCenterResource
    }

    /**
     * Overwritten by the next showView, because each layout builder re-reads the keyguard.
     */
    fun setFloatButtonEnableForLock(isLock: Boolean) {
        this.isLock = isLock
    }

    fun setFloatView(v: ImageView) {
        mImageView = v
    }

    /**
     * Only records the anchor and requests a layout; onLayout does the placing. It needs the
     * current mode's binding, so call it after showView.
     */
    fun setLocationPosition(new_x: Int, new_y: Int) {
        this.new_x = new_x
        this.new_y = new_y
        bUpdate = true
        requestLayout()
    }

    fun setOnFloatCloseListener(onFloatCloseListener: OnFloatCloseListener) {
        this.onFloatCloseListener = onFloatCloseListener
    }

    /**
     * Mode 0 only: scales the circle from 0.8 to 1.0 over 500 ms with a spring interpolator
     * (0.4f). The other modes appear without animation.
     */
    fun showAnimation() {
        if (DataShare.getValue("state_float_display_model") == 0) {
            val animatorX = ObjectAnimator.ofFloat(binding.menuLayout, "scaleX", 0.8f, 1.0f)
            val animatorY = ObjectAnimator.ofFloat(binding.menuLayout, "scaleY", 0.8f, 1.0f)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(animatorX, animatorY)
            animatorSet.setDuration(500)
            animatorSet.setInterpolator(SpringScaleInterpolator(0.4f))
            animatorSet.start()
        }
    }

    /**
     * isLeft is stored first because both initView_2 selection and later closeView and onLayout
     * calls depend on it.
     */
    fun showView(isLeft:Boolean) {
        this.isLeft = isLeft
        val stringValue = DataShare.getStringValue("float_button_3_model_key")
        val list: List<FloatButtonModel>?
        list = if (TextUtils.isEmpty(stringValue)) {
            if (DataShare.getValue("state_float_display_model") == 0) {
                FloatButtonUtils.getFloatButtons_1(mContext)
            } else if (DataShare.getValue("state_float_display_model") == 1) {
                FloatButtonUtils.getFloatButtons(mContext)
            } else {
                FloatButtonUtils.getFloatButtons(mContext)
            }
        } else {
            // The TypeToken keeps the ArrayList<FloatButtonModel> element type, which Gson needs
            // to build models instead of generic maps.
            val  type = object : TypeToken<ArrayList<FloatButtonModel>>() {}.type
            Gson().fromJson<ArrayList<FloatButtonModel>>(
                stringValue,
                type
            )
        }
        // Every model, loaded or default, has its resources refreshed before a layout reads
        // imageResource or imageResourceDark.
        list!!.forEach {
            FloatButtonUtils.updateFloatButtonResource(it)
        }
        // The mode dispatch here must match the branches in onLayout and closeView, or those
        // methods would read a binding that was never inflated.
        if (DataShare.getValue("state_float_display_model") == 0){
            iniView(list)
        }
        else if (DataShare.getValue("state_float_display_model") == 1){
            initView_1(list)
        }
        else {
            if (!isLeft){
                initView_2(list)
            }else{
                initView_3(list)
            }
        }

    }

    fun isLock(isLock: Boolean) {

    }

}
