/*
 * Adds client and identity fields to outgoing requests before they reach the network. intercept
 * reads the token from SP_Util and, when it is non-empty, nine identity values from the default
 * MMKV store. It passes them to addQueryParams for GET or addFormParams for POST; with no token it
 * passes nulls, so only the shared fields are added. The companion getters read the shared values
 * from App.dataStorage on every request, and collectParamNames supplies the names a request
 * already carries so identity fields it already has are not added again.
 */
package com.melvovan.welvora.http

import com.melvovan.welvora.App
import com.melvovan.welvora.common.model.response.LoginResponse
import com.ms123.enginesdk.utils.SP_Util
import com.tencent.mmkv.MMKV
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.Response

/**
 * Adds shared client and identity parameters: to the URL query for GET, to the body for POST
 * (to the URL query when that body is neither a form nor multipart). Other methods pass through
 * unchanged.
 */
class AuthInterceptor : Interceptor {
    /**
     * Kept in the companion, so the helpers need no interceptor instance.
     */
    companion object {

        /**
         * Returns a copy of the request with the fields appended to its URL; the method, headers
         * and body are kept.
         */
        fun addQueryParams(
            request: Request,
            token: String?,
            memberId: String?,
            studentId: String?,
            schoolId: String?,
            parenterId: String?,
            studentBranch: String?,
            schoolBranch: String?,
            schoolNature: String?,
            schoolClass: String?,
            companyId: String?
        ) : Request {

            // Names already in the query; an identity field found here keeps its original value.
            // For example, a URL with token=abc and a stored token xyz keeps abc and adds no
            // second token.
            val paramNames = collectParamNames(request, "GET")
            val originalUrl = request.url
            val newUrlBuilder = originalUrl.newBuilder()

            // The seven shared fields are added without checking paramNames, and addQueryParameter
            // appends, so a name already in the URL ends up there twice.
            newUrlBuilder.addQueryParameter("program_type", "android")
            // Only the exact string zh-rTW gives tw; any other language, null included, gives zh.
            newUrlBuilder.addQueryParameter("language_type", if (SP_Util.getLanguage() == "zh-rTW") "tw" else "zh")
            newUrlBuilder.addQueryParameter("isstrange", isStrange)
            newUrlBuilder.addQueryParameter("isstaff", isStaff)
            // Falls back to an empty string when dataStorage, its package info or appId is null,
            // so the parameter is still sent.
            newUrlBuilder.addQueryParameter("version", App.dataStorage?.getPackageInfo()?.versionName ?: "")
            newUrlBuilder.addQueryParameter("member_registerid", App.appId ?: "")
            newUrlBuilder.addQueryParameter("school_isspecial", schoolIsSpecial)

            // Each identity field is added only when its value is non-empty and its name is not
            // already in the query; the isEmpty test only short-circuits the contains check.
            if (token != null && token.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("token"))) {
                newUrlBuilder.addQueryParameter("token", token)
            }

            if (memberId != null && memberId.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("member_id"))) {
                newUrlBuilder.addQueryParameter("member_id", memberId)
            }

