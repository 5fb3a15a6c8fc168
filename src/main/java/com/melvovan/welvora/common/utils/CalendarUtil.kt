package com.melvovan.welvora.common.utils
