package com.melvovan.welvora.common.richText
