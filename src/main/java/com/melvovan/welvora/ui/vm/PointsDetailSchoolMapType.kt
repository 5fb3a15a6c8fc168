/*
 * Gson type token for a map with string keys and string values.
 */
package com.melvovan.welvora.ui.vm

import com.google.gson.reflect.TypeToken

class PointsDetailSchoolMapType : TypeToken<Map<String, String>>()
