// Stand-in for the app's backend, which can't be had here: the endpoints of the screens (home,
// class circle, settings, reports, points, album, timetable, reminders, messages), each working on
// the state of Store.kt. Rows keep who liked, signed, read or voted in "_..." fields, which the
// answers leave out.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.YearMonth

private fun JsonObject.arr(key: String): JsonArray = getAsJsonArray(key) ?: JsonArray().also { add(key, it) }
private fun JsonArray.has(v: String) = any { it.asString == v }
private fun JsonArray.toggle(v: String) = if (has(v)) remove(tree(v)) else add(v).let { true }

private val Call.memberId get() = member?.s("member_id") ?: ""
private fun Call.relation() = store.linksOf(me).find { it.s("student_id") == studentId }?.s("relation") ?: ""
/** How the app names a parent: the child's name and the relation, e.g. "王小明妈妈". */
private fun Call.who() = (student?.s("student_cnname") ?: "") + relation()

/** The comments on a post or a task reply ([key]), each first-level one with its replies in tocomment. */
private fun Call.comments(key: String): List<JsonObject> {
    val all = store.rows("comments").objs().filter { it.s(key) == need(key) }
    return all.filter { it.s("first_reviewlog_id").let { f -> f.isEmpty() || f == "0" } }
        .map { c -> c.with("tocomment" to all.filter { it.s("first_reviewlog_id") == c.s("reviewlog_id") }) }
}

/** Adds this account's comment (or reply to from_reviewlog_id) with the request's text. */
private fun Call.comment(vararg on: Pair<String, Any?>): Reply {
    val to = p("from_reviewlog_id")?.let { f -> store.rows("comments").objs().find { it.s("reviewlog_id") == f } }
    if (p("reviewlog_content") == null && p("reviewlog_audiourl") == null) throw Fail(1, "请输入评论内容")
    store.rows("comments").add(obj(
        "first_reviewlog_id" to (p("first_reviewlog_id") ?: "0"), "from_reviewlog_id" to (p("from_reviewlog_id") ?: "0"),
        "img" to me.s("member_imghead"), "is_hide" to "0", "member_id" to memberId, "name" to who(),
        "reviewlog_content" to p("reviewlog_content"), "reviewlog_id" to store.id(), "reviewlog_time" to store.now(),
        "student_id" to studentId, "toname" to to?.s("name"), *on
    ))
    return Reply(null, "评论成功")
}
private fun Call.day(param: String) = need(param).replace('/', '-')
private fun Call.text(key: String) = store.db.getAsJsonObject("texts").get(key)

/** A class-circle post as this account sees it: liked, signed, voted, comment count, the child's answers. */
private fun Call.post(d: JsonObject): JsonObject {
    val id = d.s("dynamic_id")
    val likers = d.arr("_likers").objs()
    val votes = d.arr("_votes").objs()
    val mine = votes.find { it.s("student_id") == studentId }
    val comments = store.rows("comments").objs().count { it.s("dynamic_id") == id }.toString()
    val answers by lazy { store.rows("answers").objs().lastOrNull { it.s("dynamic_id") == id && it.s("student_id") == studentId }
        ?.let { JsonParser.parseString(it.s("list")).asJsonArray.objs() }.orEmpty() }
    return d.with(
        "isthumb" to if (likers.any { it.s("member_id") == memberId }) "1" else "0", "thumbs" to likers.size.toString(),
        "conum" to comments, "comment" to comments,
        "iscomplete" to if (d.arr("_signed").has(studentId)) "1" else "0",
        "canvote" to if (mine == null) "1" else "0", "voteId" to mine?.s("voteoption_id"), "joinnum" to votes.size.toString(),
        "option" to d.arr("option").objs().map { o -> o.with("num" to votes.count { it.s("voteoption_id") == o.s("voteoption_id") }.toString()) },
        "question" to d.get("question")?.takeIf { it.isJsonArray }?.asJsonArray?.objs()
            ?.map { q -> q.with("answer" to answers.find { it.s("question_id") == q.s("question_id") }?.s("tasksubmit_content")) }
    )
}

private fun Call.dynamic(): JsonObject = row("dynamics", "dynamic_id")

/** A newer edition than the one the app runs: compares dotted numbers. */
private fun newer(a: String, b: String?): Boolean {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = (b ?: "").split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
        if (d != 0) return d > 0
    }
    return false
}

