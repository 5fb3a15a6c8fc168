/*
 * This is a Gson type token for a nullable ArrayList of BabyCircleGeneralTaskHImgModel.
 */
package com.melvovan.welvora.ui.dynamic

import com.google.gson.reflect.TypeToken
import com.melvovan.welvora.common.model.entity.BabyCircleGeneralTaskHImgModel

class BabyCircleHImgTypeToken : TypeToken<ArrayList<BabyCircleGeneralTaskHImgModel>?>()
