/*
 * Lists recorded video files in a RecyclerView: each submitted list of Files is diffed, each row
 * is inflated from its view binding, and the holder's bind fills it. Binding loads a thumbnail
 * with Glide and reads the duration with MediaMetadataRetriever. It gets the size from
 * ScreenRecordingController. It also sends the row's button clicks to the OnItemClickListener that
 * is passed in at bind time.
 */
package ej.easyjoy.screenrecording

import android.media.MediaMetadataRetriever
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import ej.easyjoy.utils.TimeUtils
import ej.easyjoy.wxpay.cn.databinding.AdapterScreenRecordingVideoBinding

import java.io.File

class ScreenRecordingVideoAdapter :
    ListAdapter<File, ScreenRecordingVideoAdapter.ScreenRecordingViewHolder>(object :
        DiffUtil.ItemCallback<File>() {
        /**
         * File equality compares paths, so a renamed file counts as one removed item plus one new
         * item.
         */
        override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem == newItem
        }

        /**
         * The same path is treated as the same contents, so a file overwritten in place is not
         * rebound after submitList.
         */
        override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
            return oldItem == newItem
        }
    }) {

    // This is read only when a row binds, so set it before submitting the list; rows already bound
    // keep the listener they were given, which may be null.
    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScreenRecordingViewHolder {
        val binding = AdapterScreenRecordingVideoBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ScreenRecordingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ScreenRecordingViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data, onItemClickListener)
    }

    interface OnItemClickListener {
        fun onPlay(file: File)
        fun onRename(file: File)
        fun onMove(file: File)
        fun onShare(file: File)
        fun onDelete(file: File)
    }

    class ScreenRecordingViewHolder(var binding: AdapterScreenRecordingVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(file: File, listener: OnItemClickListener?) {
            // frame(0) makes Glide decode the frame at time zero as a center-cropped thumbnail.
            Glide.with(binding.root.context).setDefaultRequestOptions(
                RequestOptions().frame(0).centerCrop()
            )
                .load(file.path).into(binding.videoPictureView)

            binding.pathView.text = file.name

            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(file.path)
                // The duration metadata is in milliseconds. A missing key makes !! throw, and the
                // catch below absorbs that along with any failure to read the file.
                val duration =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
                        .toLong()
                binding.durationView.text = "时长：${TimeUtils.getTimeText(duration)}"
                binding.sizeView.text =
                    "大小：${ScreenRecordingController.getInstance().getFileMemorySize(file)}"
            } catch (e: Exception) {
                // unreadable video: duration and size stay unset
            } finally {
                // Released in finally so the retriever is freed even when reading the metadata
                // fails.
                retriever.release()
            }

            // Each click passes the File captured by this bind, so a recycled holder reports its
            // current item.
            binding.renameButton.setOnClickListener {
                listener?.onRename(file)
            }

            binding.moveButton.setOnClickListener {
                listener?.onMove(file)
            }

            binding.shareButton.setOnClickListener {
                listener?.onShare(file)
            }

            binding.deleteButton.setOnClickListener {
                listener?.onDelete(file)
            }

            binding.rootView.setOnClickListener {
                listener?.onPlay(file)
            }
        }
    }
}
