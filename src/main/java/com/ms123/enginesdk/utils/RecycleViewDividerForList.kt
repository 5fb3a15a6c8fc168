package com.ms123.enginesdk.utils

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * 竖向列表的分割线
 */
class RecycleViewDividerForList(context: Context) : DividerItemDecoration(context, VERTICAL)
