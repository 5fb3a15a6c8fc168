// Stand-in for the app's backend, which can't be had here: its endpoints, one per path of the app's
// http/ApiPath, each working on the state of Store.kt.
package backend

import com.google.gson.JsonObject

internal fun open(run: Call.() -> Any?) = Route(false, run)
internal fun auth(run: Call.() -> Any?) = Route(true, run)

/** A list endpoint: rows of [table], filtered and paged as the request says (see Call.list). */
internal fun listing(table: String, vararg filters: String) = open { list(table, *filters) }

/** The family link between the member and the request's child. */
private fun Call.link(m: JsonObject = me): JsonObject? =
    store.linksOf(m).find { it.s("student_id") == studentId }

/** The request's child as the app's RoleAllInfoResponse / RoelResponse: the child's row plus this account's side. */
private fun Call.role(st: JsonObject): JsonObject {
    val l = store.linksOf(me).find { it.s("student_id") == st.s("student_id") }
    return st.with(
        "member_id" to me.s("member_id"), "member_imghead" to me.s("member_imghead"),
        "member_relation" to l?.s("relation"), "member_mobile" to me.s("member_mobile"),
        "is_guardian" to (l?.s("isguardian") ?: "0"),
        "unread" to store.rows("messages").objs().count { it.s("student_id") == st.s("student_id") && it.s("is_read") == "0" }.toString()
    )
}

private fun Call.guestInfo() = obj(
    "identity" to me.s("identity"), "ishavepass" to if (me.s("password").isEmpty()) 0 else 1,
    "isleaveinfo" to if (me.has("leaveinfo")) "1" else "0", "isstrange" to me.s("isstrange"),
    "leaveinfo" to me.get("leaveinfo"), "member_id" to me.s("member_id"), "member_imghead" to me.s("member_imghead")
)

private fun Call.member(phone: String) = store.memberBy("member_mobile", phone) ?: throw Fail(1, "该手机号未注册")

val routes: Map<String, Route> = schoolRoutes + mapOf(
    // Log-in and account
    "Login/saveRegisterid" to open { member?.set("machinecode", p("machinecode")); null },
    "Login/getAuthcode" to open { store.sendCode(need("ptcmobile")); Reply(null, "验证码已发送") },
    "PersonalCenter/getAuthcode" to open { store.sendCode(need("ptcmobile")); Reply(null, "验证码已发送") },
    "Login/Login" to open {
        val m = member(need("ptcmobile"))
        if (m.s("password").isEmpty() || m.s("password") != p("ptcpswd")) throw Fail(1, "账号或密码错误")
        store.login(m)
    },
    "Login/MisLogin" to open {
        val phone = need("ptcmobile")
        store.checkCode(phone, p("ptccode").orEmpty())
        // A phone it does not know logs in as a guest.
        val m = store.memberBy("member_mobile", phone) ?: obj(
            "member_id" to store.id(), "parenter_id" to "", "member_mobile" to phone, "password" to "",
            "member_imghead" to "", "isstaff" to 0, "member_isapppush" to "0", "isstrange" to "1", "identity" to "0"
        ).also { store.rows("members").add(it) }
        store.login(m)
    },
    "Login/QuitLogin" to auth { store.tokens.values.removeAll(setOf(me.s("member_id"))); null },
    "Login/MisNextstep" to open {
        val phone = need("ptcmobile")
        member(phone)
        store.checkCode(phone, p("ptccode").orEmpty())
        store.verified.add(phone)
        null
    },
    "Login/ResetPassword" to open {
        val phone = need("ptcmobile")
        if (!store.verified.contains(phone)) throw Fail(1, "请先验证手机号")
        val pass = need("passOne")
        if (pass != p("passTwo")) throw Fail(1, "两次输入的密码不一致")
        member(phone).set("password", pass)
        store.verified.remove(phone)
        Reply(null, "密码已重置")
    },
    "Login/setNewPassword" to auth {
        if (me.s("password") != p("ptcpswd")) throw Fail(1, "原密码错误")
        val pass = need("passone")
        if (pass != p("passtwo")) throw Fail(1, "两次输入的密码不一致")
        me.set("password", pass)
        Reply(null, "修改成功")
    },
    // Deletes the account, confirmed by SMS code: its links and sessions go with it.
    "Login/Logout" to open {
        val phone = need("ptcmobile")
        val m = member(phone)
        store.checkCode(phone, p("ptccode").orEmpty())
        store.rows("members").remove(m)
        store.rows("family").removeAll { it.asJsonObject.s("member_id") == m.s("member_id") }
        store.tokens.values.removeAll(setOf(m.s("member_id")))
        Reply(null, "账号已注销")
    },
    "Login/getStrangeInfo" to auth { guestInfo() },
    "PersonalCenter/strangeLeaveInfo" to auth {
        val info = obj("strangeinfo_id" to store.id(), "strangeinfo_mobile" to me.s("member_mobile"),
            "strangeinfo_createtime" to store.now(), "strangeinfo_birthday" to "")
        listOf("sex", "cnname", "age", "parents", "type").forEach { info.set("strangeinfo_$it", p("strangeinfo_$it").orEmpty()) }
        me.add("leaveinfo", info)
        null
    },

    // Children
    "PersonalCenter/MyStuList" to auth { store.childrenOf(me).map { role(it) } },
    "PersonalCenter/ChangeStu" to auth {
        val id = need("c_student_id")
        if (store.childrenOf(me).none { it.s("student_id") == id }) throw Fail(1, "切换失败")
        me.set("student_id", id)
        null
    },
    "Home/StuOneInfo" to auth { role(student ?: throw Fail(1, "没有孩子信息")) },
    "Home/myInfo" to auth {
        val st = student
        obj("member_id" to me.s("member_id"), "member_imghead" to me.s("member_imghead"),
            "num" to store.rows("family").objs().count { it.s("student_id") == studentId },
            "relation" to link()?.s("relation"), "student_cnname" to st?.s("student_cnname"),
            "student_img" to st?.s("student_img"), "student_sex" to (st?.s("student_sex") ?: ""))
    },
    "PersonalCenter/changeStuInfo" to auth {
        val sex = p("sex")
        if (me.s("isstrange") == "1") {
            val info = me.getAsJsonObject("leaveinfo") ?: obj().also { me.add("leaveinfo", it) }
            p("cnname")?.let { info.set("strangeinfo_cnname", it) }
            sex?.let { info.set("strangeinfo_sex", it) }
        } else {
            val st = student ?: throw Fail(1, "没有孩子信息")
            p("cnname")?.let { st.set("student_cnname", it) }
            p("enname")?.let { st.set("student_enname", it) }
            sex?.let { st.set("student_sex", if (it == "1") "男" else "女") }
        }
        Reply(null, "修改成功")
    },
    "Home/updateMemberImg" to auth {
        if (need("member_id") != me.s("member_id")) throw Fail(1, "只能修改自己的头像")
        me.set("member_imghead", need("member_imghead"))
        Reply(null, "修改成功")
    },
    "Home/updateStuImg" to auth {
        val st = store.childrenOf(me).find { it.s("student_id") == need("student_id") } ?: throw Fail(1, "没有该孩子")
        st.set("student_img", need("student_img"))
        Reply(null, "修改成功")
    },

    // Uploads: the file part (ossfile) is kept and served at the URL answered.
    "Images/UploadApp" to open {
        val f = file ?: throw Fail(1, "没有上传文件")
        val link = store.keep(f)
        obj("fileid" to link.substringAfter("files/").substringBefore('/'), "filename" to f.name, "filesize" to f.bytes.size, "link" to link)
    },
)
