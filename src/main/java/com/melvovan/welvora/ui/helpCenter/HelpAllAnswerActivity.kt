/*
 * Help search screen that hosts HelpSearchFragment and drives ServiceAnswerVM from a search field.
 * onInit reads the open type from the launch intent and either moves focus to the surrounding
 * layout or focuses the field and selects its text after a delay. Each text change calls
 * searchHelp with the current text, or doHelps when the field is empty, and also toggles the clear
 * button and the font weight. The back and clear buttons share HelpAllAnswerClickListener, which
 * reaches back into this activity's public binding.
 */
package com.melvovan.welvora.ui.helpCenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.R
import com.melvovan.welvora.common.base.BaseActivity
import com.melvovan.welvora.databinding.ActivityHelpAllAnswerBinding
import com.melvovan.welvora.ui.helpCenter.fragment.HelpSearchFragment
import com.melvovan.welvora.ui.vm.ServiceAnswerVM

class HelpAllAnswerActivity : BaseActivity() {
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: ServiceAnswerVM by viewModels()
    companion object{
        const val DEFAULT_OPEN_TYPE = 0
        // openType equal to DEFAULT_OPEN_TYPE opens the screen with the field unfocused; any other
        // value focuses the field and selects its text.
        fun start(context: Context,openType:Int) {
            context.startActivity(Intent(context, HelpAllAnswerActivity::class.java).apply {
                // This key must match the one read in onInit.
                putExtra("OPEN_TYPE", openType)
            })
        }
    }
    private val bindingLazy = lazy { ActivityHelpAllAnswerBinding.inflate(layoutInflater) }
    override fun inflateBinding(): ViewBinding = binding

    override fun isLightStatusBar(): Boolean {
        return true
    }

    override fun isLightNavigationBar(): Boolean {
        return true
    }
    /**
     * Public so HelpAllAnswerClickListener can clear searchEdit; the getter always returns the one
     * lazily created binding.
     */
    val binding: ActivityHelpAllAnswerBinding
        get() = bindingLazy.value

    override fun initView() {

    }

    override fun onInit(savedInstanceState: Bundle?) {
        var openType = intent.getIntExtra("OPEN_TYPE", DEFAULT_OPEN_TYPE)
        // The font weight follows focus: medium while focused and regular once focus leaves.
        // afterTextChanged also sets medium or light, so whichever of the two events fires last
        // decides the font.
        binding.searchEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.searchEdit.typeface = ResourcesCompat.getFont(this@HelpAllAnswerActivity, R.font.rubik_variable_font_regular)
            } else {
                binding.searchEdit.typeface = ResourcesCompat.getFont(this@HelpAllAnswerActivity, R.font.rubik_variable_font_medium)
            }
        }
        // Making searchLayout focusable in touch mode lets it take the focus, so searchEdit is not
        // left focused when the screen opens.
        if(openType == DEFAULT_OPEN_TYPE){
            binding.searchEdit.clearFocus()
            binding.searchLayout.let {
                it.isFocusable = true
                it.isFocusableInTouchMode = true
                it.requestFocus()
            }
        } else {
            binding.searchEdit.requestFocus()
            // The selection runs 500 ms later on the main looper, and setSelectAllOnFocus makes
            // later focus gains select all the text as well.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.searchEdit.apply {
                    this.setSelectAllOnFocus(true)
                    this.selectAll()
                }
            }, 500)
        }
        binding.backImage.setOnClickListener(HelpAllAnswerClickListener(this,0))
        // Spaces are dropped from input typed at the start or the end of the text
        binding.searchEdit.filters = arrayOf<InputFilter>(object : InputFilter {
            override fun filter(
                source: CharSequence?, start: Int, end: Int,
                dest: Spanned?, dstart: Int, dend: Int
            ): CharSequence? {
                val input = source?.toString() ?: ""
                val filtered = input.replace(" ", "")
                // The position comes from the field's selection start, not from dstart. Example:
                // with "help" in the field and the cursor at 4, typing "a b" inserts "ab"; with
                // the cursor at 2 it inserts "a b" unchanged.
                val cursorPosition = binding.searchEdit.selectionStart
                if (cursorPosition == 0) {
                    // Returning "" rejects the edit, so a lone space typed at either end is
                    // discarded.
                    return if (filtered.isEmpty()) {
                        ""
                    } else {
                        filtered
                    }
                }
                if (cursorPosition == dest.toString().length) {
                    return if (filtered.isEmpty()) {
                        ""
                    } else {
                        filtered
                    }
                }
                // In the middle of the text, input passes through with its spaces kept.
                return input
            }

        })
        binding.searchEdit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(text: Editable?) {
                val searchKey = text ?: ""
                // Every edit, including a programmatic setText, sends a new request; clearing the
                // text calls doHelps instead.
                if (searchKey.toString().length > 0){
                    binding.searchEdit.typeface = ResourcesCompat.getFont(this@HelpAllAnswerActivity, R.font.rubik_variable_font_medium)
                    binding.clearImage.visibility = View.VISIBLE
                    viewModel.searchHelp(searchKey.toString())
                } else {
                    binding.searchEdit.typeface = ResourcesCompat.getFont(this@HelpAllAnswerActivity, R.font.rubik_variable_font_light)
                    binding.clearImage.visibility = View.GONE
                    viewModel.doHelps()
                }
            }
        })
        // Hosts HelpSearchFragment in the helpFragment container.
        this.switchFragment(0,R.id.helpFragment, HelpSearchFragment::class.java)
        // Action 1 clears the field, which runs afterTextChanged with empty text and hides this
        // button again.
        binding.clearImage.setOnClickListener(HelpAllAnswerClickListener(this, 1))

    }

    override fun onStatusBarHeightChanged(statusBarHeight: Int) {
        // statusBarHeight is applied as the status view's height in pixels.
        val layoutParams = binding.statusView.layoutParams
        layoutParams.height = statusBarHeight
        binding.statusView.layoutParams = layoutParams
    }

}
