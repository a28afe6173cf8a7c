/*
 * An empty public class with no fields, no methods and no behavior.
 */
package com.dorlenia.personal;

public class DataBindingTriggerClass {}
