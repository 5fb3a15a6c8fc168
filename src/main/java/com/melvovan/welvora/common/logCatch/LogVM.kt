/*
 * View model used by LogCatchManager, adding nothing to BaseVM.
 */
package com.melvovan.welvora.common.logCatch

import com.melvovan.welvora.common.base.BaseVM

class LogVM : BaseVM()
