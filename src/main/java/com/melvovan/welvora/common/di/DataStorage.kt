/*
 * Holds the session's login, role and school home-page data, both in memory and as JSON strings in
 * the default MMKV store. Each getter parses its JSON only while its field is null, so the first
 * call loads from disk and later calls reuse the object. Setters and companion save methods
 * serialize with one shared Gson and write the MMKV keys that the getters read. Because init runs
 * last, constructing an instance preloads login, role and course data.
 */
package com.melvovan.welvora.common.di

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import com.google.gson.Gson
import com.melvovan.welvora.App
import com.melvovan.welvora.common.model.response.DingDangKddInfoResponse
import com.melvovan.welvora.common.model.response.DingDangKidInfoResponse
import com.melvovan.welvora.common.model.response.LoginResponse
import com.melvovan.welvora.common.model.response.RoelResponse
import com.melvovan.welvora.common.model.response.RoleAllInfoResponse
import com.melvovan.welvora.common.utils.DeviceIdUtils
import com.ms123.enginesdk.utils.SP_Util
import com.ms123.enginesdk.utils.ToastUtil2
import com.tencent.mmkv.MMKV

/**
 * 介绍：客户端全局数据对象
 */
class DataStorage {

    /**
     * Resolved once on first use from the package manager, with GET_ACTIVITIES, and reused
     * afterwards.
     */
    private val mPackageInfo: PackageInfo by lazy {
        App.instance.packageManager
            .getPackageInfo(App.instance.packageName, PackageManager.GET_ACTIVITIES)
    }


    /** ================  业务数据 ================= */
    /** 登录结果数据 */
    private var loginInfo: LoginResponse? = null


    /** 获取 - 角色信息 */
    fun getRoleInfo(): RoleAllInfoResponse? {
        // A missing key skips parsing and returns null. A parse failure shows a toast and leaves
        // the field null, so the next call tries the parse again.
        if (roleInfo == null) {
            SP_Util.preservedKeys

            MMKV.defaultMMKV().getString("ROLE_INFO_JSON", null)?.let { roleInfoStr ->
                try {
                    roleInfo = gson.fromJson(roleInfoStr, RoleAllInfoResponse::class.java)
                } catch (e: Throwable) {
                    ToastUtil2.showToast("角色信息初始化异常")
                }
            }
        }
        return roleInfo
    }


    /** 角色信息 */
    private var roleInfo: RoleAllInfoResponse? = null

    /** 设备id */
    val uuid: String by lazy {
        DeviceIdUtils.deviceId
    }

    /** 获取 - 宣传home信息 */
    fun getKddInfo(): DingDangKddInfoResponse? {
        if (kddInfo == null) {
            SP_Util.preservedKeys

            MMKV.defaultMMKV().getString("DING_DANG_KDD_JSON", null)?.let { kddStr ->
                try {
                    kddInfo = gson.fromJson(kddStr, DingDangKddInfoResponse::class.java)
                } catch (e: Throwable) {
                    ToastUtil2.showToast("叮当-校 json 转 model 异常")
                }
            }
        }
        return this.kddInfo
    }

    /** 获取 -课程主页信息*/
    fun getKidInfo(): DingDangKidInfoResponse? {
        // Same load-once pattern as getRoleInfo, reading DING_DANG_KID_JSON.
        if (kidInfo == null) {
            SP_Util.preservedKeys

            MMKV.defaultMMKV().getString("DING_DANG_KID_JSON", null)?.let { kidStr ->
                try {
                    kidInfo = gson.fromJson(kidStr, DingDangKidInfoResponse::class.java)
                } catch (e: Throwable) {
                    ToastUtil2.showToast("课叮当-园初始化异常")
                }
            }

        }
        return this.kidInfo
    }

    /** 家长端园所 */
    private var kddInfo: DingDangKddInfoResponse? = null

    /** 课程端园所 */
    private var kidInfo: DingDangKidInfoResponse? = null


    /** 获取 - 登录结果数据 */
    fun getLoginInfo(): LoginResponse? {
        if (loginInfo == null) {
            SP_Util.preservedKeys
            MMKV.defaultMMKV().getString("LOGIN_INFO_JSON", null)?.let { userInfoJson ->
                try {
                    loginInfo = gson.fromJson(userInfoJson, LoginResponse::class.java)
                } catch (e: Throwable) {
                    ToastUtil2.showToast("登录信息初始化异常")
                }
            }
        }

        return loginInfo
    }

    /** 清理登录和用户数据 */
    fun clear() {
        // kddInfo is not reset here, so its in-memory copy survives clear().
        loginInfo = null
        roleInfo = null
        kidInfo = null
        childList = null
        SP_Util.clearUnpreservedKeys()
    }

