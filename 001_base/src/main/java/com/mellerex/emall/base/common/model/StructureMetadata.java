/*
 * Wraps one RowDefinition in a final field. The reference is fixed, but its columns remain
 * mutable.
 */
package com.mellerex.emall.base.common.model;

/**
 * 文件实体
 */
public class StructureMetadata {
	
    public final RowDefinition rowDefinition;
    
    public StructureMetadata(RowDefinition rowDefinition) {
        this.rowDefinition = rowDefinition;
    }
}
