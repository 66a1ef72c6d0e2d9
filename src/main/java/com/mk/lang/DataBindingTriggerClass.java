/*
 * Declares an empty public class; it has no fields, methods or behavior.
 */
package com.mk.lang;

public class DataBindingTriggerClass
{}
