/*
 * Declares a view model that keeps BabyCirclesFragVM's behavior unchanged and is built from
 * DataStorage.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.di.DataStorage

class BabyCircleNoticeVM(dataStorage: DataStorage) :
    BabyCirclesFragVM(dataStorage)
