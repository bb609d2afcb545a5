/*
 * Distinct constant integer ids, one per name.
 */
package me.tatarka.bindingcollectionadapter2.ktx;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    /**
     * Ids don't follow declaration order: vm is 3, listener is 2.
     */
    public static final int vm = 3;
    public static final int listener = 2;
}
