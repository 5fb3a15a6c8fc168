package com.melvovan.welvora.common.di

/**
 * 介绍：组件
 */
class ComponentB {
}
