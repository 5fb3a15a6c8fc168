/*
 * Declares the singleton object HttpConstant, which has no members.
 */
package com.ms123.enginesdk.network

object HttpConstant
