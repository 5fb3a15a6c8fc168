/*
 * Empty class with no fields, constructors beyond the default, or methods.
 */
package com.melvovan.welvora.ui.integral.dialog;

public class TextDeal {}
