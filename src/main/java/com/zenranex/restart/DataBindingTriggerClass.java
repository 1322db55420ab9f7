package com.zenranex.restart;

/**
  Empty class used to trigger Data Binding code generation.
 */

public class DataBindingTriggerClass {
}
