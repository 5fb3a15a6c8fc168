/*
 * Shows a lesson's text in a dialog, choosing between a WebView and a plain text view by whether
 * the text contains "<br". The base dialog must call createBinding before setupViews, because
 * setupViews reads the binding that createBinding stores. The close image dismisses the dialog in
 * either mode.
 */
package com.melvovan.welvora.ui.dynamic.DynamicScrap

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.melvovan.welvora.databinding.DialogLessonCondentLookLayoutBinding
import com.ms123.enginesdk.customView.dialog.BaseFragmentDialog

import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import org.jsoup.safety.Safelist

class LessonContentDialog(private val content: String) : BaseFragmentDialog() {

    /**
     * Assigned only in createBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: DialogLessonCondentLookLayoutBinding

    override fun setupViews() {
        val s = content
        // Content with line breaks is shown as HTML in the WebView, otherwise as plain text
        if (s.contains("<br")) {
            mBinding.contentGroup.visibility = View.GONE
            mBinding.webGroup.visibility = View.VISIBLE
            // Entities are unescaped first, so escaped markup such as &lt;br&gt; becomes real tags
            // before Jsoup.clean keeps only the tags in the relaxed safelist.
            val spanned = Parser.unescapeEntities(s, false)
            val formattedText = Jsoup.clean(spanned.toString(), Safelist.relaxed())
            mBinding.webView.settings.javaScriptEnabled = true
            mBinding.webView.loadDataWithBaseURL(null, formattedText, "text/html", "utf-8", null)
        } else {
            mBinding.webGroup.visibility = View.GONE
            mBinding.contentGroup.visibility = View.VISIBLE
            mBinding.contentTv.text = s
        }
        mBinding.closeImg.setOnClickListener {
            dismiss()
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = DialogLessonCondentLookLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }
}
