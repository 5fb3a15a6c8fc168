/*
 * Shows one tab of appointments, filtered by the "APPOINTMENT_TYPE" argument, in a RecyclerView
 * backed by AppointmentAdapter. The fragment asks MyAppointmentVM to load the list when the
 * widgets are set up and on each resume. Observers push the loaded list into the adapter and set
 * b's visibility. Adapter callbacks open dialogs for dialing, rating and showing a rating, and
 * results from the discuss and cancel actions reload the same list type. appointmentType is set in
 * onCreate, before any of these load calls use it.
 */
package com.melvovan.welvora.ui.myAppointment.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.melvovan.welvora.common.base.BaseFragment
import com.melvovan.welvora.common.di.DataStorage
import com.melvovan.welvora.common.model.MyAppointmentModel
import com.melvovan.welvora.databinding.AppointmentFragmentListLayoutBinding
import com.melvovan.welvora.ui.myAppointment.MyAppointmentVM
import com.melvovan.welvora.ui.myAppointment.adapter.AppointmentAdapter
import com.melvovan.welvora.ui.myAppointment.dialog.CallTelDialog
import com.melvovan.welvora.ui.myAppointment.dialog.DiscussAppointDialog
import com.melvovan.welvora.ui.myAppointment.dialog.DiscussAppointShowDialog
import com.ms123.enginesdk.utils.DensityUtils
import com.ms123.enginesdk.utils.RecyclerViewSpacesItemDecoration
import org.koin.android.ext.android.inject

class AppointmentFragFrag : BaseFragment(),
    AppointmentAdapter.Callback {

    /**
     * viewModels() scopes the view model to this fragment, so each tab instance keeps its own list
     * state.
     */
    private val viewModel: MyAppointmentVM by viewModels()

    private val dataStorage by inject<DataStorage>()

    /**
     * The adapter is lazy because requireContext() only works once the fragment is attached; it is
     * first touched in initWidgets.
     */
    private val adapter by lazy { AppointmentAdapter(requireContext(), this) }

    /**
     * This is the filter passed to every appointmentList call, and it stays 0 when no arguments
     * bundle is given.
     */
    var appointmentType: Int = 0

    lateinit var mBinding: AppointmentFragmentListLayoutBinding

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        mBinding = AppointmentFragmentListLayoutBinding.inflate(inflater, container, false)
        return mBinding
    }

    /**
     * Reloads the list on each resume, so the list is fetched again after returning from the
     * dialer or another screen.
     */
    override fun registerDefaultLifecycleObserver(): DefaultLifecycleObserver {
        return object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                viewModel.appointmentList(appointmentType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getInt returns 0 when the key is absent.
        arguments?.let { appointmentType = it.getInt("APPOINTMENT_TYPE") }
    }

    override fun initData() {

        // Binding to viewLifecycleOwner detaches these observers when the view is destroyed, so
        // they never touch a stale mBinding.
        viewModel.discussAppointAction.value.observe(viewLifecycleOwner) {
            viewModel.appointmentList(appointmentType)
        }

        viewModel.listAction.value.observe(viewLifecycleOwner) {
            adapter.appointments = it.list
            // A null or empty list makes b visible, and any entry hides it again.
            if (it.list.isNullOrEmpty()) {
                mBinding.b.visibility = View.VISIBLE
            } else {
                mBinding.b.visibility = View.GONE
            }
            // A full refresh is used because the whole list reference is replaced.
            adapter.notifyDataSetChanged()
        }

        viewModel.cancelAppointAction.value.observe(viewLifecycleOwner) {
            viewModel.appointmentList(appointmentType)
        }

        viewModel.discussShowAction.value.observe(viewLifecycleOwner) {
            // Missing scores become "0" and a missing comment becomes empty, so the dialog always
            // receives non-null strings.
            DiscussAppointShowDialog(
                it.comment_service ?: "0",
                it.comment_environment ?: "0",
                it.comment_explain ?: "0",
                it.comment_content ?: ""
            ).show(childFragmentManager, "DiscussAppointShowDialog")
        }

    }


    override fun initWidgets(savedInstanceState: Bundle?) {

        // With no role info, telStr becomes an empty string.
        viewModel.telStr = dataStorage.getRoleInfo()?.member_mobile ?: ""

        // A span count of 1 gives a single-column list.
        val layoutManager = GridLayoutManager(context, 1)
        with(mBinding.c) {
            overScrollMode = View.OVER_SCROLL_NEVER
            // The 15 dp gap is converted to pixels using the host Activity's density.
            addItemDecoration(
                RecyclerViewSpacesItemDecoration(
                    "top_decoration",
                    DensityUtils.dipToPx(context as Activity, 15F)
                )
            )
            this.layoutManager = layoutManager
            adapter = this@AppointmentFragFrag.adapter
        }

        viewModel.appointmentList(appointmentType)

    }

    companion object {}

    /**
     * Forwards the appointment's four identifying fields to showDiscuss, and whatever the view
     * model emits on discussShowAction opens DiscussAppointShowDialog.
     */
    override fun onCancelAppoint(model: MyAppointmentModel) {
        viewModel.showDiscuss(
            model.client_id,
            model.school_big_type,
            model.access_id,
            model.access_type,
        )
    }

    override fun onCallPhone(tel: String) {
        // A null or empty number does nothing, so no dialog appears.
        if (!tel.isNullOrEmpty()) {
            val callTelDialog = CallTelDialog().apply {
                position = 74497
                telStr = tel
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call itself.
                onConfirm = {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${tel}")
                    startActivity(intent)
                }
            }
            callTelDialog.show(childFragmentManager, "CallTelDialog")
        }
    }

    override fun onDiscussAppoint(model: MyAppointmentModel) {
        val discussAppointDialog = DiscussAppointDialog().apply {
            // The three scores are turned into strings before submitting, and the
            // discussAppointAction observer reloads the list afterwards.
            onSubmit = { serviceScore, environmentScore, explainScore, comment ->
                viewModel.submitDiscuss(
                    model.client_id,
                    model.school_big_type,
                    model.access_id,
                    model.access_type,
                    serviceScore.toString(), environmentScore.toString(), explainScore.toString(),
                    comment
                )
            }
        }
        discussAppointDialog.show(childFragmentManager, "DiscussAppointDialog")
    }

}
