/*
 * A fragment that inflates FragmentVideoFullLayoutBinding without attaching it to the container,
 * leaving that to the fragment manager. initWidgets does nothing, and VideoControl declares no
 * members.
 */
package com.melvovan.welvora.ui.dynamic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.databinding.FragmentVideoFullLayoutBinding

class VideoFullFragment : BaseFragment() {

    override fun initWidgets(savedInstanceState: Bundle?) {
    }

    interface VideoControl {

    }


    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {

        return FragmentVideoFullLayoutBinding.inflate(inflater,container,false)

    }

}
