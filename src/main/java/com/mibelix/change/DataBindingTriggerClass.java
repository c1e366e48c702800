package com.mibelix.change;

/**
 * Used by DataBinding to trigger observable field processor to include classes (if any) used by
 * imports.
 */
public class DataBindingTriggerClass {}
