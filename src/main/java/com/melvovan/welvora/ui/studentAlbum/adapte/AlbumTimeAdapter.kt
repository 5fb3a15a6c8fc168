/*
 * Lists album groups, each with a header made of a fixed string plus the group's album_createtime,
 * and a nested three-column AlbumPhotoVideoAdapter grid of its photos. Each row holder serves as
 * its grid's selection callback, so a selection change in any grid calls updateSelection, which
 * scans every photo in every group. When the last photo of the last group is in edit mode,
 * updateSelection rebuilds linkList and addRequests from the selected photos. It then reports the
 * count and an all-selected flag to the AlbumPhotoFrag passed in.
 */
package com.melvovan.welvora.ui.studentAlbum.adapte

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.melvovan.welvora.R
import com.melvovan.welvora.common.model.response.AlbumLinkModel
import com.melvovan.welvora.common.model.response.CollectionAddRequestModel
import com.melvovan.welvora.common.model.response.StuAlbumTimeModel
import com.melvovan.welvora.databinding.ItemAlbumTimeRootLayoutBinding
import com.melvovan.welvora.ui.studentAlbum.fragment.AlbumPhotoFrag

class AlbumTimeAdapter(
    private val context: Context,
    callback: AlbumPhotoFrag
) : RecyclerView.Adapter<AlbumTimeAdapter.AlbumTimeViewHolder>() {

    // 外部可访问的linkList
    var linkList: ArrayList<AlbumLinkModel>? = null
    /**
     * This list holds one request per selected photo, pairing its group's album_id with its
     * photos_id, and is replaced on each tally.
     */
    var addRequests: ArrayList<CollectionAddRequestModel>? = null

    private val selectCallback: IAlbumSelectCheck = callback
    val gson by lazy {
        Gson()
    }

    // 集中管理所有数据
    val items = ArrayList<StuAlbumTimeModel>()
    private val timeHeadText: String by lazy{ context.getString(R.string.str_album_time_head2)}

    /**
     * Null or empty input is ignored; otherwise, with 5 existing groups and 3 new ones, an insert
     * of 3 is notified at position 5.
     */
    fun addItems(list: List<StuAlbumTimeModel>?) {
        if (list.isNullOrEmpty()) return
        val start = items.size
        items.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: AlbumTimeViewHolder,
        position: Int
    ) {
        val data = items[position]
        holder.binding.timeText.text = "$timeHeadText${data.album_createtime}"

        if (data.photo.isNullOrEmpty()) holder.binding.photoRecycler.adapter = null
        data.photo?.let {
            if (it.isNotEmpty()) {
                // A new layout manager and grid adapter are built on every bind. Groups without
                // photos clear the holder's grid.
                val layoutManager = GridLayoutManager(context, 3)
                holder.binding.photoRecycler.layoutManager = layoutManager
                // The holder acts as the grid's callback, so selection in the grid reaches
                // updateSelection. The grid's items hold the same photo objects, so the isSelect
                // flags flipped there are the ones the tally reads.
                val adapter = AlbumPhotoVideoAdapter(context, holder).apply {
                    items.addAll(it)
                }
                adapter.notifyDataSetChanged()

                holder.binding.photoRecycler.adapter = adapter
                // 禁用过度滚动
                holder.binding.photoRecycler.overScrollMode = View.OVER_SCROLL_NEVER
            }
        }

        // Every bind of a group also reruns the album-wide tally.
        updateSelection()
    }

    fun updateSelection(){
        if (items.isEmpty()){
            return
        }
        // 获取最新项目状态
        val lastItem = items.last()
        // Edit mode is read only from the last photo of the last group; when that group has no
        // photos, no tally runs.
        val lastPhoto = lastItem.photo?.lastOrNull()

        if (lastPhoto?.isEdit == true) {
            val addRequests = ArrayList<CollectionAddRequestModel>()
            this.linkList = ArrayList<AlbumLinkModel>()
            var currentSelectCount = 0

            // totalSize counts photos across all groups, so isAll covers the whole album; for
            // example, groups of 3 and 2 photos with 5 selected give true.
            var totalSize = 0
            items.forEach { timeItem ->
                val innerItems = timeItem.photo
                if (!innerItems.isNullOrEmpty()){
                    totalSize += innerItems.size
                }


                innerItems?.forEach { photoItem ->
                    // 统计选中状态
                    if (photoItem.isSelect) {
                        currentSelectCount++
                        addRequests.add(CollectionAddRequestModel(timeItem.album_id, photoItem.photos_id))

                        photoItem.photos_imgurl?.let {
                            if (it.isNotEmpty()){
                                linkList?.add(
                                    AlbumLinkModel(
                                        AlbumPhotoVideoAdapter.PIC_TYPE_ID,
                                        photoItem.photos_imgurl
                                    )
                                )
                            }
                        }

                        photoItem.photos_videourl?.let {
                            if (it.isNotEmpty()){
                                linkList?.add(
                                    AlbumLinkModel(
                                        AlbumPhotoVideoAdapter.VIDEO_TYPE_ID,
                                        photoItem.photos_videourl
                                    )
                                )
                            }
                        }
                    }
                }
            }
            val isAll = currentSelectCount == totalSize
            selectCallback.onSelectionChanged(
                currentSelectCount,
                isAll
            )
            this.addRequests = addRequests
        }
    }

    /**
     * The holder calls updateSelection and ignores the count and flag from the grid, since the
     * totals are recomputed across every group.
     */
    inner class AlbumTimeViewHolder(val binding: ItemAlbumTimeRootLayoutBinding) :
        RecyclerView.ViewHolder(binding.root), IAlbumSelectCheck {

        override fun onSelectionChanged(
            position: Int,
            isSelected: Boolean
        ) {
            updateSelection()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumTimeViewHolder {
        return AlbumTimeViewHolder(
            ItemAlbumTimeRootLayoutBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
