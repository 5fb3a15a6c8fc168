/*
 * Declares a marker interface for response progress, with no members.
 */
package com.melvovan.welvora.http.progress

interface ProgressResponseListener
