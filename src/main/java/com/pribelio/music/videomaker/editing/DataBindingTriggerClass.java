package com.pribelio.music.videomaker.editing;

/**
 * Empty class that triggers data binding code generation.
 */
public class DataBindingTriggerClass {



}
