/*
 * A predicate whose mode a picks the test: modes 0 and 1 pass String keys that are missing from
 * the dictionary's map, and other modes pass jsoup Nodes that are instances of the class held in
 * b.
 */
package com.dd.plist;

import java.util.function.Predicate;

import org.jsoup.nodes.Node;
import org.jsoup.nodes.TextNode;

public final class c_2 implements Predicate {
    public final int a;
    public final Object b;

    // Default mode: matches nodes that are instances of TextNode
    public c_2() {
        this.a = 2;
        this.b = TextNode.class;
    }

    /**
     * The dictionary goes in b, and modes 0 and 1 read its map a.
     */
    public c_2(NSDictionary _dict, int _disc) {
        this.a = _disc;
        this.b = _dict;
    }

    @Override
    public final boolean test(Object t) {
        switch (this.a) {
            case 0:
                String line0 = (String) t;
                return !((NSDictionary) this.b).a.containsKey(line0);
            case 1:
                String line1 = (String) t;
                return !((NSDictionary) this.b).a.containsKey(line1);
            default:
                Node line2 = (Node) t;
                return ((Class) this.b).isInstance(line2);
        }
    }
}
