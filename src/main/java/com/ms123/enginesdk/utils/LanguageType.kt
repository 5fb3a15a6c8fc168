/*
 * Each constant pairs a language choice with the string code it saves.
 */
package com.ms123.enginesdk.utils

/**
 * 语言设置保存的代码：简体中文、英文、繁体中文（zh-rTW 走台湾服务器）
 */
enum class LanguageType(val code: String) {
    CHINESE("zh"),
    ENGLISH("en"),
    THAILAND("zh-rTW")
}
