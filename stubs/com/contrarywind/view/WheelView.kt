// Stand-in for PickerView's wheel (com.contrarywind.view): no registry serves the library. Only the
// divider type that the app hands to PickerOptions.
package com.contrarywind.view

/**
 * Neither a View nor a wheel in this stub, and DividerType has FILL alone, where PickerView's
 * WheelView is a View and its enum also has WRAP.
 */
class WheelView private constructor() {
    enum class DividerType { FILL }
}
