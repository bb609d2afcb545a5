/*
 * Declares an empty public class with no fields or methods.
 */
package com.kt.changeface;

public class DataBindingTriggerClass {
}
