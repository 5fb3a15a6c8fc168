package com.melvovan.welvora.common.utils

import java.io.File

// 使用可变类来保存输出文件， var 变量指的也是此意
private class OutputFileTaker {
    /**
     * Starts null, so readers must handle the case where no file has been set yet.
     */
    var outputFile: File? = null
}
