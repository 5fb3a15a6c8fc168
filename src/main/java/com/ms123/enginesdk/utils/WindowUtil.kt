/*
 * Declares the singleton object WindowUtil, which has no members.
 */
package com.ms123.enginesdk.utils

object WindowUtil
