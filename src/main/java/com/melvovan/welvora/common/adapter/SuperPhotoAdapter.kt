/*
 * Shows a list of image paths in a RecyclerView behind a leading add tile, and lets the user
 * delete photos in place. Callers fill the list through adapData, while the holders change the
 * same photos list and then tell the adapter to rebind. Tapping the add tile or any photo calls
 * onAddPhoto, and a delete removes the path before calling onDeletePhoto. With isFull false,
 * position 0 is the add tile and position n shows photos[n - 1].
 */
package com.melvovan.welvora.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melvovan.welvora.common.utils.ImageUtil
import com.melvovan.welvora.databinding.ItemTakePhotoType1LayoutBinding
import com.melvovan.welvora.databinding.ItemTakePhotoType2LayoutBinding

/**
 * 照片Adapter通用
 */
class SuperPhotoAdapter(private val mContext: Context, val callback: ISuperPhotoCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
{
    /**
     * Public and mutable: PhotoViewHolder removes entries from it directly.
     */
    val photos: ArrayList<String> = ArrayList()

    /**
     * Replaces the whole list, then rebinds every row.
     */
    fun adapData(list: List<String>) {
        photos.clear()
        photos.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int
    {
        // Counts one extra row for the add tile, so three photos give four items.
        return if (isFull)
        {
            photos.size
        }
        else
        {
            photos.size + 1
        }
    }

    /**
     * Fixed at false, so every check of it takes the branch with the add tile at the front.
     */
    private val isFull = false

    override fun getItemViewType(position: Int): Int
    {
        return if (isFull)
        {
            PHOTO_ITEM
        }
        else
        {
            when (position)
            {
                // Matches position 0, the add tile; all later positions are photos.
                AddViewHolder.POSITION ->
                {
                    ADD_ITEM
                }

                else ->
                {
                    PHOTO_ITEM
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        when (holder)
        {
            is PhotoViewHolder ->
            {
                if (isFull)
                {
                    val path = photos[position]
                    ImageUtil.loadImage(mContext, path, holder.binding.photoImg)
                    holder.binding.group.visibility = View.GONE
                }
                else
                {
                    // Shifted by one for the add tile: position 2 shows photos[1].
                    val path = photos[position - 1]
                    ImageUtil.loadImage(mContext, path, holder.binding.photoImg)
                    holder.binding.group.visibility = View.VISIBLE
                }
            }

            is AddViewHolder ->
            {

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder
    {
        if (viewType == PHOTO_ITEM)
        {
            val binding = ItemTakePhotoType2LayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return PhotoViewHolder(binding, this)
        }
        else
        {
            val binding = ItemTakePhotoType1LayoutBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            // The click listener is set once when the holder is made. The tile shows no data, so
            // onBindViewHolder leaves it alone.
            val holder = AddViewHolder(binding.root)
            //点击添加图片功能后的图片
            binding.container.setOnClickListener {
                    callback?.onAddPhoto()
                }
            return holder
        }
    }

    interface ISuperPhotoCallback
    {
        fun onAddPhoto()
        fun onDeletePhoto()
    }

    class PhotoViewHolder(val binding: ItemTakePhotoType2LayoutBinding, adapter: SuperPhotoAdapter) : RecyclerView.ViewHolder(binding.root)
    {
        companion object
        {
            const val POSITION = 0
        }

        init
        {
            binding.photoImg.setOnClickListener {
                adapter.callback?.onAddPhoto()
            }
            binding.deleteBtn.setOnClickListener {
                // Read at click time, so it reflects rows removed since the holder was bound. It
                // is NO_POSITION while the adapter is mid-update, and the click is then ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION)
                {
                    // 去掉添加按钮占用的位置
                    adapter.photos.removeAt(if (adapter.isFull) position else position - 1)
                    // Rebinds all rows so every later photo moves up one place; deleting at
                    // position 1 removes photos[0].
                    adapter.notifyDataSetChanged()
                    adapter.callback?.onDeletePhoto()
                }
            }
        }
    }

    class AddViewHolder(view: View) : RecyclerView.ViewHolder(view)
    {
        companion object
        {
            const val POSITION = 0
        }
    }

    companion object
    {
        // View types returned by getItemViewType and checked in onCreateViewHolder; any type but
        // PHOTO_ITEM inflates the add tile.
        const val ADD_ITEM = 589825
        const val PHOTO_ITEM = 589826
    }
}
