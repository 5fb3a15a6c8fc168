/*
 * Declares Koin modules: appModule registers one DataStorage singleton and a view model definition
 * for each screen, with get() supplying constructor arguments; moduleB resolves moduleA's
 * singleton, and parentModule groups two empty child modules.
 */
package com.melvovan.welvora.common.di

import com.melvovan.welvora.ui.vm.BabyCirclesFragVM
import com.melvovan.welvora.ui.vm.BabyRoleVM
import com.melvovan.welvora.ui.vm.HomeBabyCircleVM
import com.melvovan.welvora.ui.vm.HomeFragVM
import com.melvovan.welvora.ui.vm.LoginBabyInfoVM
import com.melvovan.welvora.ui.vm.LoginInVM
import com.melvovan.welvora.ui.vm.MainVM
import com.melvovan.welvora.ui.vm.MineFragVM
import com.melvovan.welvora.ui.vm.ServiceFragVM
import com.melvovan.welvora.ui.vm.SettingVm
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val moduleA = module {
    single { ComponentA() }
}

val moduleB = module {
    single {
        // ComponentA is resolved here but not passed to ComponentB
        get<ComponentA>()
        // The block's last expression, ComponentB(), is the registered instance, so the get call
        // only requires that ComponentA can be resolved first.
        ComponentB()
    }
}
val childModule1 = module{

}
val childModule2 = module {

}
val parentModule = module {
    // Loading parentModule also loads both children, which add no definitions.
    includes(childModule1,childModule2)
}
val appModule = module {
    single {
        DataStorage()
    }
    viewModel{
        // Each get() resolves the parameter's declared type from the loaded modules and throws
        // when the view model is created if nothing matches.
        LoginInVM(get())
    }
    viewModel{
        BabyRoleVM(get())
    }
    viewModel{
        MainVM(get())
    }
    viewModel{
        HomeFragVM(get())
    }
    viewModel{
        HomeBabyCircleVM(get())
    }
    viewModel{
        BabyCirclesFragVM(get())
    }
    viewModel{
        ServiceFragVM(get())
    }
    viewModel{
        MineFragVM(get())
    }
    viewModel{
        LoginBabyInfoVM()
    }
    viewModel{
        SettingVm()
    }
}
