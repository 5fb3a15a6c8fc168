/*
 * Builds an NSObject array of length i; apply(3) yields three null slots.
 */
package com.dd.plist;

import java.util.function.IntFunction;

public final class d implements IntFunction {
    @Override
    public final Object apply(int i) {
        int unused = NSSet.c;
        return new NSObject[i];
    }
}
