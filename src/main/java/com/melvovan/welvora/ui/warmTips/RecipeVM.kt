/*
 * Loads a day's recipes from the kid API and flattens the response into one list of typed
 * RecipeEntity rows for display. getData turns the given response object into a string map once,
 * caches it, and passes it to fastRequest along with the date. On success parserData builds the
 * rows and posts them to recipeAction. On failure recipeAction receives null, followed by the
 * error text on loadErrorAction.
 */
package com.melvovan.welvora.ui.warmTips

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.melvovan.welvora.common.base.BaseVM
import com.melvovan.welvora.common.model.entity.RecipeEntity
import com.melvovan.welvora.common.model.entity.WonderfPhotoModel
import com.melvovan.welvora.common.model.response.DingDangKidInfoResponse
import com.melvovan.welvora.common.model.response.RecipeModel
import com.melvovan.welvora.http.NetworkClient

class RecipeVM : BaseVM() {
    /**
     * Request parameters derived from the response; once non-empty, every later getData call
     * reuses them, even if it passes a different response.
     */
    private var cachedDataMap: Map<String, String>? = null
    val recipeAction by lazy {
        MutableLiveData<ArrayList<RecipeEntity>?>()
    }
    private val loadErrorAction by lazy { MutableLiveData<String?>() }

    /**
     * Posted after recipeAction's null when a request fails, so the error state shows last.
     */
    fun loadError(): LiveData<String?> = loadErrorAction

    /**
     * For each pairing this emits one heading row followed by its children, then optionally a
     * gallery heading and one row holding every cover URL; for example, pairings with 2 and 1
     * children plus a 3-photo gallery give 3 + 2 + 2 = 7 rows.
     */
    private fun parserData(model: RecipeModel): ArrayList<RecipeEntity> {
        val list = ArrayList<RecipeEntity>()
        val pairingList = model.pairingList
        if (!pairingList.isNullOrEmpty()) {
            for (pairing in pairingList) {
                val list1 = pairing.list
                //餐谱名称
                val kindfItem = RecipeEntity(1048593)
                kindfItem.isPicHead = false
                // The heading takes the meal type code of its first child, or null when the
                // pairing has no children.
                if (list1?.isNotEmpty() == true) {
                    kindfItem.mealTypeCode = list1?.get(0)?.mealtype_code
                }else{
                    kindfItem.mealTypeCode = null
                }
                kindfItem.mealTypeName = pairing.name
                list.add(kindfItem)
                //餐谱父类下的餐谱
                if (list1 != null) {
                    for ((childIndex, recipeChild) in list1.withIndex()) {
                        //餐谱子项数据
                        val kidfChildItem = RecipeEntity(1048594)
                        kidfChildItem.mFoodModel = recipeChild
                        // Only the last child of each pairing is marked as the bottom row; with 3
                        // children, only index 2 gets isFFoodBottom = true.
                        if (childIndex == list1.size - 1) {
                            //该父项的最后一条数据
                            kidfChildItem.isFFoodBottom = true
                        } else {
                            kidfChildItem.isFFoodBottom = false
                        }
                        list.add(kidfChildItem)
                    }
                }
            }
        }
        
        //添加精彩图集
        model.classpic_json?.let {
            if (it.isNotEmpty()) {
                // classpic_json is a JSON string parsed into photo models; the gallery rows are
                // added only when the string is non-empty and yields at least one photo.
                val picModel = gson.fromJson<List<WonderfPhotoModel>>(
                    it,
                    object : TypeToken<List<WonderfPhotoModel>>() {}.type
                )
                if (picModel.isNotEmpty()) {
                    val picUrlList = ArrayList<String>()
                    for (photoModel in picModel) {
                        picUrlList.add(photoModel.coverImg_url)
                    }
                    picUrlList.joinToString()
                    // 精彩图集
                    val kindPicItem = RecipeEntity(1048593)
                    kindPicItem.isPicHead = true
                    list.add(kindPicItem)

                    // All cover URLs go into a single row rather than one row per photo.
                    val picItem = RecipeEntity(1048595)
                    picItem.imgs = picUrlList
                    list.add(picItem)
                }
            }
        }

        return list
    }

    fun getData(date: String, response: DingDangKidInfoResponse?) {
        // 将content转换为符合接口类型的参数
        if (cachedDataMap.isNullOrEmpty()) {
            cachedDataMap = if (response != null) {
                // Round-trips the response through JSON so that its fields become string key/value
                // pairs for the request.
                val jsonContent = gson.toJson(response)
                gson.fromJson<Map<String, String>>(jsonContent, object : TypeToken<Map<String, String>>() {}.type)
            } else {
                null
            }
        }
        fastRequest(
            onSuccess = { _, data ->
                // 正常返回数据
                val list  = data?.let { parserData(it) }
                recipeAction.postValue(list)
            },
            onError = {
                recipeAction.postValue(null)
                loadErrorAction.postValue(it)
            },
            request = {
                NetworkClient.getKidApi().getDailyRecipes(date, cachedDataMap,"kid")
            }
        )
    }
}
