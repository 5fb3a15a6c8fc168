/*
 * Captures the ArrayList<KidTeacherJsonModel> type so Gson can deserialize teacher lists.
 */
package com.melvovan.welvora.ui.studentWarm

import com.google.gson.reflect.TypeToken
import com.melvovan.welvora.common.model.response.KidTeacherJsonModel

class KidTeacherListToken : TypeToken<ArrayList<KidTeacherJsonModel>>()
