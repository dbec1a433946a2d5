/*
 * A FrameLayout that hosts an inflated layout with a texture view and a content view. It passes a
 * caller's SurfaceTextureListener to the texture view and clips that view with a rectangular or
 * circular outline provider. setCircle has to be called before addCallback, because the shape is
 * read only when the callback is attached.
 */
package ej.easyjoy.screenrecording

import android.content.Context
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.FrameLayout
import ej.easyjoy.wxpay.cn.databinding.RecordingCameraPreviewLayoutBinding

class RecordingCameraPreview @JvmOverloads constructor(context: Context):FrameLayout(context) {
    private var binding: RecordingCameraPreviewLayoutBinding? = null
    private var mSurfaceCallback: TextureView.SurfaceTextureListener? = null //用于view回调出去的接口
    private var isCircle = false

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // The layout is inflated without being attached, so addView adds the root explicitly.
        // After init, binding stays non-null for the object's whole life.
        binding = RecordingCameraPreviewLayoutBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding!!.root)
    }

    fun addCallback(callback: TextureView.SurfaceTextureListener) {
        mSurfaceCallback = callback
        if (!isCircle){
            binding!!.surfaceView.setSurfaceTextureListener(mSurfaceCallback)
            binding!!.surfaceView.outlineProvider = RectViewOutlineProvider()
            binding!!.surfaceView.clipToOutline = true
        }else{
            binding!!.surfaceView.setSurfaceTextureListener(mSurfaceCallback)
            binding!!.surfaceView.outlineProvider = CircleViewOutlineProvider()
            binding!!.surfaceView.clipToOutline = true
        }
    }

    fun destroy() {
        // Clearing the listener stops texture callbacks from reaching the caller, while the
        // outline stays as it was set.
        binding!!.surfaceView.setSurfaceTextureListener(null)
    }

    fun setCircle(circle:Boolean){
        isCircle = circle
    }

    fun setContentViewBackgroundResource(resId: Int){
        binding!!.contentView.setBackgroundResource(resId)
    }

    fun setContentViewCircle(width:Int){
        val layoutParams = binding!!.contentView.layoutParams
        // Width and height both take the given value, which makes the content view square; for
        // example, 200 gives a 200×200 box.
        layoutParams.width = width
        layoutParams.height = width
        binding!!.contentView.layoutParams = layoutParams
    }
}
