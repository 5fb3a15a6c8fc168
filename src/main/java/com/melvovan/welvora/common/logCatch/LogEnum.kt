/*
 * The constants carry no data; each one only names a screen to record.
 */
package com.melvovan.welvora.common.logCatch

/**
 * Screens whose visits LogCatchManager.showLog records.
 */
enum class LogEnum {
    BptDynamic,
    BptService,
    BptHelp
}
