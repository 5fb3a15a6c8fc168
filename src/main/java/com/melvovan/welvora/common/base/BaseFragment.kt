/*
 * Gives fragments a shared base that inflates a ViewBinding through createBinding and can register
 * an optional lifecycle observer. After the view exists, it runs initWidgets, initEvent and
 * initData, in that order. Per-view state is released in onDestroyView: the binding, the observer
 * and the Rx subscriptions. Subclasses should therefore use viewBinding only between onCreateView
 * and onDestroyView. showChildFragment swaps the child fragments shown in one container, reusing
 * each class's instance by tag.
 */
package com.melvovan.welvora.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.viewbinding.ViewBinding
import app.dispatch.MultiplexedListener
import io.reactivex.rxjava3.disposables.CompositeDisposable

abstract class BaseFragment : Fragment() {

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding
    
    /**
     * Called on every onCreateView; a non-null result is added to the fragment's own lifecycle and
     * removed again in onDestroyView.
     */
    protected open fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver? = null

    var viewBinding: ViewBinding? = null
        private set
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        registerDefaultLifecycleObserver()?.let {
            lifecycleObserver = it
            lifecycle.addObserver(it)
        }
        viewBinding = createBinding(inflater, container)
        return viewBinding!!.root
    }

    override fun onDestroyView() {
        // clear rather than dispose keeps the lazily created container usable, so subscriptions
        // added for a later view still work.
        compositeDisposable.clear()
        lifecycleObserver?.let { lifecycle.removeObserver(it) }
        // Dropping the binding releases the destroyed view hierarchy; viewBinding stays null until
        // the next onCreateView.
        viewBinding = null
        super.onDestroyView()
    }

    protected val compositeDisposable by lazy { CompositeDisposable() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every insets object is returned to the root unchanged; each dispatch runs initView.
        viewBinding?.root?.let { root -> ViewCompat.setOnApplyWindowInsetsListener(root, MultiplexedListener(this, 13)) }
        // initWidgets and initEvent run before initData, so data loading can rely on widgets and
        // observers already being set up.
        initWidgets(savedInstanceState)
        initEvent()
        initData()
    }

    open fun initWidgets(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initEvent() {}

    open fun initData() {}

    companion object {
        fun hideSystemBars(activity: FragmentActivity) {
            // The !! throws if the activity has no content view; when the compat call yields no
            // controller, nothing is hidden.
            ViewCompat.getWindowInsetsController(activity.findViewById<View>(android.R.id.content)!!)?.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * 显示子Fragment
     */
    fun showChildFragment(@IdRes viewId: Int, cls: Class<*>, initObject: ((Any) -> Unit)? = null) {
        // The lock is the class object, so calls from all BaseFragment instances are serialized,
        // not just calls on this one.
        synchronized(BaseFragment::class.java) {
            val fragment = this
            val simpleName = cls.name
            val beginTransaction: FragmentTransaction = fragment.childFragmentManager.beginTransaction()
            // The tag is the class's full name, so a class gets at most one instance per child
            // manager, and initObject runs only when that instance is first created.
            var baseFragment = fragment.childFragmentManager.findFragmentByTag(simpleName)
            if (baseFragment == null) {
                baseFragment = cls.getDeclaredConstructor().newInstance() as Fragment
                if (baseFragment.isAdded) return
                beginTransaction.add(viewId, baseFragment, simpleName)
                //初始化数据
                initObject?.invoke(baseFragment)
            }
            // A copy of the list is iterated. A newly added fragment is not in it before commit,
            // and an existing target hidden here is shown again by the later show in the same
            // transaction.
            for (fragment1 in ArrayList(fragment.childFragmentManager.fragments)) {
                beginTransaction.hide(fragment1 as Fragment)
            }
            beginTransaction.show(baseFragment)
            beginTransaction.commit()

        }
    }
}
