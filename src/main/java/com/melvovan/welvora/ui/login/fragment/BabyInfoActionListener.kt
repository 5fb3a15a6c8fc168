/*
 * Handles taps on the baby-info form's action buttons. Index 0 or 1 sets the value held inside
 * pushBabyInfo's current value to false. Any other index submits the form: it asks the fragment
 * for the submit state, then collects the four 0/1 section flags that BabyInfoClickListener
 * toggles into a type string in frag.infoMap. Finally it passes the whole map to the view model.
 */
package com.melvovan.welvora.ui.login.fragment

import android.view.View

/**
 * Indices 0 and 1 both post false to pushBabyInfo; every other index tries to submit.
 */
class BabyInfoActionListener(private val frag: LoginBabyInfoFrag, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (index) {
            0 -> {
                frag.viewModel.pushBabyInfo.value.let {
                    it.value = false
                }
            }
            1 -> {
                frag.viewModel.pushBabyInfo.value.let {
                    it.value = false
                }
            }
            else -> {
                if (frag.updateSubmitState(true) != 0) { // 返回非0时继续提交
                    // Each flag equal to 1 appends its section number and a comma. For example,
                    // stepNumber=1 and lastStep=1 give "0,3,". With no flag at 1 the string is
                    // empty.
                    val tempStringBuilder = StringBuilder()
                    if (frag.stepNumber == 1) {
                        tempStringBuilder.append("0,")
                    }
                    if (frag.stepCount == 1) {
                        tempStringBuilder.append("1,")
                    }
                    if (frag.currentStep == 1) {
                        tempStringBuilder.append("2,")
                    }
                    if (frag.lastStep == 1) {
                        tempStringBuilder.append("3,")
                    }
                    frag.infoMap["strangeinfo_type"] = tempStringBuilder.toString()
                    // infoMap is the same map BabyInfoClickListener fills with the sex, age and
                    // parents keys, so whatever was last chosen there is sent along with
                    // strangeinfo_type.
                    frag.viewModel.submitBabyInfo(frag.infoMap)
                }
            }
        }
    }
}
