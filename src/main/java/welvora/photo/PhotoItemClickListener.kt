/*
 * Handles clicks on a photo cell of SuperPhotoAdapter. The constructor that is called sets the
 * action: 0 passes the photos to ImageUtil.showImageList, and 1 deletes one photo. Both paths turn
 * the holder's binding position into a photo index and ignore clicks whose index falls outside the
 * photos list.
 */
package welvora.photo

import android.view.View
import com.melvovan.welvora.common.adapter.SuperPhotoAdapter
import com.melvovan.welvora.common.adapter.SuperPhotoAdapter.PhotoViewHolder
import com.melvovan.welvora.common.utils.ImageUtil
import com.ms123.enginesdk.utils.ActivityRoom

class PhotoItemClickListener : View.OnClickListener {
    // 0：查看照片，1：删除照片
    private val action:Int
    private val adapter:SuperPhotoAdapter
    private val holder:PhotoViewHolder

    /**
     * 点击监听器，用于处理照片适配单元在被点击时的响应
     * @param adapter SuperPhotoAdapter 依赖适配器
     * @param holder PhotoViewHolder 适配器中某处的视图根
     */
    constructor(adapter: SuperPhotoAdapter, holder: PhotoViewHolder){
        this.action = 0
        this.adapter = adapter
        this.holder = holder
    }

    /**
     * 用于处理用户点击照片适配单元的删除按钮
     * @param adapter SuperPhotoAdapter 依赖适配器
     * @param holder PhotoViewHolder 单适配器中某处的视图持有根
     */
    constructor(holder: PhotoViewHolder, adapter: SuperPhotoAdapter){
        // Only the parameter order separates this constructor from the view constructor. Passing
        // the holder first selects delete, and passing the adapter first selects view.
        this.action = 1
        this.adapter = adapter
        this.holder = holder
    }

    override fun onClick(v: View?) {
        when(action){
            0 -> {
                // 照片位置比适配器位置少 1
                val photos = adapter.photos
                // For example, a holder at binding position 3 maps to photos[2]. Position 0, or -1
                // while unbound, gives a negative index and is skipped.
                if(holder.bindingAdapterPosition-1 in 0..photos.lastIndex) {
                    photos[holder.bindingAdapterPosition - 1]
                    // map builds a new list, so a later removal from the adapter's photos does not
                    // change the list given to showImageList.
                    val newData = photos.map { it }
                    ImageUtil.showImageList(
                        newData,
                        holder.bindingAdapterPosition - 1,
                        ActivityRoom.getTopActivity()
                    )
                }
            }
            else -> {
                val photos = adapter.photos
                if(holder.bindingAdapterPosition-1 in 0..photos.lastIndex) {
                    photos.removeAt(holder.bindingAdapterPosition - 1)
                    // The adapter is notified with the row position, not the photo index, because
                    // its rows are offset by one from the photos list.
                    adapter!!.notifyItemRemoved(holder.bindingAdapterPosition)
                    // The callback runs only after the removal has been reported, and it is
                    // skipped when callback is null.
                    adapter.callback?.onAddPhoto()

                }
            }
        }
    }

}
