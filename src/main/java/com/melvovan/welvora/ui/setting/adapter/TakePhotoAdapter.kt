/*
 * Shows a picker grid with a fixed camera entry at position 0, followed by the MineHeadModel
 * photos from an internal list. Callers fill that list through getList and then refresh the
 * adapter, which never notifies changes itself. getItemCount adds one for the camera slot, and
 * every photo position is shifted down by one when read from the list. A camera tap calls
 * onCameraClicked, and a photo tap calls onPhotoSelected with that photo's model.
 */
package com.melvovan.welvora.ui.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.entity.MineHeadModel
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemSettingBabyTakeCameraBinding
import com.melvovan.welvora.databinding.ItemSettingBabyTakePhotoBinding

/**
 * @Description  头像Adapter
 */
class TakePhotoAdapter(val context: Context, callback: ICallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Comes from the constructor parameter and is read by both click handlers.
     */
    val callback: ICallback

    /**
     * Created on first access; getList returns this same mutable list, so edits through it change
     * what the grid shows after a refresh.
     */
    private val list: Lazy<ArrayList<MineHeadModel>> = lazy {
        arrayListOf()
    }

    fun getList(): ArrayList<MineHeadModel> {
        return list.value
    }

    init {
        this.callback = callback
    }

    interface ICallback {
        fun onCameraClicked()
        fun onPhotoSelected(model: MineHeadModel)

    }

    companion object {
        private const val TYPE_ONE = 1
        private const val TYPE_TWO = 2

    }

    override fun getItemCount(): Int {
        // The extra row is the camera entry, so an empty list still shows one cell.
        return getList().size + 1
    }

    override fun getItemViewType(position: Int): Int {

        // Only position 0 is the camera cell; every later position is a photo.
        if (position == 0) {
            return TYPE_ONE
        }
        return TYPE_TWO
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is PhotoHolder -> {
                // Shifted by one for the camera cell: position 3 shows list item 2.
                val model = getList()[position - 1]
                ImageUtil.loadImage(context, model.headimg_url, holder.binding.b)
                // isBind picks the selected border for view c; otherwise the normal frame is used.
                if (model.isBind) {
                    holder.binding.c.setBackgroundResource(R.drawable.icon_baby_photo_border)
                } else {
                    holder.binding.c.setBackgroundResource(R.drawable.icon_baby_photo_normal)
                }

            }

        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {

            TYPE_ONE -> {
                val binding = ItemSettingBabyTakeCameraBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                // The camera cell has no bind step, so its click handler is attached once here.
                val holder = CameraHolder(binding.root)

                binding.root.setOnClickListener {
                    callback.onCameraClicked()
                }
                return holder

            }

            TYPE_TWO -> {
                val binding = ItemSettingBabyTakePhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return PhotoHolder(binding)

            }
            else -> {
                val binding = ItemSettingBabyTakePhotoBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return PhotoHolder(binding)

            }
        }


    }

    /**
     * Holds only the camera view; it is never bound to a model.
     */
    inner class CameraHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    inner class PhotoHolder(val binding: ItemSettingBabyTakePhotoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // the first item is the camera entry, so photos start at position 1
            binding.root.setOnClickListener {
                // Outside a bound position bindingAdapterPosition is -1, giving index -2, so
                // getOrNull returns null and the tap is ignored.
                val model = getList().getOrNull(bindingAdapterPosition - 1) ?: return@setOnClickListener
                callback.onPhotoSelected(model)
            }

        }

    }


}