            if (studentId != null && studentId.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("student_id"))) {
                newUrlBuilder.addQueryParameter("student_id", studentId)
            }

            if (schoolId != null && schoolId.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("school_id"))) {
                newUrlBuilder.addQueryParameter("school_id", schoolId)
            }

            if (companyId != null && companyId.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("company_id"))) {
                newUrlBuilder.addQueryParameter("company_id", companyId)
            }

            if (parenterId != null && parenterId.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("parenter_id"))) {
                newUrlBuilder.addQueryParameter("parenter_id", parenterId)
            }

            if (studentBranch != null && studentBranch.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("student_branch"))) {
                newUrlBuilder.addQueryParameter("student_branch", studentBranch)
            }

            if (schoolBranch != null && schoolBranch.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("school_branch"))) {
                newUrlBuilder.addQueryParameter("school_branch", schoolBranch)
            }

            if (schoolNature != null && schoolNature.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("school_nature"))) {
                newUrlBuilder.addQueryParameter("school_nature", schoolNature)
            }

            if (schoolClass != null && schoolClass.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("school_class"))) {
                newUrlBuilder.addQueryParameter("school_class", schoolClass)
            }

            val newUrl = newUrlBuilder.build()
            return request.newBuilder().url(newUrl).build()
        }

        /**
         * Builds a new form body: shared fields first, then missing identity fields, then every
         * original form field in its first order. A POST with no body still goes out with the
         * added fields; one with another kind of content keeps it and gets the fields in its URL.
         */
        fun addFormParams(
            request: Request,
            token: String?,
            memberId: String?,
            studentId: String?,
            schoolId: String?,
            parenterId: String?,
            studentBranch: String?,
            schoolBranch: String?,
            schoolNature: String?,
            schoolClass: String?,
            companyId: String?
        ) : Request {

            // Any other body with content, such as JSON, is kept, and the fields go in the URL
            // instead.
            val body = request.body
            // contentLength returns -1 when the length is unknown, and that also counts as
            // content. A zero-length body of another type falls through and is replaced by a form
            // body below. On the query path the name check reads URL query names, and the method
            // stays POST.
            if (body != null && body !is FormBody && body !is MultipartBody && body.contentLength() != 0L) {
                return addQueryParams(request, token, memberId, studentId, schoolId, parenterId, studentBranch, schoolBranch, schoolNature, schoolClass, companyId)
            }

            // For a FormBody these are its encoded field names; for no body or a multipart body
            // the list is empty, so every non-empty identity value is added.
            val paramNames = collectParamNames(request, "POST")
            val formBodyBuilder = FormBody.Builder()

            // addEncoded takes names and values as already percent-encoded, so they go into the
            // body exactly as given.
            formBodyBuilder.addEncoded("program_type", "android")
            formBodyBuilder.addEncoded("language_type", if (SP_Util.getLanguage() == "zh-rTW") "tw" else "zh")
            formBodyBuilder.addEncoded("isstrange", isStrange)
            formBodyBuilder.addEncoded("isstaff", isStaff)
            formBodyBuilder.addEncoded("version", App.dataStorage?.getPackageInfo()?.versionName ?: "")
            formBodyBuilder.addEncoded("member_registerid", App.appId ?: "")
            formBodyBuilder.addEncoded("school_isspecial", schoolIsSpecial)

            // Same rule as in addQueryParams, checked against the form's own field names: a form
            // that already holds token=abc keeps it, and that original pair is copied in below.
            if (token != null && token.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("token"))) {
                formBodyBuilder.addEncoded("token", token)
            }

            if (memberId != null && memberId.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("member_id"))) {
                formBodyBuilder.addEncoded("member_id", memberId)
            }

            if (studentId != null && studentId.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("student_id"))) {
                formBodyBuilder.addEncoded("student_id", studentId)
            }

            if (schoolId != null && schoolId.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("school_id"))) {
                formBodyBuilder.addEncoded("school_id", schoolId)
            }

            if (companyId != null && companyId.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("company_id"))) {
                formBodyBuilder.addEncoded("company_id", companyId)
            }

            if (parenterId != null && parenterId.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("parenter_id"))) {
                formBodyBuilder.addEncoded("parenter_id", parenterId)
            }

            if (studentBranch != null && studentBranch.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("student_branch"))) {
                formBodyBuilder.addEncoded("student_branch", studentBranch)
            }

            if (schoolBranch != null && schoolBranch.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("school_branch"))) {
                formBodyBuilder.addEncoded("school_branch", schoolBranch)
            }

            if (schoolNature != null && schoolNature.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("school_nature"))) {
                formBodyBuilder.addEncoded("school_nature", schoolNature)
            }

            if (schoolClass != null && schoolClass.isNotEmpty()
                && (paramNames.isEmpty() || !paramNames.contains("school_class"))) {
                formBodyBuilder.addEncoded("school_class", schoolClass)
            }

            // 检查现有请求的 FormBody
            val existingBody = request.body

            // The encoded name and value are copied as they are, so the original fields are not
            // encoded a second time.
            if (existingBody is FormBody) {
                for (i in 0 until existingBody.size) {
                    formBodyBuilder.addEncoded(existingBody.encodedName(i), existingBody.encodedValue(i))
                }
            }

            // On this path the request gets a new multipart form: the original parts plus the
            // four identity fields below. Fields gathered in formBodyBuilder are not sent here. An
            // empty multipart body falls through to the form body below.
            if (existingBody is MultipartBody) {
                if (existingBody.parts.isNotEmpty()) {
                    // The new builder sets a FORM type and its own boundary; only the original
                    // parts are carried over.
                    val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    existingBody.parts.forEach { multipartBodyBuilder.addPart(it) }

                    // These parts are added without checking the existing parts, so a multipart
                    // form that already has a token part sends two.
                    if (token != null && token.isNotEmpty()){
                        multipartBodyBuilder.addFormDataPart("token",token)
                    }

                    if (memberId != null && memberId.isNotEmpty()){
                        multipartBodyBuilder.addFormDataPart("member_id",memberId)
                    }

                    if (studentId != null && studentId.isNotEmpty()){
                        multipartBodyBuilder.addFormDataPart("student_id",studentId)
                    }

                    if (schoolId != null && schoolId.isNotEmpty()){
                        multipartBodyBuilder.addFormDataPart("school_id",schoolId)
                    }

                    val multipartBody = multipartBodyBuilder.build()

                    // 修改请求
                    val newRequestBuilder = request.newBuilder()
                    // post sets the method to POST with the new body; the URL and headers are
                    // kept.
                    newRequestBuilder.post(multipartBody)
                    return newRequestBuilder.build()
                }
            }

            // Reached for a form body, a multipart body with no parts, no body, or a zero-length
            // body of another type.
            val newBody = formBodyBuilder.build()

            // 修改请求
            val newRequestBuilder = request.newBuilder()
            newRequestBuilder.post(newBody)
            return newRequestBuilder.build()
        }

        /**
         * Lists the parameter names the request already carries. For POST it reads the form body's
         * encoded field names, and for GET the URL's decoded query names. Any other method string,
         * or a POST without a form body, gives an empty list.
         */
        private fun collectParamNames(request: Request, method: String): ArrayList<String> {
            val paramNames = arrayListOf<String>()
            if (method == "POST") {
                // 检查请求体是否为表单
                val existingBody = request.body

                if (existingBody is FormBody) {
                    // 获取现有的参数名
                    for (i in 0 until existingBody.size) {
                        paramNames.add(existingBody.encodedName(i))
                    }
                }
            }

            if (method == "GET") {
                val queryNames = request.url.queryParameterNames
                if (queryNames.isNotEmpty()) {
                    paramNames.addAll(queryNames)
                }
            }
            return paramNames
        }

        /**
         * Read again on every access: 1 with no stored login info, otherwise the login's
         * isstrange, or 0 when that field is null.
         */
        val isStrange: String
            get() {
                val loginInfoBean: LoginResponse? = App.dataStorage?.getLoginInfo()
                return if (loginInfoBean == null) "1" else loginInfoBean.isstrange ?: "0"

            }

        /**
         * 0 when the role info or its school_isspecial is missing.
         */
        val schoolIsSpecial: String
            get() {
                val roleInfoBean = App.dataStorage?.getRoleInfo()
                return roleInfoBean?.school_isspecial ?: "0"
            }

        /**
         * Empty string with no stored login info, otherwise the login's isstaff as text.
         */
        val isStaff: String
            get() {
                val loginInfoBean = App.dataStorage?.getLoginInfo()
                return if (loginInfoBean == null) "" else loginInfoBean.isstaff.toString()
            }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // 获取原始请求
        val tempRequest = chain.request()

        // 添加 Token
        val token = SP_Util.getToken()
        // A null or empty token takes the else branch. Otherwise each identity value is read from
        // the default MMKV instance with null as the default, so a missing key leaves that field
        // out of the request.
        return if (token != null && token.isNotEmpty()) {

            // 获取存储的用户信息
            val memberId = MMKV.defaultMMKV().getString("MEMBER_ID_KEY", null)
            val studentId = MMKV.defaultMMKV().getString("STUDENT_ID_KEY", null)
            val schoolId = MMKV.defaultMMKV().getString("SCHOOL_ID_KEY", null)
            val parenterId = MMKV.defaultMMKV().getString("PARENT_ID_KEY", null)
            val studentBranch = MMKV.defaultMMKV().getString("STUDENT_BRANCH_KEY", null)
            val schoolBranch = MMKV.defaultMMKV().getString("SCHOOL_BRANCH_KEY", null)
            val schoolNature = MMKV.defaultMMKV().getString("SCHOOL_NATURE_KEY", null)
            val schoolClass = MMKV.defaultMMKV().getString("SCHOOL_CLASS_KEY", null)
            val company_id = MMKV.defaultMMKV().getString("COMPANY_ID_KEY",null)

            when {
                // Only GET and POST are decorated, and the comparison is exact, so case matters.
                tempRequest.method == "GET" -> {
                    var finalRequest = addQueryParams(tempRequest, token, memberId, studentId, schoolId, parenterId, studentBranch, schoolBranch, schoolNature, schoolClass,company_id)
                    chain.proceed(finalRequest)
                }

                tempRequest.method == "POST" -> {
                    var finalRequest = addFormParams(tempRequest, token, memberId, studentId, schoolId, parenterId, studentBranch, schoolBranch, schoolNature, schoolClass,company_id)
                    chain.proceed(finalRequest)
                }

                else -> {
                    tempRequest.method
                    // Any other method, such as PUT or DELETE, is sent unchanged even when a token
                    // exists.
                    chain.proceed(tempRequest)
                }
            }
        }else{
            when {
                tempRequest.method == "GET" -> {
                    // With every identity value null, only the seven shared fields are added.
                    var finalRequest = addQueryParams(tempRequest, null, null, null, null, null, null,null, null, null,null)
                    chain.proceed(finalRequest)
                }

                tempRequest.method == "POST" -> {
                    var finalRequest = addFormParams(tempRequest, null, null, null, null, null, null,null, null, null,null)
                    chain.proceed(finalRequest)
                }

                else -> {

                    chain.proceed(tempRequest)
                }
            }
        }
    }
}
