package ej.easyjoy.easymirror

import android.content.Context

/**
 * The mirror's running state, shared by the mirror screen and its shake service: face check, age
 * check, shake to open, the watermark, and whether the camera preview is showing. One instance
 * for the whole app (the context is not kept); the switches start off and
 * MirrorActivity sets them from its stored settings and its menu.
 */
class MirrorManager private constructor() {

    private var isFaceCheck = false
    private var isAgeCheck = false
    private var isShakeOn = false
    private var isPreViewing = false
    private var isEasyJoyWaterMarkOpen = false

    companion object {
        @Volatile
        private var INSTANCE: MirrorManager? = null

        fun getInstance(context: Context): MirrorManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: MirrorManager().also { INSTANCE = it }
            }
        }
    }

    fun isFaceCheck(): Boolean {
        return isFaceCheck
    }

    fun setFaceCheck(faceCheck: Boolean) {
        isFaceCheck = faceCheck
    }

    fun isAgeCheck(): Boolean {
        return isAgeCheck
    }

    fun setAgeCheck(ageCheck: Boolean) {
        isAgeCheck = ageCheck
    }

    fun isShakeOn(): Boolean {
        return isShakeOn
    }

    fun setIsShakeOn(shakeOn: Boolean) {
        isShakeOn = shakeOn
    }

    fun isPreViewing(): Boolean {
        return isPreViewing
    }

    fun setPreViewing(preViewing: Boolean) {
        isPreViewing = preViewing
    }

    fun setEasyJoyWaterMarkOpen(open: Boolean) {
        isEasyJoyWaterMarkOpen = open
    }
}
