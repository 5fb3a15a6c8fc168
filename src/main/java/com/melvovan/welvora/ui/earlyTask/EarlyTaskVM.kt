/*
 * Declares an empty view model that takes all its behaviour from BaseVM.
 */
package com.melvovan.welvora.ui.earlyTask

import com.melvovan.welvora.common.base.BaseVM

class EarlyTaskVM : BaseVM() {

}
