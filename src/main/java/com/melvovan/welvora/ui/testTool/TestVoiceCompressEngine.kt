/*
 * Supplies PictureSelector with an image compression step that passes the selected Uris to Luban
 * and reports each result through TestVoiceActivity.CompressImgListener, which wraps the
 * selector's key-value callback.
 */
package com.melvovan.welvora.ui.testTool

import android.content.Context
import android.net.Uri
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.melvovan.welvora.ui.testTool.TestVoiceActivity.CompressImgListener
import top.zibin.luban.Luban

class TestVoiceCompressEngine(
    val activity: TestVoiceActivity,
    val mode: Int
) : CompressFileEngine {
    override fun onStartCompress(
        context: Context,
        list: java.util.ArrayList<Uri>,
        listener: OnKeyValueResultCallbackListener
    ) {

        // Both modes compress the same way; images under 100 KB are left as they are.
        when (mode) {

            // launch() starts the work; results reach the selector only through the wrapped
            // listener, which is what lets the picker continue.
            0 -> Luban.with(context)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(CompressImgListener(listener))
                .launch()

            else -> Luban.with(context)
                .load(list)
                .ignoreBy(100)
                .setCompressListener(CompressImgListener(listener))
                .launch()
        }
    }


}
