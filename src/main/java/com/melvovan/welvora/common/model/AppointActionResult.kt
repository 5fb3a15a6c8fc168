/*
 * Pairs an integer type code with a nullable, mutable list of appointments.
 */
package com.melvovan.welvora.common.model

class AppointActionResult(val type: Int, val list: MutableList<MyAppointmentModel>?)
