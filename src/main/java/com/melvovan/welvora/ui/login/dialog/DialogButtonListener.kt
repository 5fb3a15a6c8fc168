package com.melvovan.welvora.ui.login.dialog

import android.view.View
import com.melvovan.welvora.ui.vm.LoginInVM

// type 0 confirms the protocol, any other type just closes the dialog
class DialogButtonListener(private val dialog: ProtocolDialog,private val type:Int) : View.OnClickListener{

    /**
     * Only type 0 calls a login, and the dialog stays open afterwards. Any other protocolType does
     * nothing. The cast throws if loginVMLazy holds another view model.
     */
    override fun onClick(v: View?) {
        when(type){
            0->{

                when(dialog.protocolType){
                    268439809->{
                        val vm=dialog.loginVMLazy.value as LoginInVM

                        vm.quickLogin(dialog.tel,dialog.codeOrPwd)

                    }
                    268439810->{
                        val vm=dialog.loginVMLazy.value as LoginInVM

                        vm.codeLogin(dialog.tel,dialog.codeOrPwd)

                    }
                }

            }
            else->{
                dialog.dismissAllowingStateLoss()
            }
        }

    }

}
