/*
 * NetworkSpeedUtil is declared with no members or behaviour.
 */
package com.melvovan.welvora.common.utils

class NetworkSpeedUtil
