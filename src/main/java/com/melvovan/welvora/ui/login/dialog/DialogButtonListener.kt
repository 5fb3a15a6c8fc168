package com.melvovan.welvora.ui.login.dialog

import android.view.View

// type 0 confirms the protocol, any other type just closes the dialog
internal class DialogButtonListener(private val dialog: ProtocolDialog,private val type:Int) : View.OnClickListener{

    /**
     * Only type 0 calls a login, and the dialog stays open until its result arrives. Any other
     * checkModel does nothing.
     */
    override fun onClick(v: View?) {
        when(type){
            0->{

                when(dialog.checkModel){
                    268439809->{
                        val vm=dialog.loginViewModel

                        vm.loginWithSmsCode(dialog.telStr,dialog.codeOrPwdStr)

                    }
                    268439810->{
                        val vm=dialog.loginViewModel

                        vm.loginWithPassword(dialog.telStr,dialog.codeOrPwdStr)

                    }
                }

            }
            else->{
                dialog.dismissAllowingStateLoss()
            }
        }

    }

}
