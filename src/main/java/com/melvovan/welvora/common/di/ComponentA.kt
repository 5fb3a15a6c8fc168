package com.melvovan.welvora.common.di

/**
 * 介绍：第一个组件
 */
class ComponentA {
}
