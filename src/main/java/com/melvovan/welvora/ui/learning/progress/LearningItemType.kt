/*
 * Plain constants without fields or behaviour; their ordinals follow the declaration order.
 */
package com.melvovan.welvora.ui.learning.progress

/**
 * Which part of a lesson row was tapped: the lesson itself, its report (summary) or its practice
 * task.
 */
enum class LearningItemType {
    LESSON_ITEM,
    SUMMARY_ITEM,
    PRACTICE_ITEM,
}
