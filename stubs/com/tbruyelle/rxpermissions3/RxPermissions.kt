// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3): no registry serves the library.
// Asks through Android's permission request, from a fragment without a view added to the caller,
// and answers true only when every permission asked for is granted.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.AsyncSubject

class RxPermissions private constructor(private val fragmentManager: () -> FragmentManager) {

    constructor(activity: FragmentActivity) : this({ activity.supportFragmentManager })

    constructor(fragment: Fragment) : this({ fragment.childFragmentManager })

    fun request(vararg permissions: String): Observable<Boolean> = Observable.defer {
        val fm = fragmentManager()
        val fragment = fm.findFragmentByTag(TAG) as RxPermissionsFragment?
            ?: RxPermissionsFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
        val context = fragment.requireContext()
        // With no permissions given, all() is true and this stub emits true, unlike the library's
        // RxPermissions, which throws an IllegalArgumentException because it requires at least one
        // permission.
        if (permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }) {
            Observable.just(true)
        } else {
            val result = AsyncSubject.create<Boolean>()
            fragment.result = result
            fragment.launcher.launch(arrayOf(*permissions))
            result
        }
    }

    class RxPermissionsFragment : Fragment() {
        var result: AsyncSubject<Boolean>? = null

        val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { grants ->
            result?.onNext(grants.isNotEmpty() && grants.values.all { it })
            result?.onComplete()
            result = null
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
    }
}