    /** 子集成员 */
    var childList: List<RoelResponse>? = null

    /**
     * 获取应用包 信息
     * */
    fun getPackageInfo(): PackageInfo = mPackageInfo


    /**
     * Companion members are shared by every instance, so the login and ID save methods need no
     * DataStorage object.
     */
    companion object {
        /** 延迟创建实例 */
        private val gson: Gson by lazy {
            Gson()
        }

        @JvmName("gson")
        fun getGson(): Gson = gson

        /** 客户端缓存 - 学生和园所ID */
        fun saveStudentAndSchoolId(studentId: String?, schoolID: String?) {
            // Nothing is written unless studentId is non-null and non-empty; when it is, schoolID
            // is stored alongside it even if null.
            studentId?.takeIf { it.isNotEmpty() }?.let {
                SP_Util.preservedKeys
                MMKV.defaultMMKV().putString("STUDENT_ID_KEY", it)
                MMKV.defaultMMKV().putString("SCHOOL_ID_KEY", schoolID)
            }
        }


        fun saveLoginInfo(loginResponse: LoginResponse?) {
            if (loginResponse == null) {
                return
            }

            // Unpreserved keys are cleared before the new token and IDs are written. An already
            // loaded loginInfo field is not updated, so getLoginInfo keeps returning the old
            // object until clear() nulls it.
            SP_Util.clearUnpreservedKeys()
            MMKV.defaultMMKV().putString("TOKEN_KEY", loginResponse.token)
            MMKV.defaultMMKV().putString("MEMBER_ID_KEY", loginResponse.member_id)

            MMKV.defaultMMKV().putString("PARENT_ID_KEY", loginResponse.parenter_id)
            MMKV.defaultMMKV().putString("APP_PUSH", loginResponse.member_isapppush)

            // Stored under LOGIN_INFO_JSON, the key getLoginInfo parses.
            val loginResponseJson = getGson().toJson(loginResponse)
            MMKV.defaultMMKV().putString("LOGIN_INFO_JSON", loginResponseJson)
        }

    }

    /**
     * 保存用户对象信息
     * @param roleInfo 角色对象信息
     * */
    fun saveRoleInfo(roleInfo: RoleAllInfoResponse?) {
        if (roleInfo == null) {
            return
        }
        SP_Util.preservedKeys

        MMKV.defaultMMKV().putString("STUDENT_BRANCH_KEY", roleInfo.student_branch)
        MMKV.defaultMMKV().putString("SCHOOL_BRANCH_KEY", roleInfo.school_branch)
        MMKV.defaultMMKV().putString("SCHOOL_NATURE_KEY", roleInfo.school_nature)

        MMKV.defaultMMKV().putString("SCHOOL_CLASS_KEY", roleInfo.school_class)// 班级
        val roleInfoJson = getGson().toJson(roleInfo)

        MMKV.defaultMMKV().putString("ROLE_INFO_JSON", roleInfoJson)
        // The cache is dropped instead of holding the argument, so the next getRoleInfo re-parses
        // what was just written.
        this.roleInfo = null

    }


    /**
     * 保存用户对象信息
     * @param kidInfo  课程端园所主页
     * */
    fun setKidInfo(kidInfo: DingDangKidInfoResponse?) {
        // A null argument clears the memory copy and writes null to the key, so later getKidInfo
        // calls return null.
        if (kidInfo == null) {
            this.kidInfo = null
            SP_Util.preservedKeys
            MMKV.defaultMMKV().putString("DING_DANG_KID_JSON", null)
        } else {
            this.kidInfo = kidInfo
            val kidjson = getGson().toJson(kidInfo)
            SP_Util.preservedKeys
            MMKV.defaultMMKV().putString("DING_DANG_KID_JSON", kidjson)
        }
    }

    /**
     * 保存用户对象信息
     * @param kddInfo  学园端园所主页
     * */
    fun setKddInfo(kddInfo: DingDangKddInfoResponse?) {
        if (kddInfo == null) {
            this.kddInfo = null
            SP_Util.preservedKeys
            MMKV.defaultMMKV().putString("DING_DANG_KDD_JSON", null)
        } else {
            this.kddInfo = kddInfo
            val kddJson = getGson().toJson(kddInfo)
            SP_Util.preservedKeys
            MMKV.defaultMMKV().putString("DING_DANG_KDD_JSON", kddJson)
        }
    }

    // 创建时预先读取缓存的登录、角色和课程信息
    init {
        // This must stay below the field declarations: property initializers and init blocks run
        // in declaration order, so a later "= null" initializer would overwrite the values loaded
        // here.
        getLoginInfo()
        getRoleInfo()
        getKidInfo()
    }

}
