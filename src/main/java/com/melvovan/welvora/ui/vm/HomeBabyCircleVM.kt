/*
 * Adds no members to BabyCirclesFragVM and passes storage straight to its constructor.
 */
package com.melvovan.welvora.ui.vm

import com.melvovan.welvora.common.di.DataStorage

class HomeBabyCircleVM constructor(
    storage: DataStorage
): BabyCirclesFragVM(storage)
