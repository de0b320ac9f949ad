package com.mellerex.sysmgr.util;

/**
 * The name the start hook stores the Spring context under: the same holder as AppContext.
 */
public class GlobeApplicationContext extends AppContext {
}