/** A points log row with the child's name and picture, as the app's WithdrawListModel. */
private fun Call.points(kind: String) = list("pointlog", "@student").filter { it.s("kind") == kind }.map { r ->
    r.with("student_cnname" to student?.s("student_cnname"), "student_img" to student?.s("student_img"), "student_sex" to student?.s("student_sex"))
}

/** Lessons of the request's child on the shop host, filtered by status, date range, type and class. */
private fun Call.lessons(): JsonObject {
    val from = p("starttime") ?: ""
    val to = p("endtime") ?: "9999"
    val rows = list("lessons", "@student", "status:status_code", "type:class_type", "class_id")
        .filter { it.s("hour_day") >= from && it.s("hour_day").take(to.length) <= to }
    return obj("list" to rows)
}

private fun Call.lesson(): JsonObject {
    val l = row("lessons", "hour_id")
    if (l.s("student_id") != studentId) throw Fail(1, "没有该课时")
    return l
}

val schoolRoutes: Map<String, Route> = mapOf(
    // Main screen and log-in extras
    "Home/getNavigation" to listing("navigation", "navigation_class", "navigation_type", "navigation_passage"),
    "Home/BannerList" to listing("banners", "adsense_type"),
    "PersonalCenter/getCouponList" to listing("coupons"),
    "PersonalCenter/FeelSend" to listing("feelnotices", "clocktemp_mode"),
    "PersonalCenter/getHelpList" to open {
        val k = p("keyword")
        page(store.rows("help").objs().filter { k == null || it.s("help_title").contains(k) || it.s("help_content").contains(k) })
    },
    "Login/getAppNewEdition" to open {
        val v = store.rows("versions").objs().filter { it.s("edition_type") == p("edition_type") }
            .maxWithOrNull { a, b -> if (newer(a.s("edition_number"), b.s("edition_number"))) 1 else -1 }
        obj("list" to v?.takeIf { newer(it.s("edition_number"), p("edition_number")) })
    },
    "Login/getKddYwParenterToken" to auth {
        val t = need("token")
        obj("company_id" to student?.s("company_id"), "school_id" to student?.s("school_id"), "student_id" to studentId,
            "parenter_id" to me.s("parenter_id"), "class_id" to student?.s("class_id"), "parenter_tokenencrypt" to t.reversed(), "token" to t)
    },
    "PersonalCenter/getKddxwInfo" to auth {
        obj("company_id" to need("company_id"), "school_id" to student?.s("school_id"), "student_id" to studentId, "token" to need("token"))
    },
    "Home/unreadCount" to auth {
        val unread = store.rows("dynamics").objs().count { !it.arr("_read").has(memberId) }
        obj("list" to obj("dynamicnum" to unread, "effectnum" to list("stationlogs", "@student").count { it.s("stationlog_isread") != "1" },
            "feednum" to 0, "remindnum" to list("messages", "@student").count { it.s("is_read") == "0" }, "UnreadDynamicNum" to unread))
    },
    "PersonalCenter/UnReadMessage" to auth { list("messages", "@student").count { it.s("is_read") == "0" }.toString() },
    "PersonalCenter/FamilyList" to auth {
        store.rows("family").objs().filter { it.s("student_id") == studentId }.mapNotNull { l ->
            store.memberBy("member_id", l.s("member_id"))?.let { m -> l.with("member_imghead" to m.s("member_imghead"), "member_mobile" to m.s("member_mobile")) }
        }
    },
    "PersonalCenter/WithdrawIntegtralList" to auth {
        val kids = store.childrenOf(me)
        val total = kids.sumOf { it.int("integral") }.toString()
        // Points are answered with two decimals ("120.00"), as the screens split them at the point.
        Reply(kids.map { it.with("integral" to "${it.int("integral")}.00") }, extra = mapOf("integral" to total, "allscore" to total))
    },

    // Class circle
    "PersonalCenter/DynamicList" to open {
        val type = p("dynamic_typeid")
        val rows = store.rows("dynamics").objs().filter { type == null || type == "0" || it.s("dynamic_typeid") == type }
            .filter { p("dynamic_id") == null || it.s("dynamic_id") == p("dynamic_id") }
        // iscomplete filters by status: 1 done, 2 ended undone (dynamic_endtime passed), 0 the rest.
        val status = { d: JsonObject -> if (d.s("iscomplete") == "1") "1" else if (d.s("dynamic_endtime").let { it.isNotEmpty() && it < store.now() }) "2" else "0" }
        val posts = rows.map { post(it) }.filter { p("iscomplete") == null || status(it) == p("iscomplete") }
        val unread = if (member == null) 0 else rows.count { !it.arr("_read").has(memberId) }
        Reply(page(posts), extra = mapOf("UnreadDynamicNum" to unread))
    },
    "PersonalCenter/thumbDynamic" to auth {
        val likers = dynamic().arr("_likers")
        val mine = likers.objs().find { it.s("member_id") == memberId }
        if (mine != null) likers.remove(mine)
        else likers.add(obj("thumbs_id" to store.id(), "member_id" to memberId, "name" to who(),
            "relation" to relation(), "student_cnname" to student?.s("student_cnname")))
        Reply(null, if (mine == null) "点赞成功" else "已取消点赞")
    },
    "PersonalCenter/thumbmember" to open { dynamic().arr("_likers") },
    "PersonalCenter/signAction" to auth {
        val d = dynamic()
        if (!d.arr("_signed").has(studentId)) d.arr("_signed").add(studentId)
        p("completelog_signatureurl")?.let { d.arr("_signatures").add(obj("id" to store.id(), "student_id" to studentId, "member_id" to memberId, "url" to it, "time" to store.now())) }
        Reply(null, "确认成功")
    },
    "PersonalCenter/UseLastSign" to auth {
        store.rows("dynamics").objs().flatMap { it.arr("_signatures").objs() }.lastOrNull { it.s("student_id") == studentId }?.s("url")
    },
    "PersonalCenter/voteAction" to auth {
        val d = dynamic()
        if (d.arr("_votes").objs().any { it.s("student_id") == studentId }) throw Fail(1, "已经投过票了")
        if (d.arr("option").objs().none { it.s("voteoption_id") == p("voteoption_id") }) throw Fail(1, "没有该选项")
        d.arr("_votes").add(obj("student_id" to studentId, "voteoption_id" to need("voteoption_id")))
        Reply(null, "投票成功")
    },
    "PersonalCenter/catchupAdmit" to auth {
        val c = dynamic().getAsJsonObject("catchup") ?: throw Fail(1, "没有补课安排")
        if (c.s("studycheck_id") != p("studycheck_id")) throw Fail(1, "没有补课安排")
        c.set("catchup_isadmit", "1")
        c.set("catchup_admittime", store.now())
        Reply(null, "确认成功")
    },
    "PersonalCenter/readAction" to auth {
        dynamic().arr("_read").let { if (!it.has(memberId)) it.add(memberId) }
        null
    },
    "PersonalCenter/commentList" to open { comments("dynamic_id") },
    "PersonalCenter/commentAction" to auth { comment("dynamic_id" to dynamic().s("dynamic_id")) },
    "PersonalCenter/taskCommentList" to open { comments("taskreply_id") },
    "PersonalCenter/taskCommentAction" to auth {
        row("taskreplies", "taskreply_id")
        comment("dynamic_id" to "", "taskreply_id" to need("taskreply_id"), "reviewlog_audiourl" to p("reviewlog_audiourl"), "reviewlog_audiotime" to p("reviewlog_audiotime"))
    },

    // Tasks and questionnaires: a reply, a signature or answers complete the post for the child.
    "PersonalCenter/taskreplyAction" to auth {
        val d = dynamic()
        val replies = store.rows("taskreplies")
        replies.removeAll { it.asJsonObject.let { r -> r.s("dynamic_id") == d.s("dynamic_id") && r.s("student_id") == studentId } }
        replies.add(obj("dynamic_id" to d.s("dynamic_id"), "taskreply_id" to store.id(), "member_id" to memberId, "name" to who(),
            "relation" to relation(), "student_cnname" to student?.s("student_cnname"), "student_id" to studentId,
            "student_img" to student?.s("student_img"), "student_sex" to student?.s("student_sex"), "taskreply_isre" to "0",
            "taskreply_time" to store.now(), "taskreply_updatetime" to store.now()).apply {
            listOf("content", "listimgurl", "videourl", "audioourl", "audiotime", "star").forEach { set("taskreply_$it", p("taskreply_$it")) }
        })
        if (!d.arr("_signed").has(studentId)) d.arr("_signed").add(studentId)
        Reply(null, "提交成功")
    },
    "PersonalCenter/TaskReplyDetail" to auth {
        val id = need("dynamic_id")
        if (p("type") == "6") dynamic().arr("_signatures").objs().lastOrNull { it.s("student_id") == studentId }?.let { sg ->
            obj("completelog_id" to sg.s("id"), "completelog_ip" to "", "completelog_isre" to "0", "completelog_signatureurl" to sg.s("url"),
                "completelog_time" to sg.s("time"), "dynamic_id" to id, "member_id" to sg.s("member_id"), "name" to who(), "relation" to relation(),
                "student_cnname" to student?.s("student_cnname"), "student_id" to studentId, "student_img" to student?.s("student_img"), "student_sex" to student?.s("student_sex"))
        }
        else store.rows("taskreplies").objs().find { it.s("dynamic_id") == id && it.s("student_id") == studentId }
    },
    "PersonalCenter/submitQuestion" to auth {
        val d = dynamic()
        store.rows("answers").add(obj("dynamic_id" to d.s("dynamic_id"), "student_id" to studentId, "member_id" to memberId, "list" to need("list"), "time" to store.now()))
        if (!d.arr("_signed").has(studentId)) d.arr("_signed").add(studentId)
        Reply(null, "提交成功")
    },

    // Settings
    "Login/saveActivityPush" to auth {
        val on = if (me.s("member_isapppush") == "1") 0 else 1
        me.set("member_isapppush", on.toString())
        on
    },
    "PersonalCenter/headimgList" to listing("headimgs", "headimg_type"),
    "PersonalCenter/WarmPrompt" to open { text("warmprompt") },
    "PersonalCenter/UnBindFamily" to auth {
        val links = store.rows("family")
        if (links.objs().none { it.s("student_id") == studentId && it.s("member_id") == memberId && it.s("isguardian") == "1" }) throw Fail(1, "只有监护人可以解绑")
        val l = links.objs().find { it.s("student_id") == studentId && it.s("member_id") == need("re_member_id") } ?: throw Fail(1, "没有该家庭成员")
        if (l.s("isguardian") == "1") throw Fail(1, "监护人不能解绑")
        links.remove(l)
        Reply(null, "解绑成功")
    },
    "PersonalCenter/BindFamily" to auth {
        val phone = need("ptcmobile")
        store.checkCode(phone, p("ptccode").orEmpty())
        val m = store.memberBy("member_mobile", phone) ?: obj(
            "member_id" to store.id(), "parenter_id" to store.id(), "member_mobile" to phone, "password" to "", "member_imghead" to "",
            "isstaff" to 0, "member_isapppush" to "1", "isstrange" to "0", "identity" to "1", "student_id" to studentId
        ).also { store.rows("members").add(it) }
        if (store.linksOf(m).any { it.s("student_id") == studentId }) throw Fail(1, "该家长已绑定")
        val level = p("relation") ?: "0"
        val name = store.db.getAsJsonArray("relations").map { it.asString }.getOrElse(level.toIntOrNull() ?: -1) { level }
        store.rows("family").add(obj("student_id" to studentId, "member_id" to m.s("member_id"), "relation" to name,
            "relation_name" to name, "isguardian" to "0", "isdefault" to "0", "level" to level))
        Reply(null, "邀请成功")
    },
    "PersonalCenter/getFeedbackOption" to open { obj("list" to text("feedbackoptions")) },
    "PersonalCenter/addFeedback" to auth {
        if (p("feedback_content") == null) throw Fail(1, "请填写反馈内容")
        store.rows("feedback").add(obj("member_id" to memberId, "time" to store.now()).apply {
            params.filterKeys { it.startsWith("feedback_") }.forEach { (k, v) -> set(k, v) }
        })
        Reply(null, "提交成功，感谢您的反馈")
    },

    // Home-school report, honours, works
    "PersonalCenter/getStationlog" to auth {
        val log = list("stationlogs", "@student").find { it.s("day") == day("starttime").take(10) }
        log?.set("stationlog_isread", "1")
        obj("effectnum" to list("stationlogs", "@student").count { it.s("stationlog_isread") != "1" }, "list" to log)
    },
    // Every day of the asked month, in order; the days with a report carry its status and read mark.
    "PersonalCenter/getStationDateList" to auth {
        val month = YearMonth.parse(day("day").take(7))
        val logs = list("stationlogs", "@student")
        obj("list" to (1..month.lengthOfMonth()).map { d ->
            val log = logs.find { it.s("day") == month.atDay(d).toString() }
            obj("year" to month.year.toString(), "month" to month.monthValue.toString(), "day" to d.toString(), "status" to log?.s("status"), "is_read" to log?.s("stationlog_isread"))
        })
    },
    "PersonalCenter/memberNote" to auth {
        val log = row("stationlogs", "log_id")
        log.arr("chattinglist").add(obj("chatting_createtime" to store.now(), "chatting_note" to need("chatting_note"), "chatting_type" to "1",
            "member_img" to me.s("member_imghead"), "member_nickname" to who(), "teacher_cnname" to "", "teacher_enname" to null, "teacher_img" to null))
        log.set("member_note", p("chatting_note"))
        Reply(null, "回复成功")
    },
    "PersonalCenter/getStuHonour" to auth {
        val st = student ?: throw Fail(1, "没有孩子信息")
        val h = list("honours", "@student")
        obj("honournum" to h.sumOf { it.arr("honourdata").size() }.toString(), "medalnum" to list("medals", "@student").size.toString(),
            "student_cnname" to st.s("student_cnname"), "student_enname" to st.s("student_enname"), "student_id" to studentId,
            "student_img" to st.s("student_img"), "student_sex" to st.s("student_sex"))
    },
    "PersonalCenter/getMyHonour" to auth {
        val all = store.rows("honours").objs().filter { it.s("student_id") == studentId }
        obj("allnum" to all.size, "list" to page(all))
    },
    "PersonalCenter/getDubbingWorks" to auth {
        val all = store.rows("works").objs().filter { it.s("student_id") == studentId }
        val rows = all.filter { p("work_type") == null || it.s("work_type") == p("work_type") }
        obj("allnum" to all.size, "audionum" to all.count { it.s("work_type") == "1" }.toString(), "ekidnum" to all.count { it.s("work_type") == "2" }.toString(),
            "picnum" to all.count { it.s("work_type") == "3" }.toString(), "list" to page(rows).map { it.with("is_comment" to if (it.arr("reviewList").size() > 0) "1" else "0") })
    },
    "PersonalCenter/getWorksDetail" to auth { obj("list" to row("works", "work_id").with("student_cnname" to student?.s("student_cnname"))) },
    "PersonalCenter/workCommentAction" to auth {
        val w = row("works", "work_id")
        w.arr("reviewList").add(obj("avatar" to me.s("member_imghead"), "cnname" to who(), "from_reviewlog_id" to (p("from_reviewlog_id") ?: "0"),
            "isPlaying" to false, "relation_sex" to "", "reviewlog_audioisread" to "1", "reviewlog_audiotime" to "", "reviewlog_audiourl" to null,
            "reviewlog_content" to need("reviewlog_content"), "reviewlog_id" to store.id(), "reviewlog_isreply" to "1",
            "reviewlog_time" to store.now(), "reviewlog_type" to "0", "toname" to ""))
        Reply(null, "评论成功")
    },
    "PersonalCenter/readAudioAction" to auth {
        val r = store.rows("works").objs().flatMap { it.arr("reviewList").objs() }.find { it.s("reviewlog_id") == need("reviewlog_id") } ?: throw Fail(1, "没有该点评")
        r.set("reviewlog_audioisread", "1")
        null
    },
    "PersonalCenter/shareInfo" to open { text("share") },

    // Points, attendance, album
    "PersonalCenter/outPathId" to open { row("miniapps", "type") },
    "PersonalCenter/Withdraw" to auth {
        val st = store.childrenOf(me).find { it.s("student_id") == need("student_id") } ?: throw Fail(1, "没有该孩子")
        val n = st.int("integral")
        if (n <= 0) throw Fail(1, "没有可兑换的积分")
        st.set("integral", 0)
        store.rows("pointlog").add(obj("kind" to "withdraw", "student_id" to st.s("student_id"), "integrallog_playamount" to "$n.00",
            "integrallog_playname" to "积分兑换", "integrallog_time" to store.now()))
        Reply(null, "兑换成功")
    },
    "Integral/integralGainList" to auth { points("gain") },
    "PersonalCenter/getIntegralGain" to auth { points("gain") },
    "PersonalCenter/IntegralWithdraw" to auth { points("withdraw") },
    "PersonalCenter/getMachineStucardlog" to auth {
        val from = day("starttime")
        val to = day("endtime")
        obj("list" to page(matching("cardlogs", "@student").filter { it.s("cardlog_daytime") in from..to }).map { it.with("student_cnname" to student?.s("student_cnname")) })
    },
    // "1": the school checks in by face and the protocol is not yet agreed to, so the app shows it.
    "PersonalCenter/issafe" to auth { student?.let { if (it.s("student_safeagree") == "1") "0" else "1" } },
    "PersonalCenter/getProtrol" to open { text("faceprotocol") },
    "PersonalCenter/changeSafeStatus" to auth { student?.set("student_safeagree", "1"); Reply(null, "已同意") },
    "PersonalCenter/PicturesList" to auth {
        val collected = store.rows("collects").objs().filter { it.s("member_id") == memberId }
        list("albums", "school_id").filter { it.s("class_id") == student?.s("class_id") }.map { a ->
            a.with("photo" to a.arr("photo").objs().map { ph -> ph.with("collect_id" to collected.find { it.s("photos_id") == ph.s("photos_id") }?.s("collect_id")) })
        }
    },
    "PersonalCenter/PicturesCollect" to auth {
        val photos = store.rows("albums").objs().flatMap { a -> a.arr("photo").objs().map { it.with("album_id" to a.s("album_id")) } }
        val type = p("photostype") ?: "0"
        val mine = store.rows("collects").objs().filter { it.s("member_id") == memberId }.mapNotNull { c ->
            photos.find { it.s("photos_id") == c.s("photos_id") }?.with("collect_id" to c.s("collect_id"))
        }.filter { type == "0" || (type == "2") == it.s("photos_videourl").isNotEmpty() }
        obj("count" to mine.size, "list" to page(mine))
    },
    "PersonalCenter/addCollectAlbumPhotos" to auth {
        val collects = store.rows("collects")
        JsonParser.parseString(need("photos_json")).asJsonArray.objs().forEach { ph ->
            if (collects.objs().none { it.s("member_id") == memberId && it.s("photos_id") == ph.s("photos_id") })
                collects.add(obj("collect_id" to store.id(), "member_id" to memberId, "album_id" to ph.s("album_id"), "photos_id" to ph.s("photos_id")))
        }
        Reply(null, "收藏成功")
    },
    "PersonalCenter/delCollectAlbumPhotos" to auth {
        val ids = JsonParser.parseString(need("collect_json")).asJsonArray.objs().map { it.s("collect_id") }.toSet()
        store.rows("collects").removeAll { it.asJsonObject.let { c -> c.s("member_id") == memberId && c.s("collect_id") in ids } }
        Reply(null, "已取消收藏")
    },

    // Timetable and bookings (shop host)
    "Integral/getTimeNum" to auth {
        val all = student?.int("class_hours") ?: 0
        val used = list("lessons", "@student").count { it.s("status_code") != "2" }
        obj("allnum" to all, "alreadynum" to used, "restnum" to all - used)
    },
    "Integral/StuIsknow" to auth { obj("student_isknow" to if (student?.s("student_isknow") == "1") 1 else 0) },
    "Integral/stuKnowAction" to auth { student?.set("student_isknow", "1"); null },
    "Integral/getStuTimeTableJxtApi" to auth { lessons() },
    "Integral/addBookingAction" to auth {
        val l = lesson()
        if (l.s("status_code") != "2") throw Fail(1, "该课时不可预约")
        val hours = student!!.int("class_hours") - list("lessons", "@student").count { it.s("status_code") != "2" }
        if (hours <= 0) throw Fail(1, "剩余课时不足")
        l.set("status_code", "1"); l.set("status", "已预约"); l.set("booking_status", "1"); l.set("booking_id", store.id())
        Reply(null, "预约成功")
    },
    "Integral/cancelBookingAction" to auth {
        val l = lesson()
        if (l.s("status_code") != "1") throw Fail(1, "该课时未预约")
        l.set("status_code", "2"); l.set("status", "待预约"); l.set("booking_status", "0")
        Reply(null, "已取消预约")
    },
    "Integral/getCostClasshour" to auth { list("costhours", "@student") },
    "Integral/getStuClassApi" to auth { obj("list" to list("kddclasses", "@student")) },
    "Integral/confirmClassAction" to auth {
        // The app sends the picked lessons as a JSON array of {companies_id, hourstudy_id, ..., class_id}.
        val picked = JsonParser.parseString(need("class")).asJsonArray.objs().map { it.s("hourstudy_id") to it.s("class_id") }
        list("lessons", "@student").filter { (it.s("hourstudy_id") to it.s("class_id")) in picked && it.s("status_code") == "0" }.forEach {
            it.set("status_code", "3"); it.set("income_isconfirm", "1")
        }
        Reply(null, "确认成功")
    },

    // Reminders, recipes, appointments, learning (partner host and main host)
    "Class/getWarnListApi" to auth { list("warnings", "@student", "warn_status") },
    "Class/getClassTeacherListApi" to auth { list("teachers", "class_id") },
    "Class/createWarningAction" to auth {
        if (p("warn_content") == null && p("warn_json") == null) throw Fail(1, "请填写提醒内容")
        store.rows("warnings").add(obj("student_id" to studentId, "warning_id" to need("warning_id"), "warn_id" to store.id(),
            "warn_content" to p("warn_content"), "warn_json" to p("warn_json"), "teachers" to p("list"), "warn_status" to "0",
            "warn_status_name" to "待回复", "mailbox_createtime" to store.now(), "reply" to JsonArray()))
        Reply(null, "提交成功")
    },
    "Class/getDailyRecipesApi" to auth {
        val d = p("fixedtime")?.replace('/', '-')
        store.rows("recipes").objs().find { it.s("class_id") == student?.s("class_id") && (d == null || it.s("day") == d.take(10)) }
    },
    "PersonalCenter/reservationCrm" to auth { list("appointments", "access_isvisit", "client_mobile") },
    "PersonalCenter/cancelReservation" to auth {
        val a = row("appointments", "access_id")
        a.set("access_isvisit", "2")
        Reply(null, "已取消预约")
    },
    "PersonalCenter/reservationComment" to auth {
        if (store.rows("appointcomments").objs().any { it.s("client_id") == p("client_id") && it.s("access_id") == (p("access_id") ?: "") }) throw Fail(1, "已经评价过了")
        store.rows("appointcomments").add(obj("client_id" to need("client_id"), "access_id" to (p("access_id") ?: ""), "comment_id" to store.id(),
            "comment_service" to need("comment_service"), "comment_environment" to need("comment_environment"), "comment_explain" to need("comment_explain"),
            "comment_content" to p("comment_content"), "comment_time" to store.now(), "member_id" to memberId, "school_nature" to need("school_big_type")))
        store.rows("appointments").objs().find { it.s("access_id") == p("access_id") }?.set("iscomment", "1")
        Reply(null, "评价成功")
    },
    "PersonalCenter/commentOne" to auth {
        store.rows("appointcomments").objs().find { it.s("client_id") == p("client_id") && it.s("access_id") == (p("access_id") ?: "") }
    },
    "PersonalCenter/getStudentClassList" to auth { obj("list" to list("learnclasses", "@student")) },
    "PersonalCenter/courseTimesList" to auth {
        val rows = list("courses", "class_id")
        // classtimes: the class's current lesson, the last one held.
        obj("classtimes" to (rows.lastOrNull { it.s("status") == "1" }?.int("times_id") ?: 0), "list" to rows)
    },
    "PersonalCenter/courseTimesDetail" to auth { obj("list" to row("coursedetails", "times_id")) },

    // Messages
    "PersonalCenter/messageType" to auth {
        val msgs = list("messages", "@student")
        store.rows("msgtypes").objs().map { t ->
            val of = msgs.filter { it.s("message_type") == t.s("message_type") }
            val newest = of.maxByOrNull { it.s("message_time") }
            t.with("message_content" to (newest?.s("message_content") ?: ""), "message_time" to (newest?.s("message_time") ?: ""),
                "unread" to of.count { it.s("is_read") == "0" }.toString())
        }
    },
    "PersonalCenter/messageList" to auth { list("messages", "@student", "message_type") },
    "PersonalCenter/readMessage" to auth {
        row("messages", "message_id").set("is_read", "1")
        null
    },
)
