/*
 * Declares an empty public class with no fields or methods.
 */
package com.melvovan.welvora.aboutSDK.push;

public class JPushMsgBeanParcelablePlease {}
